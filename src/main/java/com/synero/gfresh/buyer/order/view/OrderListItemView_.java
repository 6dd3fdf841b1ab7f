/*
 * Subclass that carries out the inflation and view binding declared by the annotations on
 * OrderListItemView, for views created in code. The constructor registers this instance as a
 * listener on its own notifier. build then calls onFinishInflate, which inflates layout_order_item
 * once and triggers onViewChanged to look up the twelve bound views by id. Either init on the
 * parent works only after this sequence has run.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderListItemView_ extends OrderListItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout a second time if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Only a Context constructor exists here, so instances are created through build rather than
     * from XML.
     */
    public OrderListItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Construction alone leaves the bound fields null; calling onFinishInflate here inflates and
     * binds them before the instance is returned.
     */
    public static OrderListItemView build(Context context) {
        OrderListItemView_ instance = new OrderListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_order_item, this);
            // Binding happens right after inflation, before the super call below.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier just long enough to register on it, then puts back
        // whatever notifier was current.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's field type decides T, so a layout id mapped to a different
        // view class fails at runtime.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id has to exist in layout_order_item, or its field stays null and the init method
        // that uses it would fail.
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        tv_money = hasViews.internalFindViewById(R.id.tv_money);
        tv_unit = hasViews.internalFindViewById(R.id.tv_unit);
        tv_number = hasViews.internalFindViewById(R.id.tv_number);
        tv_weight = hasViews.internalFindViewById(R.id.tv_weight);
        tv_unit_name = hasViews.internalFindViewById(R.id.tv_unit_name);
        tv_spec = hasViews.internalFindViewById(R.id.tv_spec);
        assistview = hasViews.internalFindViewById(R.id.assistview);
        layout_assist = hasViews.internalFindViewById(R.id.layout_assist);
        layout_product = hasViews.internalFindViewById(R.id.layout_product);
        lin_compensate = hasViews.internalFindViewById(R.id.lin_compensate);
        img_product = hasViews.internalFindViewById(R.id.img_product);
    }
}
