/*
 * Shows a paged list of contract products for one buy type, with a countdown to the session's end,
 * and lets the user add items to a cart and start the order check. Every reload goes through
 * gfreshHttpPostHelper.getContractProduct with the current filter fields (areaBuyType, curPage,
 * areaId, arriveDate, specIds, sortFlag), and each reply comes back to onResponse, routed by its
 * post tag. setData rebuilds the class strip, the date list and the spec/sort filter only when
 * their flags are set, then replaces or appends the product page. Cart changes go through
 * mShoppingPurchaseUtil, followed by notifyCheckedChanged so the bottom bar and the cart panel
 * show the new totals.
 */
package com.synero.gfresh.buyer.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.view.FilterScrollView;
import com.synero.gfresh.buyer.home.view.FilterView;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.view.ClearShopCartDialog;
import com.synero.gfresh.buyer.product.view.ProductCartBttomView;
import com.synero.gfresh.buyer.product.view.ProductDateSelectView;
import com.synero.gfresh.buyer.product.view.SimpleCartBottomView;
import com.synero.gfresh.buyer.purchase.adapter.PurchaseListAdapter;
import com.synero.gfresh.buyer.purchase.response.CheckContractTimeQtyResponse;
import com.synero.gfresh.buyer.purchase.response.ContractResponse;
import com.synero.gfresh.buyer.purchase.view.ProductNoView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

@EActivity(R.layout.g_activity_purchaselist)
public class PeriodicPurchaseListActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener, ProductCountDownUtils.CountDownListener, PullToRefreshBase.OnRefreshListener2 {
    /**
     * Arrival dates offered by mProductDateSelectView; refilled from the response only when
     * dateFlag is set.
     */
    private List<String> datelist = new ArrayList<>();
    @RestService
    RestBuyer restBuyer;
    @ViewById
    TextView tv_title_name;
    @ViewById
    TextView tv_product_name;
    @ViewById
    TextView tv_price;
    @ViewById
    ImageView img_cart;
    @ViewById
    ImageView img_back;
    @ViewById
    SimpleCartBottomView mBottomView;
    @ViewById
    ProductDateSelectView mProductDateSelectView;
    @ViewById(R.id.fv_top_filter)
    FilterView fv_top_filter;
    @ViewById
    FilterScrollView filter_scroll;
    @ViewById
    ProductCartBttomView mProductCartBttomView;
    @ViewById(R.id.mListView)
    EDUPullToRefreshListView mListView;
    @ViewById
    ProductNoView mProductFailed, mProductNoViewList;
    @ViewById
    ProductNoView mTimeOutView;
    private PurchaseListAdapter mPurchaseListAdapter;
    @ViewById
    GLinearlayout mGLinearlayout;
    private ShoppingPurchaseUtil mShoppingPurchaseUtil;
    /**
     * Buy type from the launching intent; unlike areaBuyType it never changes, and it drives the
     * title, the cart views, the time/quantity check and the payment launch.
     */
    private String contractBuyType = "";
    private Context mContext;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    RelativeLayout layout_empty;
    /**
     * Id of the selected class-strip entry sent as the area filter; empty means no class filter,
     * as after a failure refresh.
     */
    private String areaId = "";
    @Bean
    ProductCountDownUtils productCountDownUtils;
    /**
     * Seconds until the session ends, taken from each successful product load and compared against
     * productCountDownUtils' running count in onCountDown.
     */
    private int second;
    private String arriveDate = "";
    private String specIds = "";
    private String sortFlag = "";
    @ViewById
    LoadingView       loadingView;
    /**
     * Snapshot of the cart currently shown in mProductCartBttomView; the panel's callbacks index
     * into it by position, so it must be re-read after any deletion.
     */
    private JSONArray jsonArrayCart;

    /**
     * Runs once the injected views and beans are bound. Registration and the countdown listener
     * come first so events and ticks arriving during the first load are handled.
     */
    @AfterViews
    void afterView() {
        EventBus.getDefault().register(this);
        productCountDownUtils.setCountDownListener(this);
        mContext = this;
        contractBuyType = getIntent().getStringExtra("contractBuyType");
        // areaBuyType starts as the intent value and is later replaced by the first class's buy
        // type once setData sees a class list.
        areaBuyType = contractBuyType;
        // The cart helper is obtained per buy type, so the cart held here belongs to the intent's
        // buy type.
        mShoppingPurchaseUtil = ShoppingPurchaseUtil.getInstance(mContext, areaBuyType);
        initView();
        initOnClick();
        showLoading();
        // First load uses page 1 with all filters empty.
        gfreshHttpPostHelper.getContractProduct(this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
    }

    /**
     * Both request kinds report here. Loading and the pull-to-refresh spinner are cleared for
     * every reply, whatever its tag or outcome.
     */
    @Override
    public void onResponse(boolean success, Response response, String postTag) {
        removeLoading();
        mListView.onRefreshComplete();
        if (success) {
            if (postTag.equals("getContractProduct")) {
                mProductFailed.setVisibility(View.GONE);
                // A failed product load only shows the failure overlay; the current list and
                // filters stay as they were.
                setData((ContractResponse) response);
            }
        } else {
            if (postTag.equals("getContractProduct")) {
                mProductFailed.setVisibility(View.VISIBLE);
            }
        }
        // The check reply is handled for success and failure alike, because checkContractTimeQty
        // branches on success itself.
        if (postTag.equals("checkContractTimeQty")) {
            checkContractTimeQty(success, (CheckContractTimeQtyResponse) response);
        }
    }

    /**
     * Result of the pre-order time/quantity check. On success it opens payment with the cart's
     * order information. On failure, code "30" empties the cart, while any other failure that
     * carries data updates the cart from that data; in both cases page 1 is reloaded. A failure
     * without data changes nothing. Exceptions are printed and swallowed.
     */
    private void checkContractTimeQty(boolean success, CheckContractTimeQtyResponse response) {
        if (response == null){
            return;
        }
        try {
            if (success) {
                OrderPaymentActivity.launch(this, mShoppingPurchaseUtil.getOrderInformation(), "", "", contractBuyType);
            } else {
                if (response.getCode().equals("30")) {
                    mShoppingPurchaseUtil.removeAll();
                    notifyCheckedChanged();
                    curPage = 1;
                    gfreshHttpPostHelper.getContractProduct(this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
                } else {
                    if (response.getData() != null) {
                        mShoppingPurchaseUtil.refreshCartData(response.getData());
                        notifyCheckedChanged();
                        curPage = 1;
                        gfreshHttpPostHelper.getContractProduct(this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
                    }
                }
            }
            ManagerLog.d("mCheckContractTimeQtyResponse.getCode()=" + response.getCode());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStartPost() {
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Wires the overlay and bottom-bar callbacks. The timeout overlay's button closes the screen,
     * the failure overlay's button clears every filter and reloads, and the empty-list overlay's
     * button reloads page 1 with the current filters.
     */
    private void initOnClick() {
        mTimeOutView.setRefreshListener(new ProductNoView.RefreshListener() {
            @Override
            public void refresh() {
                finish();
            }
        });
        // An empty listener makes the overlay clickable, so taps land on it instead of on the list
        // behind it; the same applies to mProductFailed below.
        mTimeOutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mProductFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mProductFailed.setRefreshListener(new ProductNoView.RefreshListener() {
            @Override
            public void refresh() {
                curPage = 1;
                areaId = "";
                arriveDate = "";
                specIds = "";
                sortFlag = "";
                // Setting all three flags makes the next successful load rebuild the class strip,
                // the dates and the spec/sort filter from scratch.
                areaFlag = true;
                dateFlag = true;
                flag = true;
                showLoading();
                gfreshHttpPostHelper.getContractProduct(PeriodicPurchaseListActivity.this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
            }
        });
        mProductNoViewList.setRefreshListener(new ProductNoView.RefreshListener() {
            @Override
            public void refresh() {
                curPage = 1;
                showLoading();
                gfreshHttpPostHelper.getContractProduct(PeriodicPurchaseListActivity.this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
            }
        });
        // isVisiable is true while the cart panel is hidden, so closing the panel sets it back to
        // true.
        mProductCartBttomView.setDismissViewListner(new ProductCartBttomView.viewDismissListner() {
            @Override
            public void dismiss() {
                isVisiable = true;
                mProductCartBttomView.setVisibility(View.GONE);
            }
        });

        mBottomView.setImageCartListener(new SimpleCartBottomView.ImageCartListener() {
            @Override
            public void cartClick() {
                cartOnClick();
            }
        });
        // Order matters: any open filter is closed first, repeat taps are throttled, and a
        // logged-out user goes to login before the check request is sent and the panel is hidden.
        mBottomView.setGoBuyListener(new SimpleCartBottomView.GoBuyListener() {
            @Override
            public void GoBuyClick() {
                resetAllStatus();
                if (!OnClickUtil.getInstance().canClick()) {
                    return;
                }
                if (!AccountUtils.getInstance().isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                goToCartPurchasePage();
                isVisiable = true;
                mProductCartBttomView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sets the static texts and the title, builds the filter with the still-empty left and right
     * lists, and attaches the adapter to producrList, the list that setData later fills in place.
     */
    private void initView() {
        mBottomView.setImgCartForPurchase();
        mTimeOutView.setTvMessagedata("本场次已结束", "离开");
        mProductFailed.setTvMessagedata("商品列表刷新失败", "刷新");
        mProductNoViewList.setTvMessagedata("暂无商品", "刷新");
        mGLinearlayout.setLeftIcon(R.drawable.g_new_back);
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                finish();
            }
        });
        // Buy types "1", "2" and "3" pick a title; any other value leaves the layout's title.
        // setData later overwrites it with the server's title.
        if (contractBuyType.equals("1")) {
            mGLinearlayout.setTitle("定期购");
        }else if(contractBuyType.equals("2")){
            mGLinearlayout.setTitle("精英会员/周期购");
        }else if(contractBuyType.equals("3")){
            mGLinearlayout.setTitle("周期购/精英会员");
        }
        fv_top_filter.setStickyTop(false);
        fv_top_filter.setLeftMultiselect();
        fv_top_filter.setTextLeft("规格");
        fv_top_filter.setTextRight("排序");
        fv_top_filter.setFilterData(this, leftListData, rightListData);
        mPurchaseListAdapter = new PurchaseListAdapter(this, producrList, contractBuyType);
        mPurchaseListAdapter.setActtonUpClickListener(new PurchaseListAdapter.ActtonUpListener() {
            @Override
            public void onUpClick(ContractResponse.DataBean.PriceQtyPageBean.ListBean productListBean, int isPlus) {
                // From the list rows, isPlus 0 deletes the line by its seller order detail id. Any
                // other value updates the cart entry, tagged with the current areaBuyType and
                // thirdClassId so it matches the selected class.
                if (isPlus == 0) {
                    mShoppingPurchaseUtil.deleteJSONObject(productListBean.getSellerOrderDetailID());
                } else {
                    mShoppingPurchaseUtil.setCartJSONObject(productListBean, isPlus,areaBuyType, thirdClassId);
                }
                mPurchaseListAdapter.notifyDataSetChanged();
                notifyCheckedChanged();
            }
        });
        mListView.setAdapter(mPurchaseListAdapter);
        mListView.setOnRefreshListener(this);
        setOnClick();
    }

    /**
     * Server class entries, kept index-aligned with mThirdList (both are filled in the same order
     * in setData) so a strip position maps to a buy type and an id.
     */
    List<ContractResponse.DataBean.ThirdClassListBean> thirdClassList = new ArrayList<>();
    private void setOnClick() {
        fv_top_filter.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                fv_top_filter.showFilterLayout(position);
            }
        });
        // The key from this sort-item callback is stored as specIds; the other filter fields are
        // kept and the list restarts at page 1.
        fv_top_filter.setOnItemSortClickListener(new FilterView.OnItemSortClickListener() {
            @Override
            public void onItemSortClick(String key) {
                specIds = key;
                curPage = 1;
                showLoading();
                gfreshHttpPostHelper.getContractProduct(PeriodicPurchaseListActivity.this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
            }
        });
        // The key from this filter-item callback becomes sortFlag. The dropdown is closed before
        // the reload.
        fv_top_filter.setOnItemFilterClickListener(new FilterView.OnItemFilterClickListener() {
            @Override
            public void onItemFilterClick(String key) {
                resetAllStatus();
                sortFlag = key;
                curPage = 1;
                showLoading();
                gfreshHttpPostHelper.getContractProduct(PeriodicPurchaseListActivity.this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
            }
        });
        // Picking a date clears spec and sort, and sets flag so the spec list is rebuilt for that
        // date. Class and dates stay, since areaFlag and dateFlag are left false.
        mProductDateSelectView.setOnClickListener(new ProductDateSelectView.SelectOnclickListener() {
            @Override
            public void SeleectPosition(String position) {
                specIds = "";
                sortFlag = "";
                flag = true;
                resetAllStatus();
                arriveDate = position;
                curPage = 1;
                showLoading();
                ManagerLog.d("arriveDate="+arriveDate);
                gfreshHttpPostHelper.getContractProduct(PeriodicPurchaseListActivity.this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
            }
        });
        mProductCartBttomView.setActtonUpClickListener(new ProductCartBttomView.ActtonUpListener() {
            @Override
            public void onUpClick(int isPlus, int location) {
                try {
                    if (isPlus == 0) {
                        // A deletion shifts later positions in the cart array, so jsonArrayCart is
                        // re-read and the panel rebound before the next tap uses an index.
                        mShoppingPurchaseUtil.deleteJSONObject(jsonArrayCart.getJSONObject(location).getString("idpurchase"));
                        jsonArrayCart = mShoppingPurchaseUtil.getCartJSONArray();
                        mProductCartBttomView.setPurchaseList(jsonArrayCart, contractBuyType);
                    } else {
                        // A quantity change keeps positions unchanged, so the panel keeps its
                        // array. Both branches then refresh the totals and the list rows, which
                        // show the same cart.
                        mShoppingPurchaseUtil.setCartJSONObject(jsonArrayCart.getJSONObject(location).getString("idpurchase"), isPlus);
                    }
                    notifyCheckedChanged();
                    mPurchaseListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // A check toggle inside the panel changes the totals and the panel contents, so the totals
        // are refreshed and the panel is rebound to a fresh copy of the cart.
        mProductCartBttomView.setCheckedChangedListener(new ProductCartBttomView.CheckedChangedListener() {
            @Override
            public void CheckedChanged() {
                notifyCheckedChanged();
                jsonArrayCart = mShoppingPurchaseUtil.getCartJSONArray();
                mProductCartBttomView.setPurchaseList(jsonArrayCart, contractBuyType);
            }
        });
        mProductCartBttomView.setDeleteOnclickListener(new ProductCartBttomView.DeleteOnclickListener() {
            @Override
            public void deleteOnclick() {
                resetAllStatus();
                if (OnClickUtil.getInstance().canClick()) {
                    // An empty or missing cart shows a toast. Otherwise a confirm dialog opens,
                    // and only its result clears the cart, hides the panel and redraws the rows.
                    if (mShoppingPurchaseUtil.getCartJSONArray() == null || mShoppingPurchaseUtil.getCartJSONArray().length() == 0) {
                        showToast("没有下单商品");
                    } else {
                        ClearShopCartDialog mClearShopCartDialog = ClearShopCartDialog.getInstance();
                        mClearShopCartDialog.setOnShopCartDelete(new ClearShopCartDialog.OnShopCartDelete() {
                            @Override
                            public void onShopCartDeleteResult() {                        //重新刷新界面
                                mShoppingPurchaseUtil.removeAll();
                                notifyCheckedChanged();
                                mProductCartBttomView.setVisibility(View.GONE);
                                mPurchaseListAdapter.notifyDataSetChanged();
                            }
                        });
                        mClearShopCartDialog.show(getSupportFragmentManager(), "mClearShopCartDialog");
                    }
                }
            }
        });
    }

    /**
     * Toggles the cart panel after closing the filter, the click throttle and the login check.
     * When the panel is hidden (isVisiable true) it is filled and shown; otherwise it is hidden.
     */
    private void cartOnClick() {
        resetAllStatus();
        if (OnClickUtil.getInstance().canClick()) {
            if (!AccountUtils.getInstance().isLogin()) {
                LoginActivity.launch(mContext);
                return;
            }
            if (isVisiable) {
                initShoppingData();
            } else {
                isVisiable = true;
                mProductCartBttomView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The header back icon posts the class name on EventBus before closing; the layout's left icon
     * closes without posting.
     */
    @Click(R.id.img_back)
    void back() {
        EventBus.getDefault().post("PeriodicPurchaseListActivity");
        finish();
    }

 private int selectIndex = 0;  //0代表当前选中是第一个
    @Subscribe
    public void onEvent(FilterSelectEvent event) {
        // Only this screen's class strip ("purchase") counts, and selectIndex changes just when
        // another tab is picked.
        if ("purchase".equals(event.type) && selectIndex != event.position) {
            selectIndex = event.position;
            ManagerLog.d("selectIndex="+selectIndex);
            dateFlag = true;
            flag = true;
            // mThirdList and thirdClassList share indices, so one position yields the area key,
            // the buy type and the class id. Dates and spec filters are rebuilt for the new class,
            // but the strip itself stays.
            areaId = mThirdList.get(selectIndex).getKey();
            areaBuyType = thirdClassList.get(selectIndex).getContractBuyType();
            thirdClassId = thirdClassList.get(selectIndex).getId();
            ManagerLog.d("areaBuyType="+areaBuyType);
            arriveDate = "";
            specIds = "";
            sortFlag = "";
            curPage = 1;
            resetAllStatus();
            showLoading();
            gfreshHttpPostHelper.getContractProduct(this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
        }
    }

    /**
     * False before the filter view is bound; otherwise whether its dropdown is open.
     */
    public boolean isShow() {
        if (fv_top_filter != null) {
            return fv_top_filter.isShowing();
        } else {
            return false;
        }
    }

    public void resetAllStatus() {
        fv_top_filter.resetAllStatus();
    }

    /**
     * Starts the AndroidAnnotations subclass with the trailing underscore, which binds the
     * annotated fields and runs afterView; contractBuyType is read back there under the same extra
     * key.
     */
    public static void launch(Context activity, String contractBuyType) {
        Intent intent = new Intent(activity, PeriodicPurchaseListActivity_.class);
        intent.putExtra("contractBuyType", contractBuyType);
        activity.startActivity(intent);
    }

    /**
     * Opens the cart panel only when the cart has items. It snapshots the cart into jsonArrayCart,
     * marks the panel shown by setting isVisiable false, and refreshes the totals.
     */
    private void initShoppingData() {
        if (mShoppingPurchaseUtil.getCartJSONArray() == null || mShoppingPurchaseUtil.getCartJSONArray().length() == 0 ) {
            showToast("购物车内暂无商品");
        } else {
            isVisiable = false;
            jsonArrayCart = mShoppingPurchaseUtil.getCartJSONArray();
            mProductCartBttomView.setPurchaseList(jsonArrayCart, contractBuyType);
            mProductCartBttomView.setVisibility(View.VISIBLE);
            notifyCheckedChanged();
        }
    }

    private List<ContractResponse.DataBean.PriceQtyPageBean.ListBean> producrList = new ArrayList<>();
    private List<FilterEntity> leftListData = new ArrayList<>();
    /**
     * Rebuild flags for setData: flag covers the spec/sort filter, areaFlag the class strip,
     * dateFlag the date list. Each is cleared once used and set again by actions that need a
     * rebuild.
     */
    private Boolean flag = true;
    private Boolean isVisiable = true;
    private List<FilterEntity> rightListData = new ArrayList<>();
    private Boolean areaFlag = true;
    private Boolean dateFlag = true;
    private List<FilterEntity> mThirdList = new ArrayList<>();
    /**
     * Applies one successful product page. An expired session stops here, before any list or
     * filter is touched.
     */
    private void setData(ContractResponse response) {
        second = response.getData().getDiffEndTime();
        // The countdown counter restarts at 0 on every load, so onCountDown measures elapsed time
        // against the fresh second value rather than the old one.
        productCountDownUtils.setSecondCount(0);
        mShoppingPurchaseUtil.chackStartTime(response.getData().getTodayStartTime());
        // Zero or negative remaining time empties the cart, shows the timeout overlay and stops
        // the ticks.
        if (second <= 0) {
            mShoppingPurchaseUtil.removeAll();
            mTimeOutView.setVisibility(View.VISIBLE);
            productCountDownUtils.stopCountDown();
            return;
        } else {
            mTimeOutView.setVisibility(View.GONE);
            productCountDownUtils.startCountDown();
        }
        mGLinearlayout.setTitle(response.getData().getTitle());
        if (areaFlag) {
            areaFlag = false;
            mThirdList.clear();
            thirdClassList.clear();
            thirdClassList.addAll(response.getData().getThirdClassList());
            for (int i = 0; i < response.getData().getThirdClassList().size(); i++) {
                FilterEntity mFilterEntity = new FilterEntity();
                mFilterEntity.setValue(response.getData().getThirdClassList().get(i).getThirdClassName());
                mFilterEntity.setKey(response.getData().getThirdClassList().get(i).getId());
                mThirdList.add(mFilterEntity);
            }
            // The first class becomes the active one, matching index 0 passed to the strip and
            // selectIndex's initial 0. An empty class list keeps the previous buy type and class
            // id.
            if (thirdClassList.size() > 0) {
                areaBuyType = thirdClassList.get(0).getContractBuyType();
                thirdClassId = thirdClassList.get(0).getId();
            }
            filter_scroll.setFilterScrollData(mThirdList, 0, "purchase");
        }
        if (dateFlag) {
            dateFlag = false;
            datelist.clear();
            datelist.addAll(response.getData().getArriveDateList());
            mProductDateSelectView.setPurchaseDataList(datelist);
        }
        if (flag) {
            flag = false;
            leftListData.clear();
            for (ContractResponse.DataBean.SpecificationListBean mSpecificationListBean : response.getData().getSpecificationList()) {
                leftListData.add(new FilterEntity(mSpecificationListBean.getId(), mSpecificationListBean.getName()));
            }
            // The sort options are fixed local entries keyed "0" to "3"; only the spec options on
            // the left come from the server.
            rightListData.clear();
            rightListData.add(new FilterEntity("0", "价格低到高"));
            rightListData.add(new FilterEntity("1", "价格高到低"));
            rightListData.add(new FilterEntity("2", "销量高到低"));
            rightListData.add(new FilterEntity("3", "好评由高到低"));
            fv_top_filter.setFilterData(PeriodicPurchaseListActivity.this, leftListData, rightListData);
        }
        // Page 1 or any non-pull-up load replaces the list, while a pull-up (isRefresh false,
        // curPage above 1) appends. For example, after page 1 with 10 rows, pulling up loads page
        // 2 and adds its rows to make 20. isRefresh is then reset so the next load replaces the
        // list again.
        if (isRefresh || curPage == 1) {
            producrList.clear();
        }
        isRefresh = true;
        if (response.getData().getPriceQtyPage().getList() != null) {
            producrList.addAll(response.getData().getPriceQtyPage().getList());
        }
        mPurchaseListAdapter.notifyDataSetChanged();
        // The empty overlay depends on the whole accumulated list, not on the latest page alone.
        if (producrList.size() == 0) {
            mProductNoViewList.setVisibility(View.VISIBLE);
        } else {
            mProductNoViewList.setVisibility(View.GONE);
        }
        notifyCheckedChanged();
    }

    /**
     * A null cart shows the choose-product toast. An empty check payload shows the same toast.
     * Otherwise the check request is sent and its reply arrives in onResponse. Exceptions are
     * ignored.
     */
    private void goToCartPurchasePage() {
        try {
            if (mShoppingPurchaseUtil.getCartJSONArray() == null) {
                showToast(R.string.g_choose_product);
            } else {
                if (mShoppingPurchaseUtil.getCheckContractTimeQty().length() != 0) {
                    showLoading();
                    gfreshHttpPostHelper.checkContractTimeQty(PeriodicPurchaseListActivity.this, contractBuyType, mShoppingPurchaseUtil.getCheckContractTimeQty());
                } else {
                    showToast(R.string.g_choose_product);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Recomputes the bottom bar price and the panel's box count from the cart helper for the
     * intent's buy type.
     */
    private void notifyCheckedChanged() {
        mBottomView.setCartPriceForPeriodicPurchase(contractBuyType);
        mProductCartBttomView.setBoxesNum(contractBuyType);
    }

    /**
     * Unregisters from EventBus and stops the ticks before the activity is torn down, so no event
     * or countdown callback reaches a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        productCountDownUtils.stopCountDown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Called per countdown tick. While elapsed seconds stay below second, every count divisible by
     * 60 reloads page 1. For example, with second = 150 the counts 60 and 120 reload, while 150
     * shows the timeout overlay, empties the cart and stops. Each successful reload resets the
     * count to 0 in setData.
     */
    @Override
    public void onCountDown() {
        ManagerLog.d("second=" + productCountDownUtils.getSecondCount());
        ManagerLog.d("second2=" + second);
        if (productCountDownUtils.getSecondCount() < second) {
            mTimeOutView.setVisibility(View.GONE);
            if (productCountDownUtils.getSecondCount() % 60 == 0) {
                curPage = 1;
                gfreshHttpPostHelper.getContractProduct(this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
            }
        } else {
            mTimeOutView.setVisibility(View.VISIBLE);
            mShoppingPurchaseUtil.removeAll();
            productCountDownUtils.stopCountDown();
        }
    }

    /**
     * Back first closes an open filter dropdown, then an open cart panel, and returns false in
     * both cases so the activity stays. Only when neither is open does the default handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fv_top_filter.isShowing()) {
            fv_top_filter.resetAllStatus();
            return false;
        }
        if (!isVisiable) {
            isVisiable = true;
            mProductCartBttomView.setVisibility(View.GONE);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * True except between a pull-up request and the setData that handles its reply, telling
     * setData whether to replace or append.
     */
    private Boolean isRefresh = true;
    /**
     * Page number sent as a string; every filter change and reload sets it to 1, and only a
     * pull-up raises it.
     */
    private int curPage = 1;
    /**
     * Buy type sent with every product request. It follows the selected class and can differ from
     * contractBuyType.
     */
    private String areaBuyType = "";
    private String thirdClassId = "";


    /**
     * Pull-down keeps every filter and reloads page 1, which replaces the list.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        curPage = 1;
        showLoading();
        gfreshHttpPostHelper.getContractProduct(this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
    }

    /**
     * Pull-up asks for the next page and clears isRefresh so setData appends. curPage is raised
     * before the reply and stays raised even if the request fails.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        curPage++;
        isRefresh = false;
        showLoading();
        gfreshHttpPostHelper.getContractProduct(this, areaBuyType, curPage + "", areaId, arriveDate, specIds, sortFlag);
    }

    /**
     * No view registers this activity as its click listener in this code; clicks are handled by
     * the listeners set in initOnClick and setOnClick.
     */
    @Override
    public void onClick(View v) {

    }
}
