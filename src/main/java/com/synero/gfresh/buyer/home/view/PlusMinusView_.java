/*
 * Concrete subclass of PlusMinusView that inflates view_plus_minus into itself, binds the five
 * views it uses by id and then calls afterView. The constructors register the view with a
 * notifier. onFinishInflate inflates once and fires that notifier, which leads to onViewChanged.
 * The build methods serve callers that create the view in code, calling onFinishInflate directly.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlusMinusView_
    extends PlusMinusView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on first inflation so a repeated onFinishInflate does not add the layout's children
     * again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PlusMinusView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PlusMinusView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static PlusMinusView build(Context context, AttributeSet attrs) {
        PlusMinusView_ view = new PlusMinusView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_plus_minus, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only for the registration call, then restores whichever
        // notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Works like the two-argument build but passes defStyle through to the LinearLayout
     * constructor.
     */
    public static PlusMinusView build(Context context, AttributeSet attrs, int defStyle) {
        PlusMinusView_ view = new PlusMinusView_(context, attrs, defStyle);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All views must be bound before afterView, which sets tvNum's text and attaches listeners
        // to linPlus, linMinus and tvNum.
        btnMinus = ((TextView) hasViews.internalFindViewById(R.id.btnMinus));
        btnPlus = ((TextView) hasViews.internalFindViewById(R.id.btnPlus));
        tvNum = ((TextView) hasViews.internalFindViewById(R.id.tvNum));
        linMinus = ((LinearLayout) hasViews.internalFindViewById(R.id.linMinus));
        linPlus = ((LinearLayout) hasViews.internalFindViewById(R.id.linPlus));
        afterView();
    }

}
