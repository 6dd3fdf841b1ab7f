/*
 * Subclass that on its first onFinishInflate inflates view_one_reserve into itself, then binds the
 * four child views by id. It sends row clicks to layout_select() and finally calls afterView.
 * init_ registers this view with its own OnViewChangedNotifier while that notifier is swapped in
 * as the current one, then restores the previous one.
 */
package com.synero.gfresh.buyer.quotes.view;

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

public final class BaseSelectView_ extends BaseSelectView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against a second inflation, since onFinishInflate can run both from build and after
     * XML inflation.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BaseSelectView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For instances made in code: no XML inflater calls onFinishInflate, so build calls it itself.
     */
    public static BaseSelectView build(Context context, AttributeSet attrs) {
        BaseSelectView_ instance = new BaseSelectView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as root attaches the layout's children directly to this view.
            inflate(getContext(), R.layout.view_one_reserve, this);
            // Runs onViewChanged below, which binds the fields.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        layout_select = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_select));
        tv_info = ((TextView) hasViews.internalFindViewById(R.id.tv_info));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        img_select = ((ImageView) hasViews.internalFindViewById(R.id.img_select));
        // The click listener is attached only when the layout contains that id.
        if (layout_select!= null) {
            layout_select.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    BaseSelectView_.this.layout_select();
                }
            });
        }
        // Called last, so afterView sees every field already bound.
        afterView();
    }

}
