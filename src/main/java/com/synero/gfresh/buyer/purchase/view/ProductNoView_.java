/*
 * Subclass of ProductNoView that inflates view_product_no and fills the annotated fields. Each
 * constructor registers this instance on its own notifier. onFinishInflate then inflates the
 * layout once and fires the notifier, which calls onViewChanged to look up the views, attach the
 * button click and run afterView. The static build methods construct an instance and call
 * onFinishInflate themselves, so views created in code end up in the same state as views inflated
 * from XML.
 */
package com.synero.gfresh.buyer.purchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductNoView_ extends ProductNoView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call so that a later call does not add the layout's
     * children a second time.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductNoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ProductNoView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static ProductNoView build(Context context, AttributeSet attrs) {
        ProductNoView_ instance = new ProductNoView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ProductNoView build(Context context, AttributeSet attrs, int defStyle) {
        ProductNoView_ instance = new ProductNoView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product_no, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current only long enough to register on it, then restores
        // the previous one so any enclosing view's notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tv_message = hasViews.internalFindViewById(R.id.tv_message);
        lin_root = hasViews.internalFindViewById(R.id.lin_root);
        btn_refresh = hasViews.internalFindViewById(R.id.btn_refresh);
        // The click handler is attached only when the inflated layout actually contains the
        // button.
        if (btn_refresh!= null) {
            btn_refresh.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    ProductNoView_ .this.btn_refresh();
                }
            });
        }
        // Called last so that afterView sees lin_root already assigned.
        afterView();
    }

}
