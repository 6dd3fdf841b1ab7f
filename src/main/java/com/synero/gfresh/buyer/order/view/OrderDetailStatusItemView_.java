/*
 * One step in an order's status track: after inflating layout_orderdetail_status_item, it binds a
 * left and a right line image, a status icon and a status text. The view registers with its own
 * notifier in the constructor. The first onFinishInflate inflates the layout into the view and
 * fires that notifier, which calls onViewChanged with this view.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailStatusItemView_
    extends OrderDetailStatusItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderDetailStatusItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Builds the view in code with the given attrs, which may be null, and inflates it before
     * returning, so all four fields are set on the returned instance.
     */
    public static OrderDetailStatusItemView build(Context context, AttributeSet attrs) {
        OrderDetailStatusItemView_ instance = new OrderDetailStatusItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderdetail_status_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Searches this view's own subtree, where the inflated layout was attached.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if its id is absent from the layout.
        img_left_line = ((ImageView) hasViews.internalFindViewById(R.id.img_left_line));
        img_right_line = ((ImageView) hasViews.internalFindViewById(R.id.img_right_line));
        img_status = ((ImageView) hasViews.internalFindViewById(R.id.img_status));
        tv_status = ((TextView) hasViews.internalFindViewById(R.id.tv_status));
    }

}
