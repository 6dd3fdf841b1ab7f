/*
 * Subclass that inflates the submission bar layout into itself, binds its six views and sends
 * clicks on the pay button area to layout_sure_pay. The constructor registers this instance with
 * its own notifier. onFinishInflate inflates once and fires that notifier, which runs
 * onViewChanged and then afterView.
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

public final class ConfirmSubmissionView_ extends ConfirmSubmissionView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ConfirmSubmissionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creation from code: calling onFinishInflate right away makes the returned view ready
     * without waiting for a framework callback.
     */
    public static ConfirmSubmissionView build(Context context, AttributeSet attrs) {
        ConfirmSubmissionView_ instance = new ConfirmSubmissionView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Prevents a second inflation when onFinishInflate runs again after build.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_confirm_submission, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is replaced only around the registration and then restored, so this
        // view's listener goes to its own notifier and later views are unaffected.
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
        tv_sure = (TextView) hasViews.internalFindViewById(R.id.tv_sure);
        tv_need_pay = (TextView) hasViews.internalFindViewById(R.id.tv_need_pay);
        tv_daizhifu = (TextView) hasViews.internalFindViewById(R.id.tv_daizhifu);
        tv_time = (TextView) hasViews.internalFindViewById(R.id.tv_time);
        tv_top_message = (TextView) hasViews.internalFindViewById(R.id.tv_top_message);
        lin_top_message = (LinearLayout) hasViews.internalFindViewById(R.id.lin_top_message);
        View view_layout_sure_pay = hasViews.internalFindViewById(R.id.layout_sure_pay);
        // No click listener is attached if the layout lacks the layout_sure_pay id.
        if (view_layout_sure_pay != null) {
            view_layout_sure_pay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ConfirmSubmissionView_.this.layout_sure_pay();
                }
            });
        }
        // afterView runs last because it writes to tv_daizhifu, which must be bound first.
        afterView();
    }

}
