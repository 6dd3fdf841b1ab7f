/*
 * Subclass that carries out the layout inflation and view binding declared by the annotations on
 * OrderDetailStatusView. The constructor registers this instance as a listener on its own
 * notifier. onFinishInflate inflates the layout once, and the notifier then calls onViewChanged,
 * which looks up each bound view by id.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailStatusView_ extends OrderDetailStatusView
        implements HasViews, OnViewChangedListener {

    /**
     * onFinishInflate can be reached both through build and through the framework, so this flag
     * keeps the layout from being inflated twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailStatusView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener has to be registered before any inflation, or onViewChanged would never run
        // and the bound fields would stay null.
        init_();
    }

    /**
     * A view made in code is not finished by the framework, so build calls onFinishInflate itself
     * to inflate and bind.
     */
    public static OrderDetailStatusView build(Context context, AttributeSet attrs) {
        OrderDetailStatusView_ instance = new OrderDetailStatusView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_status, this);
            // Runs onViewChanged, so the bound fields are set before init is used.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the current one so registration lands on it,
        // then restores the previous notifier so any other view under construction is unaffected.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Until this runs, every bound field is null.
        order_status1 = hasViews.internalFindViewById(R.id.order_status1);
        order_status2 = hasViews.internalFindViewById(R.id.order_status2);
        order_status3 = hasViews.internalFindViewById(R.id.order_status3);
        order_status4 = hasViews.internalFindViewById(R.id.order_status4);
        tv_status = hasViews.internalFindViewById(R.id.tv_status);
        tv_comment = hasViews.internalFindViewById(R.id.tv_comment);
    }
}
