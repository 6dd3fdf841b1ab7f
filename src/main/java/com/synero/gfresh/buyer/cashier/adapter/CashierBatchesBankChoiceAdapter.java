/*
 * List adapter in which each row shows one inner list of banks from the cashier desk response,
 * drawn by a generated item view. setSelectPosition records a row and a child index, then redraws.
 * getView marks only the matching row as selected but passes the same child index to every row.
 * init swaps in a new backing list.
 */
package com.synero.gfresh.buyer.cashier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.cashier.view.CashierBatchesBankChoiceAccommoDateItemView;
import com.synero.gfresh.buyer.cashier.view.CashierBatchesBankChoiceAccommoDateItemView_;

import java.util.ArrayList;
import java.util.List;

public class CashierBatchesBankChoiceAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be non-null before the list draws, since getCount reads its size.
     */
    private List<List<CashierDeskInfoResponse.DataBean.BankLimitInfosBean.BankBean>> mList;

    public List<Boolean> mSelect = new ArrayList<>();
    /**
     * -1 matches no row, so nothing shows as selected until setSelectPosition is called.
     */
    private int selectPosition = -1;// 选中的位置
    int positionChild = -1;

    public CashierBatchesBankChoiceAdapter(Context context, List<List<CashierDeskInfoResponse.DataBean.BankLimitInfosBean.BankBean>> list) {
        mContext = context;
        mList = list;
    }

    public void init(List<List<CashierDeskInfoResponse.DataBean.BankLimitInfosBean.BankBean>> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * For example, setSelectPosition(2, 1) draws row 2 as selected and hands child index 1 to
     * every row, including the unselected ones.
     */
    public void setSelectPosition(int position, int postionChild) {
        this.positionChild = postionChild;
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public List<CashierDeskInfoResponse.DataBean.BankLimitInfosBean.BankBean> getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CashierBatchesBankChoiceAccommoDateItemView itemView;
        // Recycled rows are cast back to the item view, which holds because only the build call
        // above creates them.
        if (convertView == null) {
            itemView = CashierBatchesBankChoiceAccommoDateItemView_.build(mContext, null);
            convertView = itemView;
        } else {
            itemView = (CashierBatchesBankChoiceAccommoDateItemView) convertView;
        }
        if (selectPosition == position) {
            itemView.setData(getItem(position), true, position, positionChild);
        } else {
            itemView.setData(getItem(position), false, position, positionChild);
        }
        return convertView;
    }
}
