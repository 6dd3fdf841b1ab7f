/*
 * Adds a horizontally scrolling channel strip as a ListView header. getView inflates the layout,
 * gives the recycler a horizontal LinearLayoutManager, fills it through dealWithTheView, then
 * attaches the header.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.HeaderChannelAdapter;
import com.synero.gfresh.buyer.home.model.ChannelEntity;

import java.util.List;

public class HeaderBrandView extends HeaderViewInterface<List<ChannelEntity>> {

	public HeaderBrandView(Activity context) {
		super(context);
	}
	FixedRrecyclerview mRecyclerView;

	FixedGridView gvChannel;

	@Override
	protected void getView(List<ChannelEntity> channelEntityList, ListView lv) {
		View itemView = mInflate.inflate(R.layout.header_channel_layout, lv,
				false);

		mRecyclerView=(FixedRrecyclerview) itemView.findViewById(R.id.id_recyclerview_horizontal);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);

		dealWithTheView(channelEntityList);

		lv.addHeaderView(itemView);
	}

	/**
	 * Installs a new HeaderChannelAdapter for the given list. A null list returns early and keeps
	 * any earlier adapter. This must run after getView, which assigns mRecyclerView.
	 */
	public void dealWithTheView(List<ChannelEntity> channelEntityList) {

		if (channelEntityList == null)
			return;

        int size = channelEntityList.size();
		HeaderChannelAdapter headerChannelAdapter = new HeaderChannelAdapter(mContext, channelEntityList);
		mRecyclerView.setAdapter(headerChannelAdapter) ;

	}
}
