/*
 * Runs a purchase confirmation screen for one priced item. On start it requests purchase-page data
 * using the quantity and price ID from the launching intent. It fills a product list topped by two
 * header views, one for the delivery address and one for the invoice, and shows the sum of
 * quantity times price. A quantity edit goes to a background check, and the result either keeps
 * the new count or restores the old one before the total is recomputed. Address, invoice and phone
 * choices arrive through onActivityResult or a "SYSTEMACTION" broadcast, and every HTTP reply
 * arrives in onResponse, told apart by a type string.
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
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.ProductGoToBuyResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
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

@EActivity(R.layout.activity_go_buy)
public class GoBuyActivity extends MobclickAgentActivity implements DefaultInvoinceView.Notify_Click, DefaultAddressView.Notify_Address_Click, BaseHttpPostHelper.OnPostResponseListener {
    /**
     * Set to this in initView; used as the context for intents, header views and the adapter.
     */
    private Context context;
    //购物车数量
    private String Qty;
    //批价ID
    private String PriceQtyID;
    //地址ID
    private String AddrID;
    //产品IDcode
    private String IDCode;
    //发票id
    private String InvoiceID;
    //发票地址ID
    private String InvoiceAddressID;
    //联系电话号码
    private String phone;
    /**
     * True means an invoice is wanted: the invoice title and invoice address must then be set
     * before submit, and their IDs are sent. Starts true to match the checkbox set in
     * showUIThreadForGotoPurchaseData, and checkChange updates it.
     */
    boolean falgCheck = true;

    @ViewById
    ListView lv_product;
    @ViewById
    AutoTextToTextView tt_total_money;
    @ViewById
    AutoTextToTextView tt_total_delivery;
    /**
     * Stays null until purchase-page data arrives with a product list; the activity-result and
     * broadcast branches that call it rely on that load having happened.
     */
    private DefaultAddressView layout_default_address;
    private DefaultInvoinceView layout_default_invoince;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;
    /**
     * Shared with mAdapter, so each change to it is followed by notifyDataSetChanged.
     */
    private List<PurchaseProductBean> mList;
    private BuyProductAdapter mAdapter;
    @ViewById
    LoadingView loadingView;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        Qty = getIntent().getStringExtra("Qty");
        PriceQtyID = getIntent().getStringExtra("PriceQtyID");
        initView();
        initGotoPurchaseDataForAnnotation();
        /**
         * 动态注册收到系统消息的广播
         */
        IntentFilter filter = new IntentFilter();
        filter.addAction("SYSTEMACTION");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the screen.
        registerReceiver(systemReceiver, filter);
    }


    private void initView() {
        context = this;

        mList = new ArrayList<>();
        mAdapter = new BuyProductAdapter(context, mList);
        // The old and new counts are both passed on so that a rejected change can be rolled back
        // to oldNum.
        mAdapter.setOnOrderChangeListener(new BuyProductAdapter.OnOrderChangeListener() {
            @Override
            public void onChange(String PriceQtyID, int position, int oldNum, int num) {
                //num 新设置的Qty
                //修改购买的数量
                chekQtyDataAnnottation(PriceQtyID + "", oldNum, position, num);
            }
        });
        lv_product.setAdapter(mAdapter);
    }

    /**
     * Sums qty × salePrice over all items, e.g. 2 × 3.5 + 1 × 10 = 17.0, then formats it with
     * NumberUtils.formatNumTwo; an empty list gives 0.
     */
    public void setPrice() {
        double totalmoney = 0;
        for (int i = 0; i < mList.size(); i++) {
            totalmoney += mList.get(i).getQty() * mList.get(i).getSalePrice();
        }
        tt_total_money.setText(R.string.g_total_money, NumberUtils.formatNumTwo(totalmoney));
    }

    /**
     * Runs off the UI thread. The finally block always hands over to the UI method, passing null
     * when the request threw.
     */
    @Background
    void chekQtyDataAnnottation(String PriceQtyID, int oldNum, int position, int num) {
        Response response = null;
        try {
            response = restBuyer.chekQty("order", "chekQty", AccountUtils.getInstance(this).getClientID(), PriceQtyID, num + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            showchekQtyData(response, position, oldNum, num);
        }
    }

    @UiThread
    void showchekQtyData(Response response, int position, int oldNum, int num) {
        // A failed request leaves the item's quantity, Qty and the total unchanged.
        if (response == null) {
            return;
        }

        if (response.isSuccess()) {
            if (mList.size() != 0) {
                mList.get(position).setQty(num);
                // Qty keeps the latest accepted count, so later delivery and submit requests use
                // it.
                Qty = num + "";
            }
        } else {
            // A server rejection restores the previous count and shows the server's description.
            mList.get(position).setQty(oldNum);
            showToast(response.getDesc());
        }
        setPrice();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifySendPhone() {
        Intent intent = new Intent(context, NotifySendPhoneActivity.class);
        intent.putExtra("phone", phone);
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored for every request code.
        if (data == null) {
            return;
        }
        if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE) {//选择发票抬头
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOINCE_SUCCESS) {
                InvoiceTitleListResponse.DataBean invoiceinfo = (InvoiceTitleListResponse.DataBean) data.getSerializableExtra("invoiceInfo");
                if (invoiceinfo != null) {
                    InvoiceID = invoiceinfo.getID();
                    layout_default_invoince.setInvoice(invoiceinfo);
                } else {
                    // Clearing InvoiceID to "" makes submit stop at the invoice-title check while
                    // an invoice is wanted.
                    InvoiceID = "";
                    layout_default_invoince.setInvoice(null);
                }

            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS) {
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS) {
                AddressListResponse.DataBean address = (AddressListResponse.DataBean) data.getSerializableExtra("addressInfo");
                if (address != null) {
                    AddrID = address.getAddressID();
                    layout_default_address.setAddress(address);
                    // Delivery cost depends on AddrID, so it is fetched again after a new address
                    // is chosen.
                    getDeliveryMoneyForDataAnnottation();
                } else {
                    AddrID = "";
                    layout_default_address.setAddress(null);
                }

            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE) {
            if (resultCode == Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE_SUCCESS) {
                phone = data.getStringExtra("phone");

                layout_default_invoince.setPhone(phone);
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE2) {
            // This branch accepts a result code of REQUEST_CHOOSE_ADDRESS_SUCCESS and reads the
            // "addressInfo2" extra.
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS) {
                InvoiceAddressListResponse.DataBean addressInfo = (InvoiceAddressListResponse.DataBean) data.getSerializableExtra("addressInfo2");
                if (addressInfo != null) {
                    InvoiceAddressID = addressInfo.getID();
                    // The label joins the receiver address and the full address with no separator
                    // between them.
                    layout_default_invoince.setAddress(addressInfo.getReceiverAddress() + addressInfo.getFullAddress());
                } else {
                    InvoiceAddressID = "";
                    layout_default_invoince.setAddress("");
                }


            }

        }
    }

    /**
     * Reads the "msg" extra: "1" clears the delivery address, "2" the invoice title, and "3" the
     * invoice address. Any other value does nothing. Unlike the activity-result path, clearing the
     * address here does not fetch delivery cost again.
     */
    private BroadcastReceiver systemReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ManagerLog.e("MainActivity", "接收系统动态注册广播消息");
            if (intent.getAction().equals("SYSTEMACTION")) {
                String type = intent.getStringExtra("msg");
                if ("1".equals(type)) {//收货地址被删除
                    AddrID = "";
                    layout_default_address.setAddress(null);
                } else if ("2".equals(type)) {
                    InvoiceID = "";
                    layout_default_invoince.setInvoice(null);
                } else if ("3".equals(type)) {
                    InvoiceAddressID = "";
                    layout_default_invoince.setAddress("");

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(systemReceiver);
        super.onDestroy();
    }

    @Override
    public void chooseInvoince() {
        Intent myIntent = new Intent(context, InvoiceTitleActivity_.class);
        myIntent.putExtra("isFlag", "1");
        startActivityForResult(myIntent, Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE);
    }

    @Override
    public void chooseInvoinceAddress() {
        Intent myIntent = new Intent(context, InvoiceAddressActivity_.class);
        myIntent.putExtra("isFlag", "1");
        startActivityForResult(myIntent, Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE2);
    }

    /**
     * Called from the invoice view; shows or hides the invoice details and sets whether submit
     * asks for invoice fields.
     */
    @Override
    public void checkChange(boolean flag) {
        falgCheck = flag;
        layout_default_invoince.setLinInfoVisiber(flag);
    }

    @Override
    public void chooseAddress() {
        Intent myIntent = new Intent(context, AddressListActivity_.class);
        myIntent.putExtra("isFlag", "1");
        startActivityForResult(myIntent, Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS);
    }

    /**
     * Takes PriceQtyID before Qty and starts the generated GoBuyActivity_ subclass.
     */
    public static void launch(Context context, String PriceQtyID, String Qty) {
        Intent intent = new Intent(context, GoBuyActivity_.class);
        intent.putExtra("Qty", Qty);
        intent.putExtra("PriceQtyID", PriceQtyID);
        context.startActivity(intent);
    }

    /**
     * Shows the loading view; the reply comes back to onResponse with type "getDeliveryMoney".
     */
    void getDeliveryMoneyForDataAnnottation() {
        showLoading();
        getDeliveryMoneyPost(true);

    }

    private void getDeliveryMoneyPost(boolean type) {
        gfreshHttpPostHelper.getDeliveryMoney(this, type, PriceQtyID, Qty, AddrID);
    }

    //进入购买页面 需要的数据
    void initGotoPurchaseDataForAnnotation() {
        showLoading();
        gotoPurchasePagePost();
    }

    private void gotoPurchasePagePost() {
        gfreshHttpPostHelper.gotoPurchasePage(this, Qty, PriceQtyID);
    }

    /**
     * Checks run in order: address, then invoice title, then invoice address, and only the first
     * failure is shown. For example, with falgCheck false and an address set, the invoice checks
     * are skipped and empty invoice ID and invoice address are sent.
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
            // The driverDesc argument is always sent as "".
            submitOrderPost(PriceQtyID, Qty, AddrID, IDCode, InvoiceID, phone, "", InvoiceAddressID);
        } else {
            submitOrderPost(PriceQtyID, Qty, AddrID, IDCode, "", phone, "", "");
        }
    }

    private void submitOrderPost(String priceQtyID, String qty, String addrID, String iDCode, String invoiceID, String phone, String driverDesc, String InvoiceAddressID) {
        gfreshHttpPostHelper.submitOrder(this, priceQtyID, qty, addrID, iDCode, invoiceID, phone, driverDesc, InvoiceAddressID);
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isUpdate, Response response, String type) {
        removeLoading();
        if (isUpdate) {
            if (TextUtils.equals(type, "gotoPurchasePage")) {
                showUIThreadForGotoPurchaseData((ProductGoToBuyResponse) response);
            } else if (TextUtils.equals(type, "getDeliveryMoney")) {
                showUIThreadGetDeliveryMoneyData((DeliverMoneyResponse) response);
            } else if (TextUtils.equals(type, "submitOrder")) {
                showUIThreadSubmitOrderData((SubmitOrderResponse) response);
            }

        }
    }

    /**
     * On success it opens OrderPayActivity_ and closes this screen. On failure it shows the server
     * description, and a null reply shows the g_error_address string.
     */
    void showUIThreadSubmitOrderData(SubmitOrderResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                startActivity(new Intent(context, OrderPayActivity_.class));
                finish();
            } else {
                showToast(response.getDesc());
            }
        } else {
            showToast(getString(R.string.g_error_address));
        }

    }

    void showUIThreadGetDeliveryMoneyData(DeliverMoneyResponse response) {
        removeLoading();
        if (response != null) {
            String deliveryMoney = "";
            try {
                //如果字符串， 直接抛异常了
                double temp = Double.parseDouble(response.getData());
                deliveryMoney = NumberUtils.formatNumTwo(temp);

                tt_total_delivery.setText(R.string.g_total_delivery, deliveryMoney);
            } catch (Exception e) {
                tt_total_delivery.setText(R.string.g_total_delivery, "0.00");
            } finally {
                tt_total_delivery.setTextColor(Color.RED);
            }

        }

    }

    void showUIThreadForGotoPurchaseData(final ProductGoToBuyResponse response) {
        removeLoading();
        if (response != null) {
            // A null product list shows the server description and closes the screen.
            if (response.getData().getProductList() != null) {

                // Items are appended and the header views are added on each call, so this expects
                // a single successful load.
                mList.addAll(response.getData().getProductList());
                layout_default_address = new DefaultAddressView(context);
                lv_product.addHeaderView(layout_default_address);
                layout_default_address.setData(response.getData().getDefClientAddressInfo());
                layout_default_invoince = new DefaultInvoinceView(context);
                lv_product.addHeaderView(layout_default_invoince);

                layout_default_invoince.setLinCkeck(true);
                layout_default_invoince.setData(response.getData().getDefClientInvoiceInfo());
                if (response.getData().getDefClientInvoiceAddressInfo() != null) {
                    layout_default_invoince.setAddress(response.getData().getDefClientInvoiceAddressInfo().getFullAddress());
                }


                if (response.getData().getDefClientInvoiceAddressInfo() != null) {
                    // The phone comes from the default invoice address's receiver phone; otherwise
                    // it stays as it was, null on first load.
                    phone = response.getData().getDefClientInvoiceAddressInfo().getReceiverPhone();
                    layout_default_invoince.setPhone(phone);
                }

                layout_default_invoince.setCallBack(this);
                layout_default_address.setCallBack(this);
                double totalmoney = 0;
                for (int i = 0; i < mList.size(); i++) {
                    totalmoney += mList.get(i).getQty() * mList.get(i).getSalePrice();
                }
                tt_total_money.setText(R.string.g_total_money, NumberUtils.formatNumTwo(totalmoney));
                tt_total_money.setTextColor(Color.RED);
                // Delivery cost is requested only when a default address exists; otherwise AddrID
                // stays unset and submit stops at the address check.
                if (response.getData().getDefClientAddressInfo() != null) {
                    AddrID = response.getData().getDefClientAddressInfo().getAddressID() + "";
                    getDeliveryMoneyForDataAnnottation();
                }

                // Only the first product's IDCode is kept and sent on submit.
                IDCode = response.getData().getProductList().get(0).getIDCode();

                if (response.getData().getDefClientInvoiceInfo() != null) {
                    InvoiceID = response.getData().getDefClientInvoiceInfo().getID() + "";

                }
                if (response.getData().getDefClientInvoiceAddressInfo() != null) {
                    InvoiceAddressID = response.getData().getDefClientInvoiceAddressInfo().getID() + "";

                }
                mAdapter.notifyDataSetChanged();
            } else {
                showToast(response.getDesc());
                finish();
            }

        }

    }

    @Click(R.id.img_back)
    void click_back() {
        finish();
    }

    @Click(R.id.btn_submit)
    void click_submit() {
        submitOrderMoneyForDataAnnottation();
    }
}
