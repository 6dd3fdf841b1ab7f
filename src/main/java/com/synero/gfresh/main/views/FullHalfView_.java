/*
 * Extends FullHalfView so that the layout_fullhalf content is inflated into the view once, its
 * TextView and LinearLayout fields are found by ID, and taps on the two text items reach
 * clickUpItem and clickDownItem. Each constructor registers this instance with its own
 * OnViewChangedNotifier. onFinishInflate then inflates the layout and fires that notifier, which
 * calls onViewChanged to bind the fields and listeners before afterView runs. The static build
 * methods call onFinishInflate themselves for instances made in code, while XML inflation reaches
 * it through the framework.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FullHalfView_ extends FullHalfView implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that a later call skips inflating and binding again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FullHalfView_(Context context) {
        super(context);
        init_();
    }

    public FullHalfView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static FullHalfView build(Context context) {
        FullHalfView_ instance = new FullHalfView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_fullhalf, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener attaches to whichever notifier is current, so this
        // instance's notifier is swapped in briefly and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    public static FullHalfView build(Context context, AttributeSet attrs) {
        FullHalfView_ instance = new FullHalfView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_upitem = ((TextView) hasViews.internalFindViewById(R.id.tv_upitem));
        tv_downitem = ((TextView) hasViews.internalFindViewById(R.id.tv_downitem));
        layout_fullhalf = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_fullhalf));
        layout_fullhalf_side = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_fullhalf_side));
        // A listener is attached only when the layout holds a view with that ID.
        if (tv_upitem != null) {
            tv_upitem.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    FullHalfView_.this.clickUpItem();
                }

            }
            );
        }
        if (tv_downitem != null) {
            tv_downitem.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    FullHalfView_.this.clickDownItem();
                }

            }
            );
        }
        // afterView runs last so it sees every field bound above.
        afterView();
    }

}
