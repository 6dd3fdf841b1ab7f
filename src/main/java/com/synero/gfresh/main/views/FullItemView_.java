/*
 * Binds FullItemView to its layout. Each instance registers with a private OnViewChangedNotifier
 * in the constructor. onFinishInflate inflates layout_fullitem once and fires that notifier, so
 * onViewChanged fills tv_name, img_type and layout_full, wires the tap on layout_full to
 * clickFull, and finally calls afterView. build runs onFinishInflate for instances made in code.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FullItemView_ extends FullItemView implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FullItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Inflation and binding happen inside this call, so the returned view's fields are ready for
     * initFullItem.
     */
    public static FullItemView build(Context context, AttributeSet attrs) {
        FullItemView_ instance = new FullItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_fullitem, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current notifier, so this one is installed briefly and the
        // previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        img_type = ((ImageView) hasViews.internalFindViewById(R.id.img_type));
        layout_full = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_full));
        // No listener is set if the layout lacks layout_full.
        if (layout_full != null) {
            layout_full.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    FullItemView_.this.clickFull();
                }

            }
            );
        }
        // afterView runs after every lookup above.
        afterView();
    }

}
