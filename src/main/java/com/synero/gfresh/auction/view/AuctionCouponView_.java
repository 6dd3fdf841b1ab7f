/*
 * Inflates layout_auction_coupon into this subclass and connects the three close targets to
 * AuctionCouponView's click methods. The constructor registers the view as a view-change listener.
 * onFinishInflate, called by the framework or by build, inflates once and fires onViewChanged,
 * which sets the listeners and then calls afterView.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionCouponView_
        extends AuctionCouponView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * You should check that context is an instance of {@link Activity} before
     * casting to {@link Activity}
     */
    public AuctionCouponView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Used when creating the view in code: calling onFinishInflate directly performs the inflation
     * and binding that XML inflation would otherwise trigger.
     */
    public static AuctionCouponView build(Context context, AttributeSet attrs) {
        AuctionCouponView_ instance = new AuctionCouponView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate call, such as one after build, from inflating
        // the layout again and adding duplicate children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_auction_coupon, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's own notifier only while registering, so the listener goes to
        // onViewChangedNotifier_ and the notifier that was current before is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View layout_close1 = hasViews.internalFindViewById(R.id.layout_close1);
        View layout_close2 = hasViews.internalFindViewById(R.id.layout_close2);
        View layout_close3 = hasViews.internalFindViewById(R.id.layout_close3);
        // Each target may be missing from the layout, so a listener is set only when the lookup
        // found one.
        if (layout_close1 != null) {
            layout_close1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionCouponView_.this.layout_close1();
                }
            });
        }
        if (layout_close2 != null) {
            layout_close2.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionCouponView_.this.layout_close2();
                }
            });
        }
        if (layout_close3 != null) {
            layout_close3.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionCouponView_.this.layout_close3();
                }
            });
        }
        // afterView runs last, after all listeners are set, so the panel is hidden only once
        // binding is complete.
        afterView();
    }
}
