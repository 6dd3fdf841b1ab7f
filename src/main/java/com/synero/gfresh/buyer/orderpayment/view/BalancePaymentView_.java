/*
 * Binds BalancePaymentView to its layout. The constructor registers the instance with its own
 * notifier. onFinishInflate inflates the layout once and fires that notifier, which calls
 * onViewChanged to look up the three views, attach the click handler and finally run afterView.
 * Instances made in code go through build, which calls onFinishInflate itself.
 */
package com.synero.gfresh.buyer.orderpayment.view;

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

public final class BalancePaymentView_
    extends BalancePaymentView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when build and the framework both call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BalancePaymentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BalancePaymentView build(Context context, AttributeSet attrs) {
        BalancePaymentView_ instance = new BalancePaymentView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_balance, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier only while registering and then restores the previous
        // one, so the listener is added to this instance's notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lin_balance = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_balance));
        img_select = ((ImageView) hasViews.internalFindViewById(R.id.img_select));
        tv_money = ((TextView) hasViews.internalFindViewById(R.id.tv_money));
        if (lin_balance!= null) {
            // The click handler is attached only when the layout contains lin_balance.
            lin_balance.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    BalancePaymentView_.this.lin_balance();
                }

            }
            );
        }
        // Called last so lin_balance is already bound when afterView sets its tag.
        afterView();
    }

}
