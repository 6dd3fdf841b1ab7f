/*
 * Presents fund account transactions, one row per MoneyDetailBean, showing an order code, a
 * creation time, an action type and three amounts. The list handed to the constructor is the only
 * data source for the count, item and row methods. Rows are inflated only when no recycled view is
 * given. Their text views are cached in a ViewHolder stored as the tag, and each bind copies the
 * bean's fields into that holder's views.
 */
package com.synero.gfresh.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.account.beans.MoneyDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金账户 - 资金明细
 */
public class MoneyDetailListAdapter extends BaseAdapter {
    private List<MoneyDetailBean> mData = new ArrayList<>();
    private Context mContext;

    public MoneyDetailListAdapter(Context context, List<MoneyDetailBean> data) {
        // Keeps the caller's list reference, replacing the empty default list; a null argument
        // makes getCount throw.
        mData = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Returns the list size; an empty list shows no rows.
        return mData.size() > 0 ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Indexes straight into the list, so an invalid position throws.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_money_detail_list, null);
            holder = new ViewHolder();
            holder.tvIDCode = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tvDealTime = (TextView) convertView.findViewById(R.id.tv_deal_time);
            holder.tvDoType = (TextView) convertView.findViewById(R.id.tv_do_type);
            holder.tvOriginalMoney = (TextView) convertView.findViewById(R.id.tv_original);
            holder.tvCostMoney = (TextView) convertView.findViewById(R.id.tv_cost);
            holder.tvRemainMoney = (TextView) convertView.findViewById(R.id.tv_remain);
            // Attaching the holder lets the else branch reuse the lookups when the list view
            // recycles this row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MoneyDetailBean bean = mData.get(position);
        holder.tvIDCode.setText(bean.getOrderCode());
        holder.tvDealTime.setText(bean.getCreateTime());
        holder.tvDoType.setText(bean.getActionType());
        // The "" concatenation converts the amount to a String for the CharSequence overload of
        // setText.
        holder.tvOriginalMoney.setText(bean.getOriginalMoney() + "");
        // Cost is passed as it is returned, without the "" conversion applied to the other two
        // amounts.
        holder.tvCostMoney.setText(bean.getCost());
        holder.tvRemainMoney.setText(bean.getRemainMoney() + "");

        return convertView;
    }

    /**
     * Holds the six text views found once per inflated row.
     */
    class ViewHolder {
        // 交易号
        TextView tvIDCode;
        // 交易时间
        TextView tvDealTime;
        // 交易类型
        TextView tvDoType;
        // 原始金额
        TextView tvOriginalMoney;
        // 消费金额
        TextView tvCostMoney;
        // 剩余金额
        TextView tvRemainMoney;

    }
}
