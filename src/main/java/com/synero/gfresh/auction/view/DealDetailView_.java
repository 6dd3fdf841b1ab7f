/*
 * Binds DealDetailView through the AndroidAnnotations runtime. It inflates layout_dealdetail_item
 * once and looks up the six text views, two containers and the delete button. It also connects the
 * delete button and the status label to the parent's tv_delete and tv_status handlers. The
 * constructor registers this object with its private notifier, onFinishInflate inflates and fires
 * that notifier, and onViewChanged performs the lookups. build is the route for creating a row in
 * code, since it calls onFinishInflate itself.
 */
package com.synero.gfresh.auction.view;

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

public final class DealDetailView_
        extends DealDetailView
        implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation, which would attach the layout's children again, when both build
     * and the framework call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DealDetailView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static DealDetailView build(Context context, AttributeSet attrs) {
        DealDetailView_ instance = new DealDetailView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_dealdetail_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the static current one just long enough for the
        // registration to land on it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_money = (TextView) hasViews.internalFindViewById(R.id.tv_money);
        tv_spec = (TextView) hasViews.internalFindViewById(R.id.tv_spec);
        tv_number = (TextView) hasViews.internalFindViewById(R.id.tv_number);
        tv_own = (TextView) hasViews.internalFindViewById(R.id.tv_own);
        tv_status = (TextView) hasViews.internalFindViewById(R.id.tv_status);
        tv_separator = (TextView) hasViews.internalFindViewById(R.id.tv_separator);
        layout_advance = (LinearLayout) hasViews.internalFindViewById(R.id.layout_advance);
        layout_status = (LinearLayout) hasViews.internalFindViewById(R.id.layout_status);
        tv_delete = (Button) hasViews.internalFindViewById(R.id.tv_delete);
        // Only the two views that act on taps get listeners. A view missing from the layout stays
        // null and is skipped.
        if (tv_delete != null) {
            tv_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    DealDetailView_.this.tv_delete();
                }
            });
        }
        if (tv_status != null) {
            tv_status.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    DealDetailView_.this.tv_status();
                }
            });
        }
    }

}
