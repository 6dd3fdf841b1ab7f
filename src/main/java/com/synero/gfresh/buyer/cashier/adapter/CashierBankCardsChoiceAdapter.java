/*
 * Adapter over the caller's list of bound cards. Each row is a CashierBankCardsChoiceItemView,
 * either built with CashierBankCardsChoiceItemView_.build or reused, and it receives its card plus
 * the selected id. The list is kept by reference and must not be null, since getCount reads its
 * size.
 */
package com.synero.gfresh.buyer.cashier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.buyer.cashier.view.CashierBankCardsChoiceItemView;
import com.synero.gfresh.buyer.cashier.view.CashierBankCardsChoiceItemView_;

import java.util.List;

/**
 * The bound cards; the row whose id is cardId shows as selected.
 */
public class CashierBankCardsChoiceAdapter extends BaseAdapter {
    private Context mContext;
    private List<BindCardsResponse.DataBean> mList;
    /**
     * Set only in the constructor, so showing a different selection needs a new adapter.
     */
    private String mCardId;

    public CashierBankCardsChoiceAdapter(Context context, List<BindCardsResponse.DataBean> list, String cardId) {
        mContext = context;
        mList = list;
        mCardId = cardId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BindCardsResponse.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashierBankCardsChoiceItemView mCashierBankCardsChoiceItemView;
        if (convertView == null) {
            mCashierBankCardsChoiceItemView = CashierBankCardsChoiceItemView_.build(mContext, null);
            convertView = mCashierBankCardsChoiceItemView;
        } else {
            // The cast holds because this adapter has one row type and every row it creates is
            // this view.
            mCashierBankCardsChoiceItemView = (CashierBankCardsChoiceItemView) convertView;
        }
        // Runs for new and reused rows alike, so a recycled row never keeps the previous card.
        mCashierBankCardsChoiceItemView.setData(mList.get(position), mCardId);
        return convertView;
    }
}
