/*
 * Lists city entries for a list view, each row a DistributionModeCityItemView filled through
 * setData, reusing recycled rows.
 */
package com.synero.gfresh.buyer.orderpayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.orderpayment.view.DistributionModeCityItemView;
import com.synero.gfresh.buyer.orderpayment.view.DistributionModeCityItemView_;

import java.util.ArrayList;

/**
 * The cities a delivery mode serves in one province, one name a row.
 */
public class DistributionModeCityAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ModelCityAndFeeResponse.DataBean.CityListBean> mList;

    public DistributionModeCityAdapter(Context context, ArrayList<ModelCityAndFeeResponse.DataBean.CityListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and getView never reads
        // it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ModelCityAndFeeResponse.DataBean.CityListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes and are not stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributionModeCityItemView mDistributionModeCityItemView;
        // New rows come from build with null attributes, ready for setData; a recycled row is
        // reused as is, and setData overwrites the previous city.
        if (convertView == null) {
            mDistributionModeCityItemView = DistributionModeCityItemView_.build(mContext, null);
            convertView = mDistributionModeCityItemView;
        } else {
            mDistributionModeCityItemView = (DistributionModeCityItemView) convertView;
        }
        mDistributionModeCityItemView.setData(mList.get(position));
        return convertView;
    }
}
