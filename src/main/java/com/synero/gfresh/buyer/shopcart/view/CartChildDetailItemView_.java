/*
 * Subclass that inflates layout_cartitem_child_detail into the row, binds each @ViewById field by
 * id and wires the click handlers to the parent's methods. The constructor registers this instance
 * with its own OnViewChangedNotifier. build() then calls onFinishInflate, which inflates once and
 * notifies that notifier, and this leads to onViewChanged. onViewChanged looks up the views,
 * attaches listeners and finally calls afterView. Rows should be created through build() so that
 * inflation and binding are done before initCartChildDetail runs.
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

public final class CartChildDetailItemView_ extends CartChildDetailItemView
            implements HasViews, OnViewChangedListener {

        /**
         * Keeps the layout from being inflated and bound more than once if onFinishInflate runs
         * again.
         */
        private boolean alreadyInflated_ = false;

        private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

        public CartChildDetailItemView_(Context context) {
            super(context);
            init_();
        }

        public static CartChildDetailItemView build(Context context) {
            CartChildDetailItemView_ instance = new CartChildDetailItemView_(context);
            instance.onFinishInflate();
            return instance;
        }

        @Override
        public void onFinishInflate() {
            if (!alreadyInflated_) {
                alreadyInflated_ = true;
                inflate(getContext(), R.layout.layout_cartitem_child_detail, this);
                onViewChangedNotifier_.notifyViewChanged(this);
            }
            super.onFinishInflate();
        }

        private void init_() {
            // Makes this instance's notifier current only while registering, so the listener
            // attaches to it; the previous notifier is then restored so other views being built
            // are unaffected.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }

        @Override
        public <T extends View> T internalFindViewById(int id) {
            // Unchecked cast; the caller's cast decides the actual view type.
            return (T) findViewById(id);
        }

        @Override
        public void onViewChanged(HasViews hasViews) {
            layout_select = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_select));
            layout_stock = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_stock));
            img_product = ((ImageView) hasViews.internalFindViewById(R.id.img_product));
            img_select = ((ImageView) hasViews.internalFindViewById(R.id.img_select));
            tv_isvalid = ((TextView) hasViews.internalFindViewById(R.id.tv_isvalid));
            tv_product_name = ((TextView) hasViews.internalFindViewById(R.id.tv_product_name));
            tv_spec = ((TextView) hasViews.internalFindViewById(R.id.tv_spec));
            tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
            tv_money = ((TextView) hasViews.internalFindViewById(R.id.tv_money));
            btn_cart_reduce = ((TextView) hasViews.internalFindViewById(R.id.btn_cart_reduce));
            btn_cart_num_edit = ((TextView) hasViews.internalFindViewById(R.id.btn_cart_num_edit));
            btn_cart_add = ((TextView) hasViews.internalFindViewById(R.id.btn_cart_add));
            // These two containers get click listeners only; no field keeps them.
            View view_layout_cart_add = hasViews.internalFindViewById(R.id.layout_cart_add);
            View view_layout_cart_reduce = hasViews.internalFindViewById(R.id.layout_cart_reduce);

            // When an id is absent from the layout the lookup yields null, and the null checks
            // skip the matching handler instead of failing.
            if (layout_select != null) {
                layout_select.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layout_select();
                    }
                });
            }
            if (view_layout_cart_add != null) {
                view_layout_cart_add.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layout_cart_add();
                    }
                });
            }
            if (view_layout_cart_reduce != null) {
                view_layout_cart_reduce.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layout_cart_reduce();
                    }
                });
            }
            // Runs last, after every field is assigned, so the @AfterViews method sees bound
            // views.
            afterView();
        }

        }
