/*
 * Inflates layout_spcesize into a SpecSizeView and binds a container LinearLayout and a name
 * TextView. It has only a Context constructor, so it cannot come from XML and must be made through
 * build. build triggers the first onFinishInflate, which inflates the layout and fires the
 * notifier that runs onViewChanged.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SpecSizeView_
    extends SpecSizeView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes the layout inflate once even if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Registers for binding at construction; the fields stay unset until build inflates the view.
     */
    public SpecSizeView_(Context context) {
        super(context);
        init_();
    }

    /**
     * The way to get a usable instance, since inflation happens only when onFinishInflate is
     * called.
     */
    public static SpecSizeView build(Context context) {
        SpecSizeView_ instance = new SpecSizeView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_spcesize, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers on this view's own notifier, then puts the previous notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Binds the container that other code presumably fills, and the label; a missing id leaves
        // the field null.
        layout = ((LinearLayout) hasViews.internalFindViewById(R.id.layout));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
    }

}
