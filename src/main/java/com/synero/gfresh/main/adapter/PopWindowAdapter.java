/*
 * Lists port names for a pop-up, colouring selected rows with R.color.c_00C351 and the rest black.
 * Selection lives in the public mSelect list, which runs parallel to the port list and is filled
 * with false by init. Callers change entries in mSelect and refresh the list to move the
 * highlight.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomePortListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 港口选择弹窗列表，mSelect中为true的一行高亮
 */
public class PopWindowAdapter extends BaseAdapter {
	/**
	 * Must hold one entry per item: getView reads mSelect.get(position), so a shorter list throws
	 * IndexOutOfBoundsException.
	 */
	public List<Boolean> mSelect = new ArrayList<Boolean>();

	private Context mContext;
	private List<HomePortListInfo> mList;

	public PopWindowAdapter(Context context, List<HomePortListInfo> list) {
		this.mContext = context;
		this.mList = list;
		init();
	}

	/**
	 * 重置所有行为未选中
	 */
	public void init() {
		// Clearing first ensures a repeat call leaves exactly one false per item instead of adding
		// more.
		mSelect.clear();
		for (int i = 0; i < mList.size(); i++) {
			mSelect.add(false);
		}
	}

	@Override
	public int getCount() {
		// After the port list changes size, call init again, or mSelect no longer matches this
		// count.
		return mList.size();
	}

	@Override
	public HomePortListInfo getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// No holder is cached, so the name view is looked up on every call.
			convertView = View.inflate(mContext, R.layout.item_pop_port, null);
		}
		TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		tv_name.setText(mList.get(position).getPort());
		// Both branches set a colour, so a recycled row never keeps the colour of its previous
		// position.
		if (mSelect.get(position)) {
			tv_name.setTextColor(mContext.getResources().getColor(R.color.c_00C351));
		} else {
			tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		return convertView;
	}
}
