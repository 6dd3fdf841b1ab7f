/*
 * Subclass that builds the bar's view tree and connects it to the parent's fields and click
 * methods. The constructor registers the instance with its own OnViewChangedNotifier. The first
 * onFinishInflate inflates the bar's layout into the view and fires that notifier. The notifier
 * calls onViewChanged, which looks up each child by id, attaches the click listeners and finally
 * runs afterView. build is the entry point from code: it constructs the bar and calls
 * onFinishInflate itself.
 */
package com.synero.gfresh.buyer.quotes.view;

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

public final class MakeReserveBottomView_
        extends MakeReserveBottomView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first onFinishInflate call, so later calls skip inflation and binding and go
     * straight to the superclass.
     */
    private boolean alreadyInflated_ = false;

    public MakeReserveBottomView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's children directly to this view instead of returning a separate
            // root.
            inflate(getContext(), R.layout.view_make_reserve_bottom, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass call runs on every call, after the children exist.
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is replaced by this instance's notifier only long enough to
        // register this object. The previous notifier is then restored, so the registration lands
        // on this view's notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static MakeReserveBottomView build(Context context, AttributeSet attrs) {
        MakeReserveBottomView_ instance = new MakeReserveBottomView_(context, attrs);
        // Called here because a bar created from code has not been inflated from XML.
        instance.onFinishInflate();
        return instance;
    }

    @SuppressWarnings({ "unchecked", "TryWithIdenticalCatches" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is not checked here. A view of another type shows up as a ClassCastException
        // where the result is assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field gets null when its id is absent from the layout.
        btn_add_cart = (Button) hasViews.internalFindViewById(R.id.btn_add_cart);
        btn_tobuy = (Button) hasViews.internalFindViewById(R.id.btn_tobuy);
        tv_money = (TextView) hasViews.internalFindViewById(R.id.tv_money);
        tv_books_number = (TextView) hasViews.internalFindViewById(R.id.tv_books_number);
        tv_transport_money = (TextView) hasViews.internalFindViewById(R.id.tv_transport_money);
        lin_books = (LinearLayout) hasViews.internalFindViewById(R.id.lin_books);
        {
            View view = hasViews.internalFindViewById(R.id.btn_add_cart);
            // A missing view is skipped, so no listener is attached and no error is raised.
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        btn_add_cart();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_tobuy);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        btn_tobuy();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.lin_books);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        lin_books();
                    }

                });
            }
        }
        // Runs last so that every field above is already bound.
        afterView();
    }

}
