/*
 * Builds RemarksView in code: it inflates layout_payment_remarks, binds tv_remark and img_select,
 * and links the remark row's click to layout_remark(). Registering with its own notifier in the
 * constructor lets inflation in onFinishInflate trigger onViewChanged, which binds the views and
 * then calls afterView.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RemarksView_
        extends RemarksView
        implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation happen once even if onFinishInflate is called both by build and by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Runs onFinishInflate directly so the layout is inflated and fields are bound before the
     * caller uses the view.
     */
    public static RemarksView build(Context context,
                                    AttributeSet attrs) {
        RemarksView_ instance = new RemarksView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public RemarksView_(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_remarks, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registers this view as listener on its own notifier, restoring the previous global notifier
     * afterwards.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_remark = (TextView) hasViews.internalFindViewById(R.id.tv_remark);
        img_select = (ImageView) hasViews.internalFindViewById(R.id.img_select);
        // The remark row is looked up only to attach the click listener and is not kept in a
        // field; without the row no click is wired.
        View view_layout_remark = hasViews.internalFindViewById(R.id.layout_remark);
        if (view_layout_remark != null) {
            view_layout_remark.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    layout_remark();
                }
            });
        }
        afterView();
    }

}
