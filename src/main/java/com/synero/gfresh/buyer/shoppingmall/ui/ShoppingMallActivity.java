/*
 * Drives a store product screen whose list carries a banner, a shop strip, a divider, an in-list
 * filter bar and a brand image as header rows, with a second filter bar (fvTopFilter) pinned above
 * the list. Loading is chained: afterView requests the home payload, whose success handler fills
 * the banner and shop strip and then requests products with empty filter keys. The first product
 * response builds the category and sub-area filter lists once and gives the same lists to both
 * filter bars. Category clicks on either bar go through topItemClick, and sub-area clicks
 * re-request products with both selected keys. Scroll callbacks measure header rows in dp to
 * decide when the pinned bar shows and how the title bar fades and tints, and cart quantity
 * changes run on a background thread and report back on the UI thread.
 */
package com.synero.gfresh.buyer.shoppingmall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店商品
 */
@EActivity(R.layout.g_activity_shoppingmall)
public class ShoppingMallActivity extends MobclickAgentActivity implements SmoothListView.ISmoothListViewListener, BaseHttpPostHelper.OnPostResponseListener {

    @RestService
    RestBuyer restBuyer;
    @ViewById(R.id.listView)
    SmoothListView smoothListView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    ImageView                       img_back;
    @ViewById
    LoadingView                     loadingView;
    @ViewById(R.id.fv_top_filter)
    MallFilterView                  fvTopFilter;
    @ViewById(R.id.rl_bar)
    RelativeLayout rlBar;
    /**
     * Title bar height in dp, compared against dp offsets from px2dip both for pinning the filter
     * bar and in the fade range.
     */
    private int                     titleViewHeight = 50;
    private int                     filterPosition  = -1;// 默认是没有这个筛选条件的
    private View                    itemHeaderFilterView;// 筛选的view
    private View                    itemHeaderAdView;     // 广告角标view
    /**
     * Ad header height in dp; 180 is used only until the first scroll measures the real header.
     */
    private int                     adViewHeight    = 180;
    /**
     * Top of the ad header in dp relative to the list; it goes negative once the header has
     * scrolled above the list's top edge.
     */
    private int                     adViewTopSpace;
    private int                     filterViewTopSpace;
    private boolean                 isScrollIdle    = true;
    private boolean                 isStickyTop     = false;                   // 筛选条状态是否悬浮
    /**
     * List position of the in-list filter header; 4 holds until the first product response
     * recomputes it from the header count.
     */
    private int                     filterViewPosition = 4;                   //筛选条所在位置
    private boolean isSmooth = false;
    /**
     * Counts scroll events in which the in-list filter row sat below the list top, so the pinned
     * bar cannot appear before that row has been seen at least once.
     */
    private int filterViewVisibleCount=0;   // 筛选view可见时的总次数
    private Context                 mContext;
    /**
     * Handed to the adapter in initView and cleared and refilled from each product response.
     */
    private List<HomeProductBean.HomeProductListBean> list = new ArrayList<HomeProductBean.HomeProductListBean>();
    MallProductListAdapter                            mProductListAdapter;
    DomesticHomeProductResponse                       mDomesticHomeProductResponse;
    MallbrandIamgeView                                mMallbrandIamgeView;
    MallHeaderBannerView                              mHeaderBannerView;
    SpecialItemView                                   mSpecialItemView;
    MallFilterView mallFilterView;
    private int mScreenHeight;
    /**
     * listBig holds the top-level categories, and listLittle holds the sub-areas of the selected
     * category, with a "全部" entry whose key is empty always at index 0.
     */
    List<FilterEntity> listBig = new ArrayList<FilterEntity>();
    List<FilterEntity> listLittle = new ArrayList<FilterEntity>();

    /**
     * Index into listBig whose key is sent with every sub-area request, so it must be set before a
     * sub-area click is handled.
     */
    private int indexSelect= 0;// 保存被点击的一级筛选项


    /**
     * initView must run before the request, because the response handler writes into the header
     * views it creates.
     */
    @AfterViews
    void afterView() {
        mContext = this;
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(true);
        smoothListView.setSmoothListViewListener(this);
        mScreenHeight = DensityUtil.getWindowHeight(this);
        initView();
        showLoading();
        gfreshHttpPostHelper.getDomesticHome(this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStartPost() {

    }

    /**
     * Two tags are handled: "getDomesticHome" fills the banner and shop strip and then starts the
     * product request, and "getDomesticHomeProduct" hides loading and refreshes filters and rows.
     * When isSuccess is false nothing runs here.
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        if (isSuccess) {
            if (TextUtils.equals(tag, "getDomesticHome")) {
                DomesticHomeResponse domesticHomeResponse = (DomesticHomeResponse) response;
                mHeaderBannerView.dealWithTheView(domesticHomeResponse.getData().getBananerList());
                mSpecialItemView.initDataForMall(domesticHomeResponse.getData().getShopList());
                // Empty category and area keys request the unfiltered product list for the first
                // load.
                gfreshHttpPostHelper.getDomesticHomeProduct(this, "", "");

            } else {
                if (TextUtils.equals(tag, "getDomesticHomeProduct")) {
                    removeLoading();
                    mDomesticHomeProductResponse = (DomesticHomeProductResponse) response;
                    list.clear();
                    // The list is refilled only when the response has products; a null or empty
                    // list leaves it empty.
                    if (mDomesticHomeProductResponse.getData().getHomeProductList() != null && mDomesticHomeProductResponse.getData().getHomeProductList().size() != 0) {
                        list.addAll(mDomesticHomeProductResponse.getData().getHomeProductList());
                    }

                    // listBig is empty only on the first product response, so the filter entries
                    // are built once, and later filter requests reuse them without rebuilding.
                    if (listBig.size() == 0) {
                        for (int i = 0; i < mDomesticHomeProductResponse.getData().getCategoryVoList().size(); i++) {
                            FilterEntity filterEntity = new FilterEntity();
                            filterEntity.setValue(mDomesticHomeProductResponse.getData().getCategoryVoList().get(i).getCategoryName());
                            filterEntity.setKey(mDomesticHomeProductResponse.getData().getCategoryVoList().get(i).getId());
                            listBig.add(filterEntity);
                        }

                        // This reads the areas of the first category, so the response needs at
                        // least one category; they are appended after the "全部" entry added in
                        // initView. For example, categories [A, B] where A has areas [x, y] give
                        // listBig [A, B] and listLittle [全部, x, y].
                        for (int j = 0; j < mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getAreaList().size(); j++) {
                            FilterEntity filterEntity = new FilterEntity();
                            filterEntity.setValue(mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getAreaList().get(j).getName());
                            filterEntity.setKey(mDomesticHomeProductResponse.getData().getCategoryVoList().get(0).getAreaList().get(j).getId());
                            listLittle.add(filterEntity);
                        }
                        // The in-list bar and the pinned bar get the same lists, so a selection
                        // made on either one shows identical entries on both.
                        mallFilterView.setDataForTop(listBig,fvTopFilter.getFilter_scroll().getHorizontalScrollView());
                        mallFilterView.setDataForTopDetail(listLittle,fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
                        fvTopFilter.setDataForTop(listBig,fvTopFilter.getFilter_scroll().getHorizontalScrollView());

                        fvTopFilter.setDataForTopDetail(listLittle,fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
                    }

                    // fillAdapter gets the raw response list rather than the cleared-and-filled
                    // field, so its null or empty check decides whether the no-data placeholder is
                    // shown.
                    fillAdapter(mDomesticHomeProductResponse.getData().getHomeProductList());
                    // Recomputed after every product response from the current header count; the
                    // scroll listener uses it to find the filter row and to force the pinned bar
                    // visible.
                    filterViewPosition = smoothListView.getHeaderViewsCount() - 1;
                }

            }

        }
    }

    /**
     * Header order matters: rows are added in sequence, and the scroll listener and item-click
     * offset depend on their positions.
     */
    private void initView() {
        mProductListAdapter = new MallProductListAdapter(this, list);
        smoothListView.setAdapter(mProductListAdapter);
        mHeaderBannerView = new MallHeaderBannerView(this);
        mHeaderBannerView.fillView(null, smoothListView);
        mSpecialItemView = new SpecialItemView(this, null);

        smoothListView.addHeaderView(mSpecialItemView);
        HeaderDividerViewView view  = new HeaderDividerViewView(this);
        view.fillView("", smoothListView);
        mallFilterView = MallFilterView_.build(this, null);

        // Seeds the "全部" entry with an empty key, so index 0 of listLittle means no area filter
        // before any data arrives.
        FilterEntity filterEntity = new FilterEntity();
        filterEntity.setValue("全部");
        filterEntity.setKey("");
        listLittle.add(filterEntity);
        mallFilterView.setDataForTop(listBig,fvTopFilter.getFilter_scroll().getHorizontalScrollView());

        mallFilterView.setDataForTopDetail(listLittle,fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
        fvTopFilter.setDataForTop(listBig,fvTopFilter.getFilter_scroll().getHorizontalScrollView());

        fvTopFilter.setDataForTopDetail(listLittle,fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
        smoothListView.addHeaderView(mallFilterView);


        mMallbrandIamgeView = MallbrandIamgeView_.build(this, null);
        smoothListView.addHeaderView(mMallbrandIamgeView);

        setOnClick();



    }

    private void setOnClick() {

        // The product row's quantity callback goes to modifyShoppingCart, which runs off the UI
        // thread.
        mProductListAdapter.setActtonUpClickListener(new GProductInformationView.ActtonUpListener() {
            @Override
            public void onUpClick(String productId, int bugcount, String price) {

                modifyShoppingCart(productId, bugcount, price);

            }
        });

        mSpecialItemView.setonItemClickListener(new SpecialItemView.OnItemClickListener() {
            @Override
            public void onItemClick(String id) {
                ShoppingMallDetailActivity.lunch(mContext,id);
            }
        });


        // A sub-area click on the pinned bar requests products for the current category key
        // together with the clicked area's key from listLittle.
        fvTopFilter.setOnTopItemDetailClickListener(new MallFilterView.onTopItemDetailClickListener() {
            @Override
            public void onItemClick(int detailposition) {
                showLoading();
                gfreshHttpPostHelper.getDomesticHomeProduct(ShoppingMallActivity.this,listBig.get(indexSelect).getKey(),listLittle.get(detailposition).getKey());
            }
        });

        // Same request as the pinned bar's handler, so both bars filter the list in the same way.
        mallFilterView.setOnTopItemDetailClickListener(new MallFilterView.onTopItemDetailClickListener() {
            @Override
            public void onItemClick(int detailposition) {
                showLoading();
                gfreshHttpPostHelper.getDomesticHomeProduct(ShoppingMallActivity.this,listBig.get(indexSelect).getKey(),listLittle.get(detailposition).getKey());
            }
        });


        // Category clicks from both bars share topItemClick, which rebuilds the sub-areas and
        // reloads.
        mallFilterView.setOnTopItemClickListener(new MallFilterView.onTopItemClickListener() {
            @Override
            public void onItemClick(int position) {
                topItemClick(position);
            }
        });

        fvTopFilter.setOnTopItemClickListener(new MallFilterView.onTopItemClickListener() {
            @Override
            public void onItemClick(int index) {
                topItemClick(index);
            }
        });


        smoothListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //这里的position不是当前item的位置，而是adapterview中item的位置
                ManagerLog.i("----header child count = " + smoothListView.getHeaderViewsCount());
                // OnClickUtil throttles taps, so only clicks it allows open a detail screen.
                if (OnClickUtil.getInstance().canClick()) {
                    // Positions below the header count are header rows and have no product behind
                    // them.
                    if (position < smoothListView.getHeaderViewsCount()) {
                        return;
                    }
                    // Subtracting the header count maps the list position to the adapter row; for
                    // example, with 5 headers, position 7 opens mList entry 2.
                    ProductDetailActivity.launch(mContext, mProductListAdapter.mList.get(position - smoothListView.getHeaderViewsCount()).getId(),
                            mProductListAdapter.mList.get(position - smoothListView.getHeaderViewsCount()).getCnproductName());
                }
            }
        });

        smoothListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onSmoothScrolling(View view) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Tracks whether the list has stopped, which onScroll uses to skip work.
                isScrollIdle = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                ManagerLog.i("--------firstVisibleItem = " + firstVisibleItem + " visibleItemCount = " + visibleItemCount + " totalItemCount = " + totalItemCount);
                // Once scrolling has stopped with the ad header above the top, nothing below needs
                // updating.
                if (isScrollIdle && adViewTopSpace < 0) {// 滑动停止且广告位已移出顶部时不处理
                    return;
                }
                // getChildAt counts from the first visible row, so 1 - firstVisibleItem reaches
                // list position 1 only while it is on screen; an index outside the children gives
                // null, and the view is cached once found.
                if (itemHeaderAdView == null) {
                    itemHeaderAdView = smoothListView.getChildAt(1 - firstVisibleItem);
                }
                if (itemHeaderAdView != null) {
                    adViewTopSpace = DensityUtil.px2dip(mContext, itemHeaderAdView.getTop());
                    adViewHeight = DensityUtil.px2dip(mContext, itemHeaderAdView.getHeight());
                }
                // Same lookup and caching for the filter row at filterViewPosition.
                if (itemHeaderFilterView == null) {
                    itemHeaderFilterView = smoothListView.getChildAt(filterViewPosition - firstVisibleItem);
                }
                if (itemHeaderFilterView != null) {
                    filterViewTopSpace = DensityUtil.px2dip(mContext, itemHeaderFilterView.getTop());
                    if(filterViewTopSpace>0){
                        filterViewVisibleCount++;
                    }

                }
                // The pinned bar shows when the filter row's top is at or above the title bar; for
                // example, a top of 40dp shows it, and 120dp hides it.
                if (filterViewTopSpace <= titleViewHeight && filterViewVisibleCount!=0) { // 筛选条开始显示
                    isStickyTop = true;
                        fvTopFilter.setVisibility(View.VISIBLE);
                } else {
                    isStickyTop = false;
                        fvTopFilter.setVisibility(View.GONE);
                }
                // Once the first visible row is past the filter position, the filter row is off
                // screen and its measured top may be stale, so the pinned bar is forced visible.
                if(firstVisibleItem>filterViewPosition){
                   isStickyTop = true;
                   fvTopFilter.setVisibility(View.VISIBLE);
                }

                handleTitleBarColorEvaluate();
            }

        });
    }

    /**
     * Rebuilds listLittle for the chosen category with "全部" first, pushes it to both bars, and
     * reloads products for that category with the empty area key, which resets the area filter.
     */
    private void topItemClick(int index) {
        indexSelect = index;
        listLittle.clear();
        FilterEntity filterEntity1 = new FilterEntity();
        filterEntity1.setValue("全部");
        filterEntity1.setKey("");
        listLittle.add(filterEntity1);
        // Needs a product response to be stored already, because the areas come from
        // mDomesticHomeProductResponse at the clicked index.
        for (int j = 0; j < mDomesticHomeProductResponse.getData().getCategoryVoList().get(index).getAreaList().size(); j++) {
            FilterEntity filterEntity = new FilterEntity();
            filterEntity.setValue(mDomesticHomeProductResponse.getData().getCategoryVoList().get(index).getAreaList().get(j).getName());
            filterEntity.setKey(mDomesticHomeProductResponse.getData().getCategoryVoList().get(index).getAreaList().get(j).getId());
            listLittle.add(filterEntity);
        }
        mallFilterView.setDataForTopDetail(listLittle,fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
        fvTopFilter.setDataForTopDetail(listLittle,fvTopFilter.getfilter_scroll_detail().getHorizontalScrollView());
        showLoading();
        gfreshHttpPostHelper.getDomesticHomeProduct(ShoppingMallActivity.this, listBig.get(indexSelect).getKey(), listLittle.get(0).getKey());
    }

    /**
     * Gives the base class the injected loading view that showLoading and removeLoading act on.
     */
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Starts ShoppingMallActivity_, the subclass AndroidAnnotations generates to do the view and
     * bean injection.
     */
    public static void lunch(Context context) {
        Intent intent = new Intent(context, ShoppingMallActivity_.class);
        context.startActivity(intent);
    }

    /**
     * 根据滑动位置改变标题栏的透明度和颜色
     */
    private void handleTitleBarColorEvaluate() {
        // While the ad header is below the top, alpha falls linearly over 60dp; for example, a top
        // of 30dp gives 0.5, and 60dp or more gives 0.
        if (adViewTopSpace > 0) {// 广告角标显示时
            float titleAlpha = 1 - adViewTopSpace * 1.0f / 60.0f;
            if (titleAlpha < 0) {
                titleAlpha = 0;
            }
            rlBar.setAlpha(titleAlpha);
        } else {// 广告角标消失时
            // After the ad header passes the top, the ratio is how far it has scrolled over its
            // height minus the title bar; for example, -65dp with a height of 180 gives 65/130 =
            // 0.5, clamped to 0..1.
            float titleAlpha = 1.0f * Math.abs(adViewTopSpace) / (adViewHeight - titleViewHeight);
            if (titleAlpha < 0.0f) {
                titleAlpha = 0.0f;
            }
            if (titleAlpha > 1.0f) {
                titleAlpha = 1.0f;
            }
            // The bar stays fully opaque here, and the ratio instead blends its background from
            // transparent toward dodgerblue.
            rlBar.setAlpha(1);
            // Reaching a full ratio also sets isStickyTop, so the solid color holds until the
            // scroll listener clears the flag again.
            if (titleAlpha >= 1.0f || isStickyTop) { // 当筛选条置顶时标题颜色固定
                isStickyTop = true;
                rlBar.setBackgroundColor(getResources().getColor(R.color.dodgerblue));
            } else { // 当筛选条不是置顶时，处于不显示和显示的过渡状态
                rlBar.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(this, titleAlpha, R.color.transparent,
                        R.color.dodgerblue));
            }
        }
    }

    private void fillAdapter(List<HomeProductBean.HomeProductListBean> list) {
        // A null or empty list turns off load-more and shows a single no-data row sized to the
        // screen height minus 140dp for the title bar, filter bar and bottom navigation.
        if (list == null || list.size() == 0) {
            smoothListView.setLoadMoreEnable(false);// 没有任何数据，上加载按钮不能用
            int h = mScreenHeight - DensityUtil.dip2px(mContext, 50 + 50 + 40);// bar+筛选条+底部导航条
            mProductListAdapter.setData(ModelUtil.getNoDataEntity(h));
        } else {
            mProductListAdapter.setData(list);
        }
    }

    /**
     * 修改购物车商品数量
     */
    @Background
    public void modifyShoppingCart(String productId, int bugcount, String price) {
        // The quantity is sent as a string, with the constant "0" as the last argument; the
        // response stays null if the call throws.
        ShoppingCartChangeCountResponse response = null;
        try {
            response = restBuyer.modifyShoppingCart(AccountUtils.getInstance(mContext).getClientID(), productId, "" + bugcount, "0");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs the UI callback even when the request throws. It then passes
            // a null response, which is reported to the user as a failure.
            showUIThreadChangeCartCountData(response, productId, bugcount, price);
        }
    }

    @UiThread
    public void showUIThreadChangeCartCountData(ShoppingCartChangeCountResponse response, String productId, int bugcount, String price) {
        // Loading is removed on every outcome, and the list is refreshed in every branch so the
        // rows show the current cart state.
        removeLoading();
        // A null response is shown as a failure and the list is refreshed.
        if (response != null) {
            if (response.isSuccess()) {
                // The product id, new count and price are stored through ShoppingUtil before the
                // rows are redrawn, so the adapter can read the updated quantity.
                JSONObject o = new JSONObject();
                try {
                    o.put("id", productId);
                    o.put("num", bugcount);
                    o.put("price", price);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ShoppingUtil.getInstance(mContext).setCartJSONObject(o);
                mProductListAdapter.notifyDataSetChanged();
                // The "queryNumShopCart" event tells EventBus subscribers to reload the cart
                // count.
                EventBus.getDefault().post("queryNumShopCart");
                ShoppingUtil.getInstance(mContext).setCartJSONObjectSelect(productId);
                // A count of 0 also drops the product from the selected set just marked above.
                if (bugcount == 0) {
                    ShoppingUtil.getInstance(mContext).deleteIsSelect(productId);
                }
            } else {
                mProductListAdapter.notifyDataSetChanged();
                showToast("加入购物车失败");
            }
        } else {
            mProductListAdapter.notifyDataSetChanged();
            showToast("加入购物车失败");
        }
    }

    /**
     * AndroidAnnotations binds this to the view with id img_back through the method name, and a
     * tap closes the screen.
     */
    @Click
    public void img_back() {
        finish();
    }


}
