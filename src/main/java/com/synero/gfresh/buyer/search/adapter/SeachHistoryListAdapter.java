/*
 * Shows a list of saved search terms, one text row per entry of a JSON array of strings. The
 * adapter reads straight from the array it was given, so entries added to that same array show up
 * once the list is told to refresh. Rows are recycled: a new row view is inflated only when the
 * list passes no old one, and a HolderView stored in the view's tag keeps the text view lookup
 * from being repeated.
 */
package com.synero.gfresh.buyer.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synero.gfresh.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SeachHistoryListAdapter extends BaseAdapter {
    private JSONArray mList;
    private Context mContext;
    public List<Boolean> mSelect;

    public SeachHistoryListAdapter(Context context, JSONArray list) {
        mContext = context;
        mList = list;
    }


    @Override
    public int getCount() {
        // A null array counts as an empty list, so the list shows no rows instead of failing.
        return mList == null ? 0 : mList.length();
    }

    @Override
    public Object getItem(int position) {
        try {
            // An entry that cannot be read as a string is logged, and an empty string is returned
            // in its place.
            return mList.getString(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView = null;
        if (convertView == null) {
            // Inflated without a parent, so the list itself lays out the row.
            convertView = View.inflate(mContext, R.layout.item_search_history, null);
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        try {
            // If the entry cannot be read as a string, the error is logged and the row keeps
            // whatever text the recycled view last showed.
            holderView.setData(mList.getString(position), position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }


    class HolderView {

        private TextView tv;

        public HolderView(View view) {
            tv = (TextView) view.findViewById(R.id.tv);
        }

        /**
         * Only the text is set; the position argument is not used here.
         */
        public void setData(final String tvstr, final int positon) {
            tv.setText(tvstr);
        }
    }

}
