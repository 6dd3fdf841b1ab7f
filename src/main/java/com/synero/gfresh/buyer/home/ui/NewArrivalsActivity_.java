/*
 * Subclass of NewArrivalsActivity that supplies its countdown helper, sets the
 * g_activity_news_arrivals layout, resolves its views and back-button handler, and offers an
 * intent builder for starting it. Every setContentView overload notifies after the content is set,
 * so onViewChanged, and with it afterView, runs only once the layout exists. The intent builder
 * starts the activity from a support fragment, an activity or a plain context, in that order of
 * preference.
 */
package com.synero.gfresh.buyer.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.util.OverallCountDownUtil;
import com.synero.gfresh.buyer.home.view.NewsArrivalsModelView;
import com.synero.gfresh.buyer.home.view.NewsArrivalsModelView_;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.LoadingView;
import java.util.ArrayList;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewArrivalsActivity_
    extends NewArrivalsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must register this activity while its own notifier is current. The previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, so the view fields are still null during the parent's
        // onCreate. Notification goes through the onViewChangedNotifier_ field, so restoring the
        // previous notifier does not stop it.
        setContentView(R.layout.g_activity_news_arrivals);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The countdown helper instance is obtained for this activity before the parent's onCreate
        // runs.
        productCountDownUtils = ProductCountDownUtils_.getInstance_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a mismatched type fails at the caller's assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so setting content again repeats all lookups and calls
        // afterView again.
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

    public static NewArrivalsActivity_.IntentBuilder_ intent(Context context) {
        return new NewArrivalsActivity_.IntentBuilder_(context);
    }

    public static NewArrivalsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        // The result of an activity started this way is delivered to that fragment.
        return new NewArrivalsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the layout lacks that id.
        lin_add = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_add));
        img_back = ((ImageView) hasViews.internalFindViewById(R.id.img_back));
        img_top = ((ImageView) hasViews.internalFindViewById(R.id.img_top));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        {
            View view = hasViews.internalFindViewById(R.id.img_back);
            // A missing back view just gets no click listener.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewArrivalsActivity_.this.img_back();
                    }
                });
            }
        }
        // Called once all four view fields and the back listener are set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NewArrivalsActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; when non-null, it decides that the fragment starts
         * the activity.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NewArrivalsActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment must be attached, since its activity becomes the builder's context.
            super(fragment.getActivity(), NewArrivalsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // Only an Activity can receive a result, so lastOptions and requestCode are passed
                // through ActivityCompat there.
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // With a plain context the activity is started normally, and requestCode has
                    // no effect.
                    context.startActivity(intent);
                }
            }
            // Returned so the caller can chain follow-up calls on the same context.
            return new PostActivityStarter(context);
        }

    }

}
