/*
 * Binds DynamicndexActivity to activity_dynamicndex and starts it. init_ runs before the parent
 * onCreate to register this activity for view-change callbacks and set gfreshHttpPostHelper. The
 * later setContentView fires onViewChanged, which assigns the top chooser, three
 * DynamicndexItemView fields from three distinct ids, the lin_add container and the loading view.
 * It wires only the back button and then calls afterView. IntentBuilder_ launches this subclass
 * from a Context or a support Fragment.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.views.DynamicndexItemView;
import com.synero.gfresh.buyer.productdetail.views.DynamicndexTopChooseView;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DynamicndexActivity_
    extends DynamicndexActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Installed as the current static notifier only while init_ runs, so the registration there
     * targets this instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved notifier is restored right after super.onCreate, leaving the static slot as it
        // was before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // After super.onCreate, so view fields are still null during the parent's onCreate; this
        // call leads to onViewChanged.
        setContentView(R.layout.activity_dynamicndex);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong view class fails at the assignment, and an unknown id gives
        // null.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call binds the fields again and reruns afterView.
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
     * Returns a builder aimed at this subclass so the binding above takes effect.
     */
    public static DynamicndexActivity_.IntentBuilder_ intent(Context context) {
        return new DynamicndexActivity_.IntentBuilder_(context);
    }

    public static DynamicndexActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new DynamicndexActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mDynamicndexTopChooseView = ((DynamicndexTopChooseView) hasViews.internalFindViewById(R.id.mDynamicndexTopChooseView));
        // The three item views share a class, so each is told apart only by its id; swapping ids
        // here swaps which field holds which view.
        mDynamicndexItemView_pull_goods = ((DynamicndexItemView) hasViews.internalFindViewById(R.id.mDynamicndexItemView_pull_goods));
        mDynamicndexItemView_death = ((DynamicndexItemView) hasViews.internalFindViewById(R.id.mDynamicndexItemView_death));
        mDynamicndexItemView_shrink = ((DynamicndexItemView) hasViews.internalFindViewById(R.id.mDynamicndexItemView_shrink));
        lin_add = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_add));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        {
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DynamicndexActivity_.this.img_back();
                    }
                });
            }
        }
        // Runs after all six fields and the back listener are set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DynamicndexActivity_.IntentBuilder_>
    {

        /**
         * Non-null only when built from a Fragment.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DynamicndexActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), DynamicndexActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                // Sends the result to the fragment's onActivityResult.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context gets no result, so requestCode and lastOptions go
                    // unused.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
