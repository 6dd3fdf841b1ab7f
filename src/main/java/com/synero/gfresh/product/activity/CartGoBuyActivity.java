/*
 * Drives checkout for the cart entries whose ids arrive in the launching intent under "CartIDs":
 * it loads the purchase data, lists the products with address and invoice header views, shows
 * totals and submits the order. Network calls go through the post helper with this activity as
 * listener, and onResponse routes each reply by its request-code string to a display method.
 * Address, invoice title, invoice address and phone choices come back through onActivityResult and
 * are kept in string fields that submission reads later. A "SYSTEMACTION" broadcast can clear
 * those fields, and quantity edits are checked on a background thread, then applied or reverted on
 * the UI thread.
 */
package com.synero.gfresh.product.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.AddressListActivity_;
import com.synero.gfresh.activity.NotifySendPhoneActivity;
import com.synero.gfresh.activity.OrderPayActivity_;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.newinvoice.InvoiceAddressActivity_;
import com.synero.gfresh.newinvoice.InvoiceTitleActivity_;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.product.adapter.BuyProductAdapter;
import com.synero.gfresh.product.beans.DeliverMoneyResponse;
import com.synero.gfresh.product.beans.PurchaseProductBean;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.product.views.DefaultAddressView;
import com.synero.gfresh.product.views.DefaultInvoinceView;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.CartPurchaseReponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.NumberUtils;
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

/**
 * 购物车去结算
 */

@EActivity(R.layout.activity_go_buy)
public class CartGoBuyActivity extends MobclickAgentActivity
        implements DefaultInvoinceView.Notify_Click,
        DefaultAddressView.Notify_Address_Click,
        BaseHttpPostHelper.OnPostResponseListener {

    /**
     * Injected helper that runs the page, delivery-fee and submit requests; each reply comes back
     * through onResponse with its request-code string.
     */
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LoadingView loadingView;
    @ViewById
    ListView lv_product;
    @ViewById
    AutoTextToTextView tt_total_money;
    @ViewById
    AutoTextToTextView tt_total_delivery;

    /**
     * The adapter is built over mList itself, so changing mList and then calling
     * notifyDataSetChanged is how the rows get updated.
     */
    private BuyProductAdapter mAdapter;
    /**
     * Filled once from the purchase-page response and then only edited in place by quantity
     * checks; positions from the adapter index into it.
     */
    private List<PurchaseProductBean> mList;
    /**
     * PriceQtyIDs, Qtys and IDCodes are comma-joined in mList order with a trailing comma, e.g.
     * two items with ids 12 and 15 give "12,15,".
     */
    private String PriceQtyIDs;
    private String Qtys;
    /**
     * AddrID, InvoiceID and InvoiceAddressID stay null until set, and are set to "" when a choice
     * is cleared; submission treats both as nothing chosen.
     */
    private String AddrID;
    private Context context;
    private DefaultAddressView layout_default_address;
    private DefaultInvoinceView layout_default_invoince;
    private String InvoiceID;
    private String phone;
    private String InvoiceAddressID;
    private String CartIDs;
    private String IDCodes;

    @AfterViews
    void afterView() {
        // CartIDs must be read before initGotoPurchaseDataForAnnotation, which sends it as the
        // request argument.
        this.CartIDs = getIntent().getStringExtra("CartIDs");

        // initView must run first because the purchase response adds into mList and refreshes
        // mAdapter, both created there.
        initView();
        initGotoPurchaseDataForAnnotation();


        // The receiver registered here is unregistered in onDestroy, so the two calls stay paired
        // for the activity's life.
        IntentFilter intent_filter_bwg = new IntentFilter();
        intent_filter_bwg.addAction("SYSTEMACTION");
        registerReceiver(systemReceiver, intent_filter_bwg);

    }

    @RestService
    RestBuyer restBuyer;

    private void initView() {
        context = this;
        mList = new ArrayList<>();
        mAdapter = new BuyProductAdapter(context, mList);
        // The adapter reports a requested quantity change with the old and new values; the change
        // is only confirmed after the server check.
        mAdapter.setOnOrderChangeListener(new BuyProductAdapter.OnOrderChangeListener() {
            @Override
            public void onChange(String pcid, int position, int oldqty, int newqty) {
                chekQtyDataAnnottation(pcid + "", position, oldqty, newqty);
            }
        });
        lv_product.setAdapter(mAdapter);

    }

    /**
     * Rebuilds the total and Qtys from mList; e.g. qty 2 at 3.5 plus qty 1 at 4 gives 11 and Qtys
     * "2,1,". The id strings are not rebuilt here, so they keep the order built at load.
     */
    public void setPrice() {
        Qtys = "";
        double money = 0;
        for (int i = 0; i < mList.size(); i++) {
            money += mList.get(i).getQty() * mList.get(i).getSalePrice();
            Qtys += mList.get(i).getQty() + ",";
        }
        tt_total_money.setText(R.string.g_total_money, NumberUtils.formatNumTwo(money));
    }

    /**
     * Runs off the UI thread; an exception leaves result null, and the finally block still hands
     * it to the UI method so the outcome is always reported back.
     */
    @Background
    void chekQtyDataAnnottation(String PriceQtyID, int position, int oldqty, int newqty) {
        Response result = null;
        try {
            result = restBuyer.chekQty("order", "chekQty", AccountUtils.getInstance(this).getClientID(), PriceQtyID, newqty + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Called from finally so success, a failed response and an exception all reach the
            // same handler.
            showchekQtyData(result, position, oldqty, newqty);
        }

    }

    /**
     * A null result is ignored, leaving mList and totals as they were. On success newqty is
     * stored; on failure oldqty is restored and the server description is shown, then totals and
     * rows are refreshed.
     */
    @UiThread
    void showchekQtyData(Response result, int position, int oldqty, int newqty) {
        if (result != null) {
            if (result.isSuccess()) {
                if (mList.size() != 0) {
                    mList.get(position).setQty(newqty);
                }
            } else {
                mList.get(position).setQty(oldqty);
                showToast(result.getDesc());
            }
            setPrice();
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * The loading indicator shown here is removed in onResponse whether or not the request
     * succeeded.
     */
    void initGotoPurchaseDataForAnnotation() {
        showLoading();
        gfreshHttpPostHelper.gotoCartPurchasePage(this, CartIDs);
    }

    /**
     * Sends the current Qtys, so a fee requested after a quantity change uses the updated
     * quantities.
     */
    void getDeliveryMoneyForDataAnnottation() {
        showLoading();
        gfreshHttpPostHelper.getDeliveryMoney(this, false, PriceQtyIDs, Qtys, AddrID);
    }

    /**
     * A delivery address is always required, while invoice title and invoice address are required
     * only while falgCheck is true.
     */
    void submitOrderMoneyForDataAnnottation() {
        if (TextUtils.isEmpty(AddrID)) {
            showToast("请选择收货地址");
            return;
        }

        if (TextUtils.isEmpty(InvoiceID) && falgCheck) {
            showToast("请选择发票抬头");
            return;
        }

        if (TextUtils.isEmpty(InvoiceAddressID) && falgCheck) {
            showToast("请选择发票地址");
            return;
        }

        showLoading();
        if (falgCheck) {
            // substring drops the trailing comma from each joined list, so "12,15," is sent as
            // "12,15".
            gfreshHttpPostHelper.submitOrder(this, PriceQtyIDs.substring(0, PriceQtyIDs.length() - 1),
                    Qtys.substring(0, Qtys.length() - 1), AddrID, IDCodes, InvoiceID, phone, CartIDs, InvoiceAddressID);
        } else {
            // With invoicing unchecked, empty strings are sent in place of the invoice title and
            // invoice address ids.
            gfreshHttpPostHelper.submitOrder(this, PriceQtyIDs.substring(0, PriceQtyIDs.length() - 1),
                    Qtys.substring(0, Qtys.length() - 1), AddrID, IDCodes, "", phone, CartIDs, "");


        }


    }

    @Click(R.id.img_back)
    void click_back() {
        finish();
    }


    @Click(R.id.tev_submit)
    void click_submit() {
        submitOrderMoneyForDataAnnottation();
    }


    /**
     * Passes the current phone in the "phone" extra; the edited number returns under
     * REQUEST_NOTIFY_PHONE.
     */
    @Override
    public void notifySendPhone() {
        Intent intent = new Intent(context, NotifySendPhoneActivity.class);
        intent.putExtra("phone", phone);
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker screens that return no intent change nothing here.
        if (data == null) {
            return;
        }
        if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE) {//发票
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOINCE_SUCCESS) {
                InvoiceTitleListResponse.DataBean invoiceInfo = (InvoiceTitleListResponse.DataBean) data
                        .getSerializableExtra("invoiceInfo");
                if (invoiceInfo != null) {
                    InvoiceID = invoiceInfo.getID();
                    layout_default_invoince.setInvoice(invoiceInfo);
                } else {
                    InvoiceID = "";
                    layout_default_invoince.setInvoice(null);
                }
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS) {//地址
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS) {
                AddressListResponse.DataBean address = (AddressListResponse.DataBean) data
                        .getSerializableExtra("addressInfo");
                if (address != null) {
                    AddrID = address.getAddressID();
                    layout_default_address.setAddress(address);
                    // A new delivery address triggers a fresh delivery-fee request, since the fee
                    // is requested with AddrID.
                    getDeliveryMoneyForDataAnnottation();
                } else {
                    AddrID = "";
                    layout_default_address.setAddress(null);
                }
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE) {//号码
            if (resultCode == Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE_SUCCESS) {
                phone = data.getStringExtra("phone");
                layout_default_invoince.setPhone(phone);
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE2) {//发票地址
            // The invoice-address pick is accepted on the same success code the delivery-address
            // pick uses.
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS) {

                InvoiceAddressListResponse.DataBean address = (InvoiceAddressListResponse.DataBean) data
                        .getSerializableExtra("addressInfo2");
                if (address != null) {
                    InvoiceAddressID = address.getID();
                    // The shown text is the receiver address joined directly to the full address
                    // with no separator.
                    layout_default_invoince.setAddress(address.getReceiverAddress() + address.getFullAddress());
                } else {
                    InvoiceAddressID = "";
                    layout_default_invoince.setAddress("");
                }
            }
        }
    }

    /**
     * Starts true to match setLinCkeck(true) on the invoice view; the invoice view's checkbox
     * callback updates it.
     */
    boolean falgCheck = true;

    @Override
    public void checkChange(boolean falgCheck) {
        this.falgCheck = falgCheck;
        // Shows or hides the invoice detail area in step with the flag that submission checks.
        layout_default_invoince.setLinInfoVisiber(falgCheck);
    }

    @Override
    public void chooseInvoince() {
        Intent intent = new Intent(context, InvoiceTitleActivity_.class);
        intent.putExtra("isFlag", "1");
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE);
    }

    //发票地址
    @Override
    public void chooseInvoinceAddress() {
        Intent intent = new Intent(context, InvoiceAddressActivity_.class);
        intent.putExtra("isFlag", "1");
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE2);
    }

    @Override
    public void chooseAddress() {
        Intent intent = new Intent(context, AddressListActivity_.class);
        intent.putExtra("isFlag", "1");
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS);
    }

    /**
     * Starts the generated CartGoBuyActivity_ subclass, which is where the annotation-injected
     * fields and views get bound.
     */
    public static void launch(Context activity, String cartIDs) {
        Intent intent = new Intent(activity, CartGoBuyActivity_.class);
        intent.putExtra("CartIDs", cartIDs);
        activity.startActivity(intent);
    }

    @Override
    public void onResponse(boolean success, Response response, String requestCode) {
        removeLoading();
        // On failure only the loading indicator is removed. Each cast assumes the helper pairs the
        // request code with that response type.
        if (!success)
            return;
        if (TextUtils.equals(requestCode, "gotoCartPurchasePage")) {
            showUIThreadForGotoPurchaseData((CartPurchaseReponse) response);
        } else if (TextUtils.equals(requestCode, "getDeliveryMoney")) {
            showUIThreadGetDeliveryMoneyData((DeliverMoneyResponse) response);
        } else if (TextUtils.equals(requestCode, "submitOrder")) {
            showUIThreadSubmitOrderData((SubmitOrderResponse) response);
        }
    }

    @Override
    public void onStartPost() {

    }

    /**
     * An order code opens the payment screen with it, closes this screen and posts
     * GotoCartEvent(false). A reply without a code shows the server description, and a null reply
     * shows the address error string.
     */
    void showUIThreadSubmitOrderData(SubmitOrderResponse result) {
        removeLoading();

        if (result != null) {
            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getOrderCode())) {
                Intent intent = new Intent(context, OrderPayActivity_.class);
                intent.putExtra("orderCode", result.getData().getOrderCode());
                startActivity(intent);
                finish();
                EventBus.getDefault().post(new GotoCartEvent(false));

            } else {
                showToast(result.getDesc());
            }
        } else {
            showToast(getString(R.string.g_error_address));
        }
    }

    /**
     * The server data is parsed as a number; if parsing fails the fee shows as "0.00" and the raw
     * data is shown as a toast. The fee text turns red in every case.
     */
    void showUIThreadGetDeliveryMoneyData(DeliverMoneyResponse result) {
        removeLoading();
        if (result != null) {
            try {
                String ms = NumberUtils.formatNumTwo(Double.parseDouble(result.getData()));
                tt_total_delivery.setText(R.string.g_total_delivery, ms);
            } catch (Exception e) {
                tt_total_delivery.setText(R.string.g_total_delivery, "0.00");
                showToast(result.getData());
            } finally {
                tt_total_delivery.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Header views are created only when a product list arrives; otherwise the server description
     * is shown and the screen closes. The default address, invoice and invoice-address ids are
     * copied into the fields submission reads.
     */
    void showUIThreadForGotoPurchaseData(CartPurchaseReponse result) {
        if (result != null) {
            if (result.getData().getProductList() != null) {

                mList.addAll(result.getData().getProductList());
                layout_default_address = new DefaultAddressView(context);
                lv_product.addHeaderView(layout_default_address);
                layout_default_address.setData(result.getData().getDefClientAddressInfo());

                layout_default_invoince = new DefaultInvoinceView(context);
                lv_product.addHeaderView(layout_default_invoince);
                // Invoicing starts checked, consistent with the initial falgCheck value of true.
                layout_default_invoince.setLinCkeck(true);
                layout_default_invoince.setData(result.getData().getDefClientInvoiceInfo());
                if (result.getData().getDefClientInvoiceAddressInfo() != null) {
                    layout_default_invoince.setAddress(result.getData().getDefClientInvoiceAddressInfo().getFullAddress());
                }
                if (result.getData().getDefClientInvoiceAddressInfo() != null) {
                    phone = result.getData().getDefClientInvoiceAddressInfo().getReceiverPhone();
                    layout_default_invoince.setPhone(phone);
                }
                layout_default_invoince.setCallBack(this);
                layout_default_address.setCallBack(this);


                double money = 0;
                Qtys = "";
                PriceQtyIDs = "";
                IDCodes = "";
                // Builds the total and the three comma-joined lists in one pass, so every list
                // stays in mList order.
                for (int i = 0; i < mList.size(); i++) {
                    money += mList.get(i).getQty() * mList.get(i).getSalePrice();
                    PriceQtyIDs += mList.get(i).getPriceQtyID() + ",";
                    Qtys += mList.get(i).getQty() + ",";
                    IDCodes += mList.get(i).getIDCode() + ",";
                }
                tt_total_money.setText(R.string.g_total_money, NumberUtils.formatNumTwo(money));
                tt_total_money.setTextColor(Color.RED);

                // The delivery fee is only requested at load when a default address exists;
                // otherwise it waits until an address is picked.
                if (result.getData().getDefClientAddressInfo() != null) {
                    AddrID = result.getData().getDefClientAddressInfo().getAddressID() + "";
                    getDeliveryMoneyForDataAnnottation();
                }
                if (result.getData().getDefClientInvoiceInfo() != null) {
                    InvoiceID = result.getData().getDefClientInvoiceInfo().getID() + "";
                }
                if (result.getData().getDefClientInvoiceAddressInfo() != null) {
                    InvoiceAddressID = result.getData().getDefClientInvoiceAddressInfo().getID() + "";
                }
                mAdapter.notifyDataSetChanged();

            } else {
                showToast(result.getDesc());
                finish();
            }

        }
        removeLoading();

    }

    private BroadcastReceiver systemReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears one choice according to the "msg" extra: "1" the delivery address, "2" the
            // invoice title, "3" the invoice address; other values change nothing.
            if (intent.getAction().equals("SYSTEMACTION")) {
                String stype = intent.getStringExtra("msg");
                if ("1".equals(stype)) {
                    AddrID = "";
                    layout_default_address.setAddress(null);
                } else if ("2".equals(stype)) {
                    InvoiceID = "";
                    layout_default_invoince.setInvoice(null);
                } else if ("3".equals(stype)) {
                    InvoiceAddressID = "";
                    layout_default_invoince.setAddress("");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration made in afterView.
        unregisterReceiver(systemReceiver);
        super.onDestroy();
    }


}
