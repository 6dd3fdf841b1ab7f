/*
 * Concrete coupon selector that inflates layout_mine_couponselect_view into itself. The
 * constructor hooks this instance to a private notifier through init_. The first onFinishInflate,
 * whether from build or from XML inflation, inflates the layout and fires the notifier.
 * onViewChanged then assigns the three labels, three underline views and the grid, routes label
 * taps to tv1, tv2 and tv3 in MineCouponSelectView, and ends by calling afterView.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.GridViewInScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineCouponSelectView_ extends MineCouponSelectView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so later calls skip inflation and only reach the superclass
     * callback.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MineCouponSelectView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Builds the selector without XML; calling onFinishInflate here is what creates and binds the
     * children.
     */
    public static MineCouponSelectView build(Context context, AttributeSet attrs) {
        MineCouponSelectView_ instance = new MineCouponSelectView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_mine_couponselect_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only for the registration, then restores the previous one
        // so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv1 = (TextView) hasViews.internalFindViewById(R.id.tv1);
        tv2 = (TextView) hasViews.internalFindViewById(R.id.tv2);
        tv3 = (TextView) hasViews.internalFindViewById(R.id.tv3);
        // The underline children are used as plain View objects, so no cast is applied.
        view1 = hasViews.internalFindViewById(R.id.view1);
        view2 = hasViews.internalFindViewById(R.id.view2);
        view3 = hasViews.internalFindViewById(R.id.view3);
        // The grid is only assigned; no listener is attached to it here.
        mGridViewNewPro = (GridViewInScrollView) hasViews.internalFindViewById(R.id.mGridViewNewPro);
        // A label missing from the layout gets no listener, and its tab simply cannot be tapped.
        if (tv1 != null) {
            tv1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineCouponSelectView_.this.tv1();
                }
            });
        }
        if (tv2 != null) {
            tv2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineCouponSelectView_.this.tv2();
                }
            });
        }
        if (tv3 != null) {
            tv3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineCouponSelectView_.this.tv3();
                }
            });
        }
        // Called after all bindings, so afterView can rely on the fields.
        afterView();
    }

}
