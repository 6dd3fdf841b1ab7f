/*
 * Subclass of CashierBankCardsChoiceItemView that inflates layout_cashier_bankcardschoice_item
 * into itself and binds the select icon, the bank icon and two bank text fields through
 * AndroidAnnotations. The constructor registers for view notifications, onFinishInflate inflates
 * and notifies, and onViewChanged binds the children and calls afterView. build creates an
 * instance from code and runs that inflation step by hand.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CashierBankCardsChoiceItemView_
    extends CashierBankCardsChoiceItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation, since onFinishInflate comes from the framework for XML use and
     * from build for code use.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CashierBankCardsChoiceItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CashierBankCardsChoiceItemView build(Context context, AttributeSet attrs) {
        CashierBankCardsChoiceItemView_ instance = new CashierBankCardsChoiceItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_cashier_bankcardschoice_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current notifier, so this view's own notifier is installed just
        // for the call and the previous one is restored afterwards.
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
        img_select = ((ImageView) hasViews.internalFindViewById(R.id.img_select));
        img_bank_icon = ((ImageView) hasViews.internalFindViewById(R.id.img_bank_icon));
        tv_bank_name = ((TextView) hasViews.internalFindViewById(R.id.tv_bank_name));
        tv_bank_code = ((TextView) hasViews.internalFindViewById(R.id.tv_bank_code));
        afterView();
    }

}
