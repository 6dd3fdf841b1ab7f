/*
 * Subclass that inflates the trace row layout into itself and fills the annotated fields of
 * LogisticsTraceListView. The constructor registers this instance as a listener on its own
 * notifier. onFinishInflate then inflates once and notifies that notifier, which calls
 * onViewChanged to look up each view by id. build creates an instance and runs that inflation at
 * once, for code that constructs the row outside an XML layout.
 */
package com.synero.gfresh.product.views;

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

public final class LogisticsTraceListView_ extends LogisticsTraceListView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes inflation and field binding happen at most once, even if onFinishInflate is called
     * again.
     */
    private boolean alreadyInflated_ = false;

    public LogisticsTraceListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LogisticsTraceListView build(Context context, AttributeSet attrs) {
        LogisticsTraceListView_ instance = new LogisticsTraceListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_logisticstracelist, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, after the fields are bound.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only while registering, then restores the previous one, so
        // the registration goes to this view's notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a wrong type fails only where the result is used.
        return ((T) findViewById(id));
    }

    /**
     * Each lookup searches this view's inflated children, and an id absent from the layout leaves
     * its field null.
     */
    public void onViewChanged(HasViews hasViews) {
        tv_typename = ((TextView) hasViews.internalFindViewById(R.id.tv_typename));
        tv_date = ((TextView) hasViews.internalFindViewById(R.id.tv_date));
        tv_wuliu = ((TextView) hasViews.internalFindViewById(R.id.tv_wuliu));
        tv_cheliang = ((TextView) hasViews.internalFindViewById(R.id.tv_cheliang));
        tv_info = ((TextView) hasViews.internalFindViewById(R.id.tv_info));
        tv_info_right = ((TextView) hasViews.internalFindViewById(R.id.tv_info_right));
        lin_wuliu = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_wuliu));
        lin_info = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_info));
        line1 = hasViews.internalFindViewById(R.id.line1);
        line2 = hasViews.internalFindViewById(R.id.line2);
        line3 = hasViews.internalFindViewById(R.id.line3);
        iv_logistic = ((ImageView) hasViews.internalFindViewById(R.id.iv_logistic));
    }

}
