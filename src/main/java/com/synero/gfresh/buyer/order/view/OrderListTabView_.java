/*
 * Subclass that inflates layout_orderlist_tab, binds the name, badge and marker views, and sends
 * clicks on the view with id layout to the tab's layout handler. Both build and the framework end
 * in onFinishInflate. The alreadyInflated_ flag makes inflation and binding happen once per
 * instance.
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

public final class OrderListTabView_
    extends OrderListTabView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrderListTabView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OrderListTabView build(Context context, AttributeSet attrs) {
        OrderListTabView_ instance = new OrderListTabView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_orderlist_tab, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration uses this instance's notifier by briefly replacing the static one, so
        // binding runs only for this tab's own inflation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_incart = hasViews.internalFindViewById(R.id.tv_incart);
        tv_name = hasViews.internalFindViewById(R.id.tv_name);
        img_select = hasViews.internalFindViewById(R.id.img_select);
        View view_layout = hasViews.internalFindViewById(R.id.layout);
        // If the layout has no view with that id, no click listener is attached and the tab never
        // reports a selection.
        if (view_layout!= null) {
            view_layout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    OrderListTabView_.this.layout();
                }

            });
        }
    }

}
