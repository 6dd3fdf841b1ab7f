/*
 * Subclass that gives HomePageNoDataView its views. On first finish-inflate it inflates
 * layout_homepage_nodata into itself and fires its own view-changed notifier. onViewChanged then
 * routes clicks on btn_more to the parent's btn_more(). No fields are bound, only that click.
 * build() creates an instance in code and runs the same inflate path that XML inflation triggers.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomePageNoDataView_
    extends HomePageNoDataView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents inflating twice when build() and the framework both call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomePageNoDataView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static HomePageNoDataView build(Context context, AttributeSet attrs) {
        HomePageNoDataView_ instance = new HomePageNoDataView_(context, attrs);
        // Views made in code get no framework onFinishInflate, so it is called here.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_homepage_nodata, this);
            // Must follow the inflate, because the click hook looks up btn_more among the new
            // children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The listener is registered on whichever notifier is current. The swap points
        // registration at this instance, and the earlier notifier is restored afterwards.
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
        {
            View view = hasViews.internalFindViewById(R.id.btn_more);
            // If the layout has no btn_more, no click hook is set.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomePageNoDataView_.this.btn_more();
                    }
                });
            }
        }
    }

}
