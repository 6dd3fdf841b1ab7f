/*
 * List adapter that shows one CounponChoiceItemView per coupon entry and passes each entry along
 * with the coupon id given at construction. getView reuses recycled rows through convertView. init
 * swaps in a new list and refreshes the attached list view.
 */
package com.synero.gfresh.buyer.orderpayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.orderpayment.view.CounponChoiceItemView;
import com.synero.gfresh.buyer.orderpayment.view.CounponChoiceItemView_;

import java.util.ArrayList;
import java.util.List;

public class CouponChoiceAdapter extends BaseAdapter {
    private List<CounponChoiceResponse.DataBean.CouponsListBean> mList;
    private Context mContext;
    public List<Boolean> mSelect = new ArrayList<>();
    /**
     * Passed unchanged to every row; the constructor replaces this empty default, and init leaves
     * it as it is.
     */
    private String mCouponsId = "";

    /**
     * Keeps the caller's list reference, so later edits to that list show only after another
     * notifyDataSetChanged.
     */
    public void init(List<CounponChoiceResponse.DataBean.CouponsListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public CouponChoiceAdapter(Context context, List<CounponChoiceResponse.DataBean.CouponsListBean> list, String couponsId) {
        mContext = context;
        mList = list;
        mCouponsId = couponsId;

    }
    @Override
    public int getCount() {
        // The list must be non-null before the adapter is attached, because its size is read
        // directly.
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
        CounponChoiceItemView mCounponChoiceItemView;
        // A null convertView means no recycled row exists, so a new item view is built with no
        // attributes; otherwise the recycled row is cast back and rebound below.
        if (convertView == null) {
            mCounponChoiceItemView = CounponChoiceItemView_.build(mContext,null);
            convertView = mCounponChoiceItemView;
        } else {
            mCounponChoiceItemView = (CounponChoiceItemView) convertView;

        }
        mCounponChoiceItemView.setData(mList.get(position),mCouponsId);
        return convertView;
    }
}
