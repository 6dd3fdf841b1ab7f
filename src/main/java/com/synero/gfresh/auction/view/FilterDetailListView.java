/*
 * Shows a filter list whose first entry is always "全部" and tracks the chosen entry in mSortBean.
 * setData or its multiple-choice variant fills the list and adapter, and one of them must run
 * first. onItemClick records the tapped position and value and notifies the listener set through
 * setFilterStatusListener. setCateData swaps in a new list and keeps the current region selected
 * if it still exists. SortRest clears the selection without notifying anyone.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.AuctionMainActivity;
import com.synero.gfresh.auction.adapter.FilterListViewAdapter;
import com.synero.gfresh.auction.bean.SortBean;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 请使用{@link #setData}方法来初始化item和监听item的选中状态
 */

@EViewGroup(R.layout.layout_filter_listview)
public class FilterDetailListView extends BaseLinearLayout implements AdapterView.OnItemClickListener {
    @ViewById
    ListView listview;

    private FilterListViewAdapter adapter;
    private Context context;
    OnSelectValueListener mOnSelectValueListener;
    /**
     * Selection shared with callers. Position is the list index counting "全部" at 0, or -1 for
     * none. Value is the chosen text, or "" for all or none.
     */
    public SortBean mSortBean = new SortBean();
    List<String> mListdata;
    private int mLocation;

    public FilterDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void SortRest() {
        // Clears only the stored state and the adapter highlight; the listener is not told.
        mSortBean.setPosition(-1);
        mSortBean.setValue("");
        if (adapter != null) {
            adapter.setSelectPosition(-1);
            adapter.notifyDataSetChanged();
        }


    }

    public void setData(List<String> datas) {

        mListdata = datas;
        // Inserts "全部" into the caller's own list. After this, datas and mListdata both start with
        // it, and list indexes equal adapter positions.
        mListdata.add(0, "全部");
        adapter = new FilterListViewAdapter(context, datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);

        //更新数据，并且进行定位
        if (AuctionMainActivity.isFirstAuction()) {
            AuctionMainActivity.setFirstAuction(false);
            for (int i = 0; i < datas.size(); i++) {
                if (TextUtils.equals(datas.get(i), PortUtils.getInstance(context).getPortName())) {
                    mSortBean.setPosition(i);
                    mSortBean.setValue(datas.get(i));
                    adapter.setSelectPosition(i);
                    break;
                }

            }
        }
    }

    /**
     * 解决切换品类之后，地区也被初始化了
     */
    public void setCateData(List<String> datas) {
        // A null stored value becomes "", which matches no real entry, so the selection falls back
        // to -1.
        String getDiqu = mSortBean.getValue();
        if (getDiqu == null) {
            getDiqu = "";
        }
        String getContrast_diqu = "";
        int dingwei = -1;
        boolean isDiqu = false;//用来判断是不是查询全部
        //更新数据，并且进行定位
        for (int i = 0; i < mListdata.size(); i++) {
            if (getDiqu.equals(mListdata.get(i))) {
                isDiqu = true;
                getContrast_diqu = mListdata.get(i);
                break;
            }
        }
        if (isDiqu) {
            // datas does not yet contain "全部", so the found index is shifted by one. For example,
            // a stored "B" found at index 0 of ["B", "C"] becomes position 1, which is "B" once
            // the list is rebuilt as ["全部", "B", "C"].
            for (int i = 0; i < datas.size(); i++) {
                if (TextUtils.equals(getContrast_diqu, datas.get(i))) {
                    dingwei = i + 1;
                    break;
                }

            }
        }

        //重新更新数据开始

        mListdata.clear();//清除当前的数据
        // The contents are replaced in place, so mListdata keeps the same list object as before.
        mListdata.addAll(datas);//加新的数据；
        mListdata.add(0, "全部");

        mSortBean.setPosition(dingwei);
        adapter.setSelectPosition(dingwei);
        if (dingwei >= 0) {
            mSortBean.setValue(getContrast_diqu);
        } else {
            mSortBean.setValue("");
        }


        adapter.notifyDataSetChanged();

        // The listener is notified even when the selection did not change. It must already be set,
        // because it is called without a null check.
        mOnSelectValueListener.onSelectChanged(mSortBean);

    }


    /**
     * 设置初始化数据及判断是否多选
     *
     * @param datas    数据源
     * @param multiple true:多选
     */
    public void setData(List<String> datas, boolean multiple) {
        this.mListdata = datas;
        mListdata.add(0, "全部");
        adapter = new FilterListViewAdapter(context, datas, multiple);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
        mSortBean.setPosition(position);
        // Position 0 is the "全部" entry. It is stored as an empty value rather than its text, the
        // same as after a reset.
        if (position == 0) {
            mSortBean.setValue("");
        } else {
            mSortBean.setValue(mListdata.get(position));
        }
        // Requires setFilterStatusListener to have been called first, since the listener is used
        // without a null check.
        mOnSelectValueListener.onSelectChanged(mSortBean);
        ManagerLog.i("--------listview select = " + adapter.getItem(position));
    }


    public interface OnSelectValueListener {
        void onSelectChanged(SortBean bean);
    }

    public void setFilterStatusListener(OnSelectValueListener listener) {

        this.mOnSelectValueListener = listener;

    }

}
