/*
 * Subclass that inflates layout_arrivalnotice_item into the row and binds its child views to the
 * parent's fields. build constructs it and calls onFinishInflate. That call inflates the layout
 * once and fires the instance's own notifier. The notifier calls onViewChanged, which init_
 * registered during construction, and onViewChanged looks each view up by id through
 * internalFindViewById. The fields stay null until this has run.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArrivalNoticeItemView_
    extends ArrivalNoticeItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated and bound a second time when onFinishInflate is called
     * more than once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ArrivalNoticeItemView_(Context context) {
        super(context);
        init_();
    }

    public static ArrivalNoticeItemView build(Context context) {
        ArrivalNoticeItemView_ instance = new ArrivalNoticeItemView_(context);
        // The view is built in code rather than from XML, so inflation has to be triggered by hand
        // here before the instance is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_arrivalnotice_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this instance's notifier is
        // swapped in just for the call. The previous one is then put back, which leaves the setup
        // of other views untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_spec = ((TextView) hasViews.internalFindViewById(R.id.tv_spec));
        tv_pack = ((TextView) hasViews.internalFindViewById(R.id.tv_pack));
        tv_weight = ((TextView) hasViews.internalFindViewById(R.id.tv_weight));
        tv_status = ((TextView) hasViews.internalFindViewById(R.id.tv_status));
        img = ((ImageView) hasViews.internalFindViewById(R.id.img));

    }

}
