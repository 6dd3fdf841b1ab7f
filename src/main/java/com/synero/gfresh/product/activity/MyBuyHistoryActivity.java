/*
 * Shows a paged list of previously viewed products, opens a product's detail page on tap, clears
 * the whole history, and drives a spec popup for adding to cart, collecting and choosing a
 * delivery city. Every request goes through gfreshHttpPostHelper with this activity as listener,
 * and onResponse routes each reply by its tag string to a showUIThread... handler. The handlers
 * share page, mList, popWindow, the tapped row and the selected model, province, city and region
 * IDs that provinceData sends. A Handler loop adds one to second each second while
 * isOpenSecondCountDown is true and pushes it to the adapter and popup; reloads close that gate
 * and the list response reopens it. An EventBus "dismiss" string reloads page 1.
 */
package com.synero.gfresh.product.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.product.adapter.MyBuyHistoryAdapter;
import com.synero.gfresh.product.beans.ProductBean;
import com.synero.gfresh.product.beans.ProductDetailBean;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.ProductAddCartResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.ProductCollectResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryDeleteByIDResponse;
import com.synero.gfresh.response.ProductGotoMyBuyHistoryResponse;
import com.synero.gfresh.response.ProductProvinceCityRegionRateResponse;
import com.synero.gfresh.response.ProductSpecResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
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

/**
 * Activity_浏览记录
 * <p/>
 */
@EActivity(R.layout.activity_my_buy_history)
public class MyBuyHistoryActivity extends MobclickAgentActivity implements ProductSpecPopWindow.Spec_Click, MyBuyHistoryAdapter.ListItemClick, PullToRefreshBase.OnRefreshListener2<ListView>, BaseHttpPostHelper.OnPostResponseListener {

    /**
     * Returned by getLoadingView so the base activity's showLoading and removeLoading act on this
     * view.
     */
    @ViewById
    LoadingView loadingView;
    /**
     * Pull-to-refresh list whose item positions count a header row, which is why the click
     * listener reads mList at position - 1.
     */
    @ViewById
    EDUPullToRefreshListView lv_product_history;
    /**
     * 1-based page sent to gotoMyBuyHistory; set to 1 on pull-down and refresh, raised on pull-up,
     * and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Gate for the one-second ticker; false while a reload is pending, true again once the list
     * response is handled.
     */
    private boolean isOpenSecondCountDown = true;
    private Context mContext;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;
    /**
     * Same instance the adapter draws from; page 1 replaces its contents and later pages append to
     * it.
     */
    private List<ProductBean> mList;
    private MyBuyHistoryAdapter mAdapter;
    /**
     * Product ID of the last tapped row, sent to queryProductDetails.
     */
    private String ID;
    private String PortId;
    /**
     * Last tapped row; the popup's countdown, comment count and sales count are read from it.
     */
    private ProductBean productBeanForPopWindown;
    private ProductSpecPopWindow popWindow;
    /**
     * While false, the next queryProductDetails response builds or resets the popup; it is then
     * set true so later responses are ignored until callRepeatBack or a city change clears it.
     */
    private boolean isFlag;//是否显示规格model
    /**
     * Seconds since the last reload; set back to 0 before page 1 is requested again.
     */
    private int second;//计时
    @ViewById
    TextView tv_clear;

    /**
     * Each message schedules a runnable one second later that, if the gate is open, raises second,
     * redraws the list and sends another message, so the ticks chain; with the gate closed the
     * runnable does nothing and the chain ends. After a list load second reads 1 at about 1 s, 2
     * at about 2 s.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isOpenSecondCountDown) {
                        second = second + 1;
                        mAdapter.setSecond(second);
                        mAdapter.notifyDataSetChanged();
                        handler.sendEmptyMessage(1);
                        if (null != popWindow) {
                            popWindow.setCountDownView(second);
                        }
                    }

                }
            }, 1000);
        }
    };


    @AfterViews
    void afterView() {
        // Registered before the first load so "dismiss" events reach onEventMainThread;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        gotoMyBuyHistory();

    }

    /**
     * 获取数据
     */
    void gotoMyBuyHistory() {
        showLoading();
        // The reply arrives in onResponse with tag "gotoMyBuyHistory"; loading is removed there.
        gfreshHttpPostHelper.gotoMyBuyHistory(this, page);
    }

    /**
     * 初始化View
     */
    private void initView() {
        isFlag = false;
        mContext = this;
        mList = new ArrayList<>();
        // The adapter is given mList itself, so changing the list and calling notifyDataSetChanged
        // is enough to redraw.
        mAdapter = new MyBuyHistoryAdapter(this, mList);
        lv_product_history.setAdapter(mAdapter);

        mAdapter.setCallBack(this);
        lv_product_history.setOnRefreshListener(this);
        lv_product_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ManagerLog.i("position : " + position);
                if (mList != null) {
                    // Tapping the first product gives position 1, which maps to mList index 0.
                    ID = mList.get(position - 1).getGXProductID();
                    productBeanForPopWindown = mList.get(position - 1);
                    // Ignores taps that come too soon after the previous one.
                    if (OnClickUtil.getInstance().canClick()) {
                        ProductDetailActivity.launch(mContext,ID,"");
                    }
                }
            }
        });

    }

    /**
     * 获取数据
     */
    void initProductSpecDataForAnnotations(String cityId, String modleId) {
        // Requests details for the tapped product with the chosen city and model; the reply goes
        // to showUIThreadProductCategorySpec.
        showLoading();
        gfreshHttpPostHelper.queryProductDetails(this, this.ID, this.PortId, cityId, modleId);
    }

    /**
     * 获取物流
     */
    void provinceData(String id) {
        showLoading();
        // Sends the product detail ID with the stored model, province, city and region IDs and a
        // quantity of "1"; the reply sets the popup's rate in showDeliveryCityAndFeeResponse.
        gfreshHttpPostHelper.getDeliveryCityAndFee(this, modleID, id, provinceID, cityID, regionID, qty);

    }


    /**
     * 购物车数量同步
     */
    void initCartNumber() {
        // The reply sets the popup's cart count.
        gfreshHttpPostHelper.queryNumShopCart(this);
    }


    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyBuyHistoryActivity_.class));
    }

    @Override
    public void callAddCartBack(String GXProductID, String GXPriceID, int buy_count, String remark) {
        // Nothing is sent unless both IDs and the remark are non-empty and buy_count is at least
        // 1.
        if (!TextUtils.isEmpty(GXProductID) && !TextUtils.isEmpty(GXPriceID) && buy_count > 0 && !TextUtils.isEmpty(remark)) {
            addCartDataForAnnotations(AccountUtils.getInstance(this).getClientID(), GXProductID, GXPriceID, buy_count, remark);
        }

    }

    /**
     * 保存进购物车
     */
    void addCartDataForAnnotations(String ClientID, String GXProductID, String GXPriceID, int buy_count, String remark) {
        // The reply goes to showUIThreadSaveClientShoppingCartData, which refreshes the cart
        // count.
        gfreshHttpPostHelper.saveClientShoppingCart(this, GXProductID, GXPriceID, buy_count, remark);
    }

    @Override
    public void callCollectBack(String GXProductID) {
        collect(GXProductID);
    }


    /**
     * 藏货栈
     */
    void collect(String ID) {
        // The reply's data code is handled in showUIThreadToProductStoreData.
        gfreshHttpPostHelper.toProductStore(this, ID, false, PortId);
    }

    @Click(2131231157)
    void click_back() {
        finish();
    }

    /**
     * 清空记录
     */
    @Click(2131232120)
    void click_clear() {
        // The confirmation dialog is only shown when there is something to delete.
        if (mList.size() > 0) {
            showdialog();
        } else {
            showToast("浏览记录列表为空");
        }
    }

    protected void showdialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.g_clear_data_tips));

        builder.setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                clearStore();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.g_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    public void toProductStore(String GXProductID) {
        ManagerLog.d("GXProductID : " + GXProductID);

    }

    /**
     * 清空记录
     */
    void clearStore() {
        showLoading();
        // Joins every row's ID with commas and no trailing comma; rows with IDs a, b, c give
        // "a,b,c".
        String ids = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i < mList.size() - 1) {
                ids = ids + mList.get(i).getID() + ",";
            } else {
                ids = ids + mList.get(i).getID();
            }

        }
        gfreshHttpPostHelper.deleteMyBuyHistory(this, ids);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resets to page 1 and pauses the ticker; after one second second is zeroed and page 1 is
        // requested, whose reply replaces the list.
        page = 1;
        isOpenSecondCountDown = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                second = 0;
                mAdapter.setSecond(second);
                gfreshHttpPostHelper.gotoMyBuyHistory(MyBuyHistoryActivity.this, page);

            }
        }, 1000);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is raised before the request; if it fails onResponse lowers it back, so page 2
        // becomes 3 and returns to 2 on failure.
        page++;
        isOpenSecondCountDown = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gfreshHttpPostHelper.gotoMyBuyHistory(MyBuyHistoryActivity.this, page);

            }
        }, 1000);
    }


    @Override
    public void callRepeatBack(boolean isRepeat) {
        // A false value lets the next details response rebuild or reset the popup.
        isFlag = isRepeat;

    }

    void showUIThreadToProductStoreData(ProductCollectResponse response) {
        if (response != null) {
            int type = response.getData();
            // Codes -1 and 0 update the popup's collect state and show the server message; any
            // other code is ignored.
            switch (type) {
                case -1:
                    popWindow.setCollectProduct(-1);
                    showToast(response.getDesc());
                    break;
                case 0:
                    popWindow.setCollectProduct(0);
                    showToast(response.getDesc());
                    break;
                default:
                    break;
            }
        }

    }

    void showUIThreadSaveClientShoppingCartData(ProductAddCartResponse response) {
        if (response != null) {
            // After a successful add the cart count is requested again so the popup shows the new
            // total.
            initCartNumber();
            showToast(response.getDesc());
        } else {
            ToastNetWork();
        }
    }

    void showUIThreadProductCartNumber(ProductCartNumberResponse response) {
        if (response != null) {
            popWindow.setCartNumber(response.getData());
        } else {
            ToastNetWork();
        }

    }

    void showUIThreadProvinceData(ProductProvinceCityRegionRateResponse response) {
        if (response != null) {
        } else {
            ToastNetWork();
        }

    }


    void showUIThreadProductCategorySpec(final ProductSpecResponse response) {
        if (response != null) {
            // Only acts while isFlag is false.
            if (!isFlag) {
                if (popWindow != null) {
                    // A popup that is no longer showing is dropped so a new one is built below.
                    if (popWindow != null && (!popWindow.isPopShowing())) {
                        popWindow = null;
                    }
                }

                if (popWindow != null) {
                    ManagerLog.i("--------!= null");
                    // Reuses the visible popup with the new spec data, then reloads the delivery
                    // fee for it.
                    popWindow.resetPopWindow(response.getData().getQtyDateList(), response.getData());
                    provinceData(response.getData().getID());
                } else {

                    ManagerLog.i("--------== null");
                    // Builds a new popup below the list and wires its spec, go-to-cart and city
                    // callbacks.
                    popWindow = new ProductSpecPopWindow(MyBuyHistoryActivity.this, response.getData().getQtyDateList(), response.getData());
                    popWindow.showAsDropDown(lv_product_history, 0);
                    popWindow.setCallback(MyBuyHistoryActivity.this);
                    popWindow.setOnClickGoToCartListener(new ProductSpecPopWindow.OnClickGoToCartListener() {
                        @Override
                        public void clickGoToCart() {
                            MyBuyHistoryActivity.this.finish();
                        }
                    });
                    if (AccountUtils.getInstance(this).isLogin()) {
                        initCartNumber();
                    }
                    // Takes the first model in the product's model list only when no model has
                    // been chosen yet.
                    if (TextUtils.isEmpty(modleID) && response.getData().getModList() != null && response.getData().getModList().size() > 0) {
                        modleID = ((ProductDetailBean.ModListBean) response.getData().getModList().get(0)).getID();
                    }
                    provinceData(response.getData().getID());
                    popWindow.setOnSelectCityListener(new ProductSpecPopWindow.OnSelectCityListener() {
                        @Override
                        public void onSelectCity(String provinceid, String cityid, String regionid, String ID, boolean type) {
                            ManagerLog.i("--------change city");
                            // Clears isFlag so the details reply for the new city and model resets
                            // the open popup.
                            isFlag = false;
                            provinceID = provinceid;
                            cityID = cityid;
                            regionID = regionid;
                            modleID = ID;
                            initProductSpecDataForAnnotations(cityID, modleID);
                        }
                    });

                }

                // Marks the response handled and syncs the popup's countdown, elapsed second,
                // comments and sales from the tapped row.
                isFlag = true;
                popWindow.setCountdown(productBeanForPopWindown.getIntDiff());
                popWindow.setCountDownView(second);
                popWindow.setCommentAndSales(productBeanForPopWindown.getCommentNum(), productBeanForPopWindown.getSaledQty());
            }
        }

    }

    void showUIThreadForGotoMyBuyHistorData(ProductGotoMyBuyHistoryResponse response) {
        removeLoading();
        if (response != null) {
            // Page 1 replaces the list and later pages append; a null response keeps the list and
            // shows the network toast.
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(response.getData());
        } else {
            ToastNetWork();
        }
        mAdapter.notifyDataSetChanged();
        // Ends the pull animation, reopens the gate and restarts the ticker only when there are
        // rows to update.
        lv_product_history.onRefreshComplete();
        isOpenSecondCountDown = true;
        if (mList.size() > 0) {
            handler.sendEmptyMessage(1);
        }

    }

    void showUIThreadClearStoreData(ProductGotoMyBuyHistoryDeleteByIDResponse response) {
        if (response != null) {
            showToast(response.getDesc());
            // The list is emptied and then requested again with the current page value.
            mList.clear();
            gotoMyBuyHistory();
        } else {
            ToastNetWork();
        }

    }

    private void showDeliveryCityAndFeeResponse(DeliveryModleResponse response) {
        if (response != null) {
            popWindow.setProductRate(response.getData());
        }
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        // Loading is removed for every reply; each tag's cast must match the response type the
        // helper sends for it.
        removeLoading();
        if (isSuccess) {
            if (TextUtils.equals(tag, "getDeliveryCityAndFee")) {
                showDeliveryCityAndFeeResponse((DeliveryModleResponse) response);

            } else if (TextUtils.equals(tag, "gotoMyBuyHistory")) {
                showUIThreadForGotoMyBuyHistorData((ProductGotoMyBuyHistoryResponse) response);

            } else if (TextUtils.equals(tag, "queryProductDetails")) {
                showUIThreadProductCategorySpec((ProductSpecResponse) response);

            } else if (TextUtils.equals(tag, "getProProvinceInfo")) {
                showUIThreadProvinceData((ProductProvinceCityRegionRateResponse) response);

            } else if (TextUtils.equals(tag, "queryNumShopCart")) {
                showUIThreadProductCartNumber((ProductCartNumberResponse) response);

            } else if (TextUtils.equals(tag, "saveClientShoppingCart")) {
                showUIThreadSaveClientShoppingCartData((ProductAddCartResponse) response);

            } else if (TextUtils.equals(tag, "toProductStore")) {
                showUIThreadToProductStoreData((ProductCollectResponse) response);

            } else if (TextUtils.equals(tag, "deleteMyBuyHistory")) {
                showUIThreadClearStoreData((ProductGotoMyBuyHistoryDeleteByIDResponse) response);
            }
        } else if (TextUtils.equals(tag, "gotoMyBuyHistory")) {
            if (page > 1) {
                page--;
            }
            showUIThreadForGotoMyBuyHistorData(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the gate makes the pending runnable skip its tick, ending the loop.
        isOpenSecondCountDown = false;
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Selection state read by provinceData; empty until the popup or first model sets it, with
     * quantity fixed at "1".
     */
    private String modleID = "";
    private String cityID = "";
    private String provinceID = "";
    private String regionID = "";
    private String qty = "1";

    @Subscribe
    public void onEventMainThread(String message) {
        // Only the exact string "dismiss" triggers a reload; other strings are ignored.
        if (message.equals("dismiss")) {
            refresh();
        }
    }

    /**
     * Unlike pull-down, first removes every pending message and runnable, cancelling queued ticks
     * and reloads, then requests page 1 after 10 ms.
     */
    private void refresh() {
        page = 1;
        isOpenSecondCountDown = false;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                second = 0;
                mAdapter.setSecond(second);
                gfreshHttpPostHelper.gotoMyBuyHistory(MyBuyHistoryActivity.this, page);
            }
        }, 10);
    }
}
