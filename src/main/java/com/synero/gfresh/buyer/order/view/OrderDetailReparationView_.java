/*
 * Reparation block of an order: once inflated from layout_orderdetail_reparation, it binds a
 * LinearLayout container, a price text and a divider line. The constructor registers the view with
 * a notifier of its own. onFinishInflate, called by the framework after XML inflation or by build
 * for views made in code, inflates the layout once and fires that notifier.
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

public final class OrderDetailReparationView_
    extends OrderDetailReparationView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set before inflating, so a repeated onFinishInflate call skips the inflation.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailReparationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OrderDetailReparationView build(Context context, AttributeSet attrs) {
        OrderDetailReparationView_ instance = new OrderDetailReparationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_reparation, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapped in only for the registration and restored at once, so no other view's setup is
        // routed here.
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
        layout_reparation = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_reparation));
        tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        // Bound with no cast, so a view of any type with this id fits.
        view_line = hasViews.internalFindViewById(R.id.view_line);
    }

}
