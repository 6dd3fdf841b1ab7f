/*
 * Subclass of HorizontalScrollView that fills itself from layout_horizontalscrollview once, then
 * binds the linAdd child and calls afterView. Each constructor registers the instance with its own
 * notifier. onFinishInflate inflates the layout and fires that notifier, which calls back
 * onViewChanged to do the binding. The build factories create an instance and call onFinishInflate
 * at once, for use from code rather than from XML.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * description：动态绑定View
 */
public final class HorizontalScrollView_ extends HorizontalScrollView implements HasViews, OnViewChangedListener {

    /**
     * Stops the layout from being inflated twice when onFinishInflate is called by both build and
     * the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HorizontalScrollView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public HorizontalScrollView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static HorizontalScrollView build(Context context, AttributeSet attrs) {
        HorizontalScrollView_ instance = new HorizontalScrollView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_horizontalscrollview, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one just long enough to register this as its
        // listener, then restores the previous one, so the registration belongs to this instance
        // alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static HorizontalScrollView build(Context context, AttributeSet attrs, int defStyleAttr) {
        HorizontalScrollView_ instance = new HorizontalScrollView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        linAdd = (LinearLayout) hasViews.internalFindViewById(R.id.linAdd);
        afterView();
    }

}
