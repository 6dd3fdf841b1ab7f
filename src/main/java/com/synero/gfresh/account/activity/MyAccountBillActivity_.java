/*
 * Extends MyAccountBillActivity with field injection, view binding, click handling and thread
 * switching through the AndroidAnnotations runtime. onCreate installs this instance's notifier
 * while the parent's onCreate runs, then inflates the account-detail layout. Each setContentView
 * overload fires that notifier, which calls onViewChanged to bind the list view, the loading view
 * and the back and go-to-top buttons before afterView runs. The six init...ForAnnotations
 * overrides run the parent's loaders on BackgroundExecutor, and the six showUIThread... overrides
 * send each response type back to the main thread through UiThreadExecutor. IntentBuilder_
 * launches this class from a Context or a support Fragment.
 */
package com.synero.gfresh.account.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.AccountDayMarginDetailResponse;
import com.synero.gfresh.response.AccountLiXiDetailResponse;
import com.synero.gfresh.response.AccountMarginDetailResponse;
import com.synero.gfresh.response.AccountMoneyDetailResponse;
import com.synero.gfresh.response.AccountPointDetailResponse;
import com.synero.gfresh.response.AccountTiXianDetailResponse;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyAccountBillActivity_
    extends MyAccountBillActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener that init_ registers; each setContentView overload fires it, so view
     * binding happens once per layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this instance's notifier in the shared static slot and returns
        // the one that was there, so the registration in init_ attaches here; the old one is put
        // back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the helper and REST client are already assigned for
        // anything the parent's onCreate does.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This works after the static slot is restored because setContentView fires the instance
        // field onViewChangedNotifier_, which leads to onViewChanged and then afterView.
        setContentView(R.layout.activity_my_account_detail);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Attaches to the notifier currently in the static slot, which is onViewChangedNotifier_
        // because onCreate swapped it in first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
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
     * Returns a builder whose intent targets this subclass rather than MyAccountBillActivity, so
     * the wiring in this class is applied to the launched screen.
     */
    public static MyAccountBillActivity_.IntentBuilder_ intent(Context context) {
        return new MyAccountBillActivity_.IntentBuilder_(context);
    }

    /**
     * Builder variant that delivers a result to the given support Fragment's onActivityResult.
     */
    public static MyAccountBillActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MyAccountBillActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These fields are assigned even when the id is missing, leaving them null; the two button
        // views below are null-checked instead.
        lv_account_balance = ((EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.lv_account_balance));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        View view_ibtn_back = hasViews.internalFindViewById(R.id.ibtn_back);
        if (view_ibtn_back != null) {
            // A missing back button is skipped, so no listener is set and no exception occurs.
            view_ibtn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyAccountBillActivity_.this.click_back();
                }
            }
            );
        }
        View view_iv_goto_up = hasViews.internalFindViewById(R.id.iv_goto_up);
        if (view_iv_goto_up != null) {
            view_iv_goto_up.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MyAccountBillActivity_.this.up_Click();
                }
            }
            );
        }
        // Called last so every bound field and listener exists when the parent's setup runs.
        afterView();
    }

    @Override
    void showUIThreadMoneyData(final AccountMoneyDetailResponse mMoreResponse) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyAccountBillActivity_.super.showUIThreadMoneyData(mMoreResponse);
            }
        }
        , 0L);
    }

    @Override
    void showUIThreadPointData(final AccountPointDetailResponse mMoreResponse) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyAccountBillActivity_.super.showUIThreadPointData(mMoreResponse);
            }
        }
        , 0L);
    }

    @Override
    void showUIThreadTiXianData(final AccountTiXianDetailResponse mMoreResponse) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyAccountBillActivity_.super.showUIThreadTiXianData(mMoreResponse);
            }
        }
        , 0L);
    }

    @Override
    void showUIThreadLiXiData(final AccountLiXiDetailResponse mMoreResponse) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyAccountBillActivity_.super.showUIThreadLiXiData(mMoreResponse);
            }
        }
        , 0L);
    }

    @Override
    void showUIThreadMarginData(final AccountMarginDetailResponse mMoreResponse) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyAccountBillActivity_.super.showUIThreadMarginData(mMoreResponse);
            }
        }
        , 0L);
    }

    @Override
    void showUIThreadMarginData(final AccountDayMarginDetailResponse mMoreResponse) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                MyAccountBillActivity_.super.showUIThreadMarginData(mMoreResponse);
            }
        }
        , 0L);
    }

    @Override
    void initMoneyDataForAnnotations() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyAccountBillActivity_.super.initMoneyDataForAnnotations();
                } catch (final Throwable e) {
                    // Anything the loader throws is passed to the default uncaught-exception
                    // handler along with the worker thread, so it is reported like a crash instead
                    // of being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    void initPointDataForAnnotations() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyAccountBillActivity_.super.initPointDataForAnnotations();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    void initTiXianDataForAnnotations() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyAccountBillActivity_.super.initTiXianDataForAnnotations();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    void initLiXiDataForAnnotations() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyAccountBillActivity_.super.initLiXiDataForAnnotations();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    void initMarginDataForAnnotations() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyAccountBillActivity_.super.initMarginDataForAnnotations();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    void initDayMarginDataForAnnotations() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    MyAccountBillActivity_.super.initDayMarginDataForAnnotations();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Builds the Intent for this subclass and keeps a support Fragment when it is given one, so a
     * result goes back to that fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<MyAccountBillActivity_.IntentBuilder_>
    {

        /**
         * Null when the builder was made from a Context.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MyAccountBillActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The intent is built against the fragment's host activity, so the fragment must be
            // attached when this runs.
            super(fragment.getActivity(), MyAccountBillActivity_.class);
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
            // Wraps the launching context for follow-up calls after the start.
            return new PostActivityStarter(context);
        }

    }

}
