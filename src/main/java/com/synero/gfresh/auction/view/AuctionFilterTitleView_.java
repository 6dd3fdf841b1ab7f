/*
 * Inflates layout_filter_title into this subclass, assigns the five tab TextViews of
 * AuctionFilterTitleView and routes clicks on the five tab containers to its click methods.
 * Registration happens in the constructor through init_. The first onFinishInflate, whether from
 * the framework or from build, inflates the layout and triggers onViewChanged.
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

public final class AuctionFilterTitleView_
        extends AuctionFilterTitleView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * You should check that context is an instance of {@link Activity} before
     * casting to {@link Activity}
     */
    public AuctionFilterTitleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Builds an instance in code and calls onFinishInflate itself, so the returned view already
     * holds its children and listeners.
     */
    public static AuctionFilterTitleView build(Context context, AttributeSet attrs) {
        AuctionFilterTitleView_ instance = new AuctionFilterTitleView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating twice when onFinishInflate runs more than once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_filter_title, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is this view's own only during registration. The previous
        // one is restored right after, so other views keep registering with theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Unchecked cast: the caller's T decides the returned type, so a wrong type fails with
     * ClassCastException at the point of use.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The TextView fields are assigned before the listeners so that setFilterTitle finds them
        // once inflation is done; a missing id leaves the field null.
        tv_area = (TextView) hasViews.internalFindViewById(R.id.tv_area);
        tv_brand = (TextView) hasViews.internalFindViewById(R.id.tv_brand);
        tv_exarea = (TextView) hasViews.internalFindViewById(R.id.tv_exarea);
        tv_date = (TextView) hasViews.internalFindViewById(R.id.tv_date);
        tv_spec = (TextView) hasViews.internalFindViewById(R.id.tv_spec);
        View layout_area = hasViews.internalFindViewById(R.id.layout_area);
        View layout_brand = hasViews.internalFindViewById(R.id.layout_brand);
        View layout_exarea = hasViews.internalFindViewById(R.id.layout_exarea);
        View layout_date = hasViews.internalFindViewById(R.id.layout_date);
        View layout_spec = hasViews.internalFindViewById(R.id.layout_spec);
        // The containers are looked up separately from the TextViews. Each listener is set only if
        // its container exists, and it calls the parent's method of the same name.
        if (layout_area != null) {
            layout_area.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionFilterTitleView_.this.layout_area();
                }
            });
        }
        if (layout_brand != null) {
            layout_brand.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionFilterTitleView_.this.layout_brand();
                }
            });
        }
        if (layout_exarea != null) {
            layout_exarea.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionFilterTitleView_.this.layout_exarea();
                }
            });
        }
        if (layout_date != null) {
            layout_date.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionFilterTitleView_.this.layout_date();
                }
            });
        }
        if (layout_spec != null) {
            layout_spec.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    AuctionFilterTitleView_.this.layout_spec();
                }
            });
        }
    }
}
