/*
 * Adapter that renders each search-result DataBean through a GProductInformationView, passing the
 * current keyword and second value to every row. setKeyWord and setSecond only store values, so
 * rows already on screen change only when the list view asks for them again.
 */
package com.synero.gfresh.buyer.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.buyer.search.response.SearchResultResponse;

import java.util.List;

/**
 * 搜索结果：商品名中的关键字高亮，预售商品显示倒计时
 */
public class SeachResultsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchResultResponse.DataBean> mList;
    private String keyWord;
    /**
     * Starts at 0 until setSecond is called. The same value goes to every row's setData and
     * setCountDown.
     */
    private long second = 0;

    public SeachResultsListAdapter(Context context, List<SearchResultResponse.DataBean> list) {
        mContext = context;
        mList = list;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SearchResultResponse.DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GProductInformationView v;
        // The recycled view is reused only if it is a GProductInformationView; null or any other
        // type gets a new one.
        if (convertView instanceof GProductInformationView) {
            v = (GProductInformationView) convertView;
        } else {
            v = new GProductInformationView(mContext, null);
        }
        v.setKeyWord(keyWord);
        // The second argument is true only for the final row: with 5 items, only position 4 passes
        // true.
        v.setData(mList.get(position), mList.size() - 1 == position, second, 0);
        v.setCountDown(mList.get(position), second);
        return v;
    }
}
