/*
 * Sets up the CartGoBuyActivity screen at runtime, using the AndroidAnnotations view-change
 * notifier. onCreate makes this activity's notifier current, registers the activity on it and gets
 * the HTTP helper. It then runs the superclass onCreate, puts the earlier notifier back and
 * inflates activity_go_buy. Each setContentView overload triggers onViewChanged, which binds the
 * list, loading view and two total fields, attaches back and submit handlers and ends with
 * afterView. The quantity check is split between threads: chekQtyDataAnnottation runs the
 * superclass work on a background executor, and showchekQtyData runs its display step on the UI
 * thread.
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

public final class CartGoBuyActivity_ extends CartGoBuyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance; init_ registers the activity on it, and every setContentView
     * override fires it so onViewChanged runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one, so the registration in init_ attaches to
        // onViewChangedNotifier_; the old notifier is kept so it can be restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so gfreshHttpPostHelper is already set when the superclass
        // onCreate code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so later registrations elsewhere do not
        // land on this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Calls the override below, so onViewChanged runs here; view fields stay null until this
        // line.
        setContentView(R.layout.activity_go_buy);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so T is whatever the caller assigns to; a wrong view type fails
        // at that assignment, and an unknown id gives null.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change runs onViewChanged again, so the fields are rebound, listeners are
        // replaced and afterView runs again.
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

    public static CartGoBuyActivity_ .IntentBuilder_ intent(Context context) {
        return new CartGoBuyActivity_ .IntentBuilder_(context);
    }

    public static CartGoBuyActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new CartGoBuyActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts throw ClassCastException if the layout holds another view type under these
        // ids; a missing id leaves the field null.
        lv_product = ((ListView) hasViews.internalFindViewById(R.id.lv_product));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        tt_total_delivery = ((AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_total_delivery));
        tt_total_money = ((AutoTextToTextView) hasViews.internalFindViewById(R.id.tt_total_money));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        // The submit handler goes on the tev_submit view.
        View view_tv_submit = hasViews.internalFindViewById(R.id.tev_submit);
        // Without this check a layout lacking img_back would crash; with it, the back handler is
        // just not attached.
        if (view_img_back!= null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CartGoBuyActivity_ .this.click_back();
                }

            }
);
        }
        if (view_tv_submit!= null) {
            view_tv_submit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CartGoBuyActivity_ .this.click_submit();
                }

            }
);
        }
        // Runs last, after every field above is bound and both listeners are attached.
        afterView();
    }

    @Override
    void showchekQtyData(final Response response, final int position, final int QTY, final int finalQTY) {
        // The display step runs on the main thread; the parameters are final so the Runnable can
        // capture them.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CartGoBuyActivity_ .super.showchekQtyData(response, position, QTY, finalQTY);
            }

        }
        , 0);
    }

    @Override
    void chekQtyDataAnnottation(final String priceQtyID, final int QTY, final int position, final int finalQTY) {
        // Runs the superclass quantity check on a background thread, so the caller returns at
        // once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, ""){


            @Override
            public void execute() {
                try {
                    CartGoBuyActivity_ .super.chekQtyDataAnnottation(priceQtyID, QTY, position, finalQTY);
                } catch (Throwable e) {
                    // Anything thrown, errors included, goes to the default uncaught-exception
                    // handler rather than being lost on the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Builds the Intent that opens CartGoBuyActivity_; the two static intent methods create it
     * from a Context or a support Fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<CartGoBuyActivity_ .IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when set, startForResult sends the result back to
         * that fragment.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CartGoBuyActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since getActivity supplies the Context.
            super(fragment.getActivity(), CartGoBuyActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment starts the activity itself for a result. An Activity context does so
            // through ActivityCompat with lastOptions. Any other Context cannot get a result, so
            // it plainly starts the activity and requestCode is dropped.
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
