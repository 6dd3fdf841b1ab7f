/*
 * Subclass of RatingView that inflates g_view_rating into itself once, binds ratingbar, lin_root
 * and starBar, and then calls afterView(). Two constructors and two build() factories match
 * RatingView's constructors, and each constructor registers with this instance's own notifier.
 * onFinishInflate inflates the layout and fires that notifier, and build() calls it directly for
 * views made in code.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RatingView_
        extends RatingView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RatingView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Code-only constructor; without build() or a later onFinishInflate the layout is never
     * inflated and the fields stay unbound.
     */
    public RatingView_(Context context) {
        super(context);
        init_();
    }

    public static RatingView build(Context context, AttributeSet attrs) {
        RatingView_ instance = new RatingView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static RatingView build(Context context) {
        RatingView_ instance = new RatingView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Stops the layout from being inflated a second time, which would add duplicate children
        // and call afterView() again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.g_view_rating, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps the notifier only for the registration call, then restores the previous one so
        // other views are not bound here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ratingbar = hasViews.internalFindViewById(R.id.ratingbar);
        lin_root = hasViews.internalFindViewById(R.id.lin_root);
        starBar = hasViews.internalFindViewById(R.id.starBar);
        // Called only after all three fields are assigned, so afterView() can use them.
        afterView();
    }

}
