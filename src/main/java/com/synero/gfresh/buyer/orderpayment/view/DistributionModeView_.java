/*
 * Subclass that inflates layout_distribution_mode_item, binds tv_cityname, tv_money and
 * layout_add, and routes taps on the view with id layout_select to layout_select(). The
 * constructor registers the instance with its own notifier. The first onFinishInflate inflates the
 * layout and triggers binding, after which afterView runs.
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

public final class DistributionModeView_ extends DistributionModeView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when onFinishInflate runs again after build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DistributionModeView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Needed when the view is created in code, as DistributionModeView's callers can do, because
     * only XML inflation triggers onFinishInflate automatically.
     */
    public static DistributionModeView build(Context context, AttributeSet attrs) {
        DistributionModeView_ instance = new DistributionModeView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_distribution_mode_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this instance's notifier; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tv_cityname = ((TextView) hasViews.internalFindViewById(R.id.tv_cityname));
        tv_money = ((TextView) hasViews.internalFindViewById(R.id.tv_money));
        layout_add = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_add));
        {
            // The layout_select view is looked up only to attach the listener; if the layout lacks
            // it, no click handler is set.
            View view = hasViews.internalFindViewById(R.id.layout_select);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    public void onClick(View view) {
                        layout_select();
                    }

                }
                );
            }
        }
        afterView();
    }

}
