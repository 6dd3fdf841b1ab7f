/*
 * Subclass that inflates layout_payment_creditlimit, binds lin_credit, img_select and tv_credit,
 * and sends taps on lin_credit to the lin_credit() handler. The constructor registers the instance
 * on its own notifier. The first onFinishInflate inflates the layout and fires that notifier,
 * which binds the fields and then calls afterView, so the tag and views exist only after
 * inflation.
 */
package com.synero.gfresh.buyer.orderpayment.view;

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

public final class CreditLimitView_ extends CreditLimitView
    implements HasViews, OnViewChangedListener
{

    /**
     * Ensures the layout is inflated only once, even if onFinishInflate is reached from both build
     * and the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CreditLimitView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For views created in code, where the framework does not call onFinishInflate, build calls it
     * so the layout is inflated and bound.
     */
    public static CreditLimitView build(Context context, AttributeSet attrs) {
        CreditLimitView_ instance = new CreditLimitView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_payment_creditlimit, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Points the shared notifier at this instance's notifier just long enough to register,
        // then puts the previous one back.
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

    /**
     * The field lin_credit and the method lin_credit() share a name; the listener calls the
     * method.
     */
    public void onViewChanged(HasViews hasViews) {
        lin_credit = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_credit));
        img_select = ((ImageView) hasViews.internalFindViewById(R.id.img_select));
        tv_credit = ((TextView) hasViews.internalFindViewById(R.id.tv_credit));
        {
            View view = hasViews.internalFindViewById(R.id.lin_credit);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    public void onClick(View view) {
                        lin_credit();
                    }

                }
                );
            }
        }
        afterView();
    }

}
