/*
 * Sets up the LogisticsTraceActivity screen at runtime. onCreate makes this activity's view-change
 * notifier current, registers the activity and gets the HTTP helper. It then runs the superclass
 * onCreate, restores the earlier notifier and inflates activity_logistics_trace. Any
 * setContentView call fires onViewChanged, which binds the trace list, product layout, order-code
 * and comment text, loading view and empty-state layout, wires the back button and calls
 * afterView. IntentBuilder_ starts the activity from a Context or a support Fragment.
 */
package com.synero.gfresh.product.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LogisticsTraceActivity_ extends LogisticsTraceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This instance's notifier; the setContentView overrides fire it so onViewChanged runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so init_ registers the activity on it; the previous one is
        // put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so gfreshHttpPostHelper is set first.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so later registrations do not reach this activity's.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The fields are bound only from here on, via the setContentView override.
        setContentView(R.layout.activity_logistics_trace);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's type decides T, and a missing id gives null.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds the fields, replaces the back listener and reruns afterView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LogisticsTraceActivity_ .IntentBuilder_ intent(Context context) {
        return new LogisticsTraceActivity_ .IntentBuilder_(context);
    }

    public static LogisticsTraceActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new LogisticsTraceActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lv_logistics_trace = ((ListView) hasViews.internalFindViewById(R.id.lv_logistics_trace));
        layout_product = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_product));
        tvOrderCode = ((TextView) hasViews.internalFindViewById(R.id.tvOrderCode));
        tvComment = ((TextView) hasViews.internalFindViewById(R.id.tvComment));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        // The empty-state layout is bound from layout_empty into mLayoutEmpty; a cast to the wrong
        // type throws, and a missing id leaves null.
        mLayoutEmpty = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_empty));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        // With no img_back in the layout, no back handler is set and nothing crashes.
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LogisticsTraceActivity_ .this.Click_back();
                }

            }
);
        }
        // Runs once all six fields are bound.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LogisticsTraceActivity_ .IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor, so the result goes back to that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LogisticsTraceActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity supplies the Context, so the fragment must be attached.
            super(fragment.getActivity(), LogisticsTraceActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starts for a result; an Activity context uses ActivityCompat with
            // lastOptions; any other Context just starts the activity and drops requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
