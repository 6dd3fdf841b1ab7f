/*
 * Sets up the GoBuyActivity screen the same way, with AndroidAnnotations. onCreate makes this
 * activity's notifier current, registers it, gets the HTTP helper, runs the superclass onCreate,
 * restores the earlier notifier and inflates activity_go_buy. Each setContentView call fires
 * onViewChanged, which binds the list, loading view and total fields, attaches back and submit
 * clicks and calls afterView. chekQtyDataAnnottation runs the superclass quantity check on a
 * background executor, and showchekQtyData runs its display step on the UI thread. IntentBuilder_
 * launches the activity from a Context or a support Fragment.
 */
package com.synero.gfresh.product.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoBuyActivity_ extends GoBuyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance; it is current only while init_ and super.onCreate run, and the
     * setContentView overrides fire it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so the registration in init_ attaches here; the
        // returned notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must come before super.onCreate, so gfreshHttpPostHelper is set before any superclass
        // onCreate code can use it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier keeps later registrations from other objects off this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The override below fires onViewChanged here, so bound fields are null before this line.
        setContentView(R.layout.activity_go_buy);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // T is inferred from the caller's target, so a mismatched type throws at the caller's
        // assignment; an absent id returns null.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every call rebinds the fields, sets new listeners and runs afterView again.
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

    public static GoBuyActivity_ .IntentBuilder_ intent(Context context) {
        return new GoBuyActivity_ .IntentBuilder_(context);
    }

    public static GoBuyActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new GoBuyActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view of another type under any of these ids throws ClassCastException; an id not in
        // the layout leaves the field null.
        lv_product = ((ListView) hasViews.internalFindViewById(R.id.lv_product));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        tt_total_delivery = ((AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_total_delivery));
        tt_total_money = ((AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_total_money));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        // The submit click is bound to the btn_submit view.
        View view_tv_submit = hasViews.internalFindViewById(R.id.btn_submit);
        // Click handlers are attached only to views that exist in the current layout.
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    GoBuyActivity_ .this.click_back();
                }

            }
);
        }
        if (view_tv_submit!= null) {
            view_tv_submit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    GoBuyActivity_ .this.click_submit();
                }

            }
);
        }
        // Called once the fields are bound and the handlers set.
        afterView();
    }

    @Override
    void showchekQtyData(final Response response, final int position, final int QTY, final int finalQTY) {
        // Runs the superclass display step on the main thread; final parameters let the Runnable
        // capture them.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                GoBuyActivity_ .super.showchekQtyData(response, position, QTY, finalQTY);
            }

        }
        , 0);
    }

    @Override
    void chekQtyDataAnnottation(final String priceQtyID, final int QTY, final int position, final int finalQTY) {
        // The superclass quantity check runs on a background thread, and this call returns at
        // once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){


            @Override
            public void execute() {
                try {
                    GoBuyActivity_ .super.chekQtyDataAnnottation(priceQtyID, QTY, position, finalQTY);
                } catch (Throwable e) {
                    // Anything thrown, errors included, goes to the default uncaught-exception
                    // handler instead of dying silently on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Intent builder for GoBuyActivity_, created by the static intent methods.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<GoBuyActivity_ .IntentBuilder_>
    {

        /**
         * Non-null only when built from a Fragment, so that fragment receives the result.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GoBuyActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // getActivity gives the Context, so the fragment must already be attached.
            super(fragment.getActivity(), GoBuyActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starts for a result. An Activity context uses ActivityCompat with
            // lastOptions. A plain Context has no result path, so it starts the activity and
            // ignores requestCode.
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
