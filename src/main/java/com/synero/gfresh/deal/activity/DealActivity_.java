/*
 * Extends DealActivity so that it injects the HTTP helper, sets activity_deal_list as content,
 * binds the pull-to-refresh list, loading view and empty layout, and sends back-image clicks to
 * click_back before afterView. onCreate scopes the listener registration to this activity's
 * notifier. Each setContentView overload fires that notifier to run onViewChanged. IntentBuilder_
 * starts the activity from a Context or a support Fragment.
 */
package com.synero.gfresh.deal.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DealActivity_
    extends DealActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragmentSupport) {
        return new IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wrapping init_ and super.onCreate in the swap ties the registration to this activity.
        // The restore happens before setContentView triggers the binding.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_deal_list);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before super.onCreate, so the helper is already present when the parent's code
        // runs.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the super call means the layout is in place before lookups. Calling
        // setContentView again rebinds the fields and repeats afterView.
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

    public void onViewChanged(HasViews hasViews) {
        lv_deal = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_deal));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        layout_empty = ((RelativeLayout) hasViews.internalFindViewById(R.id.layout_empty));
        // Only used to attach the click handler. A missing img_back id simply means no back
        // handler is set.
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DealActivity_.this.click_back();
                }

            }
            );
        }
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DealActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DealActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as context and keeps the fragment so it receives the
            // result.
            super(fragment.getActivity(), DealActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Three launch paths are possible. The fragment path delivers the result to the
            // fragment. The Activity path passes requestCode and options through ActivityCompat.
            // The non-Activity path falls back to startActivity, and the result request is lost.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
