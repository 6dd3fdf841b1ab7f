/*
 * Subclass of IntegralView that inflates layout_payment_integral, binds the seven annotated fields
 * by id, routes clicks on lin_integral to lin_integral(), and then calls afterView. The
 * constructor registers this view with a private OnViewChangedNotifier, and the first
 * onFinishInflate inflates the layout and fires it.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntegralView_
    extends IntegralView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that later calls skip inflation.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public IntegralView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Builds the view from code and finishes inflation at once, because no inflater calls
     * onFinishInflate here.
     */
    public static IntegralView build(Context context, AttributeSet attrs) {
        IntegralView_ instance = new IntegralView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_integral, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The private notifier is installed only for the register call, and the previous one is
        // then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a mismatched view type fails where the result is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lin_integral = hasViews.internalFindViewById(R.id.lin_integral);
        lin_integral_input = hasViews.internalFindViewById(R.id.lin_integral_input);
        img_select = hasViews.internalFindViewById(R.id.img_select);
        edt_actual_integral = hasViews.internalFindViewById(R.id.edt_actual_integral);
        tv_integral = hasViews.internalFindViewById(R.id.tv_integral);
        tv_integral_money = hasViews.internalFindViewById(R.id.tv_integral_money);
        tv_actual_integral_money = hasViews.internalFindViewById(R.id.tv_actual_integral_money);
        {
            // The listener is attached only if the row is present.
            View view = hasViews.internalFindViewById(R.id.lin_integral);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        IntegralView_.this.lin_integral();
                    }

                }
                );
            }
        }
        // Called after all fields are bound, because afterView reads lin_integral.
        afterView();
    }

}
