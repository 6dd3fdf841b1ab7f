/*
 * Subclass of ShoppingMallFragment that injects the HTTP post helper and RestBuyer, ties view
 * binding to the fragment's view lifecycle, and moves two cart calls onto a background thread and
 * the main thread. onCreate registers the fragment on its own notifier while the parent's onCreate
 * runs. onCreateView takes the parent's view or inflates g_activity_shoppingmall, and
 * onViewCreated fires onViewChanged, which binds six views and calls afterView. onDestroyView
 * drops contentView_ and every bound view, so a fragment kept without a view holds none of them.
 */
package com.synero.gfresh.buyer.shoppingmall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.util.ColorUtil;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.util.ModelUtil;
import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.buyer.home.view.HeaderDividerViewView;
import com.synero.gfresh.buyer.home.view.HomePageNoDataView;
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
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingMallFragment_
    extends ShoppingMallFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Fired from onViewCreated, so binding and afterView repeat each time the fragment gets a new
     * view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the current view hierarchy; null before onCreateView and after onDestroyView, which
     * makes internalFindViewById return null in those windows.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier must be current while init_ runs so the fragment registers on it; the old
        // one is put back once the parent's onCreate finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Guards the window with no view: before onCreateView or after onDestroyView every lookup
        // gives null instead of throwing.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view; only a null result falls back to the layout below.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated with attachToRoot false because the fragment manager adds the returned view
            // to the container itself.
            contentView_ = inflater.inflate(R.layout.g_activity_shoppingmall, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and every bound field after the view is destroyed keeps the fragment
        // from holding dead views; they are bound again on the next onViewCreated.
        contentView_ = null;
        rlBar = null;
        img_back = null;
        loadingView = null;
        smoothListView = null;
        fvTopFilter = null;
        mHomePageNoDataView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Uses getActivity(), which is non-null during onCreate since the fragment is attached by
        // then.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
        restBuyer = new RestBuyer_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // At this point contentView_ is set, so onViewChanged can find every view before afterView
        // runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Creates a builder whose build() returns this class, so the injection and binding here are
     * used; arguments set on the builder end up in setArguments.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Six fields are bound from contentView_; img_back is only stored, with no click listener
        // attached in this class.
        rlBar = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_bar));
        img_back = ((ImageView) hasViews.internalFindViewById(R.id.img_back));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        smoothListView = ((SmoothListView) hasViews.internalFindViewById(R.id.listView));
        fvTopFilter = ((MallFilterView) hasViews.internalFindViewById(R.id.fv_top_filter));
        mHomePageNoDataView = ((HomePageNoDataView) hasViews.internalFindViewById(R.id.mHomePageNoDataView));
        // Called after all six fields are assigned, on every new view.
        afterView();
    }

    @Override
    public void modifyShoppingCart(final String goodsId, final int num, final String price) {
        // The parent's modifyShoppingCart runs on BackgroundExecutor with zero delay, and this
        // method returns without waiting.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    ShoppingMallFragment_.super.modifyShoppingCart(goodsId, num, price);
                } catch (final Throwable e) {
                    // Any throwable goes to the default uncaught handler for the current thread
                    // rather than being lost in the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void showUIThreadChangeCartCountData(final ShoppingCartChangeCountResponse response, final String goodsId, final int num, final String price) {
        // Posts the parent's update to the main thread with zero delay, since views may only be
        // changed there.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ShoppingMallFragment_.super.showUIThreadChangeCartCountData(response, goodsId, num, price);
            }
        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ShoppingMallFragment>
    {

        @Override
        public ShoppingMallFragment build() {
            // Instantiates this class, not the base, and hands it the Bundle collected by the
            // builder before returning it as the base type.
            ShoppingMallFragment_ fragment_ = new ShoppingMallFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
