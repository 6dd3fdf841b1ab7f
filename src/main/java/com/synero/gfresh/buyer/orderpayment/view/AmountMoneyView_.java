/*
 * View subclass of AmountMoneyView that inflates layout_payment_amountmoney into itself and binds
 * its freight, order, paid amount and points widgets to the parent's fields. The constructor
 * registers the view with its own OnViewChangedNotifier; onFinishInflate inflates once and
 * notifies, and onViewChanged then assigns the fields and calls afterView. build creates an
 * instance from code and runs that same inflation step itself.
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

public final class AmountMoneyView_
    extends AmountMoneyView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice when onFinishInflate is entered more than once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AmountMoneyView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static AmountMoneyView build(Context context, AttributeSet attrs) {
        AmountMoneyView_ instance = new AmountMoneyView_(context, attrs);
        // With no XML inflater involved, onFinishInflate is called by hand so the children exist
        // and the fields are bound before the view is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's children to this view; notifying right after is what assigns the
            // fields.
            inflate(getContext(), R.layout.layout_payment_amountmoney, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Briefly installs this instance's notifier so that registration lands on it, then
        // restores the previous one, leaving the static slot as it was.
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
        tv_freight_money = ((TextView) hasViews.internalFindViewById(R.id.tv_freight_money));
        tv_order_money = ((TextView) hasViews.internalFindViewById(R.id.tv_order_money));
        tv_already_money = ((TextView) hasViews.internalFindViewById(R.id.tv_already_money));
        tv_get_point = ((TextView) hasViews.internalFindViewById(R.id.tv_get_point));
        lin_get_point = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_get_point));
        // Last, so afterView sees every field set above; a missing id leaves its field null.
        afterView();
    }

}
