/*
 * Binds CommodityAskActivity to activity_commodityask and starts it. Before the parent onCreate,
 * init_ registers this activity for view-change callbacks, sets gfreshHttpPostHelper and creates a
 * new RestBuyer_ for restBuyer. After it, setContentView triggers onViewChanged, which assigns the
 * container, loading view, list, submit button, message field and no-data view, routes submit
 * clicks to btn_smit, then calls afterView. IntentBuilder_ launches this subclass from a Context
 * or a support Fragment.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.BaseActivity;
import com.synero.gfresh.buyer.productdetail.adapter.CommodityAskListAdapter;
import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.buyer.search.view.NoDataNotRefreshView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class CommodityAskActivity_
    extends CommodityAskActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Made the current static notifier only while init_ registers the listener, then replaced by
     * the previous one.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap-and-restore pair around init_ and super.onCreate confines the registration to
        // this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Follows super.onCreate, so none of the fields assigned in onViewChanged are set while
        // the parent's onCreate runs.
        setContentView(R.layout.activity_commodityask);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        // A fresh RestBuyer_ per activity instance, built with this activity as its Context.
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a mismatched view class surfaces as ClassCastException where the
        // result is assigned.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means the lookups in onViewChanged run against the
        // new layout; a second call repeats them and afterView.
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
     * Both factories return a builder aimed at this subclass, so its onCreate wiring is what runs.
     */
    public static CommodityAskActivity_.IntentBuilder_ intent(Context context) {
        return new CommodityAskActivity_.IntentBuilder_(context);
    }

    public static CommodityAskActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new CommodityAskActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mGLinearlayout = ((GLinearlayout) hasViews.internalFindViewById(R.id.mGLinearlayout));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        mListView = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.mListView));
        btn_smit = ((Button) hasViews.internalFindViewById(R.id.btn_smit));
        edt_message = ((EditText) hasViews.internalFindViewById(R.id.edt_message));
        // Fields are assigned even when lookup returns null; only the click listener below checks
        // for a missing view.
        mNoDataNotRefreshView = ((NoDataNotRefreshView) hasViews.internalFindViewById(R.id.mNoDataNotRefreshView));
        {
            View view = hasViews.internalFindViewById(R.id.btn_smit);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommodityAskActivity_.this.btn_smit();
                    }
                });
            }
        }
        // Runs last, once all six fields and the submit listener are set.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CommodityAskActivity_.IntentBuilder_>
    {

        /**
         * Non-null only via the Fragment constructor; it then takes the launch so the result
         * returns to that fragment.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CommodityAskActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CommodityAskActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // With a non-Activity context no result can come back, so requestCode is not
                    // used here.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
