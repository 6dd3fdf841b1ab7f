/*
 * Subclass that inflates the coupon row layout into itself and binds its five text views and two
 * images by id, with no click handling. The constructor registers the instance with its own
 * notifier. onFinishInflate inflates once and fires that notifier, which runs onViewChanged and
 * then the empty afterView, so setData works only after inflation.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CounponChoiceItemView_ extends CounponChoiceItemView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CounponChoiceItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Creates the row in code and forces inflation at once, so setData can be called on the
     * returned view.
     */
    public static CounponChoiceItemView build(Context context, AttributeSet attrs) {
        CounponChoiceItemView_ instance = new CounponChoiceItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating twice if onFinishInflate is called again after build.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_counpon_choice_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Sends this registration to the instance's own notifier, then restores the previous one
        // for other views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(
                onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_type = (TextView) hasViews.internalFindViewById(R.id.tv_type);
        tv_money = (TextView) hasViews.internalFindViewById(R.id.tv_money);
        tv_name = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        tv_info = (TextView) hasViews.internalFindViewById(R.id.tv_info);
        tv_date = (TextView) hasViews.internalFindViewById(R.id.tv_date);
        imgTopLine = (ImageView) hasViews.internalFindViewById(R.id.imgTopLine);
        imgSelect = (ImageView) hasViews.internalFindViewById(R.id.imgSelect);
        afterView();
    }

}
