/*
 * List adapter that shows one payment type per row through a generated item view and marks the row
 * at the chosen position as selected. The loan amount and the two loan flags are fixed at
 * construction and passed unchanged to every row. init replaces only the list, and
 * setSelectPosition redraws with a new selection.
 */
package com.synero.gfresh.buyer.cashier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.cashier.view.CashierOtherPaymentItemView;
import com.synero.gfresh.buyer.cashier.view.CashierOtherPaymentItemView_;

import java.util.ArrayList;
import java.util.List;

public class CashierOtherPaymentAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Must be non-null by the time the list draws, as getCount reads its size.
     */
    private List<CashierDeskInfoResponse.DataBean.PayTypeListBean> mList;

    public List<Boolean> mSelect = new ArrayList<>();
    /**
     * -1 marks no row as selected.
     */
    private int selectPosition = -1;// 选中的位置
    /**
     * Set once in the constructor; nothing in this class updates them later.
     */
    double mLoanCanPayMoney;
    boolean mIsShowLoan, mIsApplyLjl;

    public CashierOtherPaymentAdapter(Context context, List<CashierDeskInfoResponse.DataBean.PayTypeListBean> list, double loanCanPayMoney, boolean isShowLoan, boolean isApplyLjl) {
        mContext = context;
        mList = list;
        mLoanCanPayMoney = loanCanPayMoney;
        mIsShowLoan = isShowLoan;
        mIsApplyLjl = isApplyLjl;
    }

    public void init(List<CashierDeskInfoResponse.DataBean.PayTypeListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }



    /**
     * For example, after setSelectPosition(0) the redraw gives row 0 true and every other row
     * false.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CashierDeskInfoResponse.DataBean.PayTypeListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CashierOtherPaymentItemView itemView;
        // Reused rows are cast back to the item view, which holds because only the build call here
        // creates them.
        if (convertView == null) {
            itemView = CashierOtherPaymentItemView_.build(mContext, null);
            convertView = itemView;
        } else {
            itemView = (CashierOtherPaymentItemView) convertView;
        }
        if (selectPosition == position) {
            itemView.setData(getItem(position), true, mLoanCanPayMoney, mIsShowLoan, mIsApplyLjl);
        } else {
            itemView.setData(getItem(position), false, mLoanCanPayMoney, mIsShowLoan, mIsApplyLjl);
        }
        return convertView;
    }
}
