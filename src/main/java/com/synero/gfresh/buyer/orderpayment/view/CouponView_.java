/*
 * Subclass that inflates layout_payment_coupon into the view, binds img_select, layout_select and
 * tv_info, and routes taps on layout_select to the layout_select() handler. The constructor
 * registers the instance with its own OnViewChangedNotifier. Inflation then notifies it, which
 * fills the fields and finally calls afterView(), so the view fields are usable only after
 * onFinishInflate has run.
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

public final class CouponView_ extends CouponView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate runs both from build and
     * from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CouponView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Use for instances created in code: Android calls onFinishInflate only after XML inflation,
     * so build calls it to inflate and bind.
     */
    public static CouponView build(Context context, AttributeSet attrs) {
        CouponView_ instance = new CouponView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_coupon, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the registration lands on it, then restores the
        // previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Fields are bound and the click listener attached before afterView, so afterView sees
     * populated views.
     */
    public void onViewChanged(HasViews hasViews) {
        layout_select = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_select));
        tv_info = ((TextView) hasViews.internalFindViewById(R.id.tv_info));
        img_select = ((ImageView) hasViews.internalFindViewById(R.id.img_select));
        {
            View view = hasViews.internalFindViewById(R.id.layout_select);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    public void onClick(View view) {
                        layout_select();
                    }

                }
                );
            }
        }
        afterView();
    }

}
