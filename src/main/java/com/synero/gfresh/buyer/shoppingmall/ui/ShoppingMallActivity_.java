/*
 * Subclass of ShoppingMallActivity that adds the AndroidAnnotations wiring. It injects the HTTP
 * post helper and RestBuyer, binds the layout's views once content is set, and moves two cart
 * calls onto other threads. In onCreate this instance's notifier is made current while init_
 * registers the activity and super.onCreate runs. The later setContentView then fires
 * onViewChanged, which looks up the views, hooks the back button and calls afterView.
 * IntentBuilder_ launches the screen from a context or a support fragment.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.util.ColorUtil;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.util.ModelUtil;
import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.buyer.home.view.HeaderDividerViewView;
import com.synero.gfresh.buyer.home.view.SmoothListView.SmoothListView;
import com.synero.gfresh.buyer.home.view.SpecialItemView;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shoppingmall.adapter.MallProductListAdapter;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeProductResponse;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeResponse;
import com.synero.gfresh.buyer.shoppingmall.view.MallFilterView;
import com.synero.gfresh.buyer.shoppingmall.view.MallFilterView_;
import com.synero.gfresh.buyer.shoppingmall.view.MallHeaderBannerView;
import com.synero.gfresh.buyer.shoppingmall.view.MallbrandIamgeView;
import com.synero.gfresh.buyer.shoppingmall.view.MallbrandIamgeView_;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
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
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingMallActivity_
    extends ShoppingMallActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; each setContentView overload fires it so onViewChanged runs
     * once the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current first is what lets init_ register the activity on it; the
        // previous one is restored after super.onCreate so other components keep their own
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so both helpers are already assigned if the parent's
        // onCreate touches them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set last, after the notifier is restored; the override below fires onViewChanged, so the
        // view fields and afterView are only ready from this point on.
        setContentView(R.layout.g_activity_shoppingmall);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The post helper comes from getInstance_, while a new RestBuyer_ is built for each
        // activity.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        restBuyer = new RestBuyer_(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: an id missing from the layout yields null, and a wrong T only fails with
        // ClassCastException where the caller assigns the result.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means the views exist when onViewChanged looks them
        // up; a second setContentView would rebind the fields and run afterView again.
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
     * Launch entry, for example ShoppingMallActivity_.intent(context).start(); it targets this
     * class rather than the base, so the injection here takes effect.
     */
    public static ShoppingMallActivity_.IntentBuilder_ intent(Context context) {
        return new ShoppingMallActivity_.IntentBuilder_(context);
    }

    public static ShoppingMallActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ShoppingMallActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are filled before afterView runs; any id absent from the layout leaves its field
        // null.
        smoothListView = ((SmoothListView) hasViews.internalFindViewById(R.id.listView));
        img_back = ((ImageView) hasViews.internalFindViewById(R.id.img_back));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        fvTopFilter = ((MallFilterView) hasViews.internalFindViewById(R.id.fv_top_filter));
        rlBar = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_bar));
        {
            // Looked up again and null-checked, so a layout without this id gets no listener
            // instead of a crash.
            View view = hasViews.internalFindViewById(R.id.img_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShoppingMallActivity_.this.img_back();
                    }
                });
            }
        }
        // Called last so every bound field and the back listener are in place.
        afterView();
    }

    @Override
    public void modifyShoppingCart(final String productId, final int bugcount, final String price) {
        // Returns at once; the parent's modifyShoppingCart runs on BackgroundExecutor with no
        // delay, so any view change belongs in showUIThreadChangeCartCountData.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    ShoppingMallActivity_.super.modifyShoppingCart(productId, bugcount, price);
                } catch (final Throwable e) {
                    // A throwable is passed to the default uncaught handler instead of vanishing
                    // inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void showUIThreadChangeCartCountData(final ShoppingCartChangeCountResponse response, final String productId, final int bugcount, final String price) {
        // Posts the parent's update to the main thread with zero delay; the final parameters let
        // the Runnable capture them.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ShoppingMallActivity_.super.showUIThreadChangeCartCountData(response, productId, bugcount, price);
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ShoppingMallActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ShoppingMallActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's activity becomes the builder's context, so the fragment must be
            // attached when the builder is made.
            super(fragment.getActivity(), ShoppingMallActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A fragment, when given, launches so that fragment receives the result. Otherwise an
            // Activity context receives it, with lastOptions, and a plain context just starts the
            // activity and ignores requestCode.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Returned so the caller can chain a follow-up step on the same context.
            return new PostActivityStarter(context);
        }

    }

}
