/*
 * Extends CashierBankView to inflate layout_cashier_bank into itself, bind each field to its view
 * by id, connect the three click handlers and then call afterView. The constructor registers the
 * view on its own notifier. Inflation, whether done by the layout system or by build, fires that
 * notifier, which runs onViewChanged.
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

public final class CashierBankView_ extends CashierBankView
    implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice when build has already called onFinishInflate and it is
     * called again later.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CashierBankView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For views created in code: no layout inflation calls onFinishInflate here, so build calls it
     * to bind the children.
     */
    public static CashierBankView build(Context context, AttributeSet attrs) {
        CashierBankView_ view_ = new CashierBankView_(context, attrs);
        view_.onFinishInflate();
        return view_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_cashier_bank, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the current one so the registration lands on
        // it, then restores whichever notifier was current before.
        OnViewChangedNotifier previousNotifier_ =
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        img_icon = (ImageView) hasViews.internalFindViewById(R.id.img_icon);
        img_select = (ImageView) hasViews.internalFindViewById(R.id.img_select);
        layout_bank_info = (LinearLayout) hasViews.internalFindViewById(R.id.layout_bank_info);
        layout_not_bank = (LinearLayout) hasViews.internalFindViewById(R.id.layout_not_bank);
        layout_bank_select = (LinearLayout) hasViews.internalFindViewById(R.id.layout_bank_select);
        tv_bank_name = (TextView) hasViews.internalFindViewById(R.id.tv_bank_name);
        tv_bank_code = (TextView) hasViews.internalFindViewById(R.id.tv_bank_code);
        tv_bank_limit = (TextView) hasViews.internalFindViewById(R.id.tv_bank_limit);
        // A click listener is attached only if the layout contains the view; a missing id leaves
        // the field null without failing.
        if (layout_bank_select != null) {
            layout_bank_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CashierBankView_.this.layout_bank_select();
                }
            });
        }
        if (layout_bank_info != null) {
            layout_bank_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CashierBankView_.this.layout_bank_info();
                }
            });
        }
        if (layout_not_bank != null) {
            layout_not_bank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CashierBankView_.this.layout_not_bank();
                }
            });
        }
        // Runs last so that afterView sees every field bound.
        afterView();
    }

}
