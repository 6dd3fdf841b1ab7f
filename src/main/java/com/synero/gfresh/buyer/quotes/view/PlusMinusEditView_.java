/*
 * Subclass that inflates the stepper's layout into itself and binds the three child views before
 * handing over to afterView. Either constructor registers the instance with its own notifier. The
 * first onFinishInflate inflates the layout and fires that notifier. onViewChanged then looks up
 * each view by id and calls afterView. The two build methods match the two constructors and create
 * the stepper from code.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlusMinusEditView_
        extends PlusMinusEditView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first inflation, so later onFinishInflate calls skip straight to the superclass.
     */
    private boolean alreadyInflated_ = false;

    public PlusMinusEditView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PlusMinusEditView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_plus_minus_edit, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this view's notifier only for the registration, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PlusMinusEditView build(Context context, AttributeSet attrs) {
        PlusMinusEditView_ instance = new PlusMinusEditView_(context, attrs);
        // Triggers inflation and binding, which a stepper created from code would not otherwise
        // get.
        instance.onFinishInflate();
        return instance;
    }

    public static PlusMinusEditView build(Context context, AttributeSet attrs, int defStyle) {
        PlusMinusEditView_ instance = new PlusMinusEditView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @SuppressWarnings({ "unchecked", "TryWithIdenticalCatches" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvNum = (EditText) hasViews.internalFindViewById(R.id.tvNum);
        linMinus = (LinearLayout) hasViews.internalFindViewById(R.id.linMinus);
        linPlus = (LinearLayout) hasViews.internalFindViewById(R.id.linPlus);
        // No click listeners are attached here; afterView installs them itself once these three
        // fields are set.
        afterView();
    }

}
