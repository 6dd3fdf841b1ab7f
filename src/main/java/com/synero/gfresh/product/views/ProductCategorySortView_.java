/*
 * Subclass that inflates the sort layout into this view, binds tv_sale_number and tv_sale_price,
 * and routes their clicks to ClickSaleNumber and ClickSalePrice. The constructor registers this
 * object with its own change notifier. onFinishInflate then inflates the layout once and fires
 * that notifier, which calls onViewChanged to bind the views. Code that creates the view directly
 * should use build, so that inflation happens before any parent method touches the TextViews.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductCategorySortView_ extends ProductCategorySortView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is called by build and again
     * later.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductCategorySortView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate itself, because no layout inflater calls it for a view created in
     * code.
     */
    public static ProductCategorySortView build(Context context, AttributeSet attrs) {
        ProductCategorySortView_ instance = new ProductCategorySortView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_product_category_sort, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps this instance's notifier in as the static current one so the listener registration
     * lands on it, then restores the notifier that was current before.
     */
    private void init_() {
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasviews) {
        tv_sale_number = (TextView) hasviews.internalFindViewById(R.id.tv_sale_number);
        tv_sale_price = (TextView) hasviews.internalFindViewById(R.id.tv_sale_price);
        // If the layout lacks a view, its field stays null and no click handler is attached for
        // it.
        if (tv_sale_number != null) {
            tv_sale_number.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ClickSaleNumber();
                }
            });
        }
        if (tv_sale_price != null) {
            tv_sale_price.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ClickSalePrice();
                }
            });
        }
    }
}
