/*
 * Hosts the product trace screen by connecting the base activity's history-select view and back
 * handler to the activity_product_trace layout. onCreate installs this instance's
 * OnViewChangedNotifier, registers the activity through init_ and runs the base onCreate. It then
 * restores the previous notifier and sets the content view. Any setContentView overload fires the
 * notifier, so onViewChanged binds mLHistorySelectView, wires the back click and calls afterView.
 * IntentBuilder_ starts the activity from a Context or a support Fragment.
 */
package com.synero.gfresh.product.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.product.views.LHistorySelectView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductTraceActivity_ extends ProductTraceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier belonging to this activity; init_ registers the activity with it, and every
     * setContentView override fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductTraceActivity_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier makes the registration in init_ target this instance. The
        // previous notifier is restored once the base onCreate has finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is applied after the base onCreate, so mLHistorySelectView stays unbound
        // during it; applying it runs onViewChanged.
        setContentView(R.layout.activity_product_trace);
    }

    public static com.synero.gfresh.product.activity.ProductTraceActivity_.IntentBuilder_ intent(Context context) {
        return new com.synero.gfresh.product.activity.ProductTraceActivity_.IntentBuilder_(context);
    }

    public static com.synero.gfresh.product.activity.ProductTraceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new com.synero.gfresh.product.activity.ProductTraceActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * The cast is unchecked. A wrong expected type fails with ClassCastException at the caller's
     * assignment, and an unknown id gives null.
     */
    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    /**
     * Fires on each content change, so calling setContentView again rebinds mLHistorySelectView
     * and runs afterView a second time.
     */
    public void onViewChanged(HasViews hasViews) {
        mLHistorySelectView = ((LHistorySelectView)hasViews.internalFindViewById(R.id.mLHistorySelectView));
        View view_iv_header_back = hasViews.internalFindViewById(R.id.iv_header_back);
        // Without iv_header_back in the layout, the back click is silently not wired.
        if (view_iv_header_back != null) {
            view_iv_header_back.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    Click_back();
                }

            }
);
        }
        // Runs after mLHistorySelectView is assigned; it is null when the layout lacks that id.
        afterView();
    }

    /**
     * The base call comes first in all three overloads, so lookups run against the newly set
     * views.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        // The only pre-onCreate setup is this registration; nothing else is injected.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<com.synero.gfresh.product.activity.ProductTraceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, com.synero.gfresh.product.activity.ProductTraceActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The intent is built with the fragment's host activity, and the fragment is kept for
            // routing a result.
            super(fragment.getActivity(), com.synero.gfresh.product.activity.ProductTraceActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Goes through the fragment when one was given, so its onActivityResult receives the
         * result. Otherwise, for an Activity context, it uses ActivityCompat with any stored
         * options. For a non-Activity Context it uses plain startActivity, with no result and
         * requestCode unused.
         */
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    return new PostActivityStarter(context);
                }
                context.startActivity(intent);
            }
            return new PostActivityStarter(context);
        }

    }

}
