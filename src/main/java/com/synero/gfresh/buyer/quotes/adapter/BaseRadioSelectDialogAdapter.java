/*
 * List adapter for a single-choice dialog that shows each RadioFilterEntity's value as centered
 * text and uses the position as the item id.
 */
package com.synero.gfresh.buyer.quotes.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.quotes.model.RadioFilterEntity;

import java.util.ArrayList;

/**
 * 单选弹框的列表，每行显示条目的 value
 */
public class BaseRadioSelectDialogAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<RadioFilterEntity> mList;

    public BaseRadioSelectDialogAdapter(Context context, ArrayList<RadioFilterEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty, so the dialog can be built before its data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of item_filter_listview must be a TextView, as both casts require.
            // Centering is applied once when a row is inflated, and recycled rows keep it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_listview, parent, false);
            ((TextView) convertView).setGravity(Gravity.CENTER);
        }
        ((TextView) convertView).setText(mList.get(position).getValue());
        return convertView;
    }
}
