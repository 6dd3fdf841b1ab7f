/*
 * Extends ShopCartView so that the item_fragment_cart_list layout is inflated into it once and the
 * parent's ten view fields are bound by id. The constructor first runs ShopCartView's EventBus
 * registration and then registers this instance with its own notifier. onFinishInflate inflates
 * the layout and fires the notifier, which calls onViewChanged. No click listeners are wired and
 * no afterView hook is called here; the clicks are set up in setData.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.views.AutoTextToTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopCartView_
        extends ShopCartView
        implements HasViews, OnViewChangedListener {


    /**
     * Prevents a second inflation if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShopCartView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For rows made in code: calls onFinishInflate so the fields are set before setData is used.
     */
    public static ShopCartView build(Context context, AttributeSet attrs) {
        ShopCartView_ instance = new ShopCartView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_fragment_cart_list, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current just long enough to register, then restores the
        // previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong type fails only at the assignment.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is assigned without a null check; setData uses them directly, so the layout
        // must contain each id that setData touches.
        btn_check = (CheckBox) hasViews.internalFindViewById(R.id.btn_check);
        btn_cart_add = (Button) hasViews.internalFindViewById(R.id.btn_cart_add);
        btn_cart_reduce = (Button) hasViews.internalFindViewById(R.id.btn_cart_reduce);
        btn_cart_num_edit = (Button) hasViews.internalFindViewById(R.id.btn_cart_num_edit);
        iv_product = (ImageView) hasViews.internalFindViewById(R.id.iv_product);
        tv_sale_price = (TextView) hasViews.internalFindViewById(R.id.tv_sale_price);
        tv_request_time = (TextView) hasViews.internalFindViewById(R.id.tv_request_time);
        tt_spec = (AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_spec);
        tt_name = (AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_name);
        tv_add_up = (TextView) hasViews.internalFindViewById(R.id.tv_add_up);
    }

}
