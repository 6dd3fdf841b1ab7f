/*
 * Feeds a ListView of coupon choices: each row is a CounponMineChoiceItemView filled from one
 * CouponsListBean together with the type string given at construction. The list can be swapped
 * later through init, which redraws the rows, and getItemId is simply the row position.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.main.views.CounponMineChoiceItemView;
import com.synero.gfresh.main.views.CounponMineChoiceItemView_;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseAdapter{
	public List<Boolean> mSelect = new ArrayList<Boolean>();

	private List<CounponChoiceResponse.DataBean.CouponsListBean> mList;
	private Context mContext;
	String type;
	public CouponListAdapter(Context context, List<CounponChoiceResponse.DataBean.CouponsListBean> mlist, String type) {
		this.mContext = context;
		this.mList = mlist;
		this.type = type;
	}
	/**
	 * Replaces the backing list by reference, without copying it, and calls notifyDataSetChanged
	 * so the list asks again for the count and every visible row.
	 */
	public void init(List<CounponChoiceResponse.DataBean.CouponsListBean> mlist){
		this.mList = mlist;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public CounponChoiceResponse.DataBean.CouponsListBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CounponMineChoiceItemView view = null;
		if (convertView == null) {
			view = CounponMineChoiceItemView_.build(mContext, null);
			convertView = view;
		} else {
			// The cast holds because only this method creates row views, and each one it creates
			// is of this type.
			view = (CounponMineChoiceItemView) convertView;
		}
		view.setData(mList.get(position), type);
		return convertView;
	}
}
