/*
 * Subclass of PurchaseMainView that inflates view_purchase_main and assigns its view fields. Each
 * constructor registers the instance on a private notifier. The first onFinishInflate call
 * inflates the layout and fires that notifier, and onViewChanged then looks up all eight views,
 * routes taps on lin_next to next and calls afterView. The build factories call onFinishInflate
 * directly, so a view made in code is usable as soon as it is returned, and initData can be called
 * on it right away.
 */
package com.synero.gfresh.buyer.purchase.view;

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

public final class PurchaseMainView_ extends PurchaseMainView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps inflation to a single run even if onFinishInflate is called again after build.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PurchaseMainView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PurchaseMainView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static PurchaseMainView build(Context context, AttributeSet attrs) {
        PurchaseMainView_ instance = new PurchaseMainView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PurchaseMainView build(Context context, AttributeSet attrs, int defStyle) {
        PurchaseMainView_ instance = new PurchaseMainView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_purchase_main, this);
            // Fires only the listeners registered on this instance's notifier, which is this
            // object, set up during construction.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is swapped back in right after registering, so registration does
        // not leak into an enclosing view.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tv_selectedgoods = hasViews.internalFindViewById(R.id.tv_selectedgoods);
        tv_swap = hasViews.internalFindViewById(R.id.tv_swap);
        tv_delivery = hasViews.internalFindViewById(R.id.tv_delivery);
        tv_purchase_order = hasViews.internalFindViewById(R.id.tv_purchase_order);
        tv_date = hasViews.internalFindViewById(R.id.tv_date);
        tv_next = hasViews.internalFindViewById(R.id.tv_next);
        lin_next = hasViews.internalFindViewById(R.id.lin_next);
        img_next = hasViews.internalFindViewById(R.id.img_next);
        // next is reachable only through this listener, and it is set only when lin_next exists in
        // the layout.
        if (lin_next!= null) {
            lin_next.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    PurchaseMainView_ .this.next();
                }
            });
        }
        // afterView runs after every field is assigned.
        afterView();
    }

}
