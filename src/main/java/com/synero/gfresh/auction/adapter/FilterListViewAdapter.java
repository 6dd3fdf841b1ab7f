/*
 * Supplies the rows of a filter list, each a TextView showing one string from the list, coloured
 * dodgerblue when selected and black otherwise. The caller picks the highlighted row with
 * setSelectPosition and must then refresh the list itself, because the setter only stores the
 * index. In multiple mode, rows after position 0 whose value is all digits are shown as yyyy-MM-dd
 * dates, and a selection of n lights up every row from 1 to n.
 */
package com.synero.gfresh.auction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.DateUtils;

import java.util.List;

/**
 * Values of one filter tab; position 0 is "全部". With multiple set the values are arrival dates
 * in milliseconds, and choosing one marks every date up to it, as the filter takes them all.
 */
public class FilterListViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private boolean multiple = false;
    /**
     * -1 matches no row, so until a selection is set every row draws black.
     */
    private int selectPosition = -1;

    public FilterListViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public FilterListViewAdapter(Context context, List<String> list, boolean multiple) {
        this(context, list);
        this.multiple = multiple;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_listview, parent, false);
        }
        // The cast holds only while the root view of item_filter_listview is a TextView; recycled
        // views come from this same layout.
        TextView tv_filter_name = (TextView) convertView;
        String value = list.get(position);
        // The isEmpty check is needed because TextUtils.isDigitsOnly returns true for an empty
        // string, and Long.parseLong would then throw NumberFormatException.
        if (multiple && position > 0 && TextUtils.isDigitsOnly(value) && !TextUtils.isEmpty(value)) {
            tv_filter_name.setText(DateUtils.getStringByFormat(Long.parseLong(value), "yyyy-MM-dd"));
        } else {
            tv_filter_name.setText(value);
        }
        boolean selected;
        // Example: in multiple mode with selectPosition 3, rows 1, 2 and 3 are highlighted and row
        // 0 is not; selectPosition 0 falls to the else branch, so only row 0 is lit.
        if (multiple && selectPosition > 0) {
            selected = position > 0 && position <= selectPosition;
        } else {
            selected = position == selectPosition;
        }
        // Setting the colour on every bind keeps a recycled view from carrying the previous row's
        // highlight.
        tv_filter_name.setTextColor(context.getResources().getColor(selected ? R.color.dodgerblue : R.color.black));
        return convertView;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
