/*
 * Adapts a list of HomeAreaListInfo entries to grid cells showing a name and an image. getView
 * inflates a cell only when none is recycled. It caches the cell's two views in a ViewHolder kept
 * in the view's tag, so recycled cells reuse them.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomeAreaListInfo;
import com.synero.gfresh.util.GImageLoader;

import java.util.List;

/**
 * 首页分类区域网格
 */
public class HomeGridViewAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Held by reference; after the list changes, notifyDataSetChanged must be called for the grid
	 * to see it.
	 */
	private List<HomeAreaListInfo> mList;

	public HomeGridViewAdapter(Context context, List<HomeAreaListInfo> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list from the constructor makes this throw.
		return mList.size();
	}

	@Override
	public HomeAreaListInfo getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids change whenever items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// No parent is given to inflation, so the grid supplies the cell's layout parameters.
			convertView = View.inflate(mContext, R.layout.item_main_area_grid, null);
			holder = new ViewHolder(convertView);
			// Storing the holder in the tag lets a recycled cell skip its view lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HomeAreaListInfo info = mList.get(position);
		holder.tv_name.setText(info.getHomeAreaName());
		// Path and name are joined as is: "img/" plus "b.png" gives "img/b.png"; a missing
		// separator or a null part makes a bad address.
		GImageLoader.displayImage(info.getFilePath() + info.getFileName(), holder.img_product);
		return convertView;
	}

	class ViewHolder {
		ImageView img_product;
		TextView tv_name;

		public ViewHolder(View view) {
			img_product = (ImageView) view.findViewById(R.id.img_product);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
		}
	}
}
