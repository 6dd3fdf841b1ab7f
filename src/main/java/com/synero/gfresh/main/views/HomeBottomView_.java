/*
 * Binds HomeBottomView to layout_homebottom. Construction registers the instance with its own
 * OnViewChangedNotifier, and onFinishInflate inflates the layout once and fires that notifier.
 * onViewChanged then finds the three RelativeLayouts, three ImageViews and the grid, routes taps
 * on the images to clickRx, clickRq and clickGood, and calls afterView to size the images. build
 * performs the same steps for views created in code.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.views.GridViewInScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeBottomView_ extends HomeBottomView implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that any later call skips inflating and binding again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomeBottomView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * The returned view is already inflated and bound, so initHomeBottom can be called on it at
     * once.
     */
    public static HomeBottomView build(Context context, AttributeSet attrs) {
        HomeBottomView_ instance = new HomeBottomView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_homebottom, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this notifier as current just long enough for registerOnViewChangedListener to
        // reach it, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // internalFindViewById casts without checking, so a view of a different class under one of
        // these IDs throws ClassCastException here.
        layout_rx = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_rx));
        layout_rq = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_rq));
        layout_good = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_good));
        img_rx = ((ImageView) hasViews.internalFindViewById(R.id.img_rx));
        img_good = ((ImageView) hasViews.internalFindViewById(R.id.img_good));
        img_rq = ((ImageView) hasViews.internalFindViewById(R.id.img_rq));
        mGridViewNewPro = ((GridViewInScrollView) hasViews.internalFindViewById(R.id.mGridViewNewPro));
        // Each listener is attached only when the layout contains that image.
        if (img_rx != null) {
            img_rx.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeBottomView_.this.clickRx();
                }

            }
            );
        }
        if (img_rq != null) {
            img_rq.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeBottomView_.this.clickRq();
                }

            }
            );
        }
        if (img_good != null) {
            img_good.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeBottomView_.this.clickGood();
                }

            }
            );
        }
        // afterView reads img_rx, img_rq and img_good, so it must follow the lookups above.
        afterView();
    }

}
