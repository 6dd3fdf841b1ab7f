/*
 * Custom view for entering price details: it inflates view_selectprice_modular into itself once,
 * binds the select view, plus/minus editor, max unit price field and unit label, and then calls
 * afterView. Registration happens in the constructor through init_. Inflation and binding happen
 * in onFinishInflate, which build also calls for views made in code.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectPriceModularView_ extends SelectPriceModularView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectPriceModularView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectPriceModularView build(Context context, AttributeSet attrs) {
        SelectPriceModularView_ instance = new SelectPriceModularView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        // Only the first call inflates and binds; later calls just reach the parent's
        // onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_selectprice_modular, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The instance notifier is current only around registration and the previous one is then
        // restored, so other views' listeners are not attached to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches this view's own inflated children, and an absent id leaves the
        // field null.
        baseSelectView_ptzkj = ((BaseSelectView) hasViews.internalFindViewById(R.id.baseSelectView_ptzkj));
        mPlusMinusEditView = ((PlusMinusEditView) hasViews.internalFindViewById(R.id.mPlusMinusEditView));
        edt_maxUnitPrice = ((EditText) hasViews.internalFindViewById(R.id.edt_maxUnitPrice));
        tv_unit = ((TextView) hasViews.internalFindViewById(R.id.tv_unit));
        afterView();
    }

}
