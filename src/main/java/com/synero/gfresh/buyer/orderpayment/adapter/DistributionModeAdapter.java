/*
 * Feeds a list of province delivery entries to a list view, one DistributionModeView per row,
 * which setData fills from the entry at that position.
 */
package com.synero.gfresh.buyer.orderpayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.orderpayment.view.DistributionModeView;
import com.synero.gfresh.buyer.orderpayment.view.DistributionModeView_;

import java.util.List;

/**
 * One province card a row: starting freight, freight tiers and a link to its cities.
 */
public class DistributionModeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied: changes to the caller's list appear once notifyDataSetChanged
     * is called. The list must be non-null, since getCount reads its size directly.
     */
    private List<ModelCityAndFeeResponse.DataBean> mList;

    public DistributionModeAdapter(Context context, List<ModelCityAndFeeResponse.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ModelCityAndFeeResponse.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributionModeView mDistributionModeView;
        // Rows are built once with null attributes and then recycled; the cast holds because this
        // adapter hands out only DistributionModeView rows.
        if (convertView == null) {
            mDistributionModeView = DistributionModeView_.build(mContext, null);
            convertView = mDistributionModeView;
        } else {
            mDistributionModeView = (DistributionModeView) convertView;
        }
        // Runs for new and recycled rows alike, so a reused row never keeps the previous province.
        mDistributionModeView.setData(mList.get(position));
        return convertView;
    }
}
