/*
 * Binds ArrivalNoticeActivity to its layout and starts it. Before the parent onCreate, init_
 * registers this activity on its own notifier and sets gfreshHttpPostHelper. Afterwards,
 * setContentView inflates layout_arrival_notice and triggers onViewChanged, which assigns
 * tv_clear, layout_empty, lv_notice and loadingView, hooks the back, clear and more buttons to the
 * parent's handlers, and only then calls afterView. Callers launch it through intent(...), whose
 * IntentBuilder_ targets this subclass.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.productdetail.adapter.ArrivalNoticeAdapter;
import com.synero.gfresh.buyer.productdetail.response.ArrivalNoticeResponse;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.LoadingView;
import java.util.ArrayList;
import java.util.List;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArrivalNoticeActivity_
    extends ArrivalNoticeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; onCreate makes it the current static notifier just long enough for
     * init_ to register this activity on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the notifier that was current and swaps in this one; the restore after
        // super.onCreate puts the old one back, so registrations by other objects are not
        // redirected here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the listener is registered and gfreshHttpPostHelper is set
        // before any parent code can use them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, so no view field is bound during
        // the parent's onCreate; this call goes through the override below, which fires
        // onViewChanged.
        setContentView(R.layout.layout_arrival_notice);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast decided by the caller's target type: a view of another class fails with
        // ClassCastException at the assignment, and an id not in the layout gives null.
        return ((T) findViewById(id));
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

    public static ArrivalNoticeActivity_.IntentBuilder_ intent(Context context) {
        return new ArrivalNoticeActivity_.IntentBuilder_(context);
    }

    public static ArrivalNoticeActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ArrivalNoticeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned without a null check, so an id missing from the layout leaves its field null;
        // the click handlers below are attached only when their view exists.
        tv_clear = ((TextView) hasViews.internalFindViewById(R.id.tv_clear));
        layout_empty = ((LinearLayout) hasViews.internalFindViewById(R.id.layout_empty));
        lv_notice = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_notice));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        {
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrivalNoticeActivity_.this.img_back();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.tv_clear);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrivalNoticeActivity_.this.tv_clear();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_more);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrivalNoticeActivity_.this.btn_more();
                    }
                });
            }
        }
        // Called after every lookup and listener so afterView can use them.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ArrivalNoticeActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when present, the launch goes through the fragment
         * so the result reaches the fragment's onActivityResult.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ArrivalNoticeActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ArrivalNoticeActivity_.class);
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
                    // A plain Context cannot receive a result, so the request code and lastOptions
                    // are dropped and the activity is simply started.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
