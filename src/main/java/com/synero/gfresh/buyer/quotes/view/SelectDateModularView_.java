/*
 * Inflates the selector layout into itself, binds the annotated fields by id, routes the invoice
 * row's click to layout_select_invoice and then runs afterView. The constructor registers this
 * view with its own OnViewChangedNotifier. onFinishInflate inflates the layout once and notifies
 * that notifier, which calls onViewChanged, so field binding and afterView always follow
 * inflation. build runs the same sequence for views created in code rather than from XML.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectDateModularView_ extends SelectDateModularView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps repeated onFinishInflate calls, including the one build makes, from adding the layout
     * a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectDateModularView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectDateModularView build(Context context, AttributeSet attrs) {
        SelectDateModularView_ instance = new SelectDateModularView_(context, attrs);
        // Called by hand because a view built in code is not inflated from XML, so nothing else
        // would trigger inflation and binding.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_selectdate_modular, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The shared notifier is swapped in only for the registration and then restored. This puts
        // the listener on this view's own notifier instead of whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        baseSelectView_dhrq = ((BaseSelectView) hasViews.internalFindViewById(R.id.baseSelectView_dhrq));
        baseSelectView_yjrq = ((BaseSelectView) hasViews.internalFindViewById(R.id.baseSelectView_yjrq));
        baseSelectView_wuliu = ((BaseSelectView) hasViews.internalFindViewById(R.id.baseSelectView_wuliu));
        baseSelectView_zlsx = ((BaseSelectView) hasViews.internalFindViewById(R.id.baseSelectView_zlsx));
        layout_select_invoice = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_select_invoice));
        img_select_invoice = ((ImageView) hasViews.internalFindViewById(R.id.img_select_invoice));
        // The click handler is attached only when the row exists in the inflated layout.
        if (layout_select_invoice!= null) {
            layout_select_invoice.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectDateModularView_.this.layout_select_invoice();
                }
            });
        }
        // Runs last so that afterView sees every bound field, including the invoice row whose tag
        // it sets.
        afterView();
    }

}
