/*
 * Extends the quote-making activity so that, on creation, it injects the HTTP helper, inflates
 * activity_make_reserve, binds the layout's child views and click handlers, and then calls
 * afterView. onCreate makes this instance's OnViewChangedNotifier current while init_ and the
 * parent onCreate run, so any listener registered in that window is attached to it. Every
 * setContentView overload fires that notifier, which routes to onViewChanged. The nested
 * IntentBuilder_ starts this activity from a context or a support fragment.
 */
package com.synero.gfresh.buyer.quotes.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.view.ReceiptAddressView;
import com.synero.gfresh.buyer.quotes.view.MakeReserveBottomView;
import com.synero.gfresh.buyer.quotes.view.SelectDateModularView;
import com.synero.gfresh.buyer.quotes.view.SelectForSpmcView;
import com.synero.gfresh.buyer.quotes.view.SelectPriceModularView;
import com.synero.gfresh.buyer.quotes.view.SelectSpecificationsModularView;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MakeQuotesActivity_ extends MakeQuotesActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; init_ registers onViewChanged on it, and each setContentView
     * overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one and keeps the previous one, so it can be
        // restored after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the parent onCreate has run, so view fields stay null until
        // this call binds them through the override below.
        setContentView(R.layout.activity_make_reserve);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The helper is injected before the parent onCreate, so code there can already use it.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Because each overload notifies, replacing the content again rebinds every view field and
        // runs afterView again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public void onViewChanged(HasViews hasViews) {
        // Fields are cast without checks, so an id missing from the layout leaves its field null.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        mReceiptAddressView = ((ReceiptAddressView) hasViews.internalFindViewById(R.id.mReceiptAddressView));
        mSelectForSpmcView = ((SelectForSpmcView) hasViews.internalFindViewById(R.id.mSelectForSpmcView));
        mSelectSpecificationsModularView = ((SelectSpecificationsModularView) hasViews.internalFindViewById(R.id.mSelectSpecificationsModularView));
        mSelectPriceModularView = ((SelectPriceModularView) hasViews.internalFindViewById(R.id.mSelectPriceModularView));
        mSelectDateModularView = ((SelectDateModularView) hasViews.internalFindViewById(R.id.mSelectDateModularView));
        mMakeReserveBottomView = ((MakeReserveBottomView) hasViews.internalFindViewById(R.id.mMakeReserveBottomView));
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        View view_img_prompt = hasViews.internalFindViewById(R.id.img_prompt);
        // A click handler is attached only if the layout has the view; a missing back or prompt
        // button is skipped silently.
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    img_back();
                }

            }
);
        }
        if (view_img_prompt != null) {
            view_img_prompt.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    img_prompt();
                }

            }
);
        }
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; when present, the result goes to the fragment
         * rather than to its activity.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MakeQuotesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment should be attached, so that getActivity() gives the host activity used
            // to build the intent.
            super(fragment.getActivity(), MakeQuotesActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // With no fragment, an activity context starts for result, passing any options
                // held in lastOptions.
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // Any other context can only start the activity plainly, so the request code
                    // is not passed on and no result comes back.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
