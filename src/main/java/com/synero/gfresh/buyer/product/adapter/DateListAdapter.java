/*
 * Adapter for a list of date strings. Each cell shows the day of month and a short weekday name,
 * with an underline under the selected position only. select only stores the index, so callers
 * follow it with notifyDataSetChanged.
 */
package com.synero.gfresh.buyer.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.DateUtils;

import java.util.List;

/**
 * 日期宫格，select 的一项显示下划线
 */
public class DateListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    /**
     * Defaults to the first cell; an index outside the list leaves every underline hidden.
     */
    private int selectPosition = 0;

    public DateListAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void select(int position) {
        selectPosition = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout params on the XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_date, null);
        }
        TextView tv_date = (TextView) convertView.findViewById(R.id.tv_date);
        TextView tv_week = (TextView) convertView.findViewById(R.id.tv_week);
        View view_line = convertView.findViewById(R.id.view_line);
        tv_date.setText(DateUtils.getStringByFormat2(mList.get(position), "dd"));
        // Shortens the weekday name, for example 星期三 becomes 周三.
        tv_week.setText(DateUtils.getWeek(mList.get(position)).replace("星期", "周"));
        view_line.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
