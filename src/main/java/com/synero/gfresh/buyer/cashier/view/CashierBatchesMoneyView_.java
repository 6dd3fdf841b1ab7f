/*
 * Subclass of CashierBatchesMoneyView that inflates layout_cashier_batches_money into itself and
 * fills the parent's view fields. The constructor registers the instance on its own notifier.
 * onFinishInflate inflates once and notifies, and onViewChanged binds each child and then calls
 * afterView, which installs the input filter on the amount field. setData and the other methods
 * rely on these fields, so instances made in code should come from build.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CashierBatchesMoneyView_
        extends CashierBatchesMoneyView
        implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a second onFinishInflate call, from build and then from the framework, from inflating
     * the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CashierBatchesMoneyView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CashierBatchesMoneyView build(Context context, AttributeSet attrs) {
        CashierBatchesMoneyView_ instance = new CashierBatchesMoneyView_(context, attrs);
        // Calling onFinishInflate here inflates and binds a view created in code rather than from
        // XML.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_cashier_batches_money, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is swapped in only for the static register call, then the
        // previous one is restored so views built around it keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The lookup searches this view's own inflated hierarchy.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_money = ((TextView) hasViews.internalFindViewById(R.id.tv_money));
        tv_info2 = ((TextView) hasViews.internalFindViewById(R.id.tv_info2));
        tv_already_money = ((TextView) hasViews.internalFindViewById(R.id.tv_already_money));
        tv_this_number = ((TextView) hasViews.internalFindViewById(R.id.tv_this_number));
        tv_total_number = ((TextView) hasViews.internalFindViewById(R.id.tv_total_number));
        // The amount field is bound as an EditText, which afterView needs in order to set its
        // filters.
        tv_this_money = ((EditText) hasViews.internalFindViewById(R.id.tv_this_money));
        lin_info = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_info));
        // afterView runs only after every field is assigned.
        afterView();
    }

}
