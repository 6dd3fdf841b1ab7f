/*
 * Shows the products of one area, chosen by the id passed in the intent, in a list topped by a
 * title header and a filter header, and lets the buyer filter by arrival date, specification and
 * sort order and edit the shopping cart. Each filter change rewrites arriveDate, specIds or
 * sortFlag and sends getProductListByArea again. Answers come back through onResponse, keyed by
 * the post type string, and setData rebuilds the filter lists and the adapter. Cart quantity
 * changes run in modifyShoppingCart on a background thread, then in
 * showUIThreadChangeCartCountData on the UI thread, which updates ShoppingUtil and queries the
 * cart again. popfalg decides whether a cart query result opens the cart panel, and a sticky copy
 * of the filter bar is shown or hidden from the scroll position.
 */
package com.synero.gfresh.buyer.product;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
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
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.ShoppingCartChangeCountResponse;
import com.synero.gfresh.response.ShoppingCartResponse;
import com.synero.gfresh.rest.RestBuyer;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EActivity(R.layout.g_activity_productlist)
public class ProductListActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener,
        ProductCountDownUtils.CountDownListener {

    /**
     * Set to this activity in afterView just before initView, which passes it to FilterView_.build
     * and the other views it creates there.
     */
    private Context mContext;

    @ViewById(R.id.mListView)
    SmoothDetailListView mListView;
    @ViewById
    TextView tv_product_name;
    @ViewById
    TextView tv_price;
    @ViewById
    ImageView img_back;
    @ViewById
    TextView tv_title_name;
    @ViewById
    ImageView img_cart;

    /**
     * This is the copy of the filter bar that sits over the list. The scroll listener shows it
     * once the in-list copy, headerFilterViewView, reaches the top, and only this copy reloads the
     * list on date, sort and spec picks.
     */
    @ViewById(R.id.fv_top_filter)
    FilterView fvTopFilter;
    @ViewById
    SimpleCartBottomView mBottomView;
    @ViewById
    ProductCartBttomView mProductCartBttomView;

    /**
     * Built in initView and added as the first list header, ahead of headerFilterViewView.
     */
    ProductTitleView mProductTitleView;
    FilterView headerFilterViewView;
    private ProductListAdapter mProductListAdapter;
    private List<String> list = new ArrayList<>();

    @Bean
    ProductCountDownUtils productCountDownUtils;

    /**
     * These fields are the query parameters sent with every getProductListByArea call. The first
     * request sends an empty date, empty spec ids and sort "0". A date change clears specIds and
     * sortFlag to "".
     */
    private String areaId = "";
    private String arriveDate = "";
    private String specIds = "";
    private String sortFlag = "0";

    /**
     * The adapter receives this same list object in initView, and setData clears and refills it on
     * every product response.
     */
    private List<ProductBean.ProductListBean> producrList = new ArrayList<>();
    /**
     * While true, the next setData rebuilds the specification and sort lists. A date change sets
     * it back to true, because the spec list comes from the new response.
     */
    private Boolean flag = true;
    private double price;
    /**
     * Stays null until the first product response. It acts as the once-only guard that builds the
     * date tabs in dataForTop.
     */
    private List<String> datelist;
    /**
     * Index 0 holds an empty entry that stands for no date filter. Index n holds the (n-1)th
     * arrive date of the first response, which is what the date tab handler relies on.
     */
    private List<FilterEntity> dataForTop = new ArrayList<>();    //筛选头部
    private List<FilterEntity> leftListData = new ArrayList<>();    //筛选左边数据
    private List<FilterEntity> rightListData = new ArrayList<>();    //筛选右边数据
    /**
     * Holds only the cart items whose isValid is "1". The cart panel's positions index into this
     * list, since it is the list handed to setDataList.
     */
    private List<CartBean> cartBeanList = new ArrayList<>();
    private Boolean isFirst = true;
    /**
     * When false, the next cart query result removes the loading view and opens the cart panel, or
     * shows a toast if the cart is empty. When true, the result only refreshes data silently. Only
     * cartOnClick sets it to false.
     */
    private Boolean popfalg = true;
    /**
     * True while the cart panel is hidden and false while it is shown. cartOnClick and onKeyDown
     * read it to decide between opening and closing the panel.
     */
    private Boolean isVisiable = true;
    /**
     * Counts the countdown ticks since the last product response. setData resets it to 0, and
     * onCountDown passes it to the adapter.
     */
    private int second;
    private FilterData filterData;
    ProductDateSelectView mProductDateSelectView;

    /**
     * The countdown starts before initView creates mProductListAdapter, which onCountDown uses.
     * The area id is read from the "id" extra that launch puts in the intent, and the first
     * product request is sent with that id and the default filters.
     */
    @AfterViews
    void afterView() {
        EventBus.getDefault().register(this);
        productCountDownUtils.setCountDownListener(this);
        productCountDownUtils.startCountDown();
        mContext = this;
        initView();
        setOnListener();
        areaId = getIntent().getStringExtra("id");
        // The loading view is removed in onResponse whether the request succeeds or fails.
        showLoading();
        gfreshHttpPostHelper.getProductListByArea(this, PortUtils.getInstance(this).getPortID(), areaId, arriveDate, specIds, sortFlag);
        ManagerLog.v("TimeZone.getDefault().getRawOffset()=" + TimeZone.getDefault().getRawOffset());
    }

    /**
     * Closes this page whenever a GotoCartEvent is posted. Registration happens in afterView and
     * unregistration in onDestroy.
     */
    @Subscribe
    public void onEvent(GotoCartEvent event) {
        if (event != null) {
           finish();
        }
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Wires the two cart views at the bottom. The panel's dismiss callback and the cart icon both
     * route to cartGone and cartOnClick, so the isVisiable bookkeeping stays in one place.
     */
    private void setOnListener() {
        mProductCartBttomView.setDismissViewListner(new ProductCartBttomView.viewDismissListner() {
            @Override
            public void dismiss() {
                cartGone();
            }
        });
        mBottomView.setImageCartListener(new SimpleCartBottomView.ImageCartListener() {
            @Override
            public void cartClick() {
                cartOnClick();
            }
        });

        mBottomView.setGoBuyListener(new SimpleCartBottomView.GoBuyListener() {
            @Override
            public void GoBuyClick() {
                // Closes any open filter panel before the click guard and the login check, so the
                // panel is closed even when the click is refused.
                resetAllStatus();
                if (!OnClickUtil.getInstance().canClick()) {
                    return;
                }
                if (!AccountUtils.getInstance().isLogin()) {
                    LoginActivity.launch(mContext);
                } else {
                    goToCartPurchasePage();
                    cartGone();
                }
            }
        });
    }

    /**
     * Both filter bars receive the same left and right labels and multiselect mode. The in-list
     * copy gets the same leftListData and rightListData objects that setData later clears and
     * refills in place.
     */
    private void initView() {
        fvTopFilter.setLeftMultiselect();
        fvTopFilter.setTextLeft("规格");
        fvTopFilter.setTextRight("排序");
        headerFilterViewView = FilterView_.build(mContext, null);
        headerFilterViewView.setStickyTop(false);
        headerFilterViewView.setLeftMultiselect();
        headerFilterViewView.setTextLeft("规格");
        headerFilterViewView.setTextRight("排序");
        headerFilterViewView.setFilterData(this, leftListData, rightListData);
        mProductListAdapter = new ProductListAdapter(this, producrList);
        // A plus or minus tap on a product row sends pqType "0". The cart panel's handler sends
        // the item's own pqtype instead.
        mProductListAdapter.setActtonUpClickListener(new ProductListAdapter.ActtonUpListener() {
            @Override
            public void onUpClick(String priceQtyId, int num, String price) {
                showLoading();
                modifyShoppingCart(priceQtyId, num, price, "0");
            }
        });

        mProductDateSelectView = new ProductDateSelectView(mContext, null);
        mProductTitleView = ProductTitleView_.build(mContext, null);
        // Called with null so the title header can be laid out before the first response arrives.
        // setData later calls it again with the real response.
        mProductTitleView.initData(null);
        mListView.setAdapter(mProductListAdapter);
        // The title view is added before the filter view, so the filter view is the last header.
        // setData relies on this when it stores getHeaderViewsCount() - 1 as filterViewPosition.
        mListView.addHeaderView(mProductTitleView);
        mListView.addHeaderView(headerFilterViewView);

        setOnClick();
    }

    /**
     * 设置点击事件
     */
    private void setOnClick() {
        // The in-list copy ignores date tab clicks. Only fvTopFilter's handler below reloads the
        // list.
        headerFilterViewView.setOnTopItemDetailClickListener(new FilterView.onTopItemDetailClickListener() {
            @Override
            public void onItemClick(int n) {
            }
        });
        // A date tab resets spec and sort and sets flag so the spec list is rebuilt from the next
        // response. Tab 0 sends no date. For example, tab 2 sends the value of dataForTop.get(2),
        // the second arrive date, reformatted as yyyy-MM-dd.
        fvTopFilter.setOnTopItemDetailClickListener(new FilterView.onTopItemDetailClickListener() {
            @Override
            public void onItemClick(int n) {
                ManagerLog.d("n="+n);
                specIds = "";
                sortFlag = "";
                flag = true;
                resetAllStatus();
                if (n==0) {
                    arriveDate = "";
                }else {
                    arriveDate = DateUtils.getStringByFormat2(dataForTop.get(n).getValue(),"yyyy-MM-dd");
                }
                fvTopFilter.setTextRight("排序");
                headerFilterViewView.setTextRight("排序");
                showLoading();
                gfreshHttpPostHelper.getProductListByArea(ProductListActivity.this, PortUtils.getInstance(ProductListActivity.this).getPortID(), areaId, arriveDate, specIds, sortFlag);


            }
        });

        // Acts only while the bar is sticky. If the filter header's top is more than 3 dp away
        // from titleViewHeight, the list scrolls that header back to the top. For example, with
        // titleViewHeight 0 and filterViewTopSpace 10, 10 > 3, so it scrolls.
        fvTopFilter.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int n) {
                if (isStickyTop) {
                    filterPosition = n;
                    fvTopFilter.showFilterLayout(n);
                    if (titleViewHeight - 3 > filterViewTopSpace || filterViewTopSpace > titleViewHeight + 3) {
                        mListView.smoothScrollToPositionFromTop(filterViewPosition, DensityUtil.dip2px(mContext, 0));
                    }
                }
            }

        });

        // A tap on the in-list copy cannot open its panel in place. It records the panel index,
        // sets isSmooth and scrolls the header to the top, and onScroll then opens that panel on
        // fvTopFilter once it turns sticky.
        headerFilterViewView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int n) {
                filterPosition = n;
                isSmooth = true;
                mListView.smoothScrollToPositionFromTop(filterViewPosition, DensityUtil.dip2px(mContext, 0));
            }
        });

        mListView.setOnScrollListener(new SmoothDetailListView.OnSmoothScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A scrollState of 0 is SCROLL_STATE_IDLE, so onScroll calls that arrive while the
                // list is idle are ignored.
                isScrollIdle = scrollState == 0;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                ManagerLog.i("--------firstVisibleItem = " + firstVisibleItem + " visibleItemCount = " + visibleItemCount + " totalItemCount = " + totalItemCount);
                if (isScrollIdle) {
                    return;
                }

                // Takes the second visible child the first time and caches it. It is the filter
                // header only while the title header is the first visible child.
                if (itemHeaderFilterView == null) {
                    itemHeaderFilterView = mListView.getChildAt(1);
                }
                if (itemHeaderFilterView != null) {
                    // Converts the header's top from px to dp so it can be compared with
                    // titleViewHeight.
                    filterViewTopSpace = DensityUtil.px2dip(mContext, itemHeaderFilterView.getTop());
                    if (filterViewTopSpace > 0) {
                        // Counts scroll callbacks in which the header was still below the top.
                        // Until at least one is seen, the sticky bar stays hidden even when the
                        // header is at or above the top.
                        scrollCount++;
                    }
                }
                if (filterViewTopSpace <= titleViewHeight) {
                    if (scrollCount != 0) {
                        isStickyTop = true;
                        fvTopFilter.setVisibility(View.VISIBLE);
                    } else {
                        isStickyTop = false;
                        fvTopFilter.setVisibility(View.GONE);
                    }
                } else {
                    isStickyTop = false;
                    fvTopFilter.setVisibility(View.GONE);
                }

                // Once the first visible item is past the filter header, the header is off screen.
                // The sticky bar is then forced on whatever the measured top was.
                if (firstVisibleItem > filterViewPosition) {
                    isStickyTop = true;
                    fvTopFilter.setVisibility(View.VISIBLE);
                }

                // Completes a panel request left by the header copy's click handler. It fires only
                // once isStickyTop is true, and it clears isSmooth so the panel opens once.
                if (isSmooth) {
                    if (isStickyTop) {
                        isSmooth = false;
                        fvTopFilter.showFilterLayout(filterPosition);

                    }
                }

                fvTopFilter.setStickyTop(isStickyTop);
            }

            @Override
            public void onSmoothScrolling(View view) {

            }
        });

        // List positions count the header views. With the two headers, position 2 maps to adapter
        // item 0, and taps on the headers themselves are ignored.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                ManagerLog.i("----header child count = " + mListView.getHeaderViewsCount());
                if (!OnClickUtil.getInstance().canClick()) {
                    return;
                }
                if (position < mListView.getHeaderViewsCount()) {
                    return;
                }
                ProductDetailActivity.launch(ProductListActivity.this, mProductListAdapter.mList.get(position - mListView.getHeaderViewsCount()).getId(),mProductListAdapter.mList.get(position-mListView.getHeaderViewsCount()).getCnproductName());
            }
        });

        // The string from the sort callback is stored as specIds, and the current sortFlag is sent
        // unchanged.
        fvTopFilter.setOnItemSortClickListener(new FilterView.OnItemSortClickListener() {
            @Override
            public void onItemSortClick(String sortFlag) {
                specIds = sortFlag;
                showLoading();
                gfreshHttpPostHelper.getProductListByArea(ProductListActivity.this, PortUtils.getInstance(ProductListActivity.this).getPortID(), areaId, arriveDate, specIds, ProductListActivity.this.sortFlag);

            }
        });

        // The flag is parsed as an index into rightListData, whose entries have ids "0" to "3" at
        // positions 0 to 3. For example, "2" sets the third label on both bars. A flag that is not
        // numeric throws NumberFormatException.
        fvTopFilter.setOnItemFilterClickListener(new FilterView.OnItemFilterClickListener() {
            @Override
            public void onItemFilterClick(String sortFlag) {
                resetAllStatus();
                ProductListActivity.this.sortFlag = sortFlag;
                fvTopFilter.setTextRight(rightListData.get(Integer.parseInt(sortFlag)).getValue());
                headerFilterViewView.setTextRight(rightListData.get(Integer.parseInt(sortFlag)).getValue());
                showLoading();
                gfreshHttpPostHelper.getProductListByArea(ProductListActivity.this, PortUtils.getInstance(ProductListActivity.this).getPortID(), areaId, arriveDate, specIds, ProductListActivity.this.sortFlag);
            }
        });

        //date选择栏目位置
        mProductDateSelectView.setOnClickListener(new ProductDateSelectView.SelectOnclickListener() {
            @Override
            public void SeleectPosition(String date) {
                specIds = "";
                sortFlag = "";
                flag = true;
                resetAllStatus();
                arriveDate = date;
                showLoading();
                gfreshHttpPostHelper.getProductListByArea(ProductListActivity.this, PortUtils.getInstance(ProductListActivity.this).getPortID(), areaId, date, specIds, sortFlag);

            }
        });

        //购物车详情的点击事件
        mProductCartBttomView.setActtonUpClickListener(new ProductCartBttomView.ActtonUpListener() {
            @Override
            public void onUpClick(int count, int position) {
                showLoading();
                modifyShoppingCart(cartBeanList.get(position).getPriceQtyID(), count, cartBeanList.get(position).getSalePrice() + "", cartBeanList.get(position).getPqtype());
            }
        });

        // An empty cart shows a toast instead of the dialog. After the user confirms,
        // deleteShoppingCart runs, and its result is handled in onResponse under
        // "deleteShoppingCart".
        mProductCartBttomView.setDeleteOnclickListener(new ProductCartBttomView.DeleteOnclickListener() {
            @Override
            public void deleteOnclick() {
                resetAllStatus();
                if (!OnClickUtil.getInstance().canClick()) {
                    return;
                }
                if (cartBeanList.size() == 0) {
                    showToast("购物车为空");
                } else {
                    ClearShopCartDialog mClearShopCartDialog = ClearShopCartDialog.getInstance();
                    mClearShopCartDialog.setOnShopCartDelete(new ClearShopCartDialog.OnShopCartDelete() {
                        @Override
                        public void onShopCartDeleteResult() {
                            showLoading();
                            gfreshHttpPostHelper.deleteShoppingCart(ProductListActivity.this);
                        }
                    });
                    mClearShopCartDialog.show(getSupportFragmentManager(), "mClearShopCartDialog");
                }
            }
        });

        mProductCartBttomView.setCheckedChangedListener(new ProductCartBttomView.CheckedChangedListener() {
            @Override
            public void CheckedChanged() {
                notifyCheckedChanged();
            }
        });

    }

    /**
     * 点击购物车
     */
    private void cartOnClick() {
        resetAllStatus();
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }
        if (!AccountUtils.getInstance().isLogin()) {
            LoginActivity.launch(mContext);
        } else {
            if (isVisiable) {
                popfalg = false;
                showLoading();
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
            } else {
                cartGone();
            }
        }
    }

    @Click(R.id.img_back)
    void back() {
        // Posts the plain string "ProductListActivity" on the default EventBus before closing, for
        // any subscriber that takes String events.
        EventBus.getDefault().post("ProductListActivity");
        finish();
    }

    /**
     * Returns false while fvTopFilter is not yet bound.
     */
    public boolean isShow() {
        if (fvTopFilter != null) {
            return fvTopFilter.isShowing();
        }
        return false;
    }

    public void resetAllStatus() {
        fvTopFilter.resetAllStatus();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * The id is read back from the "id" extra in afterView.
     */
    public static void launch(Context context, String productListId) {
        Intent intent = new Intent(context, ProductListActivity_.class);
        intent.putExtra("id", productListId);
        context.startActivity(intent);
    }


    @Override
    public void onStartPost() {

    }

    /**
     * Results are dispatched by post type. A product list result always removes the loading view.
     * A cart query removes it only when popfalg is false, since only cartOnClick shows loading
     * before such a query. Any failure removes it.
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String posttype) {
        if (isSuccess) {
            if (posttype.equals("getProductListByArea")) {
                removeLoading();
                setData((ProductListResponse) response);
            } else if (posttype.equals("queryClientShoppingCartList")) {
                if (!popfalg) {
                    removeLoading();
                }
                ShoppingCartResponse mShoppingCartResponse = (ShoppingCartResponse) response;
                initShoppingData(mShoppingCartResponse);
                // The shared ShoppingUtil cart data and selection state are refreshed from every
                // item in the response, including invalid ones. Only cartBeanList is filtered.
                ShoppingUtil.getInstance(this).refreshCartJSONArray(mShoppingCartResponse.getData());
                ShoppingUtil.getInstance(this).refreshCartisSelect(mShoppingCartResponse.getData());
                mProductListAdapter.notifyDataSetChanged();
                notifyCheckedChanged();
            } else if (posttype.equals("deleteShoppingCart")) {
                removeLoading();
                // After the cart is cleared, a silent re-query refreshes cached counts, all
                // selections are dropped and the panel is hidden.
                popfalg = true;
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
                ShoppingUtil.getInstance(mContext).removeAllSelect();
                cartGone();
                showToast("购物车清空成功");
            }
        } else {
            removeLoading();
        }
    }

    /**
     * Keeps only the items whose isValid equals "1". An item whose isValid is null throws here.
     * The panel opens only for a user-requested query (popfalg false) with at least one valid
     * item.
     */
    private void initShoppingData(ShoppingCartResponse shoppingCartResponse) {
        isFirst = false;
        cartBeanList.clear();
        for (int i = 0; i < shoppingCartResponse.getData().size(); i++) {
            if (shoppingCartResponse.getData().get(i).getIsValid().equals("1")) {
                cartBeanList.add(shoppingCartResponse.getData().get(i));
            }
        }
        mProductCartBttomView.setDataList(cartBeanList);
        if (!popfalg && cartBeanList.size() != 0) {
            isVisiable = false;
            mProductCartBttomView.setVisibility(View.VISIBLE);
        } else if (!popfalg && cartBeanList.size() == 0) {
            showToast("购物车内暂无商品");
        }
    }


    /**
     * Resets second so the adapter's countdown restarts from this response. The date tabs are
     * built only on the first response, and each bar is given the other's horizontal scroll view.
     */
    private void setData(ProductListResponse response) {
        notifyCheckedChanged();
        second = 0;
        tv_title_name.setText(response.getData().getHomeAreaVo().getHomeAreaName());
        mProductTitleView.initData(response);
        if (datelist == null) {
            datelist = response.getData().getArriveDateList();
            dataForTop.add(new FilterEntity("", ""));
            for (String date : response.getData().getArriveDateList()) {
                dataForTop.add(new FilterEntity("", DateUtils.getStringByFormat(date, "yyyy-MM-dd")));
            }
            // Posts a FilterSelectEvent with index 0 and the tag "detail" once, when the date tabs
            // are first built.
            EventBus.getDefault().post(new FilterSelectEvent(0, "detail"));
            fvTopFilter.setDataForTopDetail(dataForTop, headerFilterViewView.filter_scroll_detail().getHorizontalScrollView());
            headerFilterViewView.setDataForTopDetail(dataForTop, fvTopFilter.filter_scroll_detail().getHorizontalScrollView());
        }
        // Rebuilds the spec list from the response and refills the four fixed sort entries. Their
        // ids equal their indexes, which the sort handler relies on when it parses the flag as an
        // index.
        if (flag) {
            flag = false;
            leftListData.clear();
            for (ProductBean.SpecificationListBean entity : response.getData().getSpecificationList()) {
                FilterEntity filterEntity = new FilterEntity(entity.getId(), entity.getName());
                leftListData.add(filterEntity);
            }
            rightListData.clear();
            rightListData.add(new FilterEntity("0", "价格低到高"));
            rightListData.add(new FilterEntity("1", "价格高到低"));
            rightListData.add(new FilterEntity("2", "销量高到低"));
            rightListData.add(new FilterEntity("3", "好评由高到低"));
            fvTopFilter.setFilterData(this, leftListData, rightListData);
        }
        producrList.clear();
        // A null product list is treated as empty.
        if (response.getData().getProductList() != null) {
            producrList.addAll(response.getData().getProductList());
        }

        if (producrList == null || producrList.size() == 0) {
            // The empty placeholder fills the window minus 135 dp. For example, a 1920 px window
            // at density 3 gives 1920 - 405 = 1515 px.
            int height = DensityUtil.getWindowHeight(this) - DensityUtil.dip2px(mContext, 135);
            mProductListAdapter.setData(ModelUtil.getNoDataDetailEntity(height));
        } else {
            mProductListAdapter.setData(producrList);
        }
        filterViewPosition = mListView.getHeaderViewsCount() - 1;
    }

    /**
     * 去下单
     */
    private void goToCartPurchasePage() {
        // Builds one JSON object for each cart item that has a nonzero quantity and is selected in
        // ShoppingUtil. The item ids are joined into cartIDS with a trailing comma, for example
        // "12,34,". If a JSON put fails, the method returns without opening the payment page.
        if (cartBeanList.size() == 0) {
            showToast(R.string.g_choose_product);
            return;
        }
        JSONArray jsonArray = new JSONArray();
        String cartIDS = "";
        for (int i = 0; i < cartBeanList.size(); i++) {
            if (cartBeanList.get(i).getCartQty() != 0) {
                if (ShoppingUtil.getInstance(mContext).getIsSelect(cartBeanList.get(i).getPriceQtyID())) {
                    JSONObject object1 = new JSONObject();
                    CartBean item = cartBeanList.get(i);
                    String cartID = cartBeanList.get(i).getId();
                    cartIDS = cartIDS + cartID + ",";
                    ManagerLog.d("cartIDS = " + cartIDS);
                    try {
                        object1.put("qty", item.getCartQty());
                        object1.put("priceQtyId", item.getPriceQtyID());
                        object1.put("contractBuyType", "");
                        object1.put("modelId", "");
                        object1.put("stockType", item.getPqtype());
                        jsonArray.put(object1);
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        }
        if (jsonArray.length() != 0) {
            OrderPaymentActivity.launch(this, jsonArray.toString(), "", cartIDS, "");
        } else {
            showToast(R.string.g_choose_product);
        }
    }

    /*购物车选择情况变化刷新显示数据*/
    private void notifyCheckedChanged() {
        // Recomputes the total shown in the bottom bar. It is called after every cart or selection
        // change.
        mBottomView.setCartPrice();
    }

    /**
     * Marks the panel hidden so the next cart icon tap fetches and opens it again.
     */
    private void cartGone() {
        isVisiable = true;
        mProductCartBttomView.setVisibility(View.GONE);
    }

    @Background
    public void modifyShoppingCart(String priceQtyID, int qty, String price, String pqType) {
        ShoppingCartChangeCountResponse response = null;
        try {
            response = restBuyer.modifyShoppingCart(AccountUtils.getInstance(this).getClientID(), priceQtyID, qty + "", pqType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            showUIThreadChangeCartCountData(response, priceQtyID, qty, price);
        }
    }

    @UiThread
    public void showUIThreadChangeCartCountData(ShoppingCartChangeCountResponse response, String priceQtyID, int qty, String price) {
        removeLoading();
        // A null response (failed call) is handled as a rejected change.
        if (response != null) {
            if (response.isSuccess()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", priceQtyID);
                    object.put("num", qty);
                    object.put("price", price);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (qty == 0) {
                    if (cartBeanList != null) {
                        for (int i = 0; i < cartBeanList.size(); i++) {
                            if (cartBeanList.get(i).getPriceQtyID().equals(priceQtyID)) {
                                cartBeanList.remove(i);
                                mProductCartBttomView.notifyDataSetChanged(cartBeanList, i);
                            }
                        }
                    }
                }
                ShoppingUtil.getInstance(this).setCartJSONObject(object);
                ShoppingUtil.getInstance(this).setCartJSONObjectSelect(priceQtyID);
                if (qty == 0) {
                    ShoppingUtil.getInstance(this).deleteIsSelect(priceQtyID);
                }
                mProductListAdapter.notifyDataSetChanged();
                popfalg = true;
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
                notifyCheckedChanged();
            } else {
                showToast("服务器繁忙");
                popfalg = true;
                mProductListAdapter.notifyDataSetChanged();
                gfreshHttpPostHelper.queryClientShoppingCartList(this);
            }
        } else {
            showToast("服务器繁忙");
            popfalg = true;
            mProductListAdapter.notifyDataSetChanged();
            gfreshHttpPostHelper.queryClientShoppingCartList(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in afterView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refreshes the cart silently each time the page comes to the foreground while logged in,
        // without opening the panel.
        if (AccountUtils.getInstance().isLogin()) {
            popfalg = true;
            gfreshHttpPostHelper.queryClientShoppingCartList(this);
        }
        super.onResume();
    }

    @Override
    public void onCountDown() {
        second++;
        mProductListAdapter.setSecond(second);
        mProductListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fvTopFilter.isShowing()) {
            fvTopFilter.resetAllStatus();
            return false;
        }
        if (!isVisiable) {
            cartGone();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * The filter header's top in dp, measured in onScroll.
     */
    private int filterViewTopSpace;
    /**
     * The panel index waiting to be opened on the sticky bar. -1 means no tap has been recorded
     * yet.
     */
    private int filterPosition = -1;
    private boolean isSmooth = false;
    /**
     * The list position of the filter header. setData overwrites it with getHeaderViewsCount() -
     * 1.
     */
    private int filterViewPosition = 1;
    /**
     * Compared in dp with filterViewTopSpace. At 0, the sticky test asks whether the filter header
     * has reached the top of the list.
     */
    private int titleViewHeight = 0;
    private boolean isScrollIdle = true;
    private boolean isStickyTop = false;
    private int scrollCount = 0;
    private View itemHeaderFilterView;

    @ViewById
    LoadingView loadingView;

}
