/*
 * Extends LogisticsPromptView to inflate view_logistics_prompt into itself and bind lin_root,
 * tv_title and tv_info, then call afterView. The constructor registers the view with its own
 * notifier. onFinishInflate inflates only on its first call and then fires the notifier, which
 * triggers the binding. build creates the view from code and calls onFinishInflate, because no
 * inflater does so there.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LogisticsPromptView_
    extends LogisticsPromptView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so repeated calls do not add a second copy of the layout.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LogisticsPromptView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LogisticsPromptView build(Context context, AttributeSet attrs) {
        LogisticsPromptView_ instance = new LogisticsPromptView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout's children are attached directly under this view before the fields are
            // bound.
            inflate(getContext(), R.layout.view_logistics_prompt, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration goes to this view's notifier, which is made current only briefly; the
        // previous notifier is restored at once.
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
        lin_root = ((android.widget.LinearLayout) hasViews.internalFindViewById(R.id.lin_root));
        tv_title = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_info = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_info));
        // afterView runs only once the three fields above have been assigned; a view missing from
        // the layout leaves its field null.
        afterView();
    }
}
