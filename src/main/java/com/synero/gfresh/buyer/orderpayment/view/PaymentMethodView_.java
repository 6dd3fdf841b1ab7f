/*
 * Subclass of PaymentMethodView that inflates layout_payment_method into itself, binds the
 * parent's tvFullPayment, tvDeposit and tvNumgerInfo fields from it, and sends taps on the two
 * payment options to the parent's handlers. The constructor registers this view with its own
 * notifier. onFinishInflate, whether XML inflation or build calls it, inflates the layout once and
 * fires that notifier, which runs onViewChanged. Fields are therefore bound only after inflation,
 * and afterView runs last.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentMethodView_
        extends PaymentMethodView
        implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a second onFinishInflate call from inflating the layout into this view a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PaymentMethodView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creating the view in code. Calling onFinishInflate by hand does the inflation and
     * binding that XML inflation would otherwise trigger.
     */
    public static PaymentMethodView build(Context context, AttributeSet attrs) {
        PaymentMethodView_ instance = new PaymentMethodView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_method, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This notifier becomes the static current one just long enough to register this view on
        // it. The previous notifier is then restored so that other views being built keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvFullPayment = ((TextView) hasViews.internalFindViewById(R.id.tvFullPayment));
        tvDeposit = ((TextView) hasViews.internalFindViewById(R.id.tvDeposit));
        tvNumgerInfo = ((TextView) hasViews.internalFindViewById(R.id.tvNumgerInfo));
        // A view missing from the layout is left null and gets no click handler, rather than
        // crashing.
        if (tvFullPayment!= null) {
            tvFullPayment.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    PaymentMethodView_.this.tvFullPayment();
                }

            }
            );
        }
        if (tvDeposit!= null) {
            tvDeposit.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    PaymentMethodView_.this.tvDeposit();
                }

            }
            );
        }
        // Runs after every field is bound, so afterView can use them.
        afterView();
    }

}
