/*
 * Inflates the invoice-select layout into the view, binds the three annotated child views and
 * sends taps on the address row to layout_invoce_address(). build() is the entry point: it
 * constructs the view and calls onFinishInflate() directly, so the fields are bound before any
 * init() call.
 */
package com.synero.gfresh.order.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderPayInvoiceSelectView_
    extends OrderPayInvoiceSelectView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first inflation, so a repeated onFinishInflate call neither inflates the layout
     * again nor rebinds the views; super.onFinishInflate() still runs every time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderPayInvoiceSelectView_(Context context) {
        super(context);
        init_();
    }

    public static OrderPayInvoiceSelectView build(Context context) {
        OrderPayInvoiceSelectView_ instance = new OrderPayInvoiceSelectView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_order_pay_invoice_select, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this view's notifier so that the registration lands on it, then restores the
     * previous notifier so that other views being set up are unaffected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return  ((T) findViewById(id));
    }

    /**
     * Runs once after inflation; the click listener is attached only when the address row exists
     * in the layout.
     */
    public void onViewChanged(HasViews hasViews) {
        tv_invoice_address = ((TextView) hasViews.internalFindViewById(R.id.tv_invoice_address));
        layout_invoce_address = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_invoce_address));
        tgbtn_isused_invoice = ((ToggleButton) hasViews.internalFindViewById(R.id.tgbtn_isused_invoice));
        if (layout_invoce_address!= null) {
            layout_invoce_address.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    OrderPayInvoiceSelectView_.this.layout_invoce_address();
                }
            });
        }
    }

}
