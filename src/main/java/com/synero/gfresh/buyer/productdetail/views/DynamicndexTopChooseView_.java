/*
 * Subclass that inflates layout_dynamicndex_topchoose, binds both tab texts and both underline
 * views, and routes taps on the two tabs to the parent's tv_seven and tv_thirty methods. init_
 * registers onViewChanged on the instance's own notifier, and onFinishInflate inflates the layout
 * once and then fires that notifier. onViewChanged ends by calling afterView, so that hook sees
 * bound views and attached listeners.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DynamicndexTopChooseView_
    extends DynamicndexTopChooseView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DynamicndexTopChooseView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For instances built in code: inflation and binding happen in the onFinishInflate call before
     * the view is returned.
     */
    public static DynamicndexTopChooseView build(Context context, AttributeSet attrs) {
        DynamicndexTopChooseView_ instance = new DynamicndexTopChooseView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_dynamicndex_topchoose, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        tv_seven = ((TextView) hasViews.internalFindViewById(R.id.tv_seven));
        tv_thirty = ((TextView) hasViews.internalFindViewById(R.id.tv_thirty));
        view1 = hasViews.internalFindViewById(R.id.view1);
        view2 = hasViews.internalFindViewById(R.id.view2);
        // The view is looked up again for the listener. If the id is missing from the layout, no
        // click handler is attached and the tab does nothing.
        View view_tv_seven = hasViews.internalFindViewById(R.id.tv_seven);
        if (view_tv_seven!= null) {
            view_tv_seven.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    DynamicndexTopChooseView_.this.tv_seven();
                }

            });
        }
        View view_tv_thirty = hasViews.internalFindViewById(R.id.tv_thirty);
        if (view_tv_thirty!= null) {
            view_tv_thirty.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    DynamicndexTopChooseView_.this.tv_thirty();
                }

            });
        }
        // Runs last so that the parent's hook can rely on every field and click listener set
        // above.
        afterView();

    }

}
