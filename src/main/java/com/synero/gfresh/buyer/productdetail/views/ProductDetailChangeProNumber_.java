/*
 * Inflates layout_change_pro_number into a ProductDetailChangeProNumber, binds the count text and
 * the add and reduce buttons, and sends each button's clicks to the parent method of the same
 * name. The constructor registers this view on its own notifier. The first onFinishInflate, from
 * the inflater or from build, inflates the layout and fires the notifier, which runs
 * onViewChanged. Click listeners are attached only then, so no click handler runs before
 * inflation.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailChangeProNumber_
    extends ProductDetailChangeProNumber
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a second onFinishInflate from inflating the layout again and adding duplicate
     * children.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailChangeProNumber_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Code-side entry point; calling onFinishInflate here makes the buttons usable without an
     * inflater.
     */
    public static ProductDetailChangeProNumber build(Context context, AttributeSet attrs) {
        ProductDetailChangeProNumber_ instance = new ProductDetailChangeProNumber_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_change_pro_number, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this instance's notifier, and the prior global notifier is restored
        // straight after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast used by every lookup below.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned before the listeners are wired, so a handler can rely on them.
        tv_number = ((TextView) hasViews.internalFindViewById(R.id.tv_number));
        btn_add = ((Button) hasViews.internalFindViewById(R.id.btn_add));
        btn_reduce = ((Button) hasViews.internalFindViewById(R.id.btn_reduce));
        {
            // The button is looked up again for wiring; the null check skips the listener if the
            // layout lacks this id.
            View view = hasViews.internalFindViewById(R.id.btn_reduce);
            if (view != null) {
                // The listener calls back through the outer instance, so the handler used is the
                // one in ProductDetailChangeProNumber.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailChangeProNumber_.this.btn_reduce();
                    }
                });
            }
        }
        {
            // Same wiring for the add button, routed to btn_add.
            View view = hasViews.internalFindViewById(R.id.btn_add);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductDetailChangeProNumber_.this.btn_add();
                    }
                });
            }
        }
    }

}
