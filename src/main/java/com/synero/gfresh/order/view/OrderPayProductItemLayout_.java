/*
 * Inflates the product item layout into the view, binds the thirteen annotated child views and
 * sends taps on the delivery-mode row to layout_delivery_mode(). build() constructs an instance
 * and calls onFinishInflate() directly, so callers get bound views without first adding the row to
 * a parent; OrderPayProductLayout relies on this before it calls init().
 */
package com.synero.gfresh.order.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderPayProductItemLayout_
    extends OrderPayProductItemLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first inflation, so a repeated onFinishInflate call neither inflates the layout
     * again nor rebinds the views; super.onFinishInflate() still runs every time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderPayProductItemLayout_(Context context) {
        super(context);
        // Registration happens in the constructor, before inflation, so the notifier already holds
        // this listener when onFinishInflate fires it.
        init_();
    }

    public static OrderPayProductItemLayout build(Context context) {
        OrderPayProductItemLayout_ instance = new OrderPayProductItemLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_order_product_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this view's notifier so that the registration lands on it, then restores the
     * previous notifier so that other views being set up are unaffected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: if the expected type does not match the real view, the
        // ClassCastException appears at the caller's assignment.
        return  ((T) findViewById(id));
    }

    /**
     * findViewById returns null for an ID missing from the layout; only the delivery-mode row is
     * null-checked here, because only it gets a listener.
     */
    public void onViewChanged(HasViews hasViews) {
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_spec = ((TextView) hasViews.internalFindViewById(R.id.tv_spec));
        tv_spec_name = ((TextView) hasViews.internalFindViewById(R.id.tv_spec_name));
        tv_money = ((TextView) hasViews.internalFindViewById(R.id.tv_money));
        tv_qtynum = ((TextView) hasViews.internalFindViewById(R.id.tv_qtynum));
        tv_mode = ((TextView) hasViews.internalFindViewById(R.id.tv_mode));
        layout_tgbtn = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_tgbtn));
        layout_no_tj = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_no_tj));
        layout_delivery_mode = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_delivery_mode));
        tgbtn_tj1 = ((ToggleButton) hasViews.internalFindViewById(R.id.tgbtn_tj1));
        tgbtn_tj2 = ((ToggleButton) hasViews.internalFindViewById(R.id.tgbtn_tj2));
        tgbtn_tj3 = ((ToggleButton) hasViews.internalFindViewById(R.id.tgbtn_tj3));
        img_icon = ((ImageView) hasViews.internalFindViewById(R.id.img_icon));
        if (layout_delivery_mode!= null) {
            layout_delivery_mode.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    OrderPayProductItemLayout_.this.layout_delivery_mode();
                }
            });
        }
    }

}
