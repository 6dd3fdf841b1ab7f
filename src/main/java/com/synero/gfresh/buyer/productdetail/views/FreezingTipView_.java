/*
 * Subclass that actually builds a FreezingTipView. It inflates layout_freezingtip into itself once
 * and binds every @ViewById field by id. The constructor registers this instance with its own
 * notifier. onFinishInflate then inflates the layout and fires that notifier, which calls
 * onViewChanged to assign the fields. Until then every view field of the parent is null.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FreezingTipView_
    extends FreezingTipView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice when onFinishInflate is called both by build() and
     * by the framework.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FreezingTipView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creation from code: no XML inflation will call onFinishInflate, so it is called here to
     * inflate and bind before the view is returned.
     */
    public static FreezingTipView build(Context context, AttributeSet attrs) {
        FreezingTipView_ instance = new FreezingTipView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_freezingtip, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier as the current one only long enough to register the
        // listener, then restores the previous notifier so other views being set up are not
        // affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Called through the notifier right after inflation. Each lookup must match an id in
     * layout_freezingtip, or the field stays null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_spec = ((TextView) hasViews.internalFindViewById(R.id.tv_spec));
        tv_time = ((TextView) hasViews.internalFindViewById(R.id.tv_time));
        tv_date = ((TextView) hasViews.internalFindViewById(R.id.tv_date));
        tv_invoice = ((TextView) hasViews.internalFindViewById(R.id.tv_invoice));
        layout_invoice = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_invoice));
        mLineBreakLayout = ((LineBreakLayout) hasViews.internalFindViewById(R.id.mLineBreakLayout));
        fragment_ladderDiscounts = ((FrameLayout) hasViews.internalFindViewById(R.id.fragment_ladderDiscounts));
        tv_spec_title = ((TextView) hasViews.internalFindViewById(R.id.tv_spec_title));
        tv_time_title = ((TextView) hasViews.internalFindViewById(R.id.tv_time_title));
        tv_date_title = ((TextView) hasViews.internalFindViewById(R.id.tv_date_title));
        tv_cnnameRemark = ((TextView) hasViews.internalFindViewById(R.id.tv_cnnameRemark));
        img_tips = ((ImageView) hasViews.internalFindViewById(R.id.img_tips));
    }

}
