/*
 * Subclass of HomePopWindowView that inflates g_layout_home_popwindow into itself, assigns the
 * five ImageView fields, points each one's click listener at the handler of the same name, and
 * finally calls afterView. The constructor's init_ registers this view with its own
 * OnViewChangedNotifier. onFinishInflate inflates once and notifies, which runs onViewChanged.
 * build constructs the view and calls onFinishInflate at once for use from code; XML inflation
 * reaches the same path through the framework's call.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomePopWindowView_
    extends HomePopWindowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that a second call, for example build followed by the
     * framework's call, neither adds the children again nor rebinds them.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomePopWindowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static HomePopWindowView build(Context context, AttributeSet attrs) {
        HomePopWindowView_ instance = new HomePopWindowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.g_layout_home_popwindow, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped for this view's own only while registering, then the
        // earlier notifier is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, and null comes back when the id is not in this view's subtree.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are reassigned on every notification; a missing id leaves its field null, and the
        // checks below then skip that listener.
        img_gfresh = ((ImageView) hasViews.internalFindViewById(R.id.img_gfresh));
        img_week = ((ImageView) hasViews.internalFindViewById(R.id.img_week));
        img_timing = ((ImageView) hasViews.internalFindViewById(R.id.img_timing));
        img_member = ((ImageView) hasViews.internalFindViewById(R.id.img_member));
        img_Invoicetracking = ((ImageView) hasViews.internalFindViewById(R.id.img_Invoicetracking));
        if (img_timing!= null) {
            img_timing.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Delegates to the handler of the same name, which does its own click
                    // throttling and login check.
                    img_timing();
                }

            });
        }
        if (img_week!= null) {
            img_week.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    img_week();
                }

            });
        }
        if (img_member!= null) {
            img_member.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    img_member();
                }

            });
        }
        if (img_gfresh!= null) {
            img_gfresh.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    img_gfresh();
                }

            });
        }
        if (img_Invoicetracking!= null) {
            img_Invoicetracking.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    img_Invoicetracking();
                }

            });
        }
        // Called after binding so the hook sees populated fields.
        afterView();
    }

}
