/*
 * Binds the web payment screen. onCreate registers this activity with its own notifier, runs the
 * base onCreate, then inflates activity_pay_wangyin_web. The resulting onViewChanged binds only
 * the loading view before calling afterView. No HTTP helper or click handlers are set up here.
 * IntentBuilder_ starts the screen from a context or support fragment.
 */
package com.synero.gfresh.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayWangYinWebActivity_
    extends PayWangYinWebActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lasts through init_ and the base onCreate, so the registration in init_ goes to
        // onViewChangedNotifier_ and the earlier notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // loadingView is null during the base onCreate; it is bound only once this call fires
        // onViewChanged.
        setContentView(R.layout.activity_pay_wangyin_web);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change rebinds loadingView and calls afterView again.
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

    public static PayWangYinWebActivity_.IntentBuilder_ intent(Context context) {
        return new PayWangYinWebActivity_.IntentBuilder_(context);
    }

    public static PayWangYinWebActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PayWangYinWebActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Null if the layout has no loadingView id; afterView runs regardless.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PayWangYinWebActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PayWangYinWebActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment must be attached here, since its host activity becomes the launch
            // context.
            super(fragment.getActivity(), PayWangYinWebActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only a launch from a fragment or an Activity context can return a result; a plain
            // context ignores requestCode.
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
