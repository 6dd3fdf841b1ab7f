/*
 * Subclass of ProductInfoItemSelectView that inflates layout_payment_productinfoitem_select into
 * itself and binds the parent's layouts, labels, check images, arrow and divider from it. It also
 * attaches click listeners that call the parent's option, delivery-mode and swap-explain handlers.
 * The constructor registers this view with its own notifier. onFinishInflate, from XML or from
 * build, inflates the layout once and fires that notifier, which runs onViewChanged. Binding
 * therefore happens after inflation and before afterView sets the option tags.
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

public final class ProductInfoItemSelectView_
        extends ProductInfoItemSelectView
        implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a repeated onFinishInflate from inflating the layout twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductInfoItemSelectView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creating the view in code. Calling onFinishInflate by hand triggers the inflation and
     * binding that XML inflation would otherwise perform.
     */
    public static ProductInfoItemSelectView build(Context context, AttributeSet attrs) {
        ProductInfoItemSelectView_ instance = new ProductInfoItemSelectView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_productinfoitem_select, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped to this instance's notifier just to register this
        // view, then put back so other views keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        layout_tj1 = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_tj1));
        layout_tj2 = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_tj2));
        layout_tj3 = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_tj3));
        layout_distribution_mode = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_distribution_mode));
        lin_swap_explain = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_swap_explain));
        tvTj1 = ((TextView) hasViews.internalFindViewById(R.id.tvTj1));
        tvTj2 = ((TextView) hasViews.internalFindViewById(R.id.tvTj2));
        tvTj3 = ((TextView) hasViews.internalFindViewById(R.id.tvTj3));
        tv_mode = ((TextView) hasViews.internalFindViewById(R.id.tv_mode));
        imgTj1 = ((ImageView) hasViews.internalFindViewById(R.id.imgTj1));
        imgTj2 = ((ImageView) hasViews.internalFindViewById(R.id.imgTj2));
        imgTj3 = ((ImageView) hasViews.internalFindViewById(R.id.imgTj3));
        img_next = ((ImageView) hasViews.internalFindViewById(R.id.img_next));
        // The divider field is a plain View, so no cast is needed.
        view = hasViews.internalFindViewById(R.id.view);
        // The lin_distribution view has no field. It is looked up only so its taps can reach
        // lin_distribution().
        View view_ = hasViews.internalFindViewById(R.id.lin_distribution);
        // Views missing from the layout stay null and get no listener instead of crashing.
        if (layout_tj1!= null) {
            layout_tj1.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ProductInfoItemSelectView_.this.layout_tj1();
                }

            }
            );
        }
        if (layout_tj2!= null) {
            layout_tj2.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ProductInfoItemSelectView_.this.layout_tj2();
                }

            }
            );
        }
        if (layout_tj3!= null) {
            layout_tj3.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ProductInfoItemSelectView_.this.layout_tj3();
                }

            }
            );
        }
        if (view_!= null) {
            view_.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ProductInfoItemSelectView_.this.lin_distribution();
                }

            }
            );
        }
        if (layout_distribution_mode!= null) {
            layout_distribution_mode.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ProductInfoItemSelectView_.this.layout_distribution_mode();
                }

            }
            );
        }
        if (lin_swap_explain!= null) {
            lin_swap_explain.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ProductInfoItemSelectView_.this.lin_swap_explain();
                }

            }
            );
        }
        // Runs last, so afterView finds the three option layouts already bound when it tags them.
        afterView();
    }

}
