/*
 * Subclass of ShoppingMallDetailActivity that injects the HTTP post helper, ProductCountDownUtils
 * and RestBuyer, binds the detail layout's views, and moves two cart calls onto other threads.
 * onCreate makes this instance's notifier current while init_ registers the activity and
 * super.onCreate runs, then restores the previous notifier and sets g_activity_shoppingmalldetail.
 * That call fires onViewChanged, which fills six view fields, hooks the back button and calls
 * afterView. modifyShoppingCart, which also carries a flag, goes to a background executor, while
 * showUIThreadChangeCartCountData goes to the main thread. IntentBuilder_ starts the screen from a
 * context or a support fragment.
 */
package com.synero.gfresh.buyer.shoppingmall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.util.ModelUtil;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.product.bean.ProductBean;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_;
import com.synero.gfresh.buyer.product.view.ClearShopCartDialog;
import com.synero.gfresh.buyer.product.view.ProductCartBttomView;
import com.synero.gfresh.buyer.product.view.SimpleCartBottomView;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shoppingmall.adapter.MallDetailProductListAdapter;
import com.synero.gfresh.buyer.shoppingmall.response.ProductListByShopResponse;
import com.synero.gfresh.buyer.shoppingmall.response.ShopHomeInfoResponse;
import com.synero.gfresh.buyer.shoppingmall.view.MallDetailFilterView;
import com.synero.gfresh.buyer.shoppingmall.view.MallDetailTitleView;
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
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ShoppingUtil;
import com.synero.gfresh.views.LoadingView;
import java.util.ArrayList;
import java.util.List;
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

public final class ShoppingMallDetailActivity_
    extends ShoppingMallDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired by each setContentView overload below; it only reaches this activity because init_
     * registered it while the notifier was current.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in before init_, otherwise registerOnViewChangedListener would attach the
        // activity to whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Assigns all three helpers before super.onCreate, so they are non-null for anything the
        // parent runs during creation.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so later registrations elsewhere do not land on this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the parent's onCreate cannot rely on bound
        // views; they and afterView only come through this call.
        setContentView(R.layout.g_activity_shoppingmalldetail);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        // Obtained through getInstance_, like the post helper, whereas RestBuyer_ is constructed
        // fresh for this activity.
        productCountDownUtils = ProductCountDownUtils_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an id absent from the current layout; the cast is unchecked, so a
        // mismatch surfaces at the caller's assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // View binding depends on this notify following super.setContentView; replacing the
        // content view again rebinds the fields and calls afterView a second time.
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
     * Launch entry, for example ShoppingMallDetailActivity_.intent(context).start(), targeting
     * this class so its injection runs.
     */
    public static ShoppingMallDetailActivity_.IntentBuilder_ intent(Context context) {
        return new ShoppingMallDetailActivity_.IntentBuilder_(context);
    }

    public static ShoppingMallDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ShoppingMallDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is cast to its layout type; an id missing from g_activity_shoppingmalldetail
        // leaves that field null.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        mMallDetailTitleView = ((MallDetailTitleView) hasViews.internalFindViewById(R.id.mMallDetailTitleView));
        mMallDetailFilterView = ((MallDetailFilterView) hasViews.internalFindViewById(R.id.mMallDetailFilterView));
        mSmoothDetailListView = ((ListView) hasViews.internalFindViewById(R.id.mSmoothDetailListView));
        mBottomView = ((SimpleCartBottomView) hasViews.internalFindViewById(R.id.mBottomView));
        mProductCartBttomView = ((ProductCartBttomView) hasViews.internalFindViewById(R.id.mProductCartBttomView));
        {
            // Only a click listener is set for img_back here; no field holds it, and the null
            // check leaves a layout without the id untouched.
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShoppingMallDetailActivity_.this.img_back();
                    }
                });
            }
        }
        // Runs after all six fields and the back listener are bound.
        afterView();
    }

    @Override
    public void modifyShoppingCart(final String id, final int cartQty, final String salePrice, final String flag) {
        // The call returns immediately while the parent's work, flag included, runs on
        // BackgroundExecutor with zero delay, off the main thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    ShoppingMallDetailActivity_.super.modifyShoppingCart(id, cartQty, salePrice, flag);
                } catch (final Throwable e) {
                    // Forwards any failure to the default uncaught handler for the current thread
                    // instead of letting the executor swallow it.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void showUIThreadChangeCartCountData(final ShoppingCartChangeCountResponse responseData, final String id, final int cartQty, final String salePrice) {
        // Queues the parent's result handling on the main thread with zero delay, where touching
        // views is allowed.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ShoppingMallDetailActivity_.super.showUIThreadChangeCartCountData(responseData, id, cartQty, salePrice);
            }
        }, 0L);
    }

    /**
     * Builds the launch Intent fluently; fragmentSupport_ stays null unless the fragment
     * constructor is used.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ShoppingMallDetailActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ShoppingMallDetailActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // Uses fragment.getActivity() as context, so the fragment has to be attached at this
            // point.
            super(fragment.getActivity(), ShoppingMallDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of choice: the fragment first so the result returns to it, then an Activity
            // context with lastOptions, and otherwise startActivity with requestCode dropped.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Gives the caller a handle on the same context for a chained follow-up.
            return new PostActivityStarter(context);
        }

    }

}
