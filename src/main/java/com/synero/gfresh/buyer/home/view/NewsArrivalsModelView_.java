/*
 * Inflates layout_news_arrivalsmodel into this NewsArrivalsModelView, binds its child views to the
 * parent's fields and then runs afterView. The constructor registers this view on its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout once and fires that notifier, which
 * calls onViewChanged to look up gridView, tv_name, tv_time, tv_status and lin_time before
 * afterView. build gives views created in code the same sequence by calling onFinishInflate
 * itself.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.NewsArrivalsModelAdapter;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.views.BaseLinearLayout;
import com.synero.gfresh.views.GridViewInScrollView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewsArrivalsModelView_
    extends NewsArrivalsModelView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call, so any later call skips inflating and only reaches
     * the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NewsArrivalsModelView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static NewsArrivalsModelView build(Context context, AttributeSet attrs) {
        NewsArrivalsModelView_ instance = new NewsArrivalsModelView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_news_arrivalsmodel, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is swapped in just long enough for the static register call to
        // attach this view to it. The previous notifier is then put back so later registrations
        // elsewhere do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches the freshly inflated children, and afterView runs only after all
        // five fields are assigned.
        gridView = ((GridViewInScrollView) hasViews.internalFindViewById(R.id.gridView));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_time = ((TextView) hasViews.internalFindViewById(R.id.tv_time));
        tv_status = ((TextView) hasViews.internalFindViewById(R.id.tv_status));
        lin_time = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_time));
        afterView();
    }

}
