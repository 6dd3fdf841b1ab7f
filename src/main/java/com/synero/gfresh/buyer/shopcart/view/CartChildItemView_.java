/*
 * Subclass that inflates layout_cartitem_child into the view on the first onFinishInflate, looks
 * up the six @ViewById fields by id and then calls afterView. Registering in the constructor ties
 * this instance to its own OnViewChangedNotifier, so the notify call after inflation reaches
 * onViewChanged. Instances should be created with build() so the fields are bound before
 * initCartChildItem uses them.
 */
package com.synero.gfresh.buyer.shopcart.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CartChildItemView_ extends CartChildItemView
            implements HasViews, OnViewChangedListener {

        /**
         * Ensures the layout is inflated and bound at most once.
         */
        private boolean alreadyInflated_ = false;

        private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

        public CartChildItemView_(Context context) {
            super(context);
            init_();
        }

        public static CartChildItemView build(Context context) {
            CartChildItemView_ instance = new CartChildItemView_(context);
            instance.onFinishInflate();
            return instance;
        }

        @Override
        public void onFinishInflate() {
            if (!alreadyInflated_) {
                alreadyInflated_ = true;
                inflate(getContext(), R.layout.layout_cartitem_child, this);
                onViewChangedNotifier_.notifyViewChanged(this);
            }
            super.onFinishInflate();
        }

        private void init_() {
            // Swaps the notifier in and back out so the registration applies only to this
            // instance.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }

        @Override
        public <T extends View> T internalFindViewById(int id) {
            return (T) findViewById(id);
        }

        @Override
        public void onViewChanged(HasViews hasViews) {
            tv_sale_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_sale_desc));
            tv_vip_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_vip_desc));
            layout_child_item_min = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_child_item_min));
            layout_sale_desc = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_sale_desc));
            layout_vip = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_vip));
            layout_cover = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_cover));
            // Runs after all six fields are assigned, as @AfterViews requires.
            afterView();
        }

        }
