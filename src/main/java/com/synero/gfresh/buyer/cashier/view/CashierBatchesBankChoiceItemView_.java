/*
 * Subclass of CashierBatchesBankChoiceItemView that inflates
 * layout_cashier_batches_bankchoice_item into itself and fills the parent's view fields. Its
 * constructor registers the instance as a listener on its own notifier. onFinishInflate then
 * inflates the layout once and notifies that notifier, and onViewChanged looks up each child by id
 * and finally calls afterView. Code that creates this view directly uses build, so that inflation
 * and binding happen before setData.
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

public final class CashierBatchesBankChoiceItemView_
        extends CashierBatchesBankChoiceItemView
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice if onFinishInflate is called both by build and by
     * the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CashierBatchesBankChoiceItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CashierBatchesBankChoiceItemView build(Context context, AttributeSet attrs) {
        CashierBatchesBankChoiceItemView_ instance = new CashierBatchesBankChoiceItemView_(context, attrs);
        // Calling onFinishInflate directly performs the inflation and binding for a view created
        // in code rather than from XML.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_cashier_batches_bankchoice_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, including repeated ones.
        super.onFinishInflate();
    }

    private void init_() {
        // The instance's notifier is swapped in only so that the static register call attaches
        // this listener to it. The previous notifier is then restored, so other views being built
        // are not affected.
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
        // Every field is assigned before afterView runs, so afterView can use any of them.
        tv_litmitmoney = ((TextView) hasViews.internalFindViewById(R.id.tv_litmitmoney));
        tv_bank_name = ((TextView) hasViews.internalFindViewById(R.id.tv_bank_name));
        tv_bank_code = ((TextView) hasViews.internalFindViewById(R.id.tv_bank_code));
        img_select = ((ImageView) hasViews.internalFindViewById(R.id.img_select));
        img_icon = ((ImageView) hasViews.internalFindViewById(R.id.img_icon));
        lin_root = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_root));
        afterView();
    }

}
