/*
 * Adapts a list of CartBean entries to rows, each a ShopCartView filled by its setData with the
 * item and its position.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.main.views.ShopCartView;
import com.synero.gfresh.main.views.ShopCartView_;

import java.util.List;

/**
 * 购物车列表，每行是一个ShopCartView
 */
public class ShopCartAdapter extends BaseAdapter {
	private Context mContext;
	private List<CartBean> mList;

	public ShopCartAdapter(Context context, List<CartBean> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public CartBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopCartView view;
		if (convertView == null) {
			// The view is built with a null second argument when no row can be reused.
			view = ShopCartView_.build(mContext, null);
		} else {
			// Reused rows are cast directly, so convertView must be a ShopCartView, which holds
			// when all rows come from this adapter.
			view = (ShopCartView) convertView;
		}
		// The position is passed along with the item, so a recycled row is always refreshed for
		// the row it now shows.
		view.setData(mList.get(position), position);
		return view;
	}
}
