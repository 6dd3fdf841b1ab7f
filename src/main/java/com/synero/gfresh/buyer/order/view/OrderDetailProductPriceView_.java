/*
 * Binds the text views and the sale-price row that OrderDetailProductPriceView declares through
 * AndroidAnnotations. The constructor registers this instance with its own notifier.
 * onFinishInflate inflates the price layout into this view once and fires the notifier, which
 * assigns the fields in onViewChanged. No click handlers are involved, so binding is the only step
 * needed before init can fill the text.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailProductPriceView_
    extends OrderDetailProductPriceView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes sure inflation and field binding happen at most once per instance.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailProductPriceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Instances created in code get their layout here, because the framework only calls
     * onFinishInflate for views inflated from XML.
     */
    public static OrderDetailProductPriceView build(Context context, AttributeSet attrs) {
        OrderDetailProductPriceView_ instance = new OrderDetailProductPriceView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_product_price, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Briefly makes this instance's notifier the current one so registration lands on it, then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast. If the found view does not match the expected type, the failure happens
        // where the result is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        tv_huokuan = ((TextView) hasViews.internalFindViewById(R.id.tv_huokuan));
        tv_huokuan_diff = ((TextView) hasViews.internalFindViewById(R.id.tv_huokuan_diff));
        tv_delivery = ((TextView) hasViews.internalFindViewById(R.id.tv_delivery));
        tv_delivery_diff = ((TextView) hasViews.internalFindViewById(R.id.tv_delivery_diff));
        tv_salePrice = ((TextView) hasViews.internalFindViewById(R.id.tv_salePrice));
        layout_saleprice = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_saleprice));
    }

}
