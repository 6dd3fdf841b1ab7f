/*
 * Extends MallbrandIamgeView so that it inflates layout_mall_brand_image, binds img_reconmmed, and
 * forwards clicks on that image to the parent's img_reconmmed method before calling afterView. The
 * constructor registers the listener on a per-instance notifier. The first onFinishInflate, from
 * XML or from build, inflates the layout and fires that notifier, which runs onViewChanged.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MallbrandIamgeView_
    extends MallbrandIamgeView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes inflation a one-time step per instance even if onFinishInflate is invoked again.
     */
    private boolean alreadyInflated_ = false;

    public MallbrandIamgeView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Builds the view without XML and forces the same inflate-and-bind pass by calling
     * onFinishInflate.
     */
    public static MallbrandIamgeView build(Context context, AttributeSet attrs) {
        MallbrandIamgeView_ instance = new MallbrandIamgeView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_mall_brand_image, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration goes to this instance's notifier, and the prior global notifier is put
        // back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        img_reconmmed = ((ImageView) hasViews.internalFindViewById(R.id.img_reconmmed));
        // If the layout has no img_reconmmed id, no click handler is attached, but afterView still
        // runs.
        if (img_reconmmed!= null) {
            img_reconmmed.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The field and the handler method share the name img_reconmmed, so the
                    // qualified call picks the method.
                    MallbrandIamgeView_.this.img_reconmmed();
                }

            }
            );
        }
        afterView();
    }

}
