/*
 * Adapts a JSONArray of cart entries to a list, with each row a PurchaseSimpleCartView filled from
 * the JSONObject at its position. Row events are forwarded outward: count changes go to the
 * ActtonUpListener with the row position added, and check changes go to the CheckedChangedListener
 * with the price and flag. Both listeners must be set before a row fires them. init swaps in a new
 * array and refreshes the list.
 */
package com.synero.gfresh.buyer.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.purchase.view.PurchaseSimpleCartView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PurchaseCartListAdapter extends BaseAdapter {

    private JSONArray mList;
    private Context mContext;
    private ActtonUpListener acttonUpListener;
    CheckedChangedListener mCheckedChangedListener;
    public List<Boolean> mSelect= new ArrayList<Boolean>();

    public PurchaseCartListAdapter(Context mContext, JSONArray mList) {

        this.mContext = mContext;
        this.mList = mList;
    }

    public void init(JSONArray list) {

        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // mList must not be null; the row count is the array's length.
        return mList.length();
    }

    @Override
    public Object getItem(int position) {
        try {
            // An entry that is not a JSONObject is logged, and null is returned for it.
            return mList.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {



        PurchaseSimpleCartView v ;
        // A recycled view is reused, and the cast assumes it was created by this adapter.
        if(convertView==null){
            v = new PurchaseSimpleCartView(mContext,null);
            convertView = v;
        }else {
            v = (PurchaseSimpleCartView)convertView;
        }


        try {
            // If the entry cannot be read, a recycled view keeps showing the data from its
            // previous row.
            v.setDataList(mList.getJSONObject(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Listeners are attached again on every bind, so a recycled view reports the position it
        // shows now rather than the one it was created for.
        v.setActtonUpClickListener(new PurchaseSimpleCartView.ActtonUpListener() {
            @Override
            public void onUpClick(int count) {
                acttonUpListener.onUpClick(count,position);

            }
        });
        v.setCheckedChangedListener(new PurchaseSimpleCartView.CheckedChangedListener() {
            @Override
            public void CheckedChanged(String price, Boolean f) {
                // Passes the row's price and flag through unchanged, without the row position.
                mCheckedChangedListener.CheckedChanged(price,f);

            }
        });


        return convertView;
    }

    public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }
    public void setCheckedChangedListener(CheckedChangedListener checkedChangedListener) {
        this.mCheckedChangedListener = checkedChangedListener;
    }

    public interface CheckedChangedListener {
        void CheckedChanged(String price,Boolean f);
    }
    public interface ActtonUpListener {
        void onUpClick(int count,int position);
    }
}
