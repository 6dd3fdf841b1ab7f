/*
 * Lists point-card transactions, one row per PointDetailBean, showing an order code, a creation
 * time, an action type and the original, spent and remaining points. The list given to the
 * constructor is shared with the caller and is read by the count, item and row methods. getView
 * inflates a row only when it has no view to recycle. It caches the row's text views in a
 * ViewHolder tag and fills them from the bean at that position.
 */
package com.synero.gfresh.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.account.beans.PointDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 点卡明细
 */
public class PointDetailListAdapter extends BaseAdapter {
    private List<PointDetailBean> mData = new ArrayList<>();
    private Context mContext;

    public PointDetailListAdapter(Context context, List<PointDetailBean> data) {
        // Replaces the empty default list with the caller's list; passing null makes getCount
        // throw.
        mData = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Returns the list size; for example, an empty list gives 0 rows.
        return mData.size() > 0 ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at that index and throws for an index outside the list.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Gives id 0 for every row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_point_detail_list, null);
            holder = new ViewHolder();
            holder.tvIDCode = (TextView) convertView.findViewById(R.id.tv_code);
            holder.tvDealTime = (TextView) convertView.findViewById(R.id.tv_deal_time);
            holder.tvDoType = (TextView) convertView.findViewById(R.id.tv_do_type);
            holder.tvOriginalPoint = (TextView) convertView.findViewById(R.id.tv_original);
            holder.tvCostPoint = (TextView) convertView.findViewById(R.id.tv_cost);
            holder.tvRemainPoint = (TextView) convertView.findViewById(R.id.tv_remain);
            // Recycled rows are read back with getTag, so each inflated row needs its holder
            // attached here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PointDetailBean bean = mData.get(position);
        holder.tvIDCode.setText(bean.getOrderCode());
        holder.tvDealTime.setText(bean.getCreateTime());
        holder.tvDoType.setText(bean.getActionType());
        // The "" concatenation turns each point value into a String, so setText shows the number
        // instead of looking it up as a resource id.
        holder.tvOriginalPoint.setText(bean.getOriginalPoint() + "");
        holder.tvCostPoint.setText(bean.getCost() + "");
        holder.tvRemainPoint.setText(bean.getRemainPoint() + "");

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
        // 原始点卡
        TextView tvOriginalPoint;
        // 消费点卡
        TextView tvCostPoint;
        // 剩余点卡
        TextView tvRemainPoint;

    }
}
