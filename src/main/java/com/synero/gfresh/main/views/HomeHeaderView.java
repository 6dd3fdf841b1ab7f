/*
 * Assembles the top of the home screen from one HomeDataResponse. initHomeHeader hands the banner
 * list to HomeBannerView, the home area list to mGridView and the time list to HomeLinkView. It
 * wires grid taps to open ProductCategoryActivity and passes the response on to HomeBottomView.
 * getHomeClassY reports the vertical screen position of layout_homeclass.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.main.adapter.HomeGridViewAdapter;
import com.synero.gfresh.main.bean.HomeAreaListInfo;
import com.synero.gfresh.product.activity.ProductCategoryActivity;
import com.synero.gfresh.response.HomeDataResponse;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.views.BaseLinearLayout;
import com.synero.gfresh.views.GridViewInScrollView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_homeheader)
public class HomeHeaderView extends BaseLinearLayout {
	@ViewById
	LinearLayout layout_homeclass;
	@ViewById
	HomeBannerView layout_banner;
	@ViewById
	HomeBottomView layout_bottom;

	@ViewById
	GridViewInScrollView mGridView;
	@ViewById
	HomeLinkView layout_link;

	public HomeHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeHeaderView(Context context) {
		super(context);
	}

	public int getHomeClassY() {
		int[] location = new int[2];
		layout_homeclass.getLocationOnScreen(location);
		return location[1];
	}

	public void initHomeHeader(final HomeDataResponse response) {
		layout_banner.initBanner(response.getData().getBananerList());
		HomeGridViewAdapter gridViewAdatper = new HomeGridViewAdapter(context,
				response.getData().getHomeAreaList());
		mGridView.setAdapter(gridViewAdatper);
		layout_link.setDate(response.getData().getTimeList());
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Returns early when OnClickUtil reports that a click is not allowed now, so the
				// activity is not launched for that tap.
				if (!OnClickUtil.getInstance().canClick()) {
					return;
				}
				// arg2 is the tapped position and indexes the same list given to the adapter, so
				// position 2 opens the third area.
				HomeAreaListInfo info = response.getData().getHomeAreaList()
						.get(arg2);
				// The launch arguments are the current port ID, the area ID, an empty type and the
				// area name.
				ProductCategoryActivity.launch(context, PortUtils
						.getInstance(context).getPortID(), info.getID(), "",
						info.getHomeAreaName());
			}
		});

		ManagerLog.d(" size = "+layout_homeclass.getChildCount());
		layout_bottom.initHomeBottom(response);
	}

	/**
	 * Sets layout_bottom to GONE so it takes no space in the layout.
	 */
	public void setVisiblilityBottm() {
		layout_bottom.setVisibility(GONE);
	}

}
