/*
 * A concrete subclass that inflates R.layout.toolbar into itself and fills in GLinearlayout's view
 * fields. Each constructor registers the instance as a listener on its own OnViewChangedNotifier.
 * onFinishInflate then inflates once and notifies, which runs onViewChanged: every child is looked
 * up by id and afterView is called last. The static build methods create an instance and call
 * onFinishInflate directly, so a view created in code gets its children too.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GLinearlayout_
        extends GLinearlayout
        implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated a second time if onFinishInflate runs again, for
     * example after build has already called it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GLinearlayout_(Context context) {
        super(context);
        init_();
    }

    public GLinearlayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static GLinearlayout build(Context context) {
        GLinearlayout_ instance = new GLinearlayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.toolbar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this instance's notifier so the static register call attaches the listener to
        // it. The previous notifier is then restored, leaving any other notifier that was in use
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast, so asking for the wrong T fails with ClassCastException where
        // the result is used.
        return ((T)findViewById(id));
    }

    public static GLinearlayout build(Context context, AttributeSet attrs) {
        GLinearlayout_ instance = new GLinearlayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_left = ((TextView) hasViews.internalFindViewById(R.id.tv_left));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_ofright = ((TextView) hasViews.internalFindViewById(R.id.tv_ofright));
        image_right = ((ImageView) hasViews.internalFindViewById(R.id.image_right));
        image_ofleft = ((ImageView) hasViews.internalFindViewById(R.id.image_ofleft));
        image_new = ((ImageView) hasViews.internalFindViewById(R.id.image_new));
        rel_right = ((RelativeLayout) hasViews.internalFindViewById(R.id.rel_right));
        // afterView runs only after all seven view fields have been assigned.
        afterView();
    }

}
