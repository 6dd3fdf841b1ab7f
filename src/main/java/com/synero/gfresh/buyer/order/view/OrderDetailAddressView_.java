/*
 * Fills an address card from its layout. The constructor registers the view with its own notifier.
 * onFinishInflate inflates layout_orderdetail_address into the view once and fires the notifier,
 * so onViewChanged binds the name, phone, address and detail text views. Use build for instances
 * made in code, since it calls the onFinishInflate that XML inflation would otherwise trigger.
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

public final class OrderDetailAddressView_
    extends OrderDetailAddressView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against a second inflation when onFinishInflate is called both by build and again
     * later; the super call still runs every time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailAddressView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OrderDetailAddressView build(Context context, AttributeSet attrs) {
        OrderDetailAddressView_ instance = new OrderDetailAddressView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_address, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The swap makes registerOnViewChangedListener add this view to its own notifier rather
        // than to whichever one is current; the old one is put back so an enclosing activity's
        // setup goes on unaffected.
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
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_phone = ((TextView) hasViews.internalFindViewById(R.id.tv_phone));
        tv_address = ((TextView) hasViews.internalFindViewById(R.id.tv_address));
        tv_address_detail = ((TextView) hasViews.internalFindViewById(R.id.tv_address_detail));
    }

}
