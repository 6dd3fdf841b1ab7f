/*
 * Subclass that inflates the two-tab layout into this view and binds the tab containers, labels
 * and underline views of LHistorySelectView by id. It then attaches click handlers that call
 * click1 and click2, and runs afterView. The constructor registers this instance with its own
 * OnViewChangedNotifier. onFinishInflate, called by build or by the framework, inflates once and
 * fires that notifier, which triggers onViewChanged.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LHistorySelectView_ extends LHistorySelectView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so a second call skips inflating and binding again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LHistorySelectView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * The constructor alone inflates nothing, so build calls onFinishInflate to inflate the layout
     * and bind the tabs before returning.
     */
    public static LHistorySelectView build(Context context, AttributeSet attrs) {
        LHistorySelectView_ instance = new LHistorySelectView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_lhistoryselectview, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped only for the registration call and then restored,
        // which ties this view's listener to its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        main_linear_bar = ((LinearLayout) hasViews.internalFindViewById(R.id.main_linear_bar));
        tab1 = ((RelativeLayout) hasViews.internalFindViewById(R.id.tab1));
        tab1_tv = ((TextView) hasViews.internalFindViewById(R.id.tab1_tv));
        // The underline views are plain Views, so no cast is needed here.
        view1 = hasViews.internalFindViewById(R.id.view1);
        tab2 = ((RelativeLayout) hasViews.internalFindViewById(R.id.tab2));
        tab2_tv = ((TextView) hasViews.internalFindViewById(R.id.tab2_tv));
        view2 = hasViews.internalFindViewById(R.id.view2);
        {
            // Tabs missing from the layout are skipped rather than causing a NullPointerException
            // here.
            if (tab1!= null) {
                tab1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectView_.this.click1();
                    }
                });
            }
        }
        {
            if (tab2!= null) {
                tab2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectView_.this.click2();
                    }
                });
            }
        }
        afterView();
    }

}
