/*
 * Adds view binding to TotalDiscountMoneyView. On the first onFinishInflate the layout
 * layout_payment_totaldiscountmoney is inflated into the view. The view's own
 * OnViewChangedNotifier then calls onViewChanged, which binds tv_money and lin_root and then calls
 * afterView. Instances come from XML inflation or from build.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TotalDiscountMoneyView_
    extends TotalDiscountMoneyView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps inflation and binding to a single pass per instance.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TotalDiscountMoneyView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate directly, because nothing else will for a view made in code.
     */
    public static TotalDiscountMoneyView build(Context context, AttributeSet attrs) {
        TotalDiscountMoneyView_ instance = new TotalDiscountMoneyView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_totaldiscountmoney, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current only for the registration call, so the listener lands
        // on it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields are assigned before afterView, so afterView can read tv_money and lin_root.
        tv_money = ((TextView) hasViews.internalFindViewById(R.id.tv_money));
        lin_root = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_root));
        afterView();
    }

}
