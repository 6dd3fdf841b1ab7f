/*
 * Subclass that inflates layout_orderitem into the card, assigns each child view to its field in
 * OrderListLayoutView, then calls afterView. Instances created in code go through build, which
 * calls onFinishInflate itself; for XML inflation the framework makes that call. The
 * alreadyInflated_ flag ensures the layout is added and bound only once.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListLayoutView_
    extends OrderListLayoutView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderListLayoutView_(Context context) {
        super(context);
        init_();
    }

    public OrderListLayoutView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OrderListLayoutView build(Context context, AttributeSet attrs) {
        OrderListLayoutView_ instance = new OrderListLayoutView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderitem, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped out only while this instance registers, so onViewChanged
        // is tied to this instance's own notifier. The previous global notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This cast is unchecked, so T is set by the field being assigned. If a layout id points
        // at a view of another type, the assignment fails with a ClassCastException.
        return ((T) findViewById(id));
    }

    public static OrderListLayoutView build(Context context) {
        OrderListLayoutView_ instance = new OrderListLayoutView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_ordercode = hasViews.internalFindViewById(R.id.tv_ordercode);
        tv_price = hasViews.internalFindViewById(R.id.tv_price);
        tv_status = hasViews.internalFindViewById(R.id.tv_status);
        tv_invoice = hasViews.internalFindViewById(R.id.tv_invoice);
        tv_haspay = hasViews.internalFindViewById(R.id.tv_haspay);
        layout_item = hasViews.internalFindViewById(R.id.layout_item);
        layout_invoice = hasViews.internalFindViewById(R.id.layout_invoice);
        order_pay_status = hasViews.internalFindViewById(R.id.order_pay_status);
        afterView();
    }

}
