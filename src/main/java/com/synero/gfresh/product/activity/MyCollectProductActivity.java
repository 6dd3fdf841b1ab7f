/*
 * Shows the user's collected products in a pull-to-refresh list, loads them page by page through
 * gfreshHttpPostHelper, and opens a product's detail screen when its row is tapped. Every request
 * result comes back through onResponse, which picks a handler by method name to update the list,
 * the spec popup, the cart count or the delivery fee. A Handler drives a once-a-second counter
 * that is shared by the adapter and the popup. Paging turns the counter off, and a finished list
 * load turns it back on. Fields such as page, ID, PortId, modleID and the city IDs are set by one
 * callback and read by later requests, so the order of callbacks matters.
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
import com.synero.gfresh.product.adapter.MyCollectProductAdapter;
import com.synero.gfresh.product.beans.ProductBean;
import com.synero.gfresh.response.DeliveryModleResponse;
import com.synero.gfresh.response.MyCollectProductRespose;
import com.synero.gfresh.response.ProductAddCartResponse;
import com.synero.gfresh.response.ProductCartNumberResponse;
import com.synero.gfresh.response.ProductCollectResponse;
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

/**
 * 我的收藏
 */
@EActivity(R.layout.activity_my_collect_product)
public class MyCollectProductActivity extends MobclickAgentActivity implements
        ProductSpecPopWindow.Spec_Click, MyCollectProductAdapter.ListItemClick,
        PullToRefreshBase.OnRefreshListener2<ListView>, BaseHttpPostHelper.OnPostResponseListener {

    /**
     * Item clicks on this list report positions one higher than the matching index in mList, which
     * is why onItemClick subtracts one.
     */
    @ViewById
    EDUPullToRefreshListView lv_product_collect;

    @ViewById
    LoadingView loadingView;

    @ViewById
    TextView tv_clear;

    @RestService
    RestBuyer restBuyer;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private Context mContext;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ProductBean> mList;

    /**
     * One-based number of the page most recently requested; pull-down and a successful clear both
     * reset it to 1.
     */
    private int page = 1;
    private ProductSpecPopWindow popWindow;

    /**
     * The row last tapped; the spec popup reads its countdown, comment count and sales count from
     * it.
     */
    private ProductBean productBeanForPopWindown;
    private MyCollectProductAdapter mAdapter;

    private String ID;

    private int collectPosition;
    /**
     * While true, queryProductDetails responses are ignored. It is set true once the popup has
     * been filled, and cleared by initView, by a city selection, or by callRepeatBack.
     */
    private boolean isFlag;
    /**
     * Set by the toProductStore callback before the confirm dialog opens, and sent with both
     * collect and detail requests.
     */
    private String PortId;
    private boolean isOpenSecondCountDown = true;
    /**
     * Seconds counted by the tick loop; pull-down sets it back to 0.
     */
    private int second;

    /**
     * Each message schedules one runnable a second later. If ticking is enabled, that runnable
     * increments second, pushes it to the adapter and popup, and sends another message, so a
     * single message keeps the tick going. For example, after three ticks second is 3. Once
     * isOpenSecondCountDown is false, the next runnable does nothing and the chain ends.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isOpenSecondCountDown){
                        second++;
                        mAdapter.setSecond(second);
                        mAdapter.notifyDataSetChanged();
                        handler.sendEmptyMessage(1);
                        if (popWindow != null) {
                            popWindow.setCountDownView(second);
                        }
                    }
                }
            },1000);
        }
    };

    @Override
    protected void onResume() {
        ManagerLog.d("------------onresume");
        super.onResume();
    }

    @AfterViews
    void afterView() {
        initView();
        // initView must run first, because the response handler for this request writes into mList
        // and mAdapter.
        gfreshHttpPostHelper.gotoMyStore(this, page);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        isFlag = false;
        mContext = this;
        mList = new ArrayList<>();
        mAdapter = new MyCollectProductAdapter(MyCollectProductActivity.this, mList);
        lv_product_collect.setAdapter(mAdapter);
        mAdapter.setCallBack(this);
        lv_product_collect.setOnRefreshListener(this);
        lv_product_collect.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ManagerLog.i("position : " + position);
                if (mList != null) {
                    // Tapping the first data row gives position 1, which maps to index 0.
                    ID = mList.get(position - 1).getGXProductID();
                    productBeanForPopWindown = mList.get(position - 1);
                    // canClick only throttles opening the detail screen; ID and
                    // productBeanForPopWindown are updated even when the launch is skipped.
                    if (OnClickUtil.getInstance().canClick()) {
                        ProductDetailActivity.launch(mContext, ID, "");
                    }
                }
            }
        });
    }

    /**
     * Query parameters for the delivery fee. They stay empty until the first spec response or a
     * city selection fills them, and qty is always sent as "1".
     */
    private String modleID = "";
    private String cityID = "";
    private String provinceID = "";
    private String regionID = "";
    private String qty = "1";

    //获取商品规格信息
    void initProductSpecDataForAnnotations(String cityID, String modleID) {
        // The loading view is removed in onResponse, whatever the method or result.
        showLoading();
        gfreshHttpPostHelper.queryProductDetails(this, ID, PortId, cityID, modleID);
    }

    //获取配送城市，运费率
    void provinceData(String GXProductID) {
        showLoading();
        gfreshHttpPostHelper.getDeliveryCityAndFee(this, modleID, GXProductID, provinceID, cityID, regionID, qty);
    }

    //添加商品到购物车
    @Override
    public void callAddCartBack(String GXProductID, String Num, int Qty, String port) {
        // The item is added only when all strings are non-empty and Qty is positive; otherwise
        // nothing is sent and nothing is shown.
        if (!TextUtils.isEmpty(GXProductID) && !TextUtils.isEmpty(Num) && Qty > 0 && !TextUtils.isEmpty(port)) {
            gfreshHttpPostHelper.saveClientShoppingCart(this, GXProductID, Num, Qty, port);
        }
    }

    //点击收藏
    @Override
    public void callCollectBack(String GXProductID) {
        // Sends false as the third argument, whereas the confirm dialog sends true.
        gfreshHttpPostHelper.toProductStore(this, GXProductID, false, PortId);
    }

    @Click(R.id.fl_back)
    void click_back() {
        finish();
    }

    @Click(R.id.tv_clear)
    void click_clear() {
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyCollectProductActivity_.class));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refView) {
        page = 1;
        // Ticking is switched off first and the reload waits a second, so the tick runnable
        // already pending (due within a second and posted earlier) runs and stops the chain before
        // second is reset to 0.
        isOpenSecondCountDown = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                second = 0;
                mAdapter.setSecond(second);
                gfreshHttpPostHelper.gotoMyStore(MyCollectProductActivity.this, page);
            }
        },1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refView) {
        // The page counter moves forward before the request. A failed load moves it back; one that
        // returns nothing does not.
        page++;
        isOpenSecondCountDown = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page was already incremented above, so this asks for the next page.
                gfreshHttpPostHelper.gotoMyStore(MyCollectProductActivity.this, page);
            }
        },1000);
    }

    @Override
    public void callRepeatBack(boolean isFlag) {
        this.isFlag = isFlag;
    }

    @Override
    public void toProductStore(final String GXProductID, String portId) {
        ManagerLog.d("GXProductID : " + GXProductID);
        // Stored here because the dialog's confirm button reads PortId when it is pressed, not
        // when the dialog is built.
        PortId = portId;
        showdialog(GXProductID);
    }

    protected void showdialog(final String GXproductID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.g_clear_coll_tips));

        builder.setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ManagerLog.d("-----------protid = " + PortId);
                // The response comes back through onResponse under whichever method name the
                // helper reports.
                gfreshHttpPostHelper.toProductStore(MyCollectProductActivity.this, GXproductID,true,PortId);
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
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onStartPost() {
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String method) {
        // Done before any branch, so the loading view is also removed for failures and for
        // unhandled methods.
        removeLoading();
        if (isSuccess) {
            // A separate if rather than part of the chain; no other branch tests the same name, so
            // only one handler runs.
            if(TextUtils.equals(method,"getDeliveryCityAndFee")){
                showDeliveryCityAndFeeResponse((DeliveryModleResponse) response);
            }
            if (TextUtils.equals(method, "gotoMyStore")) {
                showUIThreadForGotoMyStoreData((MyCollectProductRespose) response);
            } else if (TextUtils.equals(method, "queryProductDetails")) {
                showUIThreadProductCategorySpec((ProductSpecResponse) response);
            } else if (TextUtils.equals(method, "getProProvinceInfo")) {
                showUIThreadProvinceData((ProductProvinceCityRegionRateResponse) response);
            } else if (TextUtils.equals(method, "queryNumShopCart")) {
                showUIThreadProductCartNumber((ProductCartNumberResponse) response);
            } else if (TextUtils.equals(method, "saveClientShoppingCart")) {
                showUIThreadSaveClientShoppingCartData((ProductAddCartResponse) response);
            } else if (TextUtils.equals(method, "toProductStore")) {
                showUIThreadToProductStoreData((ProductCollectResponse) response);
            }else if(TextUtils.equals(method,"toCancelProductStore")){
                showUIThreadClearStoreData((ProductCollectResponse)response);
            }
        } else if (TextUtils.equals(method, "gotoMyStore")) {
            if (page > 1) {
                page--;
            }
            showUIThreadForGotoMyStoreData(null);
        }
    }

    private void showDeliveryCityAndFeeResponse(DeliveryModleResponse response){
        if(response!=null){
            // popWindow exists here because getDeliveryCityAndFee is only sent from provinceData,
            // which is called after the popup is built or reset.
            popWindow.setProductRate(response.getData());
        }
    }
    void showUIThreadClearStoreData(ProductCollectResponse response){
        if(response!=null){
            showToast(response.getDesc());
            // The list is emptied and then reloaded from the first page.
            mList.clear();
            page = 1;
            gfreshHttpPostHelper.gotoMyStore(MyCollectProductActivity.this, page);
        }
    }

    void showUIThreadToProductStoreData(ProductCollectResponse response) {
        if (response != null) {
            // Only 0 and -1 change the popup's collect state; any other value skips straight to
            // removing the row.
            int data = response.getData();
            switch (data) {
                case 0:
                    popWindow.setCollectProduct(0);
                    showToast(response.getDesc());
                    break;
                case -1:
                    popWindow.setCollectProduct(-1);
                    showToast(response.getDesc());
                    break;
            }
            // The row at collectPosition is removed and the popup dismissed whatever data holds.
            mList.remove(collectPosition);
            mAdapter.notifyDataSetChanged();
            popWindow.PopupWindowDismiss();
        }
    }

    void showUIThreadSaveClientShoppingCartData(ProductAddCartResponse response) {
        // Adding to the cart triggers a fresh cart-count query, whose response updates the popup.
        gfreshHttpPostHelper.queryNumShopCart(this);
        showToast(response.getDesc());
    }

    void showUIThreadProductCartNumber(ProductCartNumberResponse response) {
        if (response != null) {
            popWindow.setCartNumber(response.getData());
        }
    }

    void showUIThreadProductCategorySpec(ProductSpecResponse response) {
        if (response != null) {
            // After the popup is filled, isFlag blocks later spec responses until a city change or
            // callRepeatBack clears it.
            if (!isFlag) {
                // A new popup is built only when none exists or the old one is hidden; a visible
                // popup is refilled in place below.
                if (popWindow == null || !popWindow.isPopShowing()) {
                    ManagerLog.i("--------== null");
                    popWindow = new ProductSpecPopWindow(MyCollectProductActivity.this, response.getData().getQtyDateList(), response.getData());
                    popWindow.showAsDropDown(lv_product_collect, 0);
                    popWindow.setCallback(this);
                    popWindow.setOnClickGoToCartListener(new ProductSpecPopWindow.OnClickGoToCartListener() {
                        @Override
                        public void clickGoToCart() {
                            MyCollectProductActivity.this.finish();
                        }
                    });
                    // The cart count is queried only for a logged-in account.
                    if (AccountUtils.getInstance(this).isLogin()) {
                        gfreshHttpPostHelper.queryNumShopCart(this);
                    }

                    // The first mod entry becomes the default only while modleID is still empty,
                    // so an earlier choice carries over to later products.
                    if (TextUtils.isEmpty(modleID)) {
                        if (response.getData().getModList() != null && response.getData().getModList().size() > 0) {
                            modleID = response.getData().getModList().get(0).getID();
                        }
                    }
                    provinceData(response.getData().getID());
                    popWindow.setOnSelectCityListener(new ProductSpecPopWindow.OnSelectCityListener() {
                        @Override
                        public void onSelectCity(String provinceID, String cityID, String regionID, String modleID, boolean isChange) {
                            ManagerLog.i("--------change city");
                            isFlag = false;
                            MyCollectProductActivity.this.modleID = modleID;
                            MyCollectProductActivity.this.provinceID = provinceID;
                            MyCollectProductActivity.this.cityID = cityID;
                            MyCollectProductActivity.this.regionID = regionID;
                            initProductSpecDataForAnnotations(cityID, modleID);
                        }
                    });

                } else {
                    ManagerLog.i("--------!= null");
                    popWindow.resetPopWindow(response.getData().getQtyDateList(), response.getData());
                    provinceData(response.getData().getID());
                }
                // Set after both branches, so only the first response in a cycle is applied.
                isFlag = true;
                // Uses the last tapped row; the popup then shows the current tick count at once
                // instead of waiting for the next tick.
                popWindow.setCountdown(productBeanForPopWindown.getIntDiff());
                popWindow.setCountDownView(second);
                popWindow.setCommentAndSales(productBeanForPopWindown.getCommentNum(),productBeanForPopWindown.getSaledQty());
            }
        }
    }

    void showUIThreadProvinceData(ProductProvinceCityRegionRateResponse response) {
    }

    void showUIThreadForGotoMyStoreData(MyCollectProductRespose respose) {
        if (respose!=null &&respose.getData() != null) {
            // Page 1 replaces the list and later pages append: for example, page 2 returning 10
            // items adds them after page 1. A null response or null data leaves the list
            // unchanged.
            if (page == 1) {
                mList.clear();
            }
            List<ProductBean> data = respose.getData();
            if (data != null ) {
                mList.addAll(data);
            }

        }
        // Runs even for a null response, so the refresh animation always ends; ticking restarts
        // only when the list has items.
        mAdapter.notifyDataSetChanged();
        lv_product_collect.onRefreshComplete();
        isOpenSecondCountDown = true;
        if(mList.size()>0){
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag makes the next pending runnable end the tick chain.
        isOpenSecondCountDown = false;
        super.onDestroy();
    }
}
