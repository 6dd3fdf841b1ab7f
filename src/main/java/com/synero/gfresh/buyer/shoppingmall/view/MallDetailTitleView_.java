/*
 * Extends MallDetailTitleView so that it inflates the view_malldetail_title layout into itself,
 * binds the product-name TextView and the ImageView, and then calls afterView. The constructor
 * registers this instance as a listener on its own notifier. onFinishInflate can be called by the
 * layout system or by build. It inflates once and fires the notifier, and the notifier calls
 * onViewChanged to look up the children by id.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MallDetailTitleView_
    extends MallDetailTitleView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Stops a repeated onFinishInflate call from inflating the layout a second time, which would
     * add duplicate children and run afterView again.
     */
    private boolean alreadyInflated_ = false;

    public MallDetailTitleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Use this when creating the view in code. Calling onFinishInflate directly runs the
     * inflate-and-bind step that XML inflation would otherwise start.
     */
    public static MallDetailTitleView build(Context context, AttributeSet attrs) {
        MallDetailTitleView_ instance = new MallDetailTitleView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_malldetail_title, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is made current only long enough for the static register call
        // to attach to it. The previous notifier is then restored so enclosing code keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tv_product_name = ((TextView) hasViews.internalFindViewById(R.id.tv_product_name));
        mImageView = ((ImageView) hasViews.internalFindViewById(R.id.mImageView));
        afterView();
    }

}
