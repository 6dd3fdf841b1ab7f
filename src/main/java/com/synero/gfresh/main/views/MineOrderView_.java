/*
 * Extends MineOrderView so that the view_mine_order layout is inflated into it once and the
 * parent's fields and click handlers are wired. The constructor registers the instance, and
 * onFinishInflate inflates the layout and fires the notifier. The notifier calls onViewChanged,
 * which binds seven fields by id, hooks the four clickable entries to the parent's handlers and
 * finishes with afterView. build gives the same result for views created in code.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineOrderView_
        extends MineOrderView
        implements HasViews, OnViewChangedListener {


    /**
     * Set on the first onFinishInflate so the layout is never inflated twice into the same view.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MineOrderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate itself because no XML inflation will, so the fields are bound when the
     * instance is returned.
     */
    public static MineOrderView build(Context context, AttributeSet attrs) {
        MineOrderView_ instance = new MineOrderView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_mine_order, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's own notifier current only long enough to register the listener,
        // then restores the notifier that was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a type mismatch surfaces as ClassCastException at the
        // assignment in onViewChanged.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned without null checks; initData and initNotLogin call the badge views directly,
        // so these ids must exist in the layout.
        tv_payment = (TextView) hasViews.internalFindViewById(R.id.tv_payment);
        tv_delivery = (TextView) hasViews.internalFindViewById(R.id.tv_delivery);
        tv_goods = (TextView) hasViews.internalFindViewById(R.id.tv_goods);
        lin_allorder = (LinearLayout) hasViews.internalFindViewById(R.id.lin_allorder);
        frame_payment = (FrameLayout) hasViews.internalFindViewById(R.id.frame_payment);
        frame_delivery = (FrameLayout) hasViews.internalFindViewById(R.id.frame_delivery);
        frame_goods = (FrameLayout) hasViews.internalFindViewById(R.id.frame_goods);
        // Listeners are attached only to containers found in the layout; each forwards to the
        // parent handler of the same name, where the login check happens.
        if (lin_allorder != null) {
            lin_allorder.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    MineOrderView_.this.lin_allorder();
                }

            });
        }
        if (frame_payment != null) {
            frame_payment.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    MineOrderView_.this.frame_payment();
                }

            });
        }
        if (frame_delivery != null) {
            frame_delivery.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    MineOrderView_.this.frame_delivery();
                }

            });
        }
        if (frame_goods != null) {
            frame_goods.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    MineOrderView_.this.frame_goods();
                }

            });
        }
        // Runs after all fields and listeners are set.
        afterView();
    }

}
