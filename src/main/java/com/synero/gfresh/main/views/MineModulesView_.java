/*
 * Extends MineModulesView so that the view_mine_module layout is inflated into it once and its
 * child views are wired up. The constructor registers the instance with a private
 * OnViewChangedNotifier. onFinishInflate, called either by the framework after XML inflation or by
 * build, inflates the layout and fires that notifier, which calls back onViewChanged.
 * onViewChanged stores the four row containers, attaches click listeners that forward to the
 * parent's methods of the same name, and ends by calling afterView.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineModulesView_
        extends MineModulesView
        implements HasViews, OnViewChangedListener {


    /**
     * Guards onFinishInflate so the layout is inflated only on the first call; a second call would
     * otherwise add another copy of the layout's children to this view.
     */
    private boolean alreadyInflated_ = false;

    /**
     * This notifier belongs to this instance and holds only this view as listener, so
     * notifyViewChanged in onFinishInflate reaches this instance's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MineModulesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Use this to create the view in code. No XML inflation will call onFinishInflate, so it is
     * called here, and the children exist and the fields are bound before the instance is
     * returned.
     */
    public static MineModulesView build(Context context, AttributeSet attrs) {
        MineModulesView_ instance = new MineModulesView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates with this as root so the children attach to this view; the notification
            // comes after it so that findViewById can already find them.
            inflate(getContext(), R.layout.view_mine_module, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier swaps the static current notifier and returns the old one. Registering
        // while this instance's notifier is current ties the listener to it, and restoring the
        // previous one leaves any enclosing view's registration untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails with ClassCastException only
        // where the result is assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These four are stored without a null check, so a layout lacking one of the ids leaves
        // that field null.
        lin1 = (LinearLayout) hasViews.internalFindViewById(R.id.lin1);
        lin2 = (LinearLayout) hasViews.internalFindViewById(R.id.lin2);
        lin3 = (LinearLayout) hasViews.internalFindViewById(R.id.lin3);
        lin4 = (LinearLayout) hasViews.internalFindViewById(R.id.lin4);
        View view_lin_invoice_management = hasViews.internalFindViewById(R.id.lin_invoice_management);
        View view_lin_address = hasViews.internalFindViewById(R.id.lin_address);
        View view_lin_coupons = hasViews.internalFindViewById(R.id.lin_coupons);
        View view_lin_cards = hasViews.internalFindViewById(R.id.lin_cards);
        View view_lin_notice = hasViews.internalFindViewById(R.id.lin_notice);
        View view_lin_recommended_prize = hasViews.internalFindViewById(R.id.lin_recommended_prize);
        View view_lin_offline_payment = hasViews.internalFindViewById(R.id.lin_offline_payment);
        View view_lin_feedback = hasViews.internalFindViewById(R.id.lin_feedback);
        View view_lin_quotes = hasViews.internalFindViewById(R.id.lin_quotes);
        View view_lin_coupon_mine = hasViews.internalFindViewById(R.id.lin_coupon_mine);
        // A row gets a listener only if its id is found, and a missing id is skipped silently;
        // each listener only forwards to the parent method of the same name.
        if (view_lin_invoice_management != null) {
            view_lin_invoice_management.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_invoice_management();
                }

            });
        }
        if (view_lin_address != null) {
            view_lin_address.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_address();
                }

            });
        }
        if (view_lin_coupons != null) {
            view_lin_coupons.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_coupons();
                }

            });
        }
        if (view_lin_cards != null) {
            view_lin_cards.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_cards();
                }

            });
        }
        if (view_lin_notice != null) {
            view_lin_notice.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_notice();
                }

            });
        }
        if (view_lin_recommended_prize != null) {
            view_lin_recommended_prize.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_recommended_prize();
                }

            });
        }
        if (view_lin_offline_payment != null) {
            view_lin_offline_payment.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_offline_payment();
                }

            });
        }
        if (view_lin_feedback != null) {
            view_lin_feedback.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_feedback();
                }

            });
        }
        if (view_lin_quotes != null) {
            view_lin_quotes.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_quotes();
                }

            });
        }
        if (view_lin_coupon_mine != null) {
            view_lin_coupon_mine.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MineModulesView_.this.lin_coupon_mine();
                }

            });
        }
        // afterView runs last, once every field is bound and every listener attached, so code in
        // it can rely on them.
        afterView();
    }

}
