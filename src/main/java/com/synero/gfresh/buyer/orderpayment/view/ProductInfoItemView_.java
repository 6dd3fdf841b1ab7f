/*
 * Subclass of ProductInfoItemView that inflates layout_payment_productinfoitem into itself and
 * binds the parent's image, text views and embedded select panel from it. The constructor
 * registers this view with its own notifier. onFinishInflate, from XML or from build, inflates the
 * layout once and fires that notifier, which runs onViewChanged. The parent's setData therefore
 * has its fields only once inflation is done.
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

public final class ProductInfoItemView_
        extends ProductInfoItemView
        implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating the layout twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductInfoItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creating the view in code. Calling onFinishInflate by hand triggers the inflation and
     * binding that XML inflation would otherwise perform.
     */
    public static ProductInfoItemView build(Context context, AttributeSet attrs) {
        ProductInfoItemView_ instance = new ProductInfoItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_productinfoitem, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped in just long enough to register this view, then
        // restored for other views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lin_addview = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_addview));
        img_product = ((ImageView) hasViews.internalFindViewById(R.id.img_product));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_money = ((TextView) hasViews.internalFindViewById(R.id.tv_money));
        tv_unit = ((TextView) hasViews.internalFindViewById(R.id.tv_unit));
        tv_number = ((TextView) hasViews.internalFindViewById(R.id.tv_number));
        tv_weight = ((TextView) hasViews.internalFindViewById(R.id.tv_weight));
        tv_unit_name = ((TextView) hasViews.internalFindViewById(R.id.tv_unit_name));
        tv_spec = ((TextView) hasViews.internalFindViewById(R.id.tv_spec));
        // The embedded select panel comes from the same inflated layout and binds its own fields
        // through its own notifier. The parent's setData and the getters it forwards need that
        // panel bound here.
        mProductInfoItemSelectView = ((ProductInfoItemSelectView) hasViews.internalFindViewById(R.id.mProductInfoItemSelectView));
        afterView();
    }

}
