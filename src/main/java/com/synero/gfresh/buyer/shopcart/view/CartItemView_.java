/*
 * Subclass that does the view wiring CartItemView's annotations ask for. build() constructs the
 * view and calls onFinishInflate, which inflates layout_cartitem into this view once and then
 * notifies the listener registered in init_. onViewChanged then looks up the child views by id,
 * attaches click handlers to layout_toshop and layout_item_select, and calls afterView.
 */
package com.synero.gfresh.buyer.shopcart.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CartItemView_ extends CartItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice when onFinishInflate is reached both from build
     * and from the framework.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CartItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Use this rather than the constructor alone, which leaves every view field null until
     * onFinishInflate runs.
     */
    public static CartItemView build(Context context) {
        CartItemView_ instance = new CartItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_cartitem, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current static notifier, so this view's own notifier is swapped
        // in, the view registers, and the previous notifier is restored, leaving other views
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type must match the view found for the id.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_toshop;
        View view;
        layout_item_select = hasViews.internalFindViewById(R.id.layout_item_select);
        layout_child_item_cart = hasViews.internalFindViewById(R.id.layout_child_item_cart);
        tv_shopname = hasViews.internalFindViewById(R.id.tv_shopname);
        item_select = hasViews.internalFindViewById(R.id.item_select);
        img_vip = hasViews.internalFindViewById(R.id.img_vip);
        view_toshop = hasViews.internalFindViewById(R.id.layout_toshop);
        // The null checks let binding continue if the layout lacks one of these ids.
        if (view_toshop != null) {
            view_toshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartItemView_.this.layout_toshop();
                }
            });
        }
        view = layout_item_select;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartItemView_.this.layout_item_select();
                }
            });
        }
        // afterView runs last, so it sees every field already assigned.
        afterView();
    }

}
