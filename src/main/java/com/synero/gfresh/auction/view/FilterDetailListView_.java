/*
 * Subclass of FilterDetailListView that inflates R.layout.layout_filter_listview into itself on
 * the first onFinishInflate, then notifies its private notifier, whose listener is this view. As a
 * result onViewChanged assigns the listview field before super.onFinishInflate continues. The
 * constructor registers that listener; build creates the view in code and runs onFinishInflate
 * itself.
 */
package com.synero.gfresh.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FilterDetailListView_
    extends FilterDetailListView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes the inflation and the listview binding happen once per instance.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FilterDetailListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static FilterDetailListView build(Context context, AttributeSet attrs) {
        FilterDetailListView_ instance = new FilterDetailListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_filter_listview, this);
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
        // The id is looked up inside this view only. If the layout lacks it, listview stays null,
        // and a view there that is not a ListView fails the cast.
        listview = ((android.widget.ListView) hasViews.internalFindViewById(R.id.listview));
    }
}
