/*
 * Drives a buyer's reservation screen for one product. It loads product info for a product id
 * taken from the intent, fills the address, specification, date and price views, and requests a
 * price whenever the packing, specification and category type ids are all set. Requests go through
 * GfreshHttpPostHelper, and every answer returns to onResponse, which dispatches by tag string.
 * The view modules report the user's choices back through listener callbacks and EventBus events,
 * which update the shared packingId, specId and categoryTypeId before a new price request. The
 * user can collect reservation entries into a local list and open the list screen, or place a
 * single order, which chains createBookOrder, then getAccountPayOrder, then a cashier or payment
 * screen.
 */
package com.synero.gfresh.buyer.quotes.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentNextActivity;
import com.synero.gfresh.buyer.orderpayment.view.ReceiptAddressView;
import com.synero.gfresh.buyer.quotes.model.OfferBookEntity;
import com.synero.gfresh.buyer.quotes.response.CreateBookOrderResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoPriceResponse;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.buyer.quotes.view.MakeReserveBottomView;
import com.synero.gfresh.buyer.quotes.view.PromptInformationDialog;
import com.synero.gfresh.buyer.quotes.view.SelectDateModularView;
import com.synero.gfresh.buyer.quotes.view.SelectForSpmcView;
import com.synero.gfresh.buyer.quotes.view.SelectPriceModularView;
import com.synero.gfresh.buyer.quotes.view.SelectSpecificationsModularView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the post listener and the five callbacks of the bottom bar and specification views,
 * and initData registers this activity as each of them.
 */
@EActivity(R.layout.activity_make_reserve)
public class MakeQuotesActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, MakeReserveBottomView.AddCart, MakeReserveBottomView.GoToBuy, MakeReserveBottomView.GoToNext, SelectSpecificationsModularView.PackspecListener, SelectSpecificationsModularView.ProspecListener {
    @ViewById
    LoadingView loadingView;
    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private Context mContext;
    /**
     * Reset to 0 whenever an address event arrives.
     */
    private int httpPostNum = 0;
    private String productId,addressId;
    /**
     * These are the currently selected ids sent with each price request, and a price request is
     * made only while all three are non-empty.
     */
    String packingId, specId, categoryTypeId;
    private String imgUrl;
    /**
     * Holds the reservation entries added by addCartListener, kept only in this activity and
     * handed to PreQuotesListActivity, and its size is shown as the count on the bottom bar.
     */
    ArrayList<OfferBookEntity> mArr_offer = new ArrayList<>();

    @ViewById
    SelectForSpmcView mSelectForSpmcView;
    @ViewById
    SelectDateModularView mSelectDateModularView;
    @ViewById
    SelectSpecificationsModularView mSelectSpecificationsModularView;
    @ViewById
    MakeReserveBottomView mMakeReserveBottomView;
    @ViewById
    ReceiptAddressView mReceiptAddressView;
    @ViewById
    SelectPriceModularView mSelectPriceModularView;

    /**
     * Holds the latest product info; packspecListener and prospecListener index into its lists,
     * and addCartListener reads its name, default address and first category type.
     */
    ReserveProductInfoResponse mReserveProductInfoResponse;
    /**
     * Stays null until the first price response arrives, and addCartListener checks for that
     * before building an entry.
     */
    ReserveProductInfoPriceResponse mReserveProductInfoPriceResponse;
    /**
     * Kept from createBookOrder so that isGoNext can pass its order code and id on after the
     * follow-up getAccountPayOrder call.
     */
    CreateBookOrderResponse mCreateBookOrderResponse;
    PromptInformationDialog mPromptInformationDialog;

    @AfterViews
    void afterView() {
        mContext = this;
        // These extra keys must match the ones written by launch.
        productId = getIntent().getStringExtra("productId");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // Registration lets onEvent receive address and selection events, and onDestroy undoes it.
        EventBus.getDefault().register(this);

        initData();
    }

    private void initData() {
        mMakeReserveBottomView.setAddCartListener(this);
        mMakeReserveBottomView.setGoToBuyListener(this);
        mMakeReserveBottomView.setGoToNextListener(this);
        mSelectSpecificationsModularView.setPackspecListener(this);
        mSelectSpecificationsModularView.setProspecListener(this);


        // The loading view is removed in onResponse when this request answers.
        showLoading();
        // addressId is still unset here, because only the address event assigns it.
        gfreshHttpPostHelper.getReserveProductInfo(this, productId, addressId);


    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response response, String tag) {
        // Loading is removed for every answer, success or not, and a failed answer causes no other
        // action.
        removeLoading();
        if (success) {
            // The tag names the request that produced the response, so each branch casts to the
            // matching response type.
            if (TextUtils.equals(tag, "getReserveProductInfo")) {
                mReserveProductInfoResponse = (ReserveProductInfoResponse) response;
                setReserveProductInfo();

            } else if (TextUtils.equals(tag, "getReserveProductInfoPrice")) {
                mReserveProductInfoPriceResponse = (ReserveProductInfoPriceResponse) response;
                mSelectPriceModularView.setData(mReserveProductInfoPriceResponse, mSelectDateModularView, mMakeReserveBottomView);

            } else if (TextUtils.equals(tag, "createBookOrder")) {
                mCreateBookOrderResponse = (CreateBookOrderResponse) response;

                // The order id from a successful create starts the payment-check request, and its
                // answer comes back here under tag getAccountPayOrder.
                gfreshHttpPostHelper.getAccountPayOrder(this, mCreateBookOrderResponse.getData().getOrderId(), "5");

            } else if (TextUtils.equals(tag, "getAccountPayOrder")) {
                OrderPaymentNextResponse orderPaymentNextResponse = (OrderPaymentNextResponse) response;
                // hasMoneyFlag decides which screen isGoNext opens next.
                isGoNext(orderPaymentNextResponse.getData().isHasMoneyFlag());

            }
        }


    }


    private void setReserveProductInfo() {
        mReceiptAddressView.setAddress(mReserveProductInfoResponse.getData().getDefaultAddress());
        mReceiptAddressView.setFocusable(true);
        mReceiptAddressView.setFocusableInTouchMode(true);
        // Requesting focus on the address view gives it focus once the product info is shown.
        mReceiptAddressView.requestFocus();
        mSelectForSpmcView.setData(mReserveProductInfoResponse, imgUrl);
        mSelectSpecificationsModularView.setData(mReserveProductInfoResponse);
        mSelectDateModularView.setData(mReserveProductInfoResponse);


        // The first packing, specification and category type become the default selection. Each id
        // is overwritten only when its list is non-empty, so an empty list keeps the id from an
        // earlier response.
        if (mReserveProductInfoResponse.getData().getPackingList() != null && mReserveProductInfoResponse.getData().getPackingList().size() > 0)
            packingId = mReserveProductInfoResponse.getData().getPackingList().get(0).getId();

        if (mReserveProductInfoResponse.getData().getSpecificationList() != null && mReserveProductInfoResponse.getData().getSpecificationList().size() > 0)
            specId = mReserveProductInfoResponse.getData().getSpecificationList().get(0).getId();

        if (mReserveProductInfoResponse.getData().getProductCategoryTypeList() != null && mReserveProductInfoResponse.getData().getProductCategoryTypeList().size() > 0)
            categoryTypeId = mReserveProductInfoResponse.getData().getProductCategoryTypeList().get(0).getCategoryTypeId();


        // Without all three ids no price can be requested, so the total shows zero. For example,
        // an empty packing list on the first load leaves packingId null and the price request is
        // skipped.
        if (StringUtils.isEmpty(packingId) || StringUtils.isEmpty(specId) || StringUtils.isEmpty(categoryTypeId)) {
            mMakeReserveBottomView.settv_money("￥0.00");
        } else {
            gfreshHttpPostHelper.getReserveProductInfoPrice(this, productId, packingId, specId, categoryTypeId);
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in afterView; without it the bus would keep a reference to
        // this activity and deliver events after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(AddressListResponse.DataBean addressBean) {
        httpPostNum = 0;
        showLoading();
        mReceiptAddressView.setAddressId(addressBean);
        addressId = addressBean.getAddressID();
        gfreshHttpPostHelper.getReserveProductInfo(this, productId, addressId);

    }

    @Subscribe
    public void onEvent(String event) {

        ManagerLog.d(event);
        if (event.contains("SelectDateModularView")) {
            // The marker is stripped and the remainder passed on, so "SelectDateModularViewX"
            // gives setInfo("SelectDateModularView", "X"). The price view then recomputes the
            // transport cost.
            mSelectDateModularView.setInfo("SelectDateModularView", event.replace("SelectDateModularView", ""));
            mSelectPriceModularView.setTransportMoney();

        } else if (event.contains("baseSelectView_zlsx")) {
            // the second comma-separated field carries the category type id
            String[] aa = event.split(",");
            // For an event "baseSelectView_zlsx,7", aa[0] is "baseSelectView_zlsx" and aa[1] is
            // "7", and setInfo below then receives ",7".
            String conversion = aa[0];
            String categoryTypeId = aa[1];

            mSelectDateModularView.setInfo("baseSelectView_zlsx", event.replace("baseSelectView_zlsx", ""));

            // The local variable shadows the field, so the field is set explicitly before the
            // three ids are checked.
            this.categoryTypeId = categoryTypeId;
            if (!StringUtils.isEmpty(packingId) && !StringUtils.isEmpty(specId) && !StringUtils.isEmpty(this.categoryTypeId)) {
                showLoading();
                gfreshHttpPostHelper.getReserveProductInfoPrice(this, productId, packingId, specId, this.categoryTypeId);
            }
        }
    }

    @Override
    public void packspecListener(int position) {
        // position must be an index into the packing list of the latest product info, while specId
        // and categoryTypeId keep their current values.
        packingId = mReserveProductInfoResponse.getData().getPackingList().get(position).getId();
        if (!StringUtils.isEmpty(packingId) && !StringUtils.isEmpty(specId) && !StringUtils.isEmpty(categoryTypeId)) {
            showLoading();
            gfreshHttpPostHelper.getReserveProductInfoPrice(this, productId, packingId, specId, categoryTypeId);

        }
    }

    @Override
    public void prospecListener(int position) {
        // Works like packspecListener, but indexes the specification list and replaces specId.
        specId = mReserveProductInfoResponse.getData().getSpecificationList().get(position).getId();
        if (!StringUtils.isEmpty(packingId) && !StringUtils.isEmpty(specId) && !StringUtils.isEmpty(categoryTypeId)) {
            showLoading();
            gfreshHttpPostHelper.getReserveProductInfoPrice(this, productId, packingId, specId, categoryTypeId);

        }

    }

    @Override
    public void addCartListener() {

        // The checks run in order, and the first one that fails shows its message and stops, so an
        // entry is built only when all of them pass.
        if (StringUtils.isEmpty(mReceiptAddressView.getIds())) {
            Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectDateModularView.getLogisticsID())) {
            Toast.makeText(this, "不在配送范围", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectDateModularView.getsendDate())) {
            Toast.makeText(this, "请选择到货日期", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectDateModularView.getlastDate())) {
            Toast.makeText(this, "请选择要求最晚应价日期", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectPriceModularView.getmaxUnitPrice())) {
            Toast.makeText(this, "请输入您的出价金额", Toast.LENGTH_SHORT).show();
        } else if (mSelectPriceModularView.getQty().equals("0")) {
            Toast.makeText(this, "请输入预定数量", Toast.LENGTH_SHORT).show();
        } else if (mReserveProductInfoPriceResponse == null) {
            Toast.makeText(this, "暂无价格信息", Toast.LENGTH_SHORT).show();
        } else {

            // The entry is a snapshot of the current selections: packing and specification come
            // from the specifications view, the address from the product info's default address,
            // and the death and shrink rates from the first category type.
            OfferBookEntity obj = new OfferBookEntity();
            obj.setPackingID(mSelectSpecificationsModularView.getPackingId());
            obj.setPackingName(mSelectSpecificationsModularView.getPackingName());
            obj.setSpecId(mSelectSpecificationsModularView.getSpecId());
            obj.setSpecName(mSelectSpecificationsModularView.getSpecName());
            obj.setCategoryTypeID(mSelectDateModularView.getCategoryTypeID());
            obj.setProductName(mReserveProductInfoResponse.getData().getProductName());
            obj.setProductID(productId);
            obj.setAddress(mReserveProductInfoResponse.getData().getDefaultAddress().getAddressDetail());
            obj.setAddressID(mReserveProductInfoResponse.getData().getDefaultAddress().getAddressID());
            obj.setImgUrl(imgUrl);

            obj.setDeathRate("死亡率" + mReserveProductInfoResponse.getData().getProductCategoryTypeList().get(0).getDeathRate() + "%");
            obj.setShrinkRate(" 缩水率" + mReserveProductInfoResponse.getData().getProductCategoryTypeList().get(0).getShrinkRate() + "%");
            // Requires a price response to have arrived; the check above stops here until one has.
            obj.setUnitID(mReserveProductInfoPriceResponse.getData().getUnitID());
            obj.setUnitName(mReserveProductInfoPriceResponse.getData().getUnitName());
            obj.setUnitNum(mReserveProductInfoPriceResponse.getData().getUnitNum() + "");
            obj.setFarmingMethodID(mSelectDateModularView.getLogisticsID());
            obj.setInvoiceType(mSelectDateModularView.getInvoiceType());
            obj.setSendDate(mSelectDateModularView.getsendDate());
            obj.setLastDate(mSelectDateModularView.getlastDate());
            obj.setMaxUnitPrice(mSelectPriceModularView.getmaxUnitPrice());
            obj.setQty(mSelectPriceModularView.getQty());

            // Entries are appended without looking for an equal one, so adding the same selection
            // twice gives two entries, and the count shown is the list size.
            mArr_offer.add(obj);
            ManagerLog.d("size="+mArr_offer.size());
            showToast("加入预订单成功");
            mMakeReserveBottomView.settv_books_number(mArr_offer.size() + "");
        }
    }

    @Override
    public void goToBuyListener() {
        goToPayment();

    }

    @Override
    public void GoToNextListener() {
        // An empty list shows a message instead of opening the list screen.
        if (mArr_offer.size() != 0) {

            PreQuotesListActivity.launch(this, mArr_offer);

        } else {
            Toast.makeText(this, "暂无预订订单", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs the same checks as addCartListener except the price-response check, then sends one
     * order line to createBookOrder, and its answer continues in onResponse.
     */
    private void goToPayment() {

        if (StringUtils.isEmpty(mReceiptAddressView.getIds())) {
            Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectDateModularView.getLogisticsID())) {
            Toast.makeText(this, "该地址不在配送范围之内", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectDateModularView.getsendDate())) {
            Toast.makeText(this, "请选择到货日期", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectDateModularView.getlastDate())) {
            Toast.makeText(this, "请选择要求最晚应价日期", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(mSelectPriceModularView.getmaxUnitPrice())) {
            Toast.makeText(this, "请输入您的出价金额", Toast.LENGTH_SHORT).show();
        } else if (mSelectPriceModularView.getQty().equals("0")) {
            Toast.makeText(this, "请输入预定数量", Toast.LENGTH_SHORT).show();
        } else {

            // The request body is a JSON array of product objects, and here it holds at most one.
            JSONArray jsonarray = new JSONArray();
            JSONObject jsonObj_productsInfo = new JSONObject();
            try {
                jsonObj_productsInfo.put("addressID", mReceiptAddressView.getIds());
                jsonObj_productsInfo.put("categoryTypeID", mSelectDateModularView.getCategoryTypeID());
                jsonObj_productsInfo.put("clientID", AccountUtils.getInstance(this).getClientID());
                jsonObj_productsInfo.put("freightModeID", mSelectDateModularView.getLogisticsID());
                jsonObj_productsInfo.put("invoiceType", mSelectDateModularView.getInvoiceType());
                jsonObj_productsInfo.put("sendDate", mSelectDateModularView.getsendDate());
                jsonObj_productsInfo.put("lastDate", mSelectDateModularView.getlastDate());
                jsonObj_productsInfo.put("maxUnitPrice", mSelectPriceModularView.getmaxUnitPrice());
                jsonObj_productsInfo.put("qty", mSelectPriceModularView.getQty());
                // packingId and specId come from this activity's fields, not from the
                // specifications view used by addCartListener.
                jsonObj_productsInfo.put("packingID", packingId);
                jsonObj_productsInfo.put("productID", productId);
                jsonObj_productsInfo.put("specificationID", specId);
                jsonObj_productsInfo.put("unitID", mSelectPriceModularView.getUnitID());
                jsonObj_productsInfo.put("portID", PortUtils.getInstance(this).getPortID());

                jsonarray.put(jsonObj_productsInfo);
            } catch (Exception e) {

            }
            // If a put throws, the object is never added, the array stays empty, and an empty
            // string is sent as productsInfo.
            String productsInfo = "";
            if (jsonarray.length() != 0) {
                productsInfo = jsonarray.toString();
            }
            showLoading();
            gfreshHttpPostHelper.createBookOrder(this, productsInfo);
        }
    }

    @Click(R.id.img_back)
    public void img_back() {
        finish();
    }

    @Click(R.id.img_prompt)
    public void img_prompt() {
        // The dialog opens only when canClick allows it, and it is created once and reused on
        // later taps.
        if (OnClickUtil.getInstance().canClick()) {
            if (mPromptInformationDialog == null)
                mPromptInformationDialog = PromptInformationDialog.getInstance("我要预定", "客户可以预定任何时间段自己想要的商品");
            mPromptInformationDialog.show(getSupportFragmentManager(), null);
        }


    }


    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    public static void launch(Context context, String productId, String img) {
        // MakeQuotesActivity_ is the AndroidAnnotations subclass that binds the annotated views,
        // beans, REST service and clicks, so it is the class that must be started.
        Intent intent = new Intent(context, MakeQuotesActivity_.class);
        intent.putExtra("productId", productId);
        intent.putExtra("imgUrl", img);
        context.startActivity(intent);
    }


    /**
     * Without enough money the order goes to the cashier screen, otherwise to the order payment
     * screen, and both receive the code and id of the order just created.
     */
    private void isGoNext(Boolean isHasMoney) {
        if (!isHasMoney) {
            CashierActivity.launch(this, "", mCreateBookOrderResponse.getData().getOrderCode(), "5", "P", mCreateBookOrderResponse.getData().getOrderId());
        } else {
            OrderPaymentNextActivity.launch(this, "", mCreateBookOrderResponse.getData().getOrderCode(), "5", "P", mCreateBookOrderResponse.getData().getOrderId(), null);
        }
    }

}
