/*
 * Subclass of ShopCartNoDataView that inflates layout_shopcart_nodata into itself and routes
 * clicks on btn_more to btn_more(). Inflation happens from onFinishInflate, whether the view comes
 * from XML or from build. The notifier then calls onViewChanged to attach the handler.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopCartNoDataView_
    extends ShopCartNoDataView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ShopCartNoDataView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * From code no inflater calls onFinishInflate, so build calls it so the layout and click
     * handler are in place on return.
     */
    public static ShopCartNoDataView build(Context context, AttributeSet attrs) {
        ShopCartNoDataView_ instance = new ShopCartNoDataView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Since inflate adds the layout to this view, a second onFinishInflate would add a second
        // copy; the flag makes it skip.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_shopcart_nodata, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers on this view's own notifier and restores the previous notifier at once, so the
        // registration cannot reach a containing component.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout has no btn_more, no handler is set and nothing fails.
        View view_btn_more = hasViews.internalFindViewById(R.id.btn_more);
        if (view_btn_more!= null) {
            view_btn_more.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ShopCartNoDataView_.this.btn_more();
                }
            }
            );
        }
    }
}
