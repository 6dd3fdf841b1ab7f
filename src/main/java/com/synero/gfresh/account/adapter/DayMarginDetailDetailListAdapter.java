/*
 * Binds a list of DayMarginBean entries to list rows, one row per bean, showing a settlement date
 * and six amounts. The rows use the same layout and view ids as the daily-interest list, and each
 * bean getter fills the matching view. All adapter methods read the single list passed to the
 * constructor, so changes to that list appear after the list view refreshes. A recycled row keeps
 * its text views in a ViewHolder tag, which lets it be refilled without looking the views up
 * again.
 */
package com.synero.gfresh.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.account.beans.DayMarginBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 天天保证金详情
 */
public class DayMarginDetailDetailListAdapter extends BaseAdapter {
    private List<DayMarginBean> mData = new ArrayList<>();
    private Context mContext;

    public DayMarginDetailDetailListAdapter(Context context, List<DayMarginBean> data) {
        // Stores the reference to the caller's list as given, so the caller and the adapter share
        // one list.
        mData = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Returns the list's size; an empty list gives 0 rows.
        return mData.size() > 0 ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself; an out-of-range position throws from the list.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so row ids are not unique.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The layout and ids belong to the daily-interest item, so DayMarginBean fields land
            // in the same positions as the interest fields.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_day_interest_detail_list, null);
            holder = new ViewHolder();
            holder.tvDealTime = (TextView) convertView.findViewById(R.id.tv_deal_time);
            holder.tvOriginalMoney = (TextView) convertView.findViewById(R.id.tv_original_money);
            holder.tvOutMoney = (TextView) convertView.findViewById(R.id.tv_out_money);
            holder.tvInMoney = (TextView) convertView.findViewById(R.id.tv_in_money);
            holder.tvRemainMoney = (TextView) convertView.findViewById(R.id.tv_remain_money);
            holder.tvRate = (TextView) convertView.findViewById(R.id.tv_rate);
            holder.tvCostoin = (TextView) convertView.findViewById(R.id.tv_costpoin);
            // Recycled views come back through getTag in the else branch, so each view created
            // here must carry its holder.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DayMarginBean bean = mData.get(position);
        holder.tvDealTime.setText(bean.getJieSuanDate());
        // Each amount is concatenated with "" so that a numeric return value is shown as text
        // rather than used as a resource id.
        holder.tvOriginalMoney.setText(bean.getOriginalMoney() + "");
        holder.tvOutMoney.setText(bean.getOutMoney() + "");
        holder.tvInMoney.setText(bean.getInMoney() + "");
        holder.tvRemainMoney.setText(bean.getRemainMoney() + "");
        holder.tvRate.setText(bean.getRate() + "");
        holder.tvCostoin.setText(bean.getCostPoint() + "");

        return convertView;
    }

    /**
     * Holds the seven text views found once per inflated row.
     */
    class ViewHolder {
        // 交易时间
        TextView tvDealTime;
        // 原始保证金
        TextView tvOriginalMoney;
        // 转出金额
        TextView tvOutMoney;
        // 转入金额
        TextView tvInMoney;
        // 剩余保证金
        TextView tvRemainMoney;
        //费率
        TextView tvRate;
        //费总额
        TextView tvCostoin;

    }
}
