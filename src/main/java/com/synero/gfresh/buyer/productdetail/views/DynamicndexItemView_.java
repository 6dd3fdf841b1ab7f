/*
 * Subclass that inflates layout_dynamicndex_item and binds the title texts, the percentage labels
 * and both progress bars to the parent's fields. The two-argument constructor lets it be created
 * from XML, where the framework calls onFinishInflate; build does the same from code.
 * onFinishInflate inflates once, and then its notifier calls onViewChanged, which init_ registered
 * in the constructor and which assigns each field by id.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DynamicndexItemView_
    extends DynamicndexItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DynamicndexItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static DynamicndexItemView build(Context context, AttributeSet attrs) {
        DynamicndexItemView_ instance = new DynamicndexItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Repeat calls skip inflation and rebinding because of this flag, but they still reach the
        // parent's onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_dynamicndex_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's own notifier only while
        // registering, then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Each lookup casts to the field's type, and setData depends on all seven fields being bound
     * before it runs.
     */
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_titleinfo = ((TextView) hasViews.internalFindViewById(R.id.tv_titleinfo));
        pro_number = ((TextView) hasViews.internalFindViewById(R.id.pro_number));
        pro_number2 = ((TextView) hasViews.internalFindViewById(R.id.pro_number2));
        tv_titleotherinfo = ((TextView) hasViews.internalFindViewById(R.id.tv_titleotherinfo));
        bar = ((ProgressBar) hasViews.internalFindViewById(R.id.bar));
        bar2 = ((ProgressBar) hasViews.internalFindViewById(R.id.bar2));

    }

}
