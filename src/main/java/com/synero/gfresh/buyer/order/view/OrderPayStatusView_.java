/*
 * Extends OrderPayStatusView by inflating layout_orderlist_pay_status into itself once, binding
 * the layout's text views, buttons and container into the parent's fields, and sending the three
 * button clicks to the parent's tv_delete, tv_cancel and tv_pay methods. Each constructor
 * registers this view with its own OnViewChangedNotifier. onFinishInflate then inflates and fires
 * that notifier, which calls onViewChanged to do the binding. The static build methods call
 * onFinishInflate themselves, because a view created in code is not inflated from XML and would
 * otherwise keep null fields.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderPayStatusView_
        extends OrderPayStatusView
        implements HasViews, OnViewChangedListener {
    /**
     * Set by the first onFinishInflate, so any later call skips inflation and binding and only
     * reaches the superclass.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Notifier owned by this instance; init_ registers this view on it and onFinishInflate fires
     * it after inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderPayStatusView_(Context context) {
        super(context);
        init_();
    }

    public OrderPayStatusView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate directly, because a view built in code never gets that callback, and
     * without it no child is inflated or bound.
     */
    public static OrderPayStatusView build(Context context, AttributeSet attrs) {
        OrderPayStatusView_ orderPayStatusView_ = new OrderPayStatusView_(context, attrs);
        orderPayStatusView_.onFinishInflate();
        return orderPayStatusView_;
    }

    public static OrderPayStatusView build(Context context) {
        OrderPayStatusView_ orderPayStatusView_ = new OrderPayStatusView_(context);
        orderPayStatusView_.onFinishInflate();
        return orderPayStatusView_;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Uses this view as the root, so the layout's children become its direct children; the
            // notification has to come after this so the lookups can find them.
            inflate(getContext(), R.layout.layout_orderlist_pay_status, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, including repeats that skipped inflation.
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current in a static slot.
        // The instance notifier is swapped in, this view is registered, and the previous notifier
        // is put back so other registrations stay untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked, so a view whose type does not match fails with ClassCastException at
     * the assignment in onViewChanged, not here.
     */
    public <T extends View > T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the layout leaves its field null.
        tv_qty = (TextView) hasViews.internalFindViewById(R.id.tv_qty);
        tv_price = (TextView) hasViews.internalFindViewById(R.id.tv_price);
        tv_delivery = (TextView) hasViews.internalFindViewById(R.id.tv_delivery);
        tv_time = (TextView) hasViews.internalFindViewById(R.id.tv_time);
        tv_cancel = (Button) hasViews.internalFindViewById(R.id.tv_cancel);
        tv_pay = (Button) hasViews.internalFindViewById(R.id.tv_pay);
        tv_delete = (Button) hasViews.internalFindViewById(R.id.tv_delete);
        layout_paystatus = (LinearLayout) hasViews.internalFindViewById(R.id.layout_paystatus);
        // These null checks let a button missing from the layout go without a listener instead of
        // throwing.
        if (tv_delete != null) {
            tv_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_delete();
                }
            });
        }
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_cancel();
                }
            });
        }
        if (tv_pay != null) {
            tv_pay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_pay();
                }
            });
        }
    }
}
