/*
 * Subclass of PeriodicPurchaseListActivity that fills in its collaborators and view fields, and
 * starts the screen through an intent builder. onCreate installs this activity's own notifier, and
 * init_ registers the activity as a listener and creates the REST client and two helper
 * singletons. It then runs the parent onCreate, restores the previous notifier and sets the
 * purchase-list layout. Each setContentView overload fires the notifier, so onViewChanged looks up
 * every view field, hooks up the back button and calls afterView once the layout exists. The
 * nested IntentBuilder_ starts the screen from a Context or a support Fragment, and asks for a
 * result when the caller can receive one.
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

public final class PeriodicPurchaseListActivity_ extends PeriodicPurchaseListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier that holds this activity as its listener; every setContentView overload below fires
     * it, which runs onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier is static, so installing this instance's notifier makes the registration
        // inside init_ attach to it. The notifier it returns is restored after super.onCreate, so
        // views or beans created later are not registered here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so restBuyer, gfreshHttpPostHelper and
        // productCountDownUtils are already set while the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate has returned, so the view fields and
        // afterView are not available inside the parent's onCreate.
        setContentView(R.layout.g_activity_purchaselist);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restBuyer = new com.synero.gfresh.rest.RestBuyer_(this);
        gfreshHttpPostHelper = com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_.getInstance_(this);
        productCountDownUtils = com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // super comes first so the view hierarchy exists before the listener looks views up.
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

    public static PeriodicPurchaseListActivity_.IntentBuilder_ intent(Context context) {
        return new PeriodicPurchaseListActivity_.IntentBuilder_(context);
    }

    public static PeriodicPurchaseListActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PeriodicPurchaseListActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * The lookup result is cast unchecked to the caller's expected type, so an id bound to the
     * wrong view class fails with a ClassCastException at the assignment in onViewChanged.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id that is not in the current layout leaves its field null.
        tv_title_name = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_title_name));
        tv_product_name = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_product_name));
        tv_price = ((android.widget.TextView) hasViews.internalFindViewById(R.id.tv_price));
        img_cart = ((android.widget.ImageView) hasViews.internalFindViewById(R.id.img_cart));
        img_back = ((android.widget.ImageView) hasViews.internalFindViewById(R.id.img_back));
        mBottomView = ((com.synero.gfresh.buyer.product.view.SimpleCartBottomView) hasViews.internalFindViewById(R.id.mBottomView));
        mProductDateSelectView = ((com.synero.gfresh.buyer.product.view.ProductDateSelectView) hasViews.internalFindViewById(R.id.mProductDateSelectView));
        fv_top_filter = ((com.synero.gfresh.buyer.home.view.FilterView) hasViews.internalFindViewById(R.id.fv_top_filter));
        filter_scroll = ((com.synero.gfresh.buyer.home.view.FilterScrollView) hasViews.internalFindViewById(R.id.filter_scroll));
        mProductCartBttomView = ((com.synero.gfresh.buyer.product.view.ProductCartBttomView) hasViews.internalFindViewById(R.id.mProductCartBttomView));
        mListView = ((com.handmark.pulltorefresh.library.EDUPullToRefreshListView) hasViews.internalFindViewById(R.id.mListView));
        mProductFailed = ((com.synero.gfresh.buyer.purchase.view.ProductNoView) hasViews.internalFindViewById(R.id.mProductFailed));
        mProductNoViewList = ((com.synero.gfresh.buyer.purchase.view.ProductNoView) hasViews.internalFindViewById(R.id.mProductNoViewList));
        mTimeOutView = ((com.synero.gfresh.buyer.purchase.view.ProductNoView) hasViews.internalFindViewById(R.id.mTimeOutView));
        mGLinearlayout = ((com.synero.gfresh.views.GLinearlayout) hasViews.internalFindViewById(R.id.mGLinearlayout));
        layout_empty = ((android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.layout_empty));
        loadingView = ((com.synero.gfresh.views.LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        // img_back is looked up a second time here only to attach the click handler; if the layout
        // has no such view, no back handler is set.
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PeriodicPurchaseListActivity_.this.back();
                }
            });
        }
        // afterView is called last so it sees every field assigned above.
        afterView();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PeriodicPurchaseListActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when it is non-null, startForResult routes through
         * the fragment so the fragment receives the result.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PeriodicPurchaseListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from fragment.getActivity(), so the fragment should be attached to
            // its host when the builder is created.
            super(fragment.getActivity(), PeriodicPurchaseListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The checks run in this order: fragment first, then an Activity context, then any
            // other Context.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A non-Activity Context cannot receive a result, so requestCode is dropped
                    // and the screen is started plainly.
                    context.startActivity(intent);
                }
            }
            // The context is wrapped and returned so callers can chain further calls after the
            // start.
            return new PostActivityStarter(context);
        }
    }
}
