/*
 * Shows withdrawal records, one row per MoneyDrawDetailBean, with a creation time, bank name,
 * account, received amount, withdrawn amount and status name. The constructor's list is shared
 * with the caller and read by every adapter method. getView inflates a row only when no
 * convertView is supplied, keeps that row's six text views in a ViewHolder tag for reuse, then
 * writes the bean's fields into them. Only the withdrawn amount is converted with "" before being
 * shown; the other five values are passed as their getters return them.
 */
package com.synero.gfresh.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.account.beans.MoneyDrawDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金账户 - 提现详情
 */
public class MoneyDrawDetailDetailListAdapter extends BaseAdapter {
    private List<MoneyDrawDetailBean> mData = new ArrayList<>();
    private Context mContext;

    public MoneyDrawDetailDetailListAdapter(Context context, List<MoneyDrawDetailBean> data) {
        // Stores the caller's list as given, so later changes to it show up after the list view
        // refreshes.
        mData = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Returns the list size, or 0 when the list is empty.
        return mData.size() > 0 ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position makes the list throw IndexOutOfBoundsException.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are always 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_money_draw_detail_list, null);
            holder = new ViewHolder();
            holder.tvDealTime = (TextView) convertView.findViewById(R.id.tv_deal_time);
            holder.tvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.tvAccount = (TextView) convertView.findViewById(R.id.tv_account);
            holder.tvClientMoney = (TextView) convertView.findViewById(R.id.tv_client_money);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvStatusName = (TextView) convertView.findViewById(R.id.tv_status_name);
            // The tag keeps the looked-up views with the row, so recycled rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MoneyDrawDetailBean bean = mData.get(position);
        holder.tvDealTime.setText(bean.getCreateTime());
        holder.tvBankName.setText(bean.getBankName());
        holder.tvAccount.setText(bean.getAccount());
        // The received amount is passed as its getter returns it, with no "" conversion.
        holder.tvClientMoney.setText(bean.getClientMoney());
        // Appending "" makes the withdrawn amount a String, so it is displayed as text rather than
        // treated as a resource id.
        holder.tvMoney.setText(bean.getMoney() + "");
        holder.tvStatusName.setText(bean.getStatusName());

        return convertView;
    }

    /**
     * Holds the six text views found once per inflated row.
     */
    class ViewHolder {
        // 交易时间
        TextView tvDealTime;
        // 银行名称
        TextView tvBankName;
        // 提现账户
        TextView tvAccount;
        // 到账金额
        TextView tvClientMoney;
        // 本次提现金额
        TextView tvMoney;
        // 交易状态
        TextView tvStatusName;

    }
}
