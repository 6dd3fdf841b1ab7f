/*
 * Extends AddressListActivity with helper injection and view binding through the
 * AndroidAnnotations runtime. onCreate installs this instance's notifier while the parent's
 * onCreate runs, so the listener registered in init_ lands on it, then inflates the address list
 * layout. Inflating fires the notifier, which binds the loading view and title text and then calls
 * afterView. Only the post helper is injected here. IntentBuilder_ launches this class from a
 * Context or a support Fragment.
 */
package com.synero.gfresh.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressListActivity_
    extends AddressListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired by every setContentView overload; each firing rebinds the fields and runs afterView
     * again.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Returns the notifier that was installed so it can be restored after super.onCreate,
        // keeping the shared static slot as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the helper is assigned before the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged through the instance notifier even though the static slot has
        // been restored.
        setContentView(R.layout.activity_address_list);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * Returns a builder whose intent targets this subclass, so the injection and binding here
     * apply.
     */
    public static AddressListActivity_.IntentBuilder_ intent(Context context) {
        return new AddressListActivity_.IntentBuilder_(context);
    }

    public static AddressListActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new AddressListActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields stay null if their ids are missing from the layout.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        // Called only after both fields are assigned.
        afterView();
    }

    /**
     * Stores a support Fragment when one is given, so the result goes back to that fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddressListActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddressListActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // Needs an attached fragment, since the intent is built on its host activity.
            super(fragment.getActivity(), AddressListActivity_.class);
            fragmentSupport_ = fragment;
        }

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
