/*
 * Subclass that supplies inflation and view binding for FilterSelectDetailView. build constructs a
 * cell and calls onFinishInflate, which inflates item_product_date and fires the notifier. The
 * notifier's onViewChanged then assigns tv_date, tv_week and view_line and wires the root click to
 * ll_root_view. Those fields stay null until then, so init on the cell must only follow build.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FilterSelectDetailView_
    extends FilterSelectDetailView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout a second time if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FilterSelectDetailView_(Context context) {
        super(context);
        init_();
    }

    public static FilterSelectDetailView build(Context context) {
        FilterSelectDetailView_ instance = new FilterSelectDetailView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_product_date, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's own notifier is swapped in only while registering, so the listener attaches
        // to this instance, and then the previous global notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        view_line = hasViews.internalFindViewById(R.id.view_line);
        tv_date = ((TextView) hasViews.internalFindViewById(R.id.tv_date));
        tv_week = ((TextView) hasViews.internalFindViewById(R.id.tv_week));
        View view_ll_root_view = hasViews.internalFindViewById(R.id.ll_root_view);
        // The click hookup is skipped when the inflated layout has no ll_root_view.
        if (view_ll_root_view!= null) {
            view_ll_root_view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    ll_root_view();
                }

            }
            );
        }
    }

}
