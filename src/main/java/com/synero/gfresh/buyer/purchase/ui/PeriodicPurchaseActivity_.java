/*
 * Activity subclass that sets up PeriodicPurchaseActivity: it injects its helpers, sets the
 * layout, binds views and routes the back and rule clicks, then runs afterView. onCreate makes
 * this activity's notifier current while init_ registers the listener and fills the helper fields,
 * so the helpers exist before the parent onCreate runs. Each setContentView overload fires the
 * notifier after the content is set. That triggers onViewChanged, which looks up the views and
 * attaches the listeners. IntentBuilder_ starts the activity from a Context or a support Fragment
 * and uses the fragment for results when one was given.
 */
package com.synero.gfresh.buyer.purchase.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PeriodicPurchaseActivity_ extends PeriodicPurchaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; setContentView fires it to bind views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap brackets both init_ and the parent onCreate, so registration during them goes
        // to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent onCreate runs with the helpers already set but before the layout below is
        // applied.
        super.onCreate(savedInstanceState);
        // Restores the previous notifier before setting content, because firing uses the field
        // directly.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting content last fires onViewChanged, which binds the views and ends in afterView.
        setContentView(R.layout.activity_periodicpurchase);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers this activity for the notifier made current in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_.getInstance_(this);
        productCountDownUtils = com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_.getInstance_(this);
        // restBuyer is built fresh for this activity, while the other two helpers come from
        // getInstance_.
        restBuyer = new com.synero.gfresh.rest.RestBuyer_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so views are rebound however the content is replaced.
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
     * Starts a builder from any Context; results are only possible if that context is an Activity.
     */
    public static PeriodicPurchaseActivity_.IntentBuilder_ intent(Context context) {
        return new PeriodicPurchaseActivity_.IntentBuilder_(context);
    }

    /**
     * A builder made from a fragment returns results to that fragment.
     */
    public static PeriodicPurchaseActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PeriodicPurchaseActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast shared by the lookups in onViewChanged.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rel_root = ((android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.rel_root));
        mPurchaseMainView = ((com.synero.gfresh.buyer.purchase.view.PurchaseMainView) hasViews.internalFindViewById(R.id.mPurchaseMainView));
        loadingView = ((com.synero.gfresh.views.LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        img_rule = ((android.widget.ImageView) hasViews.internalFindViewById(R.id.img_rule));
        tv_title = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_title));
        // The back control is found by id only and has no field; the null check skips wiring if it
        // is absent.
        View view_LinBack = hasViews.internalFindViewById(R.id.LinBack);
        if (view_LinBack != null) {
            view_LinBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PeriodicPurchaseActivity_.this.back();
                }
            });
        }
        // img_rule is looked up again for its listener, separately from the field assignment
        // above.
        View view_img_rule = hasViews.internalFindViewById(R.id.img_rule);
        if (view_img_rule != null) {
            view_img_rule.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PeriodicPurchaseActivity_.this.img_rule();
                }
            });
        }
        // Runs last, after the fields and listeners are in place.
        afterView();
    }

    /**
     * Fluent builder around the intent for this activity; startForResult chooses who launches it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<PeriodicPurchaseActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor, and checked first in startForResult.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PeriodicPurchaseActivity_.class);
        }

        /**
         * Uses the fragment's activity as context, so the fragment must be attached when the
         * builder is made.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PeriodicPurchaseActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment launch delivers the result to the fragment rather than to its activity.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // Only an Activity can receive a result, so that is the only context started for
                // one.
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // Any other context starts the activity without a result, and requestCode is
                    // dropped.
                    context.startActivity(intent);
                }
            }
            // The returned starter wraps the builder's context, not the fragment.
            return new PostActivityStarter(context);
        }
    }
}
