/*
 * Subclass of ShowImageActivity that fills its @ViewById fields, runs afterView once the layout is
 * set, and offers an intent builder for starting it. onCreate installs this instance's notifier,
 * registers itself as listener, runs the parent onCreate, restores the previous notifier, and then
 * sets the layout. Every setContentView call then fires onViewChanged, which looks up iv_photo and
 * progressbar by id before calling afterView.
 */
package com.synero.gfresh.invoice.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowImageActivity_ extends ShowImageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener must be registered while this instance's notifier is the current one. The
        // previous notifier is put back afterwards so other instances are not affected. During
        // super.onCreate the view fields are still null.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout is what triggers onViewChanged, so it comes after the notifier swap
        // and after super.onCreate.
        setContentView(R.layout.layout_show_image);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies listeners, so a second call binds the fields again
        // and runs afterView again, which starts the image load anew.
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

    public static ShowImageActivity_.IntentBuilder_ intent(Context context) {
        return new ShowImageActivity_.IntentBuilder_(context);
    }

    public static ShowImageActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ShowImageActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_photo = ((PhotoView) hasViews.internalFindViewById(R.id.iv_photo));
        progressbar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressbar));
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ShowImageActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ShowImageActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ShowImageActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * With a fragment, the result goes back to that fragment. With an Activity context, the
         * activity is started for a result with the stored options. Any other context just starts
         * the activity, and the request code is dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
