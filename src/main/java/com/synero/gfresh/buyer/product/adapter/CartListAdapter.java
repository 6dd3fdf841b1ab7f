/*
 * Backs a cart list where each row is a SimpleCartView showing one CartBean and a check state. The
 * check states live in mSelect, a Boolean list kept parallel to mList by index. init sets every
 * entry to true, the selectPosition methods change single entries, and getView reads the entry for
 * each row it binds. Events from each row view are passed on to the two listener fields, which
 * callers set through the setters.
 */
package com.synero.gfresh.buyer.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.product.view.SimpleCartView;
import com.synero.gfresh.main.bean.CartBean;

import java.util.ArrayList;
import java.util.List;

public class CartListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CartBean> mList;

    private ActtonUpListener acttonUpListener;
    CheckedChangedListener mCheckedChangedListener;

    public CartListAdapter(Context context, List<CartBean> mList) {
        mContext = context;
        this.mList = mList;
        init();
    }

    /**
     * Field initialisers run before the constructor body, so this list already exists when the
     * constructor calls init(). getView reads it by row position, so it must stay the same length
     * as mList.
     */
    public List<Boolean> mSelect = new ArrayList<>();

    /**
     * Call again after mList changes size, so that there is one flag per bean; every row starts
     * checked.
     */
    public void init(){
        mSelect.clear();
        for (int i = 0; i < mList.size(); i++) {
            mSelect.add(true);
        }
        notifyDataSetChanged();
    }
    /**
     * 记录选择的item
     */
    public void selectPosition(int position) {
        // Flips the stored flag and does not refresh the list; the caller repaints the rows if the
        // change must show.
        if (mSelect.get(position)){
            mSelect.set(position,false);
        }else {
            mSelect.set(position,true);
        }

    }
    /**
     * 记录选择的item
     */
    public void selectPosition(int position,boolean isChecked) {
            mSelect.set(position,isChecked);
    }

    /**
     * 刪除記錄
     * @param position
     */
    public void deleteSelect(int position){
        // Removes only the flag. The matching bean must also leave mList, or later rows read their
        // neighbour's flag or run past the end of this list.
        mSelect.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        SimpleCartView cartView = null;
        if (convertView == null) {
            cartView = new SimpleCartView(mContext, null);
            convertView = cartView;
        } else {
            cartView = (SimpleCartView) convertView;
        }
        cartView.setDataList(mList.get(position),mSelect.get(position));

        // The listeners are set again on every bind, so a recycled view reports the position of
        // the row it shows now. The listener fields are called without a null check, so they must
        // be set before the user can tap a row.
        cartView.setActtonUpClickListener(new SimpleCartView.ActtonUpListener() {
            @Override
            public void onUpClick(int nnum) {
                acttonUpListener.onUpClick(nnum, position);
            }
        });
        cartView.setCheckedChangedListener(new SimpleCartView.CheckedChangedListener() {
            public void CheckedChanged(String id,Boolean isChecked) {
                mCheckedChangedListener.CheckedChanged(id,isChecked);
            }
        });
        return convertView;
    }


    public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }
    public interface ActtonUpListener {
        void onUpClick(int nnum, int position);
    }


    public void setCheckedChangedListener(CheckedChangedListener listener) {
        this.mCheckedChangedListener = listener;
    }
    public interface CheckedChangedListener {
        void CheckedChanged(String id,Boolean isChecked);
    }
}
