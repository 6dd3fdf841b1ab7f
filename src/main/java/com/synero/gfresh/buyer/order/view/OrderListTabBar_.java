/*
 * Tab strip of the order list: the first onFinishInflate inflates layout_order_tabbar into the
 * bar, and the notifier then runs onViewChanged, which binds the five OrderListTabView tabs and
 * calls afterView. While constructing, the bar registers with its own notifier, swapping it in and
 * back, so this registration stays apart from the host activity's.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListTabBar_
    extends OrderListTabBar
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderListTabBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Bars created in code are ready on return; bars inflated from XML get the same setup when the
     * framework calls onFinishInflate.
     */
    public static OrderListTabBar build(Context context, AttributeSet attrs) {
        OrderListTabBar_ instance = new OrderListTabBar_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates and notifies, so afterView runs once per bar.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_order_tabbar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabview_all = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_all));
        tabview_pay = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_pay));
        tabview_send = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_send));
        tabview_get = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_get));
        tabview_comment = ((OrderListTabView) hasViews.internalFindViewById(R.id.tabview_comment));
        // Called last, once all five tabs are bound; a tab missing from the layout leaves its
        // field null at this point.
        afterView();
    }

}
