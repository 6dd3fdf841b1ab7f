/*
 * Subclass of JDWebViewActivity that binds its views through AndroidAnnotations; it injects no
 * collaborators, so init_ only registers for view notifications. onCreate runs the parent's
 * onCreate and then sets the g_activity_news_detail layout. That layout's notification makes
 * onViewChanged bind the loading view, the WebView and the GLinearlayout before calling afterView.
 * IntentBuilder_ launches it from a Context or a support Fragment.
 */
package com.synero.gfresh.buyer.cashier.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JDWebViewActivity_
    extends JDWebViewActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration inside init_ goes to whichever notifier is current, so this one is
        // installed for init_ and the parent's onCreate and then swapped back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // LoanWebViewActivity_ uses the same layout; setting it last triggers view binding after
        // the parent's onCreate.
        setContentView(R.layout.g_activity_news_detail);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a missing id yields null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying from each overload keeps the fields in step with whichever content view was
        // set last.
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

    public static JDWebViewActivity_.IntentBuilder_ intent(Context context) {
        return new JDWebViewActivity_.IntentBuilder_(context);
    }

    public static JDWebViewActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new JDWebViewActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        webview = ((WebView) hasViews.internalFindViewById(R.id.webview));
        mGLinearlayout = ((GLinearlayout) hasViews.internalFindViewById(R.id.mGLinearlayout));
        // Reached only after all three fields are assigned; any of them is null if the layout
        // lacks its id.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<JDWebViewActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, JDWebViewActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), JDWebViewActivity_.class);
            // Kept so startForResult can route the result back to the fragment rather than to its
            // activity.
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The fragment is tried first, then an Activity context via ActivityCompat with
            // lastOptions. A non-Activity Context has no way to get a result, so startActivity is
            // used and requestCode is lost.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Wraps the context for calls made after the launch.
            return new PostActivityStarter(context);
        }

    }

}
