/*
 * Subclass of HomeLinkView that inflates layout_homelink into itself, fills the three LinearLayout
 * fields, attaches each tile's click listener to the matching handler, and then calls afterView.
 * The constructor registers this object with its own OnViewChangedNotifier. onFinishInflate
 * inflates once and fires that notifier, which calls onViewChanged. Use build from code so
 * inflation happens at once; a plain constructor call leaves the view empty until onFinishInflate
 * runs.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeLinkView_
    extends HomeLinkView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the children twice, since build calls onFinishInflate directly and
     * the framework also calls it after XML inflation.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomeLinkView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static HomeLinkView build(Context context, AttributeSet attrs) {
        HomeLinkView_ instance = new HomeLinkView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_homelink, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whatever static notifier is installed, so this
        // view's own notifier is swapped in just for that call and the previous one is put back,
        // which keeps the registration out of any other view's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The generic cast is unchecked, so a view of the wrong type fails with a
        // ClassCastException at the caller's cast, and an id that is absent returns null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        layout_regular = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_regular));
        layout_gfresh = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_gfresh));
        layout_sy = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_sy));
        // These three views are looked up only to attach listeners and are not kept in fields.
        View view_databuy = hasViews.internalFindViewById(R.id.layout_databuy);
        View view_jyhy = hasViews.internalFindViewById(R.id.layout_jyhy);
        View view_tv_databuy = hasViews.internalFindViewById(R.id.tv_databuy);
        // A listener is attached only when its id exists in the inflated layout, so a layout
        // without that view is skipped without error.
        if (view_databuy!= null) {
            view_databuy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    layout_databuy();
                }

            });
        }
        if (view_jyhy!= null) {
            view_jyhy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    layout_jyhy();
                }

            });
        }
        if (layout_gfresh!= null) {
            layout_gfresh.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickGfresh();
                }

            });
        }
        if (layout_regular!= null) {
            layout_regular.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickRegular();
                }

            });
        }
        if (view_tv_databuy!= null) {
            view_tv_databuy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickDataBuy();
                }

            });
        }
        if (layout_sy!= null) {
            layout_sy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickSy();
                }

            });
        }
        // Runs last, after every field is set and every listener attached, so afterView can rely
        // on them.
        afterView();
    }

}
