/*
 * Runs a market page built on a SmoothListView whose header views (banner, shop items, divider,
 * in-list filter, brand image) sit above the product rows. afterView builds the headers and calls
 * getDomesticHome. Its success callback fills the banner and shop items, then requests the product
 * list. The product callback refills the rows and, on first load or pull refresh, rebuilds the
 * category and area filter rows. Category and area clicks on the pinned filter copy request the
 * products again with the chosen keys. Scroll callbacks show that pinned copy and fade the title
 * bar, and cart changes go through a REST call on a background thread before the UI thread
 * updates.
 */
package com.synero.gfresh.buyer.shoppingmall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ShoppingUtil;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逛市场
 */
@EFragment(R.layout.g_activity_shoppingmall)
public class ShoppingMallFragment extends BaseFragment implements SmoothListView.ISmoothListViewListener, BaseHttpPostHelper.OnPostResponseListener {


    /**
     * Used only by modifyShoppingCart, which calls it on a background thread.
     */
    @RestService
    RestBuyer restBuyer;
    /**
     * Title bar; handleTitleBarColorEvaluate changes its alpha and background colour as the list
     * scrolls.
     */
    @ViewById(R.id.rl_bar)
    RelativeLayout rlBar;

    @ViewById
    ImageView img_back;
    @ViewById
    LoadingView loadingView;
    @ViewById(R.id.listView)
    SmoothListView smoothListView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * Pinned copy of the filter row, shown over the list once the in-list filter header reaches
     * the title bar; the category and area click listeners are attached to this view.
     */
    @ViewById(R.id.fv_top_filter)
    MallFilterView fvTopFilter;

    private Activity mContext;
    /**
     * Built in initView over the field list; fillAdapter later passes each response's list to
     * setData.
     */
    MallProductListAdapter mProductListAdapter;
    /**
     * Screen height in pixels, used to size the no-data placeholder row.
     */
    private int mScreenHeight;
    SpecialItemView mSpecialItemView;
    MallFilterView mallFilterView;
    MallbrandIamgeView mMallbrandIamgeView;

    MallHeaderBannerView mHeaderBannerView;

    /**
     * In dp. onScroll compares it with filterViewTopSpace, and the title-bar fade subtracts it
     * from adViewHeight.
     */
    private int titleViewHeight = 50;//标题View高度
    private int filterPosition = -1;
    /**
     * In dp; onScroll overwrites it with the measured height of the header it tracks.
     */
    private int adViewHeight = 180;//首页banner布局高度
    /**
     * Updated by onScrollStateChanged; the onScroll work runs while scrolling, or while
     * adViewTopSpace is still zero or more.
     */
    private boolean isScrollIdle = true;//scroller滑动闲置
    /**
     * Set by onScroll and latched true by handleTitleBarColorEvaluate once the bar turns fully
     * coloured.
     */
    private boolean isStickyTop = false;
    /**
     * Distance in dp from the list top to the in-list filter header; it goes negative once that
     * header scrolls above the top.
     */
    private int filterViewTopSpace ;
    /**
     * Top of the tracked header in dp; positive values fade the bar in, and values of zero or less
     * switch to the colour blend.
     */
    private int adViewTopSpace;


    /**
     * Adapter position of the in-list filter header. It starts at 4, and each product response
     * sets it to the header count minus 2.
     */
    private int filterViewPosition = 4;
    private boolean isSmooth = false;
    /**
     * Counts the scroll callbacks in which the filter header sat below the list top; the pinned
     * row can show only after this is nonzero.
     */
    private int n = 0;
    private int selectn = 0;


    @ViewById
    HomePageNoDataView mHomePageNoDataView;
    /**
     * Cached header child, looked up on the first scroll callback that finds it and reused after
     * that.
     */
    private View itemHeaderAdView;
    private View itemHeaderFilterView;
    /**
     * Used only for the delayed stop of the refresh indicator in onRefresh; handleMessage adds
     * nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    DomesticHomeProductResponse mDomesticHomeProductResponse;
    /**
     * True until the first product response, and set true again by onRefresh. It decides whether
     * the brand image and the filter rows are rebuilt.
     */
    boolean isRefresh = true;
    private List<HomeProductBean.HomeProductListBean> list = new ArrayList<>();
    /**
     * Categories, keyed by category id, in the same order as the response's category list so that
     * an index can address either one.
     */
    List<FilterEntity> listBig = new ArrayList<>();
    /**
     * Areas of the selected category. Index 0 is always an extra entry with an empty key, so area
     * position 0 means that entry.
     */
    List<FilterEntity> listLittle = new ArrayList<>();

    /**
     * Order matters: initView must build the header views before getDomesticHome, because
     * onResponse writes into them.
     */
    @AfterViews
    void afterView() {
        mContext = getActivity();
        EventBus.getDefault().register(this);
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(true);
        smoothListView.setSmoothListViewListener(this);
        //获取屏幕高度
        mScreenHeight = DensityUtil.getWindowHeight(mContext);
        initView();
        showLoading();
        gfreshHttpPostHelper.getDomesticHome(this);

    }

    @Override
    public void onStartPost() {

    }

    /**
     * Dispatches on callTag. The success of getDomesticHome chains into getDomesticHomeProduct, so
     * a full load is two requests in sequence.
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String callTag) {
        if (isSuccess) {
            //国内馆首页接口信息
            if (TextUtils.equals(callTag, "getDomesticHome")) {
                mHomePageNoDataView.setVisibility(View.GONE);
                DomesticHomeResponse domesticHomeResponse = (DomesticHomeResponse) response;
                // Reads getData() without a null check, so a successful response is expected to
                // carry data.
                mHeaderBannerView.dealWithTheView(domesticHomeResponse.getData().getBananerList());
                mSpecialItemView.initDataForMall(domesticHomeResponse.getData().getShopList());
                // Both keys empty, the same empty key the leading area entry carries.
                gfreshHttpPostHelper.getDomesticHomeProduct(this, "", "");
            } else if (TextUtils.equals(callTag, "getDomesticHomeProduct")) {//国内馆的商品列表
                removeLoading();
                mDomesticHomeProductResponse = (DomesticHomeProductResponse) response;
                // Cleared first so that an empty or missing product list leaves no stale rows in
                // the field.
                list.clear();
                if (mDomesticHomeProductResponse.getData().getHomeProductList() != null && mDomesticHomeProductResponse.getData().getHomeProductList().size() != 0) {
                    list.addAll(mDomesticHomeProductResponse.getData().getHomeProductList());
                }
                if (mDomesticHomeProductResponse.getData().getCategoryVoList() != null && mDomesticHomeProductResponse.getData().getCategoryVoList().size() != 0 && isRefresh) {
                    // The image address is the recommend path and the picture name joined
                    // directly, taken from the first category only.
                    mMallbrandIamgeView.initData(mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getRecommendPhonePicPath() + mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getRecommendPhonePicName(), mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getRecommendHref());

                }

                // Filter rows are rebuilt only on the first load or a pull refresh. Category and
                // area clicks leave isRefresh false, so the current rows and selection survive
                // their product reloads. This step reads the areas of the first category, when the
                // response carries one.
                if (listBig.size() == 0 || isRefresh) {
                    listBig.clear();
                    listLittle.clear();
                    // listBig is rebuilt from scratch, so the stored category index goes back to
                    // the first entry.
                    indexSelect = 0;

                    FilterEntity filterEntityLittle = new FilterEntity();
                    filterEntityLittle.setValue("全部");
                    filterEntityLittle.setKey("");
                    listLittle.add(filterEntityLittle);


                    // The null check sits in the loop condition, so a missing category list just
                    // leaves listBig empty. An empty listBig makes the next response rebuild
                    // again, even with isRefresh false.
                    for (int i = 0; mDomesticHomeProductResponse.getData().getCategoryVoList() != null && i < mDomesticHomeProductResponse.getData().getCategoryVoList().size(); i++) {
                        FilterEntity entity = new FilterEntity();
                        entity.setValue(mDomesticHomeProductResponse.getData().getCategoryVoList().get(i).getCategoryName());
                        entity.setKey(mDomesticHomeProductResponse.getData().getCategoryVoList().get(i).getId());
                        listBig.add(entity);
                    }
                    // Needs at least one category; the area list of category 0 is read without a
                    // null check.
                    for (int i = 0; mDomesticHomeProductResponse.getData().getCategoryVoList() != null && mDomesticHomeProductResponse.getData().getCategoryVoList().size() != 0 && i < mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getAreaList().size(); i++) {
                        FilterEntity entity = new FilterEntity();
                        entity.setValue(mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getAreaList().get(i).getName());
                        entity.setKey(mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getAreaList().get(i).getId());
                        listLittle.add(entity);
                    }
                    // The in-list filter header and the pinned copy get the same lists, and each is
                    // handed the other's scroll views so both rows stay in step.
                    mallFilterView.setDataForTop(listBig, fvTopFilter.getFilter_scroll().getHorizontalScrollView());
                    mallFilterView.setDataForTopDetail(listLittle, fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
                    fvTopFilter.setDataForTop(listBig, mallFilterView.getFilter_scroll().getHorizontalScrollView());
                    fvTopFilter.setDataForTopDetail(listLittle, mallFilterView.getfilter_scroll_detail().getHorizontalScrollView());
                    // Posts selection index 0 for both rows, tagged for the category row and the
                    // area row, to any FilterSelectEvent subscribers.
                    EventBus.getDefault().post(new FilterSelectEvent(0, "mall"));
                    EventBus.getDefault().post(new FilterSelectEvent(0, "malldetail"));


                }
                // Passes the response's own list, so a null or empty list reaches fillAdapter's
                // placeholder branch.
                fillAdapter(mDomesticHomeProductResponse.getData().getHomeProductList());
                // Points at the filter header, which comes just before the brand image view added
                // last in initView. It stays at 4 until the first product response arrives.
                filterViewPosition = smoothListView.getHeaderViewsCount() - 2;
                // Later category and area clicks therefore keep the filter rows and the brand
                // image chosen by topItemClick.
                isRefresh = false;

            }
        } else {
            // Only a failed home call shows the no-data view; a failed product call just clears
            // the loading view.
            if (TextUtils.equals(callTag, "getDomesticHome")) {
                mHomePageNoDataView.setVisibility(View.VISIBLE);
            }
            removeLoading();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {

        // The adapter must exist before setOnClick, which registers the cart listener on it.
        mProductListAdapter = new MallProductListAdapter(mContext, list);
        smoothListView.setAdapter(mProductListAdapter);

        mHeaderBannerView = new MallHeaderBannerView(mContext);
        mHeaderBannerView.fillView(null, smoothListView);
        mSpecialItemView = new SpecialItemView(mContext, null);
        smoothListView.addHeaderView(mSpecialItemView);

        HeaderDividerViewView headerDividerView2 = new HeaderDividerViewView(mContext);
        headerDividerView2.fillView("", smoothListView);


        mallFilterView = MallFilterView_.build(mContext, null);
        // Seeds the area row with its empty-key entry so both filter copies show something before
        // the first response; onResponse clears and re-adds it.
        FilterEntity filterEntityLittle = new FilterEntity();
        filterEntityLittle.setValue("全部");
        filterEntityLittle.setKey("");
        listLittle.add(filterEntityLittle);

        // Each filter view gets the other's horizontal scroll views, so scrolling one row can move
        // its twin.
        mallFilterView.setDataForTop(listBig, fvTopFilter.getFilter_scroll().getHorizontalScrollView());
        mallFilterView.setDataForTopDetail(listLittle, fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
        fvTopFilter.setDataForTop(listBig, mallFilterView.getFilter_scroll().getHorizontalScrollView());
        fvTopFilter.setDataForTopDetail(listLittle, mallFilterView.getfilter_scroll_detail().getHorizontalScrollView());

        // Added just before the brand image; filterViewPosition's header count minus 2 depends on
        // this order.
        smoothListView.addHeaderView(mallFilterView);
        mMallbrandIamgeView = MallbrandIamgeView_.build(mContext, null);
        smoothListView.addHeaderView(mMallbrandIamgeView);


        setOnClick();
    }

    /**
     * 点击处理相关
     */
    private void setOnClick() {
        // Retry restarts the whole chain from getDomesticHome; isRefresh is left as it is.
        mHomePageNoDataView.setOnClickRefresh(new HomePageNoDataView.OnClickRefreshListener() {
            @Override

            public void OnClickRefresh() {
                showLoading();
                gfreshHttpPostHelper.getDomesticHome(ShoppingMallFragment.this);
            }
        });

        mProductListAdapter.setActtonUpClickListener(new GProductInformationView.ActtonUpListener() {
            @Override
            public void onUpClick(String id, int amount, String price) {
                // Hands the change to the background REST call; the result arrives in
                // showUIThreadChangeCartCountData.
                modifyShoppingCart(id, amount, price);
            }
        });


        //爆品专场切换
        mSpecialItemView.setonItemClickListener(new SpecialItemView.OnItemClickListener() {
            @Override
            public void onItemClick(String id) {
                // Opens the detail page only when OnClickUtil.canClick returns true.
                if (OnClickUtil.getInstance().canClick())
                    ShoppingMallDetailActivity.lunch(mContext, id);

            }
        });

        //捕获小类点击事件
        fvTopFilter.setOnTopItemDetailClickListener(new MallFilterView.onTopItemDetailClickListener() {
            @Override
            public void onItemClick(int postion) {
                showLoading();
                // Combines the selected category key with the clicked area key. Example:
                // indexSelect 2 and area position 0 send listBig[2]'s key and an empty area key.
                // isRefresh stays false, so the filter rows survive the reload.
                gfreshHttpPostHelper.getDomesticHomeProduct(ShoppingMallFragment.this, listBig.get(indexSelect).getKey(), listLittle.get(postion).getKey());

            }
        });
        //捕获大类点击事件
        fvTopFilter.setOnTopItemClickListener(new MallFilterView.onTopItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                topItemClick(postion);

            }
        });


        smoothListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ManagerLog.i("----header child count = " + smoothListView.getHeaderViewsCount());
                // Positions below the header count belong to header views and are ignored.
                if (position < smoothListView.getHeaderViewsCount()) {
                    return;
                }
                if (OnClickUtil.getInstance().canClick()) {
                    // Shifts the position past the headers. Example: with 5 headers, position 7
                    // opens adapter item 2.
                    ProductDetailActivity.launch(mContext, mProductListAdapter.mList.get(position - smoothListView.getHeaderViewsCount()).getId(), mProductListAdapter.mList.get(position - smoothListView.getHeaderViewsCount()).getCnproductName(), "", true);

                }
            }
        });

        smoothListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onSmoothScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                isScrollIdle = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                ManagerLog.i("--------firstVisibleItem = " + firstVisibleItem + " visibleItemCount = " + visibleItemCount + " totalItemCount = " + totalItemCount);
                // While the list is idle and the tracked header has scrolled above the top, the
                // sticky state and the bar colour stay as they were.
                if (!isScrollIdle || adViewTopSpace >= 0) {
                    if (itemHeaderAdView == null) {
                        // 1 minus firstVisibleItem is the child index of adapter position 1.
                        // Example: firstVisibleItem 0 gives child 1, and 1 gives child 0; larger
                        // values give a negative index.
                        itemHeaderAdView = smoothListView.getChildAt(1 - firstVisibleItem);
                    }
                    if (itemHeaderAdView != null) {
                        adViewTopSpace = DensityUtil.px2dip(mContext, itemHeaderAdView.getTop());
                        adViewHeight = DensityUtil.px2dip(mContext, itemHeaderAdView.getHeight());
                    }
                    // 是否吸顶判断
                    if (itemHeaderFilterView == null) {
                        // Child index of the filter header. Example: filterViewPosition 4 with
                        // firstVisibleItem 1 gives child 3.
                        itemHeaderFilterView = smoothListView.getChildAt(
                                (filterViewPosition) - firstVisibleItem);
                    }
                    if (itemHeaderFilterView != null) {
                        filterViewTopSpace = DensityUtil.px2dip(mContext,
                                itemHeaderFilterView.getTop());
                        if (filterViewTopSpace > 0) {
                            n++;

                        }
                    }


                    // Pins the copy once the filter header's top is within the title height.
                    // Example: a top of 40dp against 50dp pins it, as long as n is nonzero.
                    if (filterViewTopSpace <= titleViewHeight && n != 0) {
                        isStickyTop = true;
                        fvTopFilter.setVisibility(View.VISIBLE);
                    } else {
                        isStickyTop = false;
                        fvTopFilter.setVisibility(View.GONE);
                    }
                    // Once the first visible row lies past the filter header, the pinned copy
                    // shows whatever the measured distance is.
                    if (firstVisibleItem > filterViewPosition) {
                        isStickyTop = true;
                        fvTopFilter.setVisibility(View.VISIBLE);
                    }

                    handleTitleBarColorEvaluate();
                }
            }
        });


    }

    /**
     * Index into listBig of the selected category, read when building the keys for product
     * requests.
     */
    private int indexSelect = 0;

    /**
     * 顶部大类点击事件处理
     */
    private void topItemClick(int postion) {
        // Looks up the category by the clicked position, which lines up with listBig because both
        // were filled in the same order.
        mMallbrandIamgeView.initData(mDomesticHomeProductResponse.getData().getCategoryVoList().get(postion).getRecommendPhonePicPath() + mDomesticHomeProductResponse.getData().getCategoryVoList().get(postion).getRecommendPhonePicName(), mDomesticHomeProductResponse.getData().getCategoryVoList().get(postion).getRecommendHref());
        indexSelect = postion;
        // Rebuilds the area row for the clicked category, starting again with the empty-key entry.
        listLittle.clear();
        FilterEntity filterEntityLittle = new FilterEntity();
        filterEntityLittle.setValue("全部");
        filterEntityLittle.setKey("");
        listLittle.add(filterEntityLittle);

        for (int i = 0; i < mDomesticHomeProductResponse.getData().getCategoryVoList().get(postion).getAreaList().size(); i++) {
            FilterEntity entity = new FilterEntity();
            entity.setValue(mDomesticHomeProductResponse.getData().getCategoryVoList().get(postion).getAreaList().get(i).getName());
            entity.setKey(mDomesticHomeProductResponse.getData().getCategoryVoList().get(postion).getAreaList().get(i).getId());
            listLittle.add(entity);
        }

        mallFilterView.setDataForTopDetail(listLittle, fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
        fvTopFilter.setDataForTopDetail(listLittle, mallFilterView.getfilter_scroll_detail().getHorizontalScrollView());
        // Moves the area selection back to the first entry, matching the empty area key requested
        // below.
        EventBus.getDefault().post(new FilterSelectEvent(0, "malldetail"));
        showLoading();

        // listLittle.get(0) is always the empty-key entry added just above.
        gfreshHttpPostHelper.getDomesticHomeProduct(ShoppingMallFragment.this, listBig.get(indexSelect).getKey(), listLittle.get(0).getKey());
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }


    public static void lunch(Context context) {
        // Starts ShoppingMallActivity_, which hosts this page as an activity.
        context.startActivity(new Intent(context, ShoppingMallActivity_.class));
    }

    /**
     * 处理titleBar的透明度及渐变色设置。
     */
    private void handleTitleBarColorEvaluate() {
        int remainSpace = adViewTopSpace;
        if (remainSpace > 0) {
            // Fades the bar in over the last 60dp before the tracked header reaches the top.
            // Example: 30dp gives alpha 0.5, and 60dp or more gives 0.
            float fraction = 1f - remainSpace * 1.0f / 60;
            if (fraction < 0f) {
                fraction = 0f;
            }
            rlBar.setAlpha(fraction);
        } else {
            // Blends as the header scrolls past the title height. Example: top -65dp with height
            // 180dp gives 65/130 = 0.5, halfway from transparent to dodgerblue.
            float fraction = Math.abs(remainSpace) * 1.0f
                    / (adViewHeight - titleViewHeight);
            if (fraction < 0f) {
                fraction = 0f;
            }
            if (fraction > 1f) {
                fraction = 1f;
            }
            rlBar.setAlpha(1f);
            // Once the bar turns solid, isStickyTop latches true, so the solid colour stays until
            // onScroll resets the flag.
            if (fraction >= 1f || isStickyTop) {
                isStickyTop = true;
                rlBar.setBackgroundColor(getResources().getColor(R.color.dodgerblue));
            } else {
                rlBar.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(mContext, fraction, R.color.transparent, R.color.dodgerblue));
            }

        }
    }


    /**
     * 填充adapter
     */
    private void fillAdapter(List<HomeProductBean.HomeProductListBean> homeProductList) {
        // A null or empty list shows one placeholder row and turns load more off.
        if (homeProductList == null || homeProductList.size() == 0) {
            smoothListView.setLoadMoreEnable(false);
            // Placeholder height is the screen minus 140dp. Example: 1920px at density 3 gives
            // 1920 - 420 = 1500px.
            int height = mScreenHeight - DensityUtil.dip2px(mContext, 140);
            mProductListAdapter.setData(ModelUtil.getNoDataEntity(height));
        } else {
            mProductListAdapter.setData(homeProductList);
        }
    }

    /**
     * Runs off the UI thread. The finally block always passes the result to the UI thread, with
     * null when the call threw.
     */
    @Background
    public void modifyShoppingCart(String goodsId, int num, String price) {
        ShoppingCartChangeCountResponse response = null;
        try {
            // Sends the client id, the goods id, and the new count as a string.
            response = restBuyer.modifyShoppingCart(AccountUtils.getInstance(mContext).getClientID(), goodsId, "" + num, "0");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            showUIThreadChangeCartCountData(response, goodsId, num, price);
        }
    }

    @UiThread
    public void showUIThreadChangeCartCountData(ShoppingCartChangeCountResponse response, String goodsId, int num, String price) {
        // On success, the cart entry is stored, then the cart count query is posted, then the item
        // is marked selected. A count of 0 also clears its selection.
        removeLoading();
        if (response != null) {
            if (response.isSuccess()) {
                JSONObject cartJsonObject = new JSONObject();
                try {
                    cartJsonObject.put("id", goodsId);
                    cartJsonObject.put("num", num);
                    cartJsonObject.put("price", price);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ShoppingUtil.getInstance(mContext).setCartJSONObject(cartJsonObject);
                mProductListAdapter.notifyDataSetChanged();
                // A plain String event. onEvent below receives it too but acts only on
                // "CartFragment".
                EventBus.getDefault().post("queryNumShopCart");
                ShoppingUtil.getInstance(mContext).setCartJSONObjectSelect(goodsId);
                if (num == 0) {
                    ShoppingUtil.getInstance(mContext).deleteIsSelect(goodsId);
                }
            } else {
                // Null and failed responses both redraw the rows and show the failure toast.
                mProductListAdapter.notifyDataSetChanged();
                showToast("加入购物车失败");
            }
        } else {
            mProductListAdapter.notifyDataSetChanged();
            showToast("加入购物车失败");
        }
    }

    @Override
    public void onRefresh() {
        // Makes the next product response rebuild the filter rows and the brand image.
        isRefresh = true;
        showLoading();

        gfreshHttpPostHelper.getDomesticHome(ShoppingMallFragment.this);
        // Stops the indicator after a fixed 500ms, whether or not the requests have finished.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothListView.stopRefresh();
                smoothListView.setRefreshTime("刚刚");
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // Stops the footer at once; no further page is requested.
        smoothListView.stopLoadMore();
    }

    /**
     * Receives every String posted to the default EventBus, and redraws the rows only for
     * "CartFragment" while logged in.
     */
    @Subscribe
    public void onEvent(String msg) {

        if (msg.equals("CartFragment")) {
            if (AccountUtils.getInstance().isLogin()) {
                if (mProductListAdapter != null) {
                    mProductListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null-checked because these callbacks can run before initView creates the adapter.
        if (mProductListAdapter != null) {
            mProductListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Redraws the product rows each time the page becomes visible to the user.
        if (isVisibleToUser) {
            if (mProductListAdapter != null) {
                mProductListAdapter.notifyDataSetChanged();
            }
        }

    }
}
