/*
 * Adds dependency injection, view binding, threading and an intent builder to ProductListActivity.
 * onCreate makes the activity's notifier current, injects ProductCountDownUtils,
 * GfreshHttpPostHelper and RestBuyer through init_, runs the parent onCreate, and then sets
 * g_activity_productlist as content. Each setContentView override fires the notifier, which calls
 * onViewChanged to bind the widgets, wire the back button and call afterView. modifyShoppingCart
 * runs the parent logic on a background thread, while showUIThreadChangeCartCountData hands the
 * parent logic to the UI thread. IntentBuilder_ starts the activity from a Context or from a
 * support Fragment.
 */
package com.synero.gfresh.buyer.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.FilterData;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.util.ModelUtil;
import com.synero.gfresh.buyer.home.view.FilterView;
import com.synero.gfresh.buyer.home.view.FilterView_;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.product.adapter.ProductListAdapter;
import com.synero.gfresh.buyer.product.bean.ProductBean;
import com.synero.gfresh.buyer.product.response.ProductListResponse;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_;
import com.synero.gfresh.buyer.product.view.ClearShopCartDialog;
import com.synero.gfresh.buyer.product.view.ProductCartBttomView;
import com.synero.gfresh.buyer.product.view.ProductDateSelectView;
import com.synero.gfresh.buyer.product.view.ProductTitleView;
import com.synero.gfresh.buyer.product.view.ProductTitleView_;
import com.synero.gfresh.buyer.product.view.SimpleCartBottomView;
import com.synero.gfresh.buyer.product.view.SmoothDetailListView;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.ShoppingUtil;
import com.synero.gfresh.views.LoadingView;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductListActivity_
    extends ProductListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Links the two phases: init_ registers the listener on it, and the setContentView overrides
     * fire it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ attaches to whichever notifier is current. This activity's
        // notifier is therefore swapped in for init_ and the parent onCreate, and the previous one
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the parent onCreate, once init_ has filled the injected fields, and binds the
        // widgets through the override below.
        setContentView(R.layout.g_activity_productlist);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Helpers are injected before super.onCreate, so the parent onCreate can already use them.
        productCountDownUtils = ProductCountDownUtils_.getInstance_(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Each setContentView overload fires the notifier only after the content is set, so
     * onViewChanged can find the widgets by id in the new content.
     */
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
     * Starting point for launching the activity: configure the returned builder, then start it.
     */
    public static ProductListActivity_.IntentBuilder_ intent(Context context) {
        return new ProductListActivity_.IntentBuilder_(context);
    }

    /**
     * Variant for support fragments, so that startForResult delivers the result to the fragment
     * rather than to its activity.
     */
    public static ProductListActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ProductListActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = ((SmoothDetailListView) hasViews.internalFindViewById(R.id.mListView));
        tv_product_name = ((TextView) hasViews.internalFindViewById(R.id.tv_product_name));
        tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        img_back = ((ImageView) hasViews.internalFindViewById(R.id.img_back));
        tv_title_name = ((TextView) hasViews.internalFindViewById(R.id.tv_title_name));
        img_cart = ((ImageView) hasViews.internalFindViewById(R.id.img_cart));
        fvTopFilter = ((FilterView) hasViews.internalFindViewById(R.id.fv_top_filter));
        mBottomView = ((SimpleCartBottomView) hasViews.internalFindViewById(R.id.mBottomView));
        mProductCartBttomView = ((ProductCartBttomView) hasViews.internalFindViewById(R.id.mProductCartBttomView));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        {
            // Looked up again here only to attach the click listener. If the layout has no
            // img_back, no handler is set and back is never wired.
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductListActivity_.this.back();
                    }
                });
            }
        }
        afterView();
    }

    /**
     * Returns at once. The parent implementation runs on a BackgroundExecutor thread with an empty
     * id, zero delay and an empty serial, so it must not touch views directly.
     */
    @Override
    public void modifyShoppingCart(final String priceQtyID, final int qty, final String price, final String pqType) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    ProductListActivity_.super.modifyShoppingCart(priceQtyID, qty, price, pqType);
                } catch (final Throwable e) {
                    // A throwable from the parent call is passed to the default uncaught-exception
                    // handler instead of being lost in the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Hands the parent implementation to UiThreadExecutor with zero delay, so it updates views on
     * the main thread whatever thread calls it.
     */
    @Override
    public void showUIThreadChangeCartCountData(final ShoppingCartChangeCountResponse response, final String priceQtyID, final int qty, final String price) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ProductListActivity_.super.showUIThreadChangeCartCountData(response, priceQtyID, qty, price);
            }
        }, 0L);
    }

    /**
     * Builder for ProductListActivity_ intents; the intent and lastOptions it fills come from
     * ActivityIntentBuilder.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProductListActivity_.IntentBuilder_>
    {

        /**
         * Non-null only when the builder was made from a fragment; in startForResult it decides
         * who launches the activity.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProductListActivity_.class);
        }

        /**
         * The fragment must be attached, since its activity supplies the context.
         */
        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ProductListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launching through the fragment routes the result to that fragment's
            // onActivityResult.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                // An Activity context launches for result and applies any options set through
                // lastOptions.
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot receive results, so requestCode and
                    // lastOptions are dropped and the activity is started normally.
                    context.startActivity(intent);
                }
            }
            // Lets the caller chain follow-up calls, such as transition animations, on the same
            // context.
            return new PostActivityStarter(context);
        }

    }

}
