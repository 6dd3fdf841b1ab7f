/*
 * Subclass that inflates layout_prospceinfo into itself once and binds the rate labels, count
 * labels, spec block and quantity picker by id. The constructor registers this instance with its
 * own notifier, and onFinishInflate inflates the layout and fires it so onViewChanged can bind the
 * fields. build() calls onFinishInflate directly for views made in code.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSpceInfoView_
        extends ProductSpceInfoView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating and binding twice when onFinishInflate is called by both build()
     * and the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductSpceInfoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductSpceInfoView build(Context context, AttributeSet attrs) {
        ProductSpceInfoView_ instance = new ProductSpceInfoView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_prospceinfo, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this listener on this instance's notifier only, then restores the previous
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field used by the parent's setters is assigned here, so those setters need
        // inflation to have run first.
        tv_death = hasViews.internalFindViewById(R.id.tv_death);
        tv_broken = hasViews.internalFindViewById(R.id.tv_broken);
        tv_shrink = hasViews.internalFindViewById(R.id.tv_shrink);
        tv_less_send = hasViews.internalFindViewById(R.id.tv_less_send);
        tv_saled_qty = hasViews.internalFindViewById(R.id.tv_saled_qty);
        tv_qtys = hasViews.internalFindViewById(R.id.tv_qtys);
        layout_spec_info = hasViews.internalFindViewById(R.id.layout_spec_info);
        product_change_number = hasViews.internalFindViewById(R.id.product_change_number);
    }

}
