/*
 * Binds the views and click handlers that OrderDetailAssistView declares through
 * AndroidAnnotations. The constructor registers this instance with its own notifier.
 * onFinishInflate inflates the layout into this view once and fires that notifier, which calls
 * onViewChanged to fill the fields and send taps to the base class's click methods. Instances
 * created in code must come from build, so inflation happens before init is called.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.views.StarBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailAssistView_
    extends OrderDetailAssistView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so any later call skips inflation and binding.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailAssistView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OrderDetailAssistView build(Context context, AttributeSet attrs) {
        OrderDetailAssistView_ instance = new OrderDetailAssistView_(context, attrs);
        // The framework does not inflate views built in code, so this call inflates the layout and
        // binds the fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Attaches the layout's children directly to this view, then notifies, so
            // onViewChanged runs after the children exist.
            inflate(getContext(), R.layout.layout_orderdetail_assist, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier makes this instance's notifier the current one and returns the old one.
        // Registering then attaches this listener to it, and restoring the old notifier leaves
        // other views unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast. The caller's expected type must match the view actually found, or a
        // ClassCastException is thrown where the result is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        layout_comment = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_comment));
        layout_logistic = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_logistic));
        layout_rate = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_rate));
        tv_death = ((TextView) hasViews.internalFindViewById(R.id.tv_death));
        tv_shrink = ((TextView) hasViews.internalFindViewById(R.id.tv_shrink));
        tv_broken = ((TextView) hasViews.internalFindViewById(R.id.tv_broken));
        tv_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_comment));
        tv_delivery_status = ((TextView) hasViews.internalFindViewById(R.id.tv_delivery_status));
        img_comment = ((ImageView) hasViews.internalFindViewById(R.id.img_comment));
        view_rating = ((StarBarView) hasViews.internalFindViewById(R.id.view_rating));
        img_invoice = ((ImageView) hasViews.internalFindViewById(R.id.img_invoice));
        layout_invoice = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_invoice));
        lin_compensate = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_compensate));
        tv_invoice_status = ((TextView) hasViews.internalFindViewById(R.id.tv_invoice_status));
        // A click listener is set only if the layout contains the view. The handler then applies
        // the base class's own guards.
        View view_layout_logistic = hasViews.internalFindViewById(R.id.layout_logistic);
        if (view_layout_logistic!= null) {
            view_layout_logistic.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    layout_logistic();
                }

            });
        }
        View view_layout_comment = hasViews.internalFindViewById(R.id.layout_comment);
        if (view_layout_comment!= null) {
            view_layout_comment.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    layout_comment();
                }

            });
        }
    }

}
