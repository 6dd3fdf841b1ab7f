/*
 * Subclass that builds MallDetailFilterView's layout and binds its fields. The constructor
 * registers this instance on its own OnViewChangedNotifier; onFinishInflate then inflates
 * view_malldetail_filter once and notifies that notifier, which calls onViewChanged. onViewChanged
 * looks up each child by id, wires the two tab click handlers and finally calls afterView, so the
 * parent's EventBus registration only happens once every field is set.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.search.view.NoDataNotRefreshView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MallDetailFilterView_
    extends MallDetailFilterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice when onFinishInflate is called again, for example
     * by build and then by the framework.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MallDetailFilterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For instances created in code: nothing inflates them from XML, so onFinishInflate is called
     * here to inflate and bind the children.
     */
    public static MallDetailFilterView build(Context context, AttributeSet attrs) {
        MallDetailFilterView_ instance = new MallDetailFilterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_malldetail_filter, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs after binding so the base class sees a fully populated view.
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is swapped in only long enough to register this listener, then the previous
        // one is restored, so registration does not leak to other views being built at the same
        // time.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tv_Product = ((TextView) hasViews.internalFindViewById(R.id.tv_Product));
        tv_Product_info = ((TextView) hasViews.internalFindViewById(R.id.tv_Product_info));
        view_product = hasViews.internalFindViewById(R.id.view_product);
        view_product_info = hasViews.internalFindViewById(R.id.view_product_info);
        filter_scroll = ((MallFilterScrollView) hasViews.internalFindViewById(R.id.filter_scroll));
        lin_product_info = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_product_info));
        tv_shop_info = ((TextView) hasViews.internalFindViewById(R.id.tv_shop_info));
        mNoDataNotRefreshView = ((NoDataNotRefreshView) hasViews.internalFindViewById(R.id.mNoDataNotRefreshView));
        // Click handlers are attached only when the id exists in the inflated layout, so a missing
        // view simply stays without a handler.
        if (tv_Product!= null) {
            tv_Product.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MallDetailFilterView_.this.tv_Product();
                }
            });
        }
        if (tv_Product_info!= null) {
            tv_Product_info.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MallDetailFilterView_.this.tv_Product_info();
                }
            });
        }
        // Called last so afterView can rely on every field above already being assigned.
        afterView();
    }

}
