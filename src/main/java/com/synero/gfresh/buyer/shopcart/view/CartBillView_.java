/*
 * Concrete subclass that inflates R.layout.layout_bill and binds the parent's @ViewById fields and
 * @Click methods. The constructor registers this object with its own OnViewChangedNotifier.
 * onFinishInflate then inflates the layout once and fires that notifier, which calls onViewChanged
 * to find each view by id and attach the click listeners. Until onFinishInflate has run, the
 * parent's view fields are null.
 */
package com.synero.gfresh.buyer.shopcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CartBillView_
    extends CartBillView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes a later call to onFinishInflate skip inflation and reach only super.onFinishInflate(),
     * so the layout is never added twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CartBillView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For instances created in code, where no XML inflation calls onFinishInflate, this calls it
     * directly so the views are bound before the instance is returned.
     */
    public static CartBillView build(Context context, AttributeSet attrs) {
        CartBillView_ instance = new CartBillView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_bill, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is held in a static current slot. Swapping in this view's notifier,
        // registering, and then restoring the previous one ties this listener to this view alone
        // and leaves any outer registration intact.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Runs after inflation; assigns each field by looking up its id and casting to the declared
     * widget type.
     */
    public void onViewChanged(HasViews hasViews) {
        layout_all_select = (LinearLayout) hasViews.internalFindViewById(R.id.layout_all_select);
        layout_price = (LinearLayout) hasViews.internalFindViewById(R.id.layout_price);
        layout_sale_price = (LinearLayout) hasViews.internalFindViewById(R.id.layout_sale_price);
        tv_price = (TextView) hasViews.internalFindViewById(R.id.tv_price);
        tv_sale_price = (TextView) hasViews.internalFindViewById(R.id.tv_sale_price);
        img_select = (ImageView) hasViews.internalFindViewById(R.id.img_select);
        btn_bill = (Button) hasViews.internalFindViewById(R.id.btn_bill);
        {
            View view = hasViews.internalFindViewById(R.id.layout_all_select);
            // A listener is attached only if the layout contains the id, so a missing view leaves
            // that click method unbound instead of throwing.
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        CartBillView_.this.layout_all_select();
                    }
                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_bill);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        CartBillView_.this.btn_bill();
                    }
                }
                );
            }
        }
    }

}
