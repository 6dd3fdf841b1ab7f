/*
 * Subclass of HomeBannerView that inflates layout_homebanner into itself on onFinishInflate and
 * then binds its viewPager and indicator fields through onViewChanged. build makes an instance
 * from code and triggers that same step.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeBannerView_
    extends HomeBannerView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated a second time if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomeBannerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creation from code: no XML inflater will call onFinishInflate, so build calls it to have
     * the children bound on return.
     */
    public static HomeBannerView build(Context context, AttributeSet attrs) {
        HomeBannerView_ instance = new HomeBannerView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_homebanner, this);
            // Fields are bound right after inflation and before super.onFinishInflate, so the
            // parent's override already sees them.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is current only while registering; the previous one is restored, so
        // the registration does not reach an enclosing component's notifier.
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
        this.viewPager = ((AutoScrollViewPager) hasViews.internalFindViewById(R.id.viewPager));
        this.indicator = ((CirclePageIndicator) hasViews.internalFindViewById(R.id.indicator));
    }
}
