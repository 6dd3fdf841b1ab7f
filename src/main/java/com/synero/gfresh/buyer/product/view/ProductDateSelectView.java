/*
 * Shows a horizontal, selectable strip of dates and reports the chosen date as a string to a
 * registered SelectOnclickListener. Either setter fills the shared mList with a leading empty
 * entry followed by the caller's dates, hides the grid, shows the recycler and installs a fresh
 * DateListRcAdapter whose clicks highlight the item and notify the listener. The listener must be
 * set before any click, since the click handlers call it without a check. A grid path, wired in
 * initListener, formats the clicked entry through DateUtils.getStringByFormat instead.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.view.FixedGridView;
import com.synero.gfresh.buyer.home.view.FixedRrecyclerview;
import com.synero.gfresh.buyer.product.adapter.DateListAdapter;
import com.synero.gfresh.buyer.product.adapter.DateListRcAdapter;
import com.synero.gfresh.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductDateSelectView extends LinearLayout {
	FixedGridView mFixedGridView;

	protected ImageManager mImageManager;
	private Context mContext;
	SelectOnclickListener listener;
	DateListAdapter dateListAdapter;
	/**
	 * Backing list shared by the adapter and the click handlers; after either setter runs, index 0
	 * holds an empty string, so positions here are one ahead of the caller's list.
	 */
	List<String> mList = new ArrayList<>();
	FixedRrecyclerview mFixedRrecyclerview;
	DateListRcAdapter mDateListRcAdapter;

	public ProductDateSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ProductDateSelectView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Inflates view_product_dateselect into this layout itself (attachToRoot true), so
	 * findViewById works right after; the recycler gets its horizontal LinearLayoutManager before
	 * any adapter is set.
	 */
	private void init(Context context) {
		mContext = context;
		mImageManager = new ImageManager(context);
		LayoutInflater.from(context).inflate(R.layout.view_product_dateselect,
				this, true);
		mFixedGridView = (FixedGridView) findViewById(R.id.mFixedGridView);
		mFixedRrecyclerview = (FixedRrecyclerview) findViewById(R.id.id_recyclerview_horizontal);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
				mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mFixedRrecyclerview.setLayoutManager(linearLayoutManager);
		initListener();
	}

	private void initListener() {
		// Grid path: marks the clicked position, redraws, and passes the entry at that position,
		// reformatted to yyyy-MM-dd, to the listener; nothing is reported when mList is empty.
		mFixedGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				dateListAdapter.select(position);
				dateListAdapter.notifyDataSetChanged();
				if(null!=mList&&mList.size()!=0){
				listener.SeleectPosition(DateUtils.getStringByFormat(mList.get(position), "yyyy-MM-dd"));
				}				
			}
		});
	}

	/**
	 * Clears and refills mList rather than replacing it, so the adapter built here and the click
	 * handler read the same list. For input ["a","b"], mList becomes ["", "a", "b"] and tapping
	 * position 2 reports "b" reformatted.
	 */
	public void setDataList(List<String> list) {
		mList.clear();
		mList.add("");
		mList.addAll(list);
		mFixedGridView.setVisibility(View.GONE);
		mFixedRrecyclerview.setVisibility(View.VISIBLE);
		mDateListRcAdapter = new DateListRcAdapter(mContext, mList);
		mDateListRcAdapter
				.setOnItemClickListener(new DateListRcAdapter.onItemClickListener() {

					@Override
					public void onItemClick(int position) {
						mDateListRcAdapter.select(position);
						mDateListRcAdapter.notifyDataSetChanged();
						// The leading empty entry, or any blank entry, is passed through
						// unchanged, so the listener receives it as is; non-blank entries go
						// through getStringByFormat2 with pattern yyyy-MM-dd.
						if (mList.get(position).trim().length() != 0) {
							listener.SeleectPosition(DateUtils
									.getStringByFormat2(mList.get(position),
											"yyyy-MM-dd"));
						}

						else {
							listener.SeleectPosition(mList.get(position));
						}

					}
				});
		mFixedRrecyclerview.setAdapter(mDateListRcAdapter);
	}

	/**
	 * Runs the same steps as setDataList, including the leading empty entry and the click
	 * handling.
	 */
	public void setPurchaseDataList(List<String> list) {
		mList.clear();
		mList.add("");
		mList.addAll(list);
		mFixedGridView.setVisibility(View.GONE);
		mFixedRrecyclerview.setVisibility(View.VISIBLE);
		mDateListRcAdapter = new DateListRcAdapter(mContext, mList);
		mDateListRcAdapter
				.setOnItemClickListener(new DateListRcAdapter.onItemClickListener() {

					@Override
					public void onItemClick(int position) {
						mDateListRcAdapter.select(position);
						mDateListRcAdapter.notifyDataSetChanged();
						if (mList.get(position).trim().length() != 0) {
							listener.SeleectPosition(DateUtils
									.getStringByFormat2(mList.get(position),
											"yyyy-MM-dd"));
						}
						else {
							listener.SeleectPosition(mList.get(position));
						}

					}
				});
		mFixedRrecyclerview.setAdapter(mDateListRcAdapter);
	}

	public void setOnClickListener(SelectOnclickListener listener) {
		this.listener = listener;

	}

	/**
	 * Receives either a yyyy-MM-dd string or the raw blank entry.
	 */
	public interface SelectOnclickListener {

		public void SeleectPosition(String string);

	}
}
