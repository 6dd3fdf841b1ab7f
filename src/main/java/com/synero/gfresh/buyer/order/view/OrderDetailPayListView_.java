/*
 * Container for the payment rows of an order. On the first onFinishInflate it inflates
 * layout_orderdetail_paylist into itself, and the notifier hands the view to onViewChanged, which
 * binds layout_paylist, a LinearLayout. The constructor needs an AttributeSet, which may be null
 * when the view is made through build.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailPayListView_
    extends OrderDetailPayListView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailPayListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * attrs may be null for views created in code; build inflates at once, so layout_paylist is
     * set before the view is returned.
     */
    public static OrderDetailPayListView build(Context context, AttributeSet attrs) {
        OrderDetailPayListView_ instance = new OrderDetailPayListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_paylist, this);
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
        // Null if the layout lacks this id, and any later use of layout_paylist would then fail.
        layout_paylist = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_paylist));
    }

}
