/*
 * Supplies the view binding for ProductDetailBottomBar: it inflates layout_prodetail_bottombar
 * into itself, looks up each child by id into the inherited fields, and attaches click listeners
 * that call the matching handlers. The constructor registers this object with its own
 * OnViewChangedNotifier. onFinishInflate then inflates once and fires that notifier, which calls
 * onViewChanged. build lets code create the bar outside XML inflation by calling onFinishInflate
 * itself. Until onViewChanged has run, the inherited view fields are null.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailBottomBar_ extends ProductDetailBottomBar
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so that a second call does not inflate the layout again and add a
     * duplicate set of children.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailBottomBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Constructs the bar in code and calls onFinishInflate by hand, since no layout inflater will
     * call it; the views are bound once this returns.
     */
    public static ProductDetailBottomBar build(Context context, AttributeSet attrs) {
        ProductDetailBottomBar_ instance = new ProductDetailBottomBar_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (! alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflation must come before the notifier, because onViewChanged looks the children up
            // by id.
            inflate(getContext(), R.layout.layout_prodetail_bottombar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent onFinishInflate runs on every call, even when inflation was skipped.
        super.onFinishInflate();
    }

    /**
     * Swaps its own notifier in as the current one only long enough to register this listener,
     * then restores the previous one, so the registration lands on this instance's notifier alone.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of another type under the id fails with a ClassCastException at
        // the caller's cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are bound by id; an id missing from the layout leaves its field null.
        layout_collect = (LinearLayout) hasViews.internalFindViewById(R.id.layout_collect);
        layout_shop = (LinearLayout) hasViews.internalFindViewById(R.id.layout_shop);
        layout_owner = (LinearLayout) hasViews.internalFindViewById(R.id.layout_owner);
        layout_buy = (LinearLayout) hasViews.internalFindViewById(R.id.layout_buy);
        layout_notice = (LinearLayout) hasViews.internalFindViewById(R.id.layout_notice);
        img_collect = (ImageView) hasViews.internalFindViewById(R.id.img_collect);
        tv_collect = (TextView) hasViews.internalFindViewById(R.id.tv_collect);
        layout_cart = (RelativeLayout) hasViews.internalFindViewById(R.id.layout_cart);
        tv_incart = (TextView) hasViews.internalFindViewById(R.id.tv_incart);
        btn_add_cart = (Button) hasViews.internalFindViewById(R.id.btn_add_cart);
        btn_tobuy = (Button) hasViews.internalFindViewById(R.id.btn_tobuy);
        btn_notice = (Button) hasViews.internalFindViewById(R.id.btn_notice);
        btn_countdown = (Button) hasViews.internalFindViewById(R.id.btn_countdown);
        {
            if (layout_collect!= null) {
                layout_collect.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(android.view.View view) {
                        ProductDetailBottomBar_.this.layout_collect();
                    }

                }
                );
            }
        }
        {
            if (layout_shop!= null) {
                layout_shop.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(android.view.View view) {
                        ProductDetailBottomBar_.this.layout_shop();
                    }

                }
                );
            }
        }
        {
            if (layout_owner!= null) {
                layout_owner.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(android.view.View view) {
                        ProductDetailBottomBar_.this.layout_owner();
                    }

                }
                );
            }
        }
        {
            if (layout_cart!= null) {
                layout_cart.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(android.view.View view) {
                        ProductDetailBottomBar_.this.layout_cart();
                    }

                }
                );
            }
        }
        {
            if (btn_add_cart!= null) {
                btn_add_cart.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(android.view.View view) {
                        ProductDetailBottomBar_.this.btn_add_cart();
                    }

                }
                );
            }
        }
        {
            if (btn_tobuy!= null) {
                btn_tobuy.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(android.view.View view) {
                        ProductDetailBottomBar_.this.btn_tobuy();
                    }

                }
                );
            }
        }
        {
            if (btn_notice!= null) {
                btn_notice.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(android.view.View view) {
                        ProductDetailBottomBar_.this.btn_notice();
                    }

                }
                );
            }
        }
    }

}
