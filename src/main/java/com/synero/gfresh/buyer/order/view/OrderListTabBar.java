/*
 * Holds the five order-filter tabs and keeps one highlighted. On setup each tab gets its label,
 * its index in tabList order (0 to 4) and this bar as its listener, and index 0 starts selected. A
 * tap comes back through onSelect, which re-highlights every tab and then passes the index to the
 * listener set from outside. setDeafultSelect only moves the highlight and does not pass the index
 * on.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.view.OrderListTabView.OnSelectOrderListTabListener;
import com.synero.gfresh.response.OrderNumResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_order_tabbar)
public class OrderListTabBar extends BaseLinearLayout implements OrderListTabView.OnSelectOrderListTabListener {
    @ViewById
    OrderListTabView tabview_all, tabview_pay, tabview_send, tabview_get, tabview_comment;
    private List<OrderListTabView> tabList = new ArrayList<>();
    private OnSelectOrderListTabListener onSelectOrderListTabListener;

    public OrderListTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        init();
    }

    private void init() {
        tabview_all.setName("全部订单");
        tabview_pay.setName("待付款");
        tabview_send.setName("待发货");
        tabview_get.setName("待收货");
        tabview_comment.setName("待评价");
        tabList.add(tabview_all);
        tabList.add(tabview_pay);
        tabList.add(tabview_send);
        tabList.add(tabview_get);
        tabList.add(tabview_comment);
        // The indexes given here are the positions the outer listener receives, so reordering
        // tabList changes what each position means.
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).init(i);
            tabList.get(i).setOnSelectOrderListTabListener(this);
            tabList.get(i).isSelect(0);
        }

    }

    /**
     * Only the four status tabs get counts; the all-orders tab never shows one. A null response
     * leaves every badge as it was.
     */
    public void setTabNumber(OrderNumResponse item) {
        if (item != null) {
            tabview_pay.setNumber(item.getData().getDFKCount());
            tabview_send.setNumber(item.getData().getDFHCount());
            tabview_get.setNumber(item.getData().getDSHCount());
            tabview_comment.setNumber(item.getData().getDPJCount());
        }
    }

    public void setDeafultSelect(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).isSelect(position);
        }
    }

    @Override
    public void onSelect(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).isSelect(position);
        }
        // The outer listener is optional. With none set, a tap still moves the highlight.
        if (onSelectOrderListTabListener != null) {
            onSelectOrderListTabListener.onSelect(position);
        }
    }

    public OnSelectOrderListTabListener getOnSelectOrderListTabListener() {
        return onSelectOrderListTabListener;
    }

    public void setOnSelectOrderListTabListener(OnSelectOrderListTabListener onSelectOrderListTabListener) {
        this.onSelectOrderListTabListener = onSelectOrderListTabListener;
    }
}
