/*
 * Inflates layout_cashier_otherpayment_item into the item view and binds its child views by id.
 * The constructor registers this instance with its own notifier. onFinishInflate inflates once,
 * and the notifier then calls onViewChanged, which looks up each child and calls afterView. build
 * creates an instance in code and forces that inflation step.
 */
package com.synero.gfresh.buyer.cashier.view;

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

public final class CashierOtherPaymentItemView_ extends CashierOtherPaymentItemView implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is reached both from build
     * and from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CashierOtherPaymentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Use this instead of the bare constructor when creating the view in code; without the
     * onFinishInflate call no children exist and the fields stay null.
     */
    public static CashierOtherPaymentItemView build(Context context, AttributeSet attrs) {
        CashierOtherPaymentItemView_ instance = new CashierOtherPaymentItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_cashier_otherpayment_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the static registration attaches the listener to
        // it, then restores the previous notifier so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the type the caller expects must match the view declared for the id, or
        // the assignment fails with ClassCastException.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fields must be set before setData runs, because setData dereferences every one of
        // them.
        tv_mode = (TextView) hasViews.internalFindViewById(R.id.tv_mode);
        tv_lous = (TextView) hasViews.internalFindViewById(R.id.tv_lous);
        tv_lous_info = (TextView) hasViews.internalFindViewById(R.id.tv_lous_info);
        img_select = (ImageView) hasViews.internalFindViewById(R.id.img_select);
        img_icon = (ImageView) hasViews.internalFindViewById(R.id.img_icon);
        lin_root = (LinearLayout) hasViews.internalFindViewById(R.id.lin_root);
        lin_lous = (LinearLayout) hasViews.internalFindViewById(R.id.lin_lous);
        afterView();
    }

}
