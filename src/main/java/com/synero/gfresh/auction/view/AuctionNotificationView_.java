/*
 * Subclass of AuctionNotificationView that inflates R.layout.layout_auction_notification into
 * itself on the first onFinishInflate, then notifies its own notifier, whose listener is this
 * view. onViewChanged then fills the four LinearLayout fields declared in the parent class before
 * super.onFinishInflate runs, so the parent's code there can use them. build is the entry point
 * for views created in code; XML inflation calls onFinishInflate itself.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionNotificationView_
    extends AuctionNotificationView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AuctionNotificationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static AuctionNotificationView build(Context context, AttributeSet attrs) {
        AuctionNotificationView_ instance = new AuctionNotificationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_auction_notification, this);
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
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById, so only this view's inflated subtree is
        // searched. An id missing from the layout leaves its field null, and a view of another
        // type throws ClassCastException.
        layout_put_money = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.layout_put_money));
        layout_stock = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.layout_stock));
        layout_top_auction_money = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.layout_top_auction_money));
        layout_spec_money = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.layout_spec_money));
    }
}
