/*
 * Binds HomeHeaderView to layout_homeheader. Each constructor registers the instance with its own
 * OnViewChangedNotifier, and onFinishInflate inflates the layout once and fires that notifier so
 * onViewChanged assigns the five ViewById fields. Unlike the other bound views here, no click
 * listeners are set and no afterView is called; grid taps are wired later in initHomeHeader. The
 * build methods do the inflation themselves for views made in code.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.views.GridViewInScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeHeaderView_ extends HomeHeaderView implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from adding the layout's children a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomeHeaderView_(Context context) {
        super(context);
        init_();
    }

    public HomeHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static HomeHeaderView build(Context context) {
        HomeHeaderView_ instance = new HomeHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_homeheader, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Listener registration targets the current notifier, so this instance's notifier is
        // swapped in and the previous one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    public static HomeHeaderView build(Context context, AttributeSet attrs) {
        HomeHeaderView_ instance = new HomeHeaderView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // initHomeHeader and getHomeClassY dereference these fields, so they depend on this lookup
        // having run.
        layout_homeclass = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_homeclass));
        layout_banner = ((HomeBannerView) hasViews.internalFindViewById(R.id.layout_banner));
        layout_link = ((HomeLinkView) hasViews.internalFindViewById(R.id.layout_link));
        layout_bottom = ((HomeBottomView) hasViews.internalFindViewById(R.id.layout_bottom));
        mGridView = ((GridViewInScrollView) hasViews.internalFindViewById(R.id.mGridView));
    }

}
