/*
 * A custom view that fills itself from layout_gfresh_clause and binds an ImageView and a TextView,
 * sending image clicks to img_clause(). Inflation happens in onFinishInflate, which the framework
 * triggers when the view is declared in XML and build() triggers when it is created in code. The
 * private notifier then runs onViewChanged.
 */
package com.synero.gfresh.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GfreshClauseView_
    extends GfreshClauseView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GfreshClauseView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static GfreshClauseView build(Context context, AttributeSet attrs) {
        GfreshClauseView_ instance = new GfreshClauseView_(context, attrs);
        // Views created in code never get onFinishInflate from the framework, so build calls it to
        // inflate the children and bind the fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // This guard stops a second onFinishInflate call from inflating the layout twice and
        // duplicating the children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_gfresh_clause, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping in this view's notifier just for registration puts the listener into its own
        // notifier, and then the caller's notifier is put back.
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
        img_clause = ((ImageView) hasViews.internalFindViewById(R.id.img_clause));
        tv_clause = ((TextView) hasViews.internalFindViewById(R.id.tv_clause));
        if (img_clause != null) {
            img_clause.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GfreshClauseView_.this.img_clause();
                }
            }
            );
        }
    }

}
