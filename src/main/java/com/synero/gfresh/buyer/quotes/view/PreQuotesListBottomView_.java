/*
 * Subclass that inflates the bottom bar, binds its four fields and attaches clicks for the check
 * row and the buy button. The constructor registers the instance with a private notifier. The
 * first onFinishInflate inflates the layout and fires that notifier. onViewChanged binds the
 * views, attaches the two listeners and then runs afterView, which sets the initial check tag.
 * build does the same for bars created from code.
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

public final class PreQuotesListBottomView_
        extends PreQuotesListBottomView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first inflation, so later onFinishInflate calls only reach the superclass.
     */
    private boolean alreadyInflated_ = false;

    public PreQuotesListBottomView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_prequotes_bt, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this view on its own notifier by installing that notifier briefly, then
        // restoring the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static PreQuotesListBottomView build(Context context, AttributeSet attrs) {
        PreQuotesListBottomView_ instance = new PreQuotesListBottomView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @SuppressWarnings({ "unchecked", "TryWithIdenticalCatches" })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is not checked; a wrong type fails with ClassCastException where the result is
        // assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btn_check = (ImageView) hasViews.internalFindViewById(R.id.btn_check);
        tv_money_pending = (TextView) hasViews.internalFindViewById(R.id.tv_money_pending);
        tv_total_money = (TextView) hasViews.internalFindViewById(R.id.tv_total_money);
        lin_check = (LinearLayout) hasViews.internalFindViewById(R.id.lin_check);
        // The buy button has no field in the parent, so it is looked up once into a local and
        // reused for its listener.
        View view_btn_go_buy = hasViews.internalFindViewById(R.id.btn_go_buy);
        {
            View view = hasViews.internalFindViewById(R.id.lin_check);
            // When the view is absent it is skipped, so no error is raised and the row does
            // nothing on tap.
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        lin_check();
                    }

                });
            }
        }
        {
            View view = view_btn_go_buy;
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        btn_go_buy();
                    }

                });
            }
        }
        // afterView needs btn_check to be bound, so it runs after the lookups above.
        afterView();
    }

}
