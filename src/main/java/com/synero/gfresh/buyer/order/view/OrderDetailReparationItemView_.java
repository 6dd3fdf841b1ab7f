/*
 * Binds the four text views that OrderDetailReparationItemView declares through
 * AndroidAnnotations. Both constructors register this instance with its own notifier. Both build
 * methods construct an instance and call onFinishInflate, which inflates the item layout into this
 * view once and triggers onViewChanged to assign the fields. init on the base class must only be
 * called after that binding.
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

public final class OrderDetailReparationItemView_
    extends OrderDetailReparationItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a second onFinishInflate from inflating the layout again and adding duplicate
     * children.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailReparationItemView_(Context context) {
        super(context);
        init_();
    }

    public OrderDetailReparationItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For rows created in code without XML attributes. The framework does not inflate these, so
     * inflation happens here.
     */
    public static OrderDetailReparationItemView build(Context context) {
        OrderDetailReparationItemView_ instance = new OrderDetailReparationItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_reparation_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current only long enough to register the listener, then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Works like the one-argument build, but passes the attributes on to the two-argument
     * constructor.
     */
    public static OrderDetailReparationItemView build(Context context, AttributeSet attrs) {
        OrderDetailReparationItemView_ instance = new OrderDetailReparationItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_left = ((TextView) hasViews.internalFindViewById(R.id.tv_left));
        tv_left_price = ((TextView) hasViews.internalFindViewById(R.id.tv_left_price));
        tv_right = ((TextView) hasViews.internalFindViewById(R.id.tv_right));
        tv_right_price = ((TextView) hasViews.internalFindViewById(R.id.tv_right_price));
    }

}
