/*
 * Adapter that shows a list of strings, one item_search_hot row per entry with the text in its
 * TextView. Recycled rows keep that TextView in their tag, so only new rows pay for findViewById.
 * The list is kept by reference, and changes show after notifyDataSetChanged.
 */
package com.synero.gfresh.buyer.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;

import java.util.List;

/**
 * 热门搜索词
 */
public class SeachHotListAdapter extends BaseAdapter {
    private List<String> mList;
    private Context mContext;

    public SeachHotListAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // A new row stores its TextView as the tag. Recycled rows read it back, so every row must
        // come from this method.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_search_hot, null);
            tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(tv);
        } else {
            tv = (TextView) convertView.getTag();
        }
        tv.setText(mList.get(position));
        return convertView;
    }
}
