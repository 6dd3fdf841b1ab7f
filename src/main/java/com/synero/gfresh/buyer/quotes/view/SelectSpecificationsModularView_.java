/*
 * Custom view for picking specifications: it inflates view_selectspecification_modular into
 * itself, binds the pack and product specification views, and then calls afterView. A notifier
 * owned by the instance holds onViewChanged from the constructor on. onFinishInflate fires it once
 * after inflating, and build creates the view in code and triggers the same step.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.views.PackSpecView;
import com.synero.gfresh.buyer.productdetail.views.ProductSpecView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectSpecificationsModularView_ extends SelectSpecificationsModularView
    implements HasViews, OnViewChangedListener
{

    /**
     * Becomes true on the first onFinishInflate, so repeated calls never add a second copy of the
     * layout.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectSpecificationsModularView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectSpecificationsModularView build(Context context, AttributeSet attrs) {
        SelectSpecificationsModularView_ instance = new SelectSpecificationsModularView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_selectspecification_modular, this);
            // Fires onViewChanged, which assigns layout_packspec and layout_prospec; both are null
            // until then.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        layout_packspec = ((PackSpecView) hasViews.internalFindViewById(R.id.layout_packspec));
        layout_prospec = ((ProductSpecView) hasViews.internalFindViewById(R.id.layout_prospec));
        // Runs after both spec views are bound, so it can use them when the layout contains them.
        afterView();
    }

}
