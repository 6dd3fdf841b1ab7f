/*
 * A single payment row showing a price and a date. It has only a Context constructor, so
 * build(context) is the way to make one in code; it inflates layout_orderdetail_paylist_item into
 * itself on the first onFinishInflate and binds tv_price and tv_date through its notifier.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailPayListItemView_
    extends OrderDetailPayListItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailPayListItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Calls onFinishInflate by hand because a view made with new is never inflated from XML;
     * without this call both text views stay null.
     */
    public static OrderDetailPayListItemView build(Context context) {
        OrderDetailPayListItemView_ instance = new OrderDetailPayListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates, so the row's children are never added twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_paylist_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registering while its own notifier is current ties this row only to its own inflation,
        // not to the screen's.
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
        tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        tv_date = ((TextView) hasViews.internalFindViewById(R.id.tv_date));
    }

}
