/*
 * Adds view binding to ProductTitleView. The layout view_product_title is inflated into the view
 * once, and mCircularImageView and tv_product_name are bound before afterView runs. The
 * constructor hooks the view to its own OnViewChangedNotifier, which onFinishInflate fires after
 * inflating. A view built in code gets the same treatment through build, which calls
 * onFinishInflate itself.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.product.response.ProductListResponse;
import com.synero.gfresh.views.BaseLinearLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductTitleView_
    extends ProductTitleView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes onFinishInflate inflate and bind only on its first call.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductTitleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductTitleView build(Context context, AttributeSet attrs) {
        ProductTitleView_ instance = new ProductTitleView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product_title, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current notifier, so this view's notifier is made current only
        // for that call and the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The layout must hold a CircularImageView under this id, or the cast throws.
        mCircularImageView = ((CircularImageView) hasViews.internalFindViewById(R.id.mCircularImageView));
        tv_product_name = ((TextView) hasViews.internalFindViewById(R.id.tv_product_name));
        afterView();
    }

}
