/*
 * Subclass that inflates the rule layout into itself, fills the annotated fields of
 * ProductCategoryRuleView and wires the click handler. The constructor registers this instance on
 * its own notifier. The first onFinishInflate call inflates and notifies, which triggers
 * onViewChanged. build constructs and inflates in one step for use outside XML.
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

public final class ProductCategoryRuleView_ extends ProductCategoryRuleView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes inflation, binding and listener wiring happen at most once, even if onFinishInflate is
     * called again.
     */
    private boolean alreadyInflated_ = false;

    public ProductCategoryRuleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductCategoryRuleView build(Context context, AttributeSet attrs) {
        ProductCategoryRuleView_ instance = new ProductCategoryRuleView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_product_category_rule, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only while registering, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a mismatch fails where the result is used.
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tt_freight_rule = ((AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_freight_rule));
        tt_total_sale = ((AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_total_sale));
        tv_other_rule = ((TextView) hasViews.internalFindViewById(R.id.tv_other_rule));
        // The listener is attached here, after lookup, so tv_other_rule taps reach
        // Click_Other_Rule; a layout without that id gets no listener.
        View view_tv_other_rule = hasViews.internalFindViewById(R.id.tv_other_rule);
        if (view_tv_other_rule!= null) {
            view_tv_other_rule.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ProductCategoryRuleView_.this.Click_Other_Rule();
                }
            });
        }
    }

}
