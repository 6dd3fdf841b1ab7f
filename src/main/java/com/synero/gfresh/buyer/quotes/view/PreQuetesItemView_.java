/*
 * Subclass that inflates the row's layout into itself, binds its thirteen child views and wires
 * the click on the select area. The constructor registers the instance with a private notifier.
 * The first onFinishInflate inflates the layout and fires that notifier. onViewChanged looks up
 * each view by id, attaches the click listener and finally calls afterView. build constructs and
 * inflates a row in one step for use from code.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreQuetesItemView_
        extends PreQuetesItemView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first inflation, so repeated onFinishInflate calls skip inflation and rebinding.
     */
    private boolean alreadyInflated_ = false;

    public PreQuetesItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the row layout's children directly to this view.
            inflate(getContext(), R.layout.view_prequotes_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass call runs on every call, after the children exist.
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is current only during the registration; the previous one is
        // restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PreQuetesItemView build(Context context, AttributeSet attrs) {
        PreQuetesItemView_ instance = new PreQuetesItemView_(context, attrs);
        // A row created from code is not inflated from XML, so inflation and binding are started
        // here.
        instance.onFinishInflate();
        return instance;
    }

    @SuppressWarnings({ "unchecked", "TryWithIdenticalCatches" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is not checked. A mismatched type surfaces as a ClassCastException at the
        // assignment.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = (TextView) hasViews.internalFindViewById(R.id.tv_title);
        tv_info = (TextView) hasViews.internalFindViewById(R.id.tv_info);
        tv_address = (TextView) hasViews.internalFindViewById(R.id.tv_address);
        tv_send_date = (TextView) hasViews.internalFindViewById(R.id.tv_send_date);
        tv_unit_price = (TextView) hasViews.internalFindViewById(R.id.tv_unit_price);
        tv_unit = (TextView) hasViews.internalFindViewById(R.id.tv_unit);
        tv_spec_name = (TextView) hasViews.internalFindViewById(R.id.tv_spec_name);
        tv_price = (TextView) hasViews.internalFindViewById(R.id.tv_price);
        tv_packingname = (TextView) hasViews.internalFindViewById(R.id.tv_packingname);
        tv_total_money = (TextView) hasViews.internalFindViewById(R.id.tv_total_money);
        img_product = (ImageView) hasViews.internalFindViewById(R.id.img_product);
        btn_check = (ImageView) hasViews.internalFindViewById(R.id.btn_check);
        // Gets null if the id is missing, in which case setData would fail when it touches the
        // field.
        layout_select = (LinearLayout) hasViews.internalFindViewById(R.id.layout_select);
        {
            // The select area is looked up a second time, here for attaching the listener.
            View view = hasViews.internalFindViewById(R.id.layout_select);
            // When the view is absent it is skipped, and no click handling is installed.
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        layout_select();
                    }

                });
            }
        }
        // Runs only after all views are bound.
        afterView();
    }

}
