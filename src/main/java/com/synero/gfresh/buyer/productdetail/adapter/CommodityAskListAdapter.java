/*
 * Adapter for a list of product question entries. Each entry is shown in a CommodityAskItemView
 * that is either recycled or built through CommodityAskItemView_.build.
 */
package com.synero.gfresh.buyer.productdetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.buyer.productdetail.views.CommodityAskItemView;
import com.synero.gfresh.buyer.productdetail.views.CommodityAskItemView_;

import java.util.List;

/**
 * 商品问答列表
 */
public class CommodityAskListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared by reference with the caller. getCount fails on a null list, and edits appear only
     * after notifyDataSetChanged.
     */
    private List<CommodityAskListResponse.DataBean.ListBean> list;

    public CommodityAskListAdapter(Context context, List<CommodityAskListResponse.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CommodityAskListResponse.DataBean.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommodityAskItemView itemView;
        if (convertView instanceof CommodityAskItemView) {
            itemView = (CommodityAskItemView) convertView;
        } else {
            // Built without attributes, so only the item view's defaults apply.
            itemView = CommodityAskItemView_.build(context, null);
        }
        // initData also runs on reused views, overwriting whatever entry they showed last.
        itemView.initData(list.get(position));
        return itemView;
    }
}
