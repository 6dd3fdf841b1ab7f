/*
 * Extends VehiclePositionActivity to set the g_activity_news_detail layout, bind loadingView,
 * webview and mGLinearlayout, and then run afterView. It also offers an intent builder for
 * starting the activity. onCreate registers the activity with its own notifier around
 * super.onCreate and only afterwards sets the content view. Each of the three setContentView
 * overloads fires the notifier, so onViewChanged rebinds the fields whenever content is replaced.
 * The builder launches from a support fragment, an Activity, or any other Context, and requests a
 * result only where one can be delivered.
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

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VehiclePositionActivity_ extends VehiclePositionActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in init_ must land on this activity's notifier, so that
        // notifier is made current for the call and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate returns, so while the superclass's onCreate runs,
        // the three bound fields are still null.
        setContentView(R.layout.g_activity_news_detail);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify, so whichever one is used, including by the superclass, the
        // fields end up pointing into the current content.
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

    public static VehiclePositionActivity_.IntentBuilder_ intent(Context context) {
        return new VehiclePositionActivity_.IntentBuilder_(context);
    }

    public static VehiclePositionActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new VehiclePositionActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an id that is absent from the current content, and the matching field
        // is then left null.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((com.synero.gfresh.views.LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        webview = ((android.webkit.WebView) hasViews.internalFindViewById(R.id.webview));
        mGLinearlayout = ((com.synero.gfresh.views.GLinearlayout) hasViews.internalFindViewById(R.id.mGLinearlayout));
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<VehiclePositionActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; when present, results go back to that fragment
         * instead of an activity.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, VehiclePositionActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment has to be attached when the builder is created, because its activity
            // becomes the context used to build the intent.
            super(fragment.getActivity(), VehiclePositionActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Three cases: built from a fragment, the fragment starts the activity and gets the
            // result; from an Activity, ActivityCompat starts it with lastOptions; from any other
            // Context, it is a plain start.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot receive a result, so requestCode is dropped
                    // here.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
