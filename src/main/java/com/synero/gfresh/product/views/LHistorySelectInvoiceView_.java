/*
 * Inflates the selection layout into itself, binds the three LinearLayout fields, wires the two
 * option rows to linSelect1 and linSelect2, then runs afterView. Construction registers this
 * instance as a listener on its own notifier. Inflation in onFinishInflate then fires that
 * notifier, which calls onViewChanged. build is the route for code, and XML inflation reaches the
 * same steps when the framework calls onFinishInflate.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LHistorySelectInvoiceView_ extends LHistorySelectInvoiceView
        implements HasViews, OnViewChangedListener {

    /**
     * Makes any second onFinishInflate call skip inflation and binding, so the layout is never
     * added twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LHistorySelectInvoiceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LHistorySelectInvoiceView build(Context context, AttributeSet attrs) {
        LHistorySelectInvoiceView_ instance = new LHistorySelectInvoiceView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_lhistoryselect_invoiceview, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current notifier sits in a static slot. It is swapped for this instance's notifier
        // only for the registration and then restored, which keeps this view's listener apart from
        // other views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        main_linear_bar = (LinearLayout) hasViews.internalFindViewById(R.id.main_linear_bar);
        LinSelect1 = (LinearLayout) hasViews.internalFindViewById(R.id.LinSelect1);
        LinSelect2 = (LinearLayout) hasViews.internalFindViewById(R.id.LinSelect2);
        // These null checks let a layout without either row load without a crash, and afterView
        // still runs.
        if (LinSelect1 != null) {
            LinSelect1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    LHistorySelectInvoiceView_.this.linSelect1();
                }

            });
        }
        if (LinSelect2 != null) {
            LinSelect2.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    LHistorySelectInvoiceView_.this.linSelect2();
                }

            });
        }
        afterView();
    }

}
