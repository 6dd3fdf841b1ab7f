/*
 * Inflates layout_filter into this subclass, assigns tv_filter, tv_reset and tv_filter_type, and
 * sends clicks on the first two to AuctionFilterView's tv_filter and tv_reset methods. The
 * constructor registers the view for view-change callbacks, and the first onFinishInflate inflates
 * the layout and fires them.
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

public final class AuctionFilterView_
        extends AuctionFilterView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * You should check that context is an instance of {@link Activity} before
     * casting to {@link Activity}
     */
    public AuctionFilterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate right away, so a view made in code is inflated and wired before it is
     * returned.
     */
    public static AuctionFilterView build(Context context, AttributeSet attrs) {
        AuctionFilterView_ instance = new AuctionFilterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Set before inflating, so a repeated onFinishInflate does nothing but pass on to the
        // parent.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_filter, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration temporarily replaces the static current notifier, then puts the previous
        // one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_filter = (TextView) hasViews.internalFindViewById(R.id.tv_filter);
        tv_reset = (TextView) hasViews.internalFindViewById(R.id.tv_reset);
        tv_filter_type = (TextView) hasViews.internalFindViewById(R.id.tv_filter_type);
        // tv_filter_type is only assigned and gets no click listener.
        if (tv_filter != null) {
            tv_filter.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionFilterView_.this.tv_filter();
                }
            });
        }
        if (tv_reset != null) {
            tv_reset.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionFilterView_.this.tv_reset();
                }
            });
        }
    }
}
