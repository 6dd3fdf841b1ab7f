/*
 * Subclass that gives FilterSelectView its views. On first finish-inflate it inflates
 * item_filter_top into itself and then fires its own view-changed notifier. That call lands in
 * onViewChanged, which fills rel and tv_title and sends clicks on rel to the parent's rel().
 * build() creates an instance in code and runs the same inflate path that XML inflation triggers.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class FilterSelectView_
    extends FilterSelectView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against a second inflate when both build() and the framework call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FilterSelectView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Code-built views never get onFinishInflate from the framework, so it is called here to
     * inflate and bind before the view is returned.
     */
    public static FilterSelectView build(Context context) {
        FilterSelectView_ instance = new FilterSelectView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_filter_top, this);
            // Must run after inflate: onViewChanged looks up children that exist only once the
            // layout has been added.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current. The swap makes this instance's
        // notifier receive the listener, and the previous notifier is restored straight after.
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
        // Both lookups yield null if the layout lacks the ids; the parent sees null fields in that
        // case.
        rel = ((RelativeLayout) hasViews.internalFindViewById(R.id.rel));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        {
            View view = hasViews.internalFindViewById(R.id.rel);
            // The click hook is attached only when the rel view exists.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FilterSelectView_.this.rel();
                    }
                });
            }
        }
    }

}
