/*
 * Subclass that inflates the third-party trace row layout into itself and fills the annotated
 * fields of OtherLogisticsTraceListView. The constructor registers this instance on its own
 * notifier. The first onFinishInflate call inflates and notifies, which triggers onViewChanged to
 * look up each view by id. build constructs and inflates in one step, for code that creates rows
 * outside XML, such as a list adapter.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OtherLogisticsTraceListView_ extends OtherLogisticsTraceListView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes inflation and binding happen at most once, even if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    public OtherLogisticsTraceListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OtherLogisticsTraceListView build(Context context, AttributeSet attrs) {
        OtherLogisticsTraceListView_ instance = new OtherLogisticsTraceListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_otherlogisticstracelist, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, after the children exist and the fields are set.
        super.onFinishInflate();
    }

    private void init_() {
        // The previously installed notifier is put back right after registering, so only this
        // view's notifier holds the listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a type mismatch surfaces where the result is assigned.
        return ((T) findViewById(id));
    }

    /**
     * Any id not present in the inflated layout leaves its field null.
     */
    public void onViewChanged(HasViews hasViews) {
        tv_typename = ((TextView) hasViews.internalFindViewById(R.id.tv_typename));
        tv_info = ((TextView) hasViews.internalFindViewById(R.id.tv_info));
        tv_info_right = ((TextView) hasViews.internalFindViewById(R.id.tv_info_right));
        lin_info = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_info));
        line1 = hasViews.internalFindViewById(R.id.line1);
        line2 = hasViews.internalFindViewById(R.id.line2);
        line3 = hasViews.internalFindViewById(R.id.line3);
        iv_logistic = ((ImageView) hasViews.internalFindViewById(R.id.iv_logistic));
    }

}
