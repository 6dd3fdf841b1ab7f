/*
 * Builds a working NotificationPhoneView. It inflates layout_payment_notification_phone once,
 * binds tv_phone and img_select, and sends taps on layout_notice_phone to the click handler, then
 * calls afterView. Both build and layout inflation reach onFinishInflate, where this happens.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationPhoneView_ extends NotificationPhoneView
        implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation if onFinishInflate runs both from build and from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NotificationPhoneView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static NotificationPhoneView build(Context context, AttributeSet attrs) {
        NotificationPhoneView_ instance = new NotificationPhoneView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_notification_phone, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this view with its own notifier by swapping it in briefly and restoring the
        // previous one afterwards.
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
        tv_phone = (TextView) hasViews.internalFindViewById(R.id.tv_phone);
        img_select = (ImageView) hasViews.internalFindViewById(R.id.img_select);
        // The clickable row has no field, so it is looked up here only to attach its listener.
        View view_layout_notice_phone = hasViews.internalFindViewById(R.id.layout_notice_phone);
        if (view_layout_notice_phone != null) {
            view_layout_notice_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotificationPhoneView_.this.layout_notice_phone();
                }
            });
        }
        // Runs after every field is bound, so afterView may use them.
        afterView();
    }

}
