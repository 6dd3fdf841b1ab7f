/*
 * Extends MallFilterView so that it inflates layout_mall_filter into itself, binds the two filter
 * scroll fields, and hands control to afterView. Registration happens in the constructor. The
 * inflate, notify and bind sequence runs when onFinishInflate is first called, either from XML
 * inflation or from build.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.view.FilterScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MallFilterView_
    extends MallFilterView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first onFinishInflate call, so later calls skip inflation and binding and only
     * reach the parent.
     */
    private boolean alreadyInflated_ = false;

    public MallFilterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Returns an instance that is already inflated and bound. Code-created views never get an
     * XML-driven onFinishInflate, so this call supplies it.
     */
    public static MallFilterView build(Context context, AttributeSet attrs) {
        MallFilterView_ instance = new MallFilterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_mall_filter, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The swap and restore pair scopes the registration to this view's notifier and leaves
        // whatever notifier was current before untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        filter_scroll = ((FilterScrollView) hasViews.internalFindViewById(R.id.filter_scroll));
        // filter_scroll_detail is cast to MallFilterScrollView and filter_scroll to
        // FilterScrollView. A layout view of another type fails here with ClassCastException.
        filter_scroll_detail = ((MallFilterScrollView) hasViews.internalFindViewById(R.id.filter_scroll_detail));
        afterView();
    }

}
