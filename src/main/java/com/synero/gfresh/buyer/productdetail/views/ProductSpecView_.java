/*
 * Inflates layout_packspec, the same layout PackSpecView_ uses, into a ProductSpecView and binds
 * the name text and spec list fields. The constructor registers onViewChanged on this view's
 * notifier. The first onFinishInflate inflates the layout and fires the notifier. Nothing runs
 * after binding.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSpecView_
    extends ProductSpecView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes the inflate-and-bind step happen once per instance.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductSpecView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Lets code create the view already inflated, because onFinishInflate is not otherwise called
     * outside XML inflation.
     */
    public static ProductSpecView build(Context context, AttributeSet attrs) {
        ProductSpecView_ instance = new ProductSpecView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation and binding come before the superclass call, so the parent's onFinishInflate
        // sees bound fields.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_packspec, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this view's notifier current so the listener registers on it, then
        // restores the previous one.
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
        // An id absent from the layout leaves the matching field null.
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        specselect_listview = ((SpecSelectListView) hasViews.internalFindViewById(R.id.specselect_listview));
    }

}
