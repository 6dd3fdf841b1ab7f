/*
 * Feeds new-arrival product beans to a list in which each row is itself a
 * NewsArrivalsModelItemView that renders its bean through setData. The adapter holds the caller's
 * list by reference. init swaps that reference and redraws, while setSelectPosition stores an
 * index and redraws.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.view.NewsArrivalsModelItemView;
import com.synero.gfresh.buyer.home.view.NewsArrivalsModelItemView_;

import java.util.ArrayList;
import java.util.List;

public class NewsArrivalsModelAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomePageBean.RecommendListBean.RecommendItemListBean> mList;
    private int selectPosition=-1;

    public List<Boolean> mSelect =new ArrayList<Boolean>();

    /**
     * The list is stored, not copied, so changes the caller makes to it show up at the next
     * redraw.
     */
    public NewsArrivalsModelAdapter(Context mContext,List<HomePageBean.RecommendListBean.RecommendItemListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void init(List<HomePageBean.RecommendListBean.RecommendItemListBean>mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HomePageBean.RecommendListBean.RecommendItemListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsArrivalsModelItemView holder = null;
        //如果缓存convertView为空，则需要创建View
        if(convertView == null) {
            holder = NewsArrivalsModelItemView_.build(mContext, null);
            convertView = holder;

        }else {
            // The row view doubles as its own holder, so a recycled convertView is cast back
            // rather than looked up by tag.
            holder = (NewsArrivalsModelItemView) convertView;
        }
        holder.setData(getItem(position));
        return convertView;
    }
}
