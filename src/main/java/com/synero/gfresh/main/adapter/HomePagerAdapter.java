/*
 * Supplies full-size, center-cropped banner images to a ViewPager through RecyclingPagerAdapter.
 * The page count comes from getLoopCount over the banner list size, and each pager position is
 * turned back into a list index with getLoopPosition before a banner is read. Each image URL is
 * the banner's mobile file path followed by its mobile file name.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synero.gfresh.main.bean.HomeBananerInfo;
import com.synero.gfresh.main.views.RecyclingPagerAdapter;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.ManagerLog;

import java.util.List;

public class HomePagerAdapter extends RecyclingPagerAdapter {

	private Context mContext;
	private List<HomeBananerInfo> mlist;
	private boolean isClick;

	public boolean isClick() {
		return isClick;
	}

	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}

	public HomePagerAdapter(Context context, List<HomeBananerInfo> list) {
		this.mContext = context;
		this.mlist = list;
	}

	@Override
	public int getCount() {
		return getLoopCount(mlist.size());
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup container) {
		ImageView iv = null;
		if (convertView == null) {
			iv = new ImageView(mContext);
			ViewPager.LayoutParams params = new ViewPager.LayoutParams();
			params.width = ViewPager.LayoutParams.FILL_PARENT;
			params.height = ViewPager.LayoutParams.FILL_PARENT;
			iv.setLayoutParams(params);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			iv = (ImageView) convertView;
		}
		// A new listener is set on every bind, replacing the one from the view's last use; it only
		// logs the mapped list index.
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ManagerLog.d(" ------position = " + getLoopPosition(position));
			}
		});

		// With an empty list no image is loaded, and the bare ImageView is still returned as the
		// page.
		if (mlist.size() > 0) {
			GImageLoader.displayImage(
					mlist.get((getLoopPosition(position))).getFilePathMobile()
							+ mlist.get((getLoopPosition(position))).getFileNameMobile(), iv);
		}
		return iv;
	}
}
