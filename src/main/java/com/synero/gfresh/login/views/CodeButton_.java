/*
 * Subclass of CodeButton that adds static build factories and runs setTimerText on the main
 * thread. build calls onFinishInflate itself, because a view created in code is not inflated from
 * XML. alreadyInflated_ keeps the notifier from firing more than once, whether the framework or
 * build makes that call.
 */
package com.synero.gfresh.login.views;

import android.content.Context;
import android.util.AttributeSet;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CodeButton_
    extends CodeButton
    implements HasViews
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CodeButton_(Context context) {
        super(context);
        init_();
    }

    public CodeButton_(Context context, AttributeSet attr) {
        super(context, attr);
        init_();
    }

    public static CodeButton build(Context context) {
        CodeButton_ instance = new CodeButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static CodeButton build(Context context, AttributeSet attr) {
        CodeButton_ instance = new CodeButton_(context, attr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    void setTimerText(final int s) {
        // The parameter is final so the Runnable can capture it; UiThreadExecutor queues the base
        // call for the main thread with an empty id and no delay, so callers on any thread can use
        // it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // CodeButton_.super reaches CodeButton's version; a plain call would re-enter this
                // override and keep queuing itself.
                CodeButton_.super.setTimerText(s);
            }

        }
        , 0L);
    }

}
