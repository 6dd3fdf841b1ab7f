/*
 * Builds a working InvoiceView. It inflates layout_payment_invoice into the view once, binds each
 * view field by id, connects the three clickable rows to their handlers and then runs afterView.
 * Instances come either from build or from layout inflation. Both paths reach onFinishInflate,
 * which triggers the binding through the notifier registered in the constructor.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoiceView_ extends InvoiceView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps inflation to one time even if onFinishInflate is reached twice, for example by build
     * and again by the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public InvoiceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static InvoiceView build(Context context, AttributeSet attrs) {
        InvoiceView_ instance = new InvoiceView_(context, attrs);
        // Calling onFinishInflate here is what inflates and binds an instance created in code
        // rather than from XML.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_invoice, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's own notifier current just long enough to register the listener, then
        // restores the previous one. This keeps the registration from reaching any other view's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong expected type fails only where the caller uses the
        // result.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lin_invoice = (LinearLayout) hasViews.internalFindViewById(R.id.lin_invoice);
        lin_invoice_info = (LinearLayout) hasViews.internalFindViewById(R.id.lin_invoice_info);
        lin_invoice_info_address = (LinearLayout) hasViews.internalFindViewById(R.id.lin_invoice_info_address);
        lin_root = (LinearLayout) hasViews.internalFindViewById(R.id.lin_root);
        img_select = (ImageView) hasViews.internalFindViewById(R.id.img_select);
        edt_actual_integral = (EditText) hasViews.internalFindViewById(R.id.edt_actual_integral);
        tv_invoice = (TextView) hasViews.internalFindViewById(R.id.tv_invoice);
        tv_invoice_address = (TextView) hasViews.internalFindViewById(R.id.tv_invoice_address);
        // A row missing from the layout simply gets no listener instead of causing an error.
        if (lin_invoice != null) {
            lin_invoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoiceView_.this.lin_invoice();
                }
            });
        }
        if (lin_invoice_info != null) {
            lin_invoice_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoiceView_.this.lin_invoice_info();
                }
            });
        }
        if (lin_invoice_info_address != null) {
            lin_invoice_info_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoiceView_.this.lin_invoice_info_address();
                }
            });
        }
        // afterView runs last so lin_invoice is already bound when its tag is set.
        afterView();
    }

}
