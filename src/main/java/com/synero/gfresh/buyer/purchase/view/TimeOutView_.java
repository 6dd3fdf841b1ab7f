/*
 * Subclass of TimeOutView that inflates view_time_out and binds btn_more. The constructors
 * register the instance on a private notifier. The first onFinishInflate call inflates the layout
 * and fires that notifier, and onViewChanged then assigns btn_more, routes its clicks to
 * btn_more() and calls afterView. The static build methods trigger onFinishInflate themselves, so
 * instances created in code are fully bound when they are returned.
 */
package com.synero.gfresh.buyer.purchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TimeOutView_ extends TimeOutView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second onFinishInflate call from inflating view_time_out again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TimeOutView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TimeOutView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static TimeOutView build(Context context, AttributeSet attrs) {
        TimeOutView_ instance = new TimeOutView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static TimeOutView build(Context context, AttributeSet attrs, int defStyle) {
        TimeOutView_ instance = new TimeOutView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_time_out, this);
            // Delivers the view-changed event to this instance, which was registered during
            // construction.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Only this instance is registered on onViewChangedNotifier_, and the previous global
        // notifier is restored straight away.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        btn_more = hasViews.internalFindViewById(R.id.btn_more);
        // Clicks are wired only if the layout provides btn_more.
        if (btn_more!= null) {
            btn_more.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    TimeOutView_ .this.btn_more();
                }
            });
        }
        // Invoked after btn_more has been assigned.
        afterView();
    }

}
