/*
 * Builds ReceiptAddressView in code: it inflates layout_receipt_address into the view, binds the
 * annotated fields by resource id, and links the address row's click to layout_address(). The
 * constructor registers the view with its own OnViewChangedNotifier. Inflation in onFinishInflate
 * then triggers onViewChanged, which binds the views and ends with afterView.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReceiptAddressView_
        extends ReceiptAddressView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards inflation so that a later onFinishInflate call, from build or from the framework,
     * does not inflate the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Calls onFinishInflate itself because a view made in code gets no inflation callback; without
     * it every bound field stays null.
     */
    public static ReceiptAddressView build(Context context,
                                           AttributeSet attrs) {
        ReceiptAddressView_ instance = new ReceiptAddressView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public ReceiptAddressView_(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_receipt_address, this);
            // Notifying after inflate means the ids can be resolved when onViewChanged runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this view's notifier just long enough to register the listener on it, then restores
     * the previous notifier so other views' registrations are not affected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are bound by id lookup; any id missing from the layout leaves its field null.
        tv_username = (TextView) hasViews.internalFindViewById(R.id.tv_username);
        tv_phone = (TextView) hasViews.internalFindViewById(R.id.tv_phone);
        tv_address = (TextView) hasViews.internalFindViewById(R.id.tv_address);
        tv_address_detail = (TextView) hasViews.internalFindViewById(R.id.tv_address_detail);
        layout_address = (LinearLayout) hasViews.internalFindViewById(R.id.layout_address);
        lin_nodata = (LinearLayout) hasViews.internalFindViewById(R.id.lin_nodata);
        lin_data = (LinearLayout) hasViews.internalFindViewById(R.id.lin_data);
        lin_userinfo = (LinearLayout) hasViews.internalFindViewById(R.id.lin_userinfo);
        // The click is wired only when the row exists in the layout, so a layout without it binds
        // without failing.
        if (layout_address != null) {
            layout_address.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    layout_address();
                }
            });
        }
        afterView();
    }

}
