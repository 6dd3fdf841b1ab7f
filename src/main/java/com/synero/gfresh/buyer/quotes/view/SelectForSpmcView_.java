/*
 * Custom view that fills itself from view_quotes_commodity_information and binds its title, info
 * text and product image before calling afterView. The constructor registers onViewChanged on a
 * notifier owned by the instance. onFinishInflate inflates the layout into this view once and
 * fires that notifier, and build creates the view from code.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectForSpmcView_ extends SelectForSpmcView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the children twice, since onFinishInflate may be called both by
     * build and by layout inflation.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectForSpmcView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectForSpmcView build(Context context, AttributeSet attrs) {
        SelectForSpmcView_ instance = new SelectForSpmcView_(context, attrs);
        // A view created in code gets no inflation callback, so it is called here to add the
        // children and bind the fields.
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_quotes_commodity_information, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's hook runs after the children and their bindings exist.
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
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_info = ((TextView) hasViews.internalFindViewById(R.id.tv_info));
        img_product = ((ImageView) hasViews.internalFindViewById(R.id.img_product));
        afterView();
    }

}
