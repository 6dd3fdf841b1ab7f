/*
 * Inflates layout_cashier_confirm_submission into the submission bar, binds its children by id and
 * wires the two buttons to their click methods. The constructor registers this instance with its
 * own notifier. onFinishInflate inflates once, and the notifier then calls onViewChanged, which
 * sets the fields, attaches the click listeners and finally calls afterView. build creates the
 * view in code and forces that inflation step.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmSubmissionView_ extends ConfirmSubmissionView implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is reached from both build
     * and the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ConfirmSubmissionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Without the onFinishInflate call here, a view created in code would have no children and
     * null fields.
     */
    public static ConfirmSubmissionView build(Context context, AttributeSet attrs) {
        ConfirmSubmissionView_ instance = new ConfirmSubmissionView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_cashier_confirm_submission, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier while registering, then restores the previous one so
        // other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type must match the view declared for the id.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_time = (TextView) hasViews.internalFindViewById(R.id.tv_time);
        tv_sure = (TextView) hasViews.internalFindViewById(R.id.tv_sure);
        layout_sure_pay = (LinearLayout) hasViews.internalFindViewById(R.id.layout_sure_pay);
        layout_batches_pay = (LinearLayout) hasViews.internalFindViewById(R.id.layout_batches_pay);
        // Listeners are attached only when the layout contains the view. Each one forwards to the
        // matching ConfirmSubmissionView method, which applies the click throttle.
        if (layout_sure_pay != null) {
            layout_sure_pay.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ConfirmSubmissionView_.this.layout_sure_pay();
                }

            });
        }

        if (layout_batches_pay != null) {
            layout_batches_pay.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ConfirmSubmissionView_.this.layout_batches_pay();
                }

            });
        }
        // Runs last, once every field and click listener is in place.
        afterView();
    }

}
