/*
 * Supplies the view binding for AuctionVersionChangeView through the AndroidAnnotations runtime:
 * it inflates layout_auction_change_view, looks up the two text views and connects their clicks to
 * the parent's handlers. Construction registers this object with its own OnViewChangedNotifier.
 * onFinishInflate inflates once and fires that notifier, and onViewChanged then does the lookups.
 * build creates an instance in code and runs onFinishInflate itself.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuctionVersionChangeView_
        extends AuctionVersionChangeView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice, because onFinishInflate can be reached both from build and
     * from the framework when this view comes from XML.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AuctionVersionChangeView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static AuctionVersionChangeView build(Context context, AttributeSet attrs) {
        AuctionVersionChangeView_ instance = new AuctionVersionChangeView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_auction_change_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Sits outside the guard, so the parent's onFinishInflate runs on every call.
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes through a static current notifier. It is swapped to this instance's
        // notifier and restored right after, so other views being built are unaffected.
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
        tv_new_auction = (TextView) hasViews.internalFindViewById(R.id.tv_new_auction);
        tv_old_auction = (TextView) hasViews.internalFindViewById(R.id.tv_old_auction);
        // The null checks let the layout omit either view without a crash. A missing view's
        // handler is simply never wired.
        if (tv_new_auction != null) {
            tv_new_auction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AuctionVersionChangeView_.this.tv_new_auction();
                }
            });
        }
        if (tv_old_auction != null) {
            tv_old_auction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AuctionVersionChangeView_.this.tv_old_auction();
                }
            });
        }
    }

}
