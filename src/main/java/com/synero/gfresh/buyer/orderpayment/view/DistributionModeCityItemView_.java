/*
 * Adds view binding to DistributionModeCityItemView. The layout layout_distribution_city_item is
 * inflated into the view once, tv_info is looked up, and then afterView is called. The constructor
 * registers the view with its own OnViewChangedNotifier. onFinishInflate, reached from XML
 * inflation or from build, inflates the layout and fires that notifier, which calls back
 * onViewChanged.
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

public final class DistributionModeCityItemView_
    extends DistributionModeCityItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so a later call does not inflate the layout a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DistributionModeCityItemView_(Context context, AttributeSet set) {
        super(context, set);
        init_();
    }

    /**
     * No inflater calls onFinishInflate for a view created in code, so build calls it to inflate
     * and bind before returning.
     */
    public static DistributionModeCityItemView build(Context context, AttributeSet set) {
        DistributionModeCityItemView_ instance = new DistributionModeCityItemView_(context, set);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_distribution_city_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_info = ((TextView) hasViews.internalFindViewById(R.id.tv_info));
        afterView();
    }

}
