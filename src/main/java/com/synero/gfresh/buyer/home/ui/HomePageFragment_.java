/*
 * Subclass of HomePageFragment that wires its helpers, views and click handlers through the
 * AndroidAnnotations runtime. onCreate installs this fragment's notifier while init_ registers the
 * fragment and fetches the HTTP helper, countdown helper and RestBuyer. onCreateView keeps the
 * root view; onViewCreated then triggers onViewChanged, which looks up every view field, attaches
 * two click listeners and calls afterView last. modifyShoppingCart runs the parent logic on a
 * background executor, showUIThreadChangeCartCountData runs it on the main thread, and
 * onDestroyView clears the root and view fields.
 */
package com.synero.gfresh.buyer.home.ui;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.cache.LCIMConversationItemCache;
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.home.adapter.TravelingAdapter;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.dialog.LuckDrawDialog;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.ChannelEntity;
import com.synero.gfresh.buyer.home.model.FilterData;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.model.OperationEntity;
import com.synero.gfresh.buyer.home.model.TravelingEntity;
import com.synero.gfresh.buyer.home.response.HomePageResponse;
import com.synero.gfresh.buyer.home.response.HomeProductResponse;
import com.synero.gfresh.buyer.home.response.LuckdrawResponse;
import com.synero.gfresh.buyer.home.util.ColorUtil;
import com.synero.gfresh.buyer.home.util.DensityUtil;
import com.synero.gfresh.buyer.home.util.ModelUtil;
import com.synero.gfresh.buyer.home.util.OverallCountDownUtil;
import com.synero.gfresh.buyer.home.view.BigKindViewPageView;
import com.synero.gfresh.buyer.home.view.FilterViewHome;
import com.synero.gfresh.buyer.home.view.GProductInformationView;
import com.synero.gfresh.buyer.home.view.HeaderAdViewView;
import com.synero.gfresh.buyer.home.view.HeaderBrandView;
import com.synero.gfresh.buyer.home.view.HeaderChannelViewView;
import com.synero.gfresh.buyer.home.view.HeaderDividerViewView;
import com.synero.gfresh.buyer.home.view.HeaderFilterViewView;
import com.synero.gfresh.buyer.home.view.HeaderOperationViewView;
import com.synero.gfresh.buyer.home.view.HeaderSpecialRecommendationView;
import com.synero.gfresh.buyer.home.view.HomePageNoDataView;
import com.synero.gfresh.buyer.home.view.SmoothListView.SmoothListView;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.purchase.response.RepareContractResponse;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseActivity;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseListActivity;
import com.synero.gfresh.buyer.search.SearchActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.main.bean.HomePortListInfo;
import com.synero.gfresh.message.PushMessageActivity;
import com.synero.gfresh.response.QueryMessageCountResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.rest.RestBuyer_;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.ShoppingUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;
import com.synero.gfresh.views.Popuntilsehelp;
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

public final class HomePageFragment_
    extends HomePageFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during init_ and calls them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null for every id.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the current notifier and returns the old one. init_ must run
        // between the two swaps so its registration lands on onViewChangedNotifier_. The old
        // notifier is restored afterwards so later setups register with their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the helper fields are already assigned when the parent's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: a wrong type surfaces as a ClassCastException at the caller's
        // assignment.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's onCreateView gets the first chance. Only when it returns null is
        // gb_activity_main inflated, with attachToRoot false because the fragment system adds the
        // root itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.gb_activity_main, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // From here until the next onViewChanged these fields are null, so code running after the
        // view is destroyed must not assume them.
        loadingView = null;
        flActionMore = null;
        lin_location = null;
        mHomePageNoDataView = null;
        tv_location = null;
        viewActionMoreBg = null;
        smoothListView = null;
        tvTitle = null;
        frame_search = null;
        fvTopFilter = null;
        rlBar = null;
        viewTitleBg = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Adds this fragment to whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is available here because onCreate runs after the fragment is attached.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(getActivity());
        productCountDownUtils = ProductCountDownUtils_.getInstance_(getActivity());
        restBuyer = new RestBuyer_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies after the parent's onViewCreated. onViewChanged then resolves views through
        // contentView_, which onCreateView has already set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the layout lacks that id.
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        flActionMore = ((RelativeLayout) hasViews.internalFindViewById(R.id.fl_action_more));
        lin_location = ((LinearLayout) hasViews.internalFindViewById(R.id.lin_location));
        mHomePageNoDataView = ((HomePageNoDataView) hasViews.internalFindViewById(R.id.mHomePageNoDataView));
        tv_location = ((TextView) hasViews.internalFindViewById(R.id.tv_location));
        viewActionMoreBg = hasViews.internalFindViewById(R.id.view_action_more_bg);
        smoothListView = ((SmoothListView) hasViews.internalFindViewById(R.id.listView));
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        frame_search = ((FrameLayout) hasViews.internalFindViewById(R.id.frame_search));
        fvTopFilter = ((FilterViewHome) hasViews.internalFindViewById(R.id.fv_top_filter));
        rlBar = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_bar));
        viewTitleBg = hasViews.internalFindViewById(R.id.view_title_bg);
        {
            // Looked up again rather than read from the field; when the view is missing, it simply
            // gets no listener.
            View view = hasViews.internalFindViewById(R.id.frame_search);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomePageFragment_.this.frame_search();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.lin_location);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomePageFragment_.this.lin_location();
                    }
                });
            }
        }
        // Called last, once every view field and listener is in place.
        afterView();
    }

    @Override
    public void modifyShoppingCart(final String productID, final int qty, final String count) {
        // An empty id and serial with zero delay start the task at once on the executor, without
        // queuing it behind earlier calls.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    // HomePageFragment_.super targets the parent method. Calling this override
                    // instead would schedule another task each time and never do the work.
                    HomePageFragment_.super.modifyShoppingCart(productID, qty, count);
                } catch (final Throwable e) {
                    // A throwable is handed to the default uncaught-exception handler rather than
                    // being lost inside the background thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void showUIThreadChangeCartCountData(final ShoppingCartChangeCountResponse response, final String productID, final int num, final String price) {
        // Hands the parent call to the main thread with no delay, so this method may be called
        // from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // The super call avoids re-entering this override and posting again.
                HomePageFragment_.super.showUIThreadChangeCartCountData(response, productID, num, price);
            }
        }, 0L);
    }

    /**
     * Builder whose args bundle becomes the fragment's arguments.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, HomePageFragment>
    {

        @Override
        public HomePageFragment build() {
            // Builds this subclass rather than the parent, so the wiring above runs for the new
            // fragment.
            HomePageFragment_ fragment_ = new HomePageFragment_();
            // Arguments are attached before the fragment is handed out, because they cannot be set
            // once the fragment is added.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
