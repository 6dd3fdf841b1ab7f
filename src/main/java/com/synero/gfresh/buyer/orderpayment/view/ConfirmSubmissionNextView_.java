/*
 * Subclass that inflates the pay-bar layout into itself, binds its two text views and sends clicks
 * on the pay bar to layout_pay_bar. Construction registers the instance with its own notifier.
 * onFinishInflate then inflates once and fires that notifier, which calls onViewChanged to bind
 * the views and then afterView.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmSubmissionNextView_ extends ConfirmSubmissionNextView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ConfirmSubmissionNextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For views made in code rather than from XML, so inflation is forced here instead of waiting
     * for the framework callback.
     */
    public static ConfirmSubmissionNextView build(Context context, AttributeSet attrs) {
        ConfirmSubmissionNextView_ instance = new ConfirmSubmissionNextView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate, such as build followed by a framework call,
        // from inflating the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_confirm_submission_next, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier only for the registration, then restores the previous
        // one so other views' bindings are not sent here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(
                onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_need_pay = (TextView) hasViews.internalFindViewById(R.id.tv_need_pay);
        tv_time = (TextView) hasViews.internalFindViewById(R.id.tv_time);
        View view_layout_pay_bar = hasViews.internalFindViewById(R.id.layout_pay_bar);
        // The click listener is attached only if the layout contains the pay bar id.
        if (view_layout_pay_bar != null) {
            view_layout_pay_bar.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ConfirmSubmissionNextView_.this.layout_pay_bar();
                }
            });
        }
        afterView();
    }

}
