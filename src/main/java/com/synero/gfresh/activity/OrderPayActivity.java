/*
 * Android checkout screen that previews an order, creates it on the server, and then pays it.
 * Payment can be by account balance with optional points, a linked bank card, a web payment page,
 * Alipay or WeChat Pay. It starts from intent extras: an existing order code, cart IDs, a single
 * price-quantity item, or a periodic-purchase JSON list. It asks GfreshHttpPostHelper for pay
 * information, and every reply comes back through onResponse, keyed by a request name, which fills
 * the views and shared fields such as mOrderPayInfo, AddrID and the invoice IDs. Pressing pay
 * first creates the order when there is no order code, then runs clickPay again to carry out the
 * chosen payment. EventBus events change the delivery mode or invoice and report WeChat results;
 * the registration in afterView is undone in onDestroy.
 */
package com.synero.gfresh.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.order.OpenQuickPayActivity;
import com.synero.gfresh.order.OrderRemarkActivity_;
import com.synero.gfresh.order.event.IsOrderChangeDeliveryModelEvent;
import com.synero.gfresh.order.event.OrderChangeDeliveryModeEvent;
import com.synero.gfresh.order.event.OrderPaySelectInoviceEvent;
import com.synero.gfresh.order.view.GfreshClauseView;
import com.synero.gfresh.order.view.OrderPayInvoiceSelectView;
import com.synero.gfresh.order.view.OrderPayInvoiceSelectView_;
import com.synero.gfresh.order.view.OrderPayProductLayout;
import com.synero.gfresh.pay.AlipayUtil;
import com.synero.gfresh.pay.WeChatpayUtil;
import com.synero.gfresh.product.beans.DefaultAddressBean;
import com.synero.gfresh.product.beans.DeliverMoneyResponse;
import com.synero.gfresh.product.views.DefaultAddressView;
import com.synero.gfresh.product.views.DefaultInvoinceView;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.response.PayByAliPayResponse;
import com.synero.gfresh.response.PayingOrderResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.response.WeChatpayResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DialogUtil;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.views.LoadingView;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives every HTTP reply through onResponse, because each request passes this activity as its
 * listener. It also gets address-row taps from DefaultAddressView through chooseAddress.
 */
@EActivity(R.layout.activity_order_pay)
public class OrderPayActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener, DefaultAddressView.Notify_Address_Click {
    /**
     * Null or empty until an order exists, either from the launch intent or after a successful
     * submit. Most branches test TextUtils.isEmpty(mOrderCode) to choose between editing a preview
     * and paying a created order.
     */
    private String mOrderCode = null;
    /**
     * Replaced wholesale by each pay-info response in showPayInfoByPurchase. Until then it is an
     * empty bean, so methods that read getInfo() depend on a response having arrived.
     */
    private OrderPayResponse.DataBean mOrderPayInfo = new OrderPayResponse.DataBean();
    private OrderPayResponse.DataBean.OrderhmBean mOrderHMInfo = new OrderPayResponse.DataBean.OrderhmBean();
    /**
     * Assigned from the server's money info and may become null when the reply has none. surePay
     * and clickPay check it for null before relying on it.
     */
    private OrderPayResponse.DataBean.InfoBean.MoneyInfoBean mMoneyInfo = new OrderPayResponse.DataBean.InfoBean.MoneyInfoBean();
    private Context mContext;
    private View mView = null;
    private View mDialogItemView;
    private View mDialogPayPasswordView;
    private View mDialogVerifyCodeView;
    private TextView tvUser;
    private TextView tvPhone;
    private TextView tvAddress;
    private TextView tvCode;
    private TextView tvTotalPay;
    private TextView tvUsedDingJin;
    private TextView tvMoney;
    private TextView tvHasPayMoney;
    private TextView tvHasPoint;
    private TextView tvNeedPay;
    private TextView tvUsedPointDetail;
    private CheckBox cbDingJin;
    private CheckBox cbQuanE;
    private LinearLayout llPayType;
    private LinearLayout llUserPoint;
    private TextView tvUserPoint;
    private TextView tvUsedPoint;
    private TextView tvUsedMoney;
    private TextView tvDingJin;
    private RelativeLayout mLayoutPayBar;
    private RelativeLayout mLayoutEmpty;
    /**
     * Points the user chose to spend. pointMoney holds their currency value at 100 points per
     * unit, so 250 points give 2.5. Both are reset to 0 whenever pointPay rejects the entry.
     */
    private int mUsePoint = 0;
    private String mPayPassword = "";
    private String mPhoneCode = "";
    /**
     * Payment-kind code sent with pay requests. surePay, quick pay and the web page use "2" for
     * deposit and "1" for full amount, while the password and SMS dialogs set "1" or "0".
     * showPayInfoByPurchase overwrites it with the server's value.
     */
    private String mPayKind = "1";
    private double pointMoney = 0;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;
    @ViewById
    LoadingView loadingView;
    @ViewById
    GfreshClauseView layout_clause;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @ViewById
    LinearLayout layout_balance;
    @ViewById
    LinearLayout layout_allmoney;
    @ViewById
    LinearLayout layout_quickpay;
    @ViewById
    RelativeLayout rel_zfb;
    @ViewById
    ImageView cb_balance;
    @ViewById
    ImageView cb_allmoney;
    @ViewById
    ImageView cb_quickpay;
    @ViewById
    ImageView cb_alipay;
    @ViewById
    ImageView cb_wechat;
    @ViewById
    TextView tv_balance;
    @ViewById
    TextView tv_quickpay;
    @ViewById
    TextView tv_balance_money;
    @ViewById
    TextView tv_quane;
    @ViewById
    TextView tv_dingjin;
    @ViewById
    TextView tv_remark;
    @ViewById
    TextView tv_notify_phone;
    @ViewById
    TextView tv_input_point;
    @ViewById
    TextView tv_delivery;
    //定金百分比
    @ViewById
    TextView tv_dj;
    /**
     * Which payment row is selected. The click handlers set these together so that normally only
     * one is true, and surePay checks them in a fixed order: all-money, Alipay, WeChat, then the
     * password path.
     */
    private boolean isClickBalance, isClickAllMoney, isClickAliPay, isClickWeChat, isClickQuickPay;
    private WeChatpayUtil weChatpayUtil;

    /**
     * 去充值后 银行卡 状态
     */
    private boolean isOpenQuickPay;
    /**
     * Page opened by OpenQuickPayActivity when the user taps quick pay without a linked card. It
     * comes from each pay-info response.
     */
    private String quickPayUrl;
    //用户选择的配送方式
    private String ModelID = "";
    //订单
    private String CartIDs;
    /**
     * Qty, PriceQtyID and stockType describe a single-item purchase and are sent only by
     * getPayInfoByPurchase. PriceQtyID is also used when no cart IDs and no contract type were
     * passed.
     */
    private String Qty;
    private String PriceQtyID;
    //现货
    private String stockType;
    /**
     * Remark and notify phone are editable only before the order exists. They are sent with
     * submitOrderByJson or createClientOrder.
     */
    private String remark;
    private String phone;
    /**
     * Set after a balance payment returns an unrecognised result; nothing else in this class reads
     * it.
     */
    private boolean isInputCode = false;
    /**
     * Code typed into the SMS dialog. It stays null unless phoneVerifyPay ran, and is passed as-is
     * to confirmPSForPayingOrder.
     */
    private String mInputVerifyCode;
    /**
     * Phone from the money info, used as the destination for getVerifyCode. When it is empty, no
     * code is requested.
     */
    private String mPhone;
    /**
     * JSON array of item entries for periodic purchases. setPriceQtyJsonInfo rebuilds it from the
     * product layout whenever a delivery mode changes or an order is submitted.
     */
    private String priceQtyJsons;
    //地址ID
    private String AddrID;
    private String IDCode;
    /**
     * Invoice title and invoice address IDs. They are filled from the server's defaults, the
     * invoice events or activity results, and both are cleared before submit when the invoice
     * toggle is off.
     */
    private String InvoiceID;
    private String InvoiceAddressID;
    //定期购
    private String contractBuyType;

    /**
     * Runs once the annotated views are bound. initView must come first because the fetch
     * callbacks write into the views it looks up. An order code routes to initData; otherwise the
     * purchase extras are read and getData("") requests a preview with no address, letting the
     * server pick the default.
     */
    @AfterViews
    void afterView() {
        initView();
        // Registration is needed before any request completes, since delivery-mode and invoice
        // events may arrive from child views built later.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            mOrderCode = intent.getStringExtra("orderCode");
            CartIDs = intent.getStringExtra("CartIDs");
            if (!TextUtils.isEmpty(mOrderCode)) {
                initData();
            } else {
                contractBuyType = intent.getStringExtra("contractBuyType");
                priceQtyJsons = intent.getStringExtra("priceQtyJsons");
                PriceQtyID = intent.getStringExtra("PriceQtyID");
                Qty = intent.getStringExtra("Qty");
                stockType = intent.getStringExtra("stockType");
                // An empty address ID is passed on purpose here; the reply's default address then
                // sets AddrID in showPayInfoByPurchase.
                getData("");
            }
        }
        weChatpayUtil = new WeChatpayUtil(this);
        setOnListener();
    }

    /**
     * Chooses one of three preview requests. Cart IDs win; otherwise an empty contractBuyType
     * means a single item with ModelID and stockType, and a non-empty one means a batch built from
     * priceQtyJsons. All replies land in showPayInfoByPurchase.
     */
    private void getData(String addressID) {
        showLoading();
        if (TextUtils.isEmpty(CartIDs)) {
            if (TextUtils.isEmpty(contractBuyType)) {
                gfreshHttpPostHelper.getPayInfoByPurchase(OrderPayActivity.this, PriceQtyID, Qty, addressID, ModelID, stockType);
            } else {
                gfreshHttpPostHelper.getPayInfoByBatchPurchase(OrderPayActivity.this, contractBuyType, addressID, priceQtyJsons);
            }
        } else {
            getDataByCart(addressID);
        }
    }

    private void getDataByCart(String addressID) {
        gfreshHttpPostHelper.getPayInfoByCart(OrderPayActivity.this, CartIDs, addressID);
    }

    /**
     * A product's delivery mode changed before the order exists. The request payload is rebuilt
     * with the new mode at event.index, then the preview is refetched with the current AddrID so
     * freight and totals follow the change.
     */
    @Subscribe()
    public void onEvent(OrderChangeDeliveryModeEvent event) {
        if (event != null) {
            ModelID = event.modelId;
            // After the first change, CartIDs holds a JSON array of cart and mode pairs instead of
            // the value from the intent. Later getDataByCart calls send that array.
            if (!TextUtils.isEmpty(CartIDs)) {
                setCartsInfo(event.index, event.modelId);
            } else if (!TextUtils.isEmpty(priceQtyJsons)) {
                setPriceQtyJsonInfo(event.index, event.modelId);
            }
            getData(AddrID);
        }
    }

    /**
     * Rebuilds priceQtyJsons from every product in the layout, with the mode at position index
     * replaced by modelId. An index of -1 matches no row, so each product keeps its own mode,
     * which is how clickPay uses it. Any exception is printed and ends the loop, and the entries
     * added before it are what get stored.
     */
    private void setPriceQtyJsonInfo(int index, String modelId) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < layout_product_layout.getProductList().size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("priceQtyId", layout_product_layout.getProductList().get(i).getPriceQtyID());
                jsonObj.put("qty", layout_product_layout.getProductList().get(i).getQty());
                jsonObj.put("arriveDate", layout_product_layout.getProductList().get(i).getArriveDate());
                jsonObj.put("contractBuyType", layout_product_layout.getProductList().get(i).getContractBuyType());
                jsonObj.put("thirdClassId", layout_product_layout.getProductList().get(i).getThirdClassID());
                jsonObj.put("stockType", "");

                // The adjust string is split on commas and its first three parts map to day, spec
                // and price adjustments in that order. For example, "1,2,3" gives dayAdjust 1,
                // specAdjust 2 and priceAdjust 3.
                String adjusts = layout_product_layout.getAdjust(i);
                if (TextUtils.isEmpty(adjusts)) {
                    jsonObj.put("dayAdjust", "");
                    jsonObj.put("specAdjust", "");
                    jsonObj.put("priceAdjust", "");
                } else {
                    String[] array = adjusts.split(",");
                    jsonObj.put("dayAdjust", array[0]);
                    jsonObj.put("specAdjust", array[1]);
                    jsonObj.put("priceAdjust", array[2]);
                }

                // Only the row that raised the event gets the new mode; the others keep the mode
                // already on their product bean.
                if (i != index) {
                    jsonObj.put("modelId", layout_product_layout.getProductList().get(i).getFreightModeID());
                } else {
                    jsonObj.put("modelId", modelId);
                }
                jsonArray.put(jsonObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        priceQtyJsons = jsonArray.toString();
        ManagerLog.i("priceQtyJsons = " + priceQtyJsons);
    }

    /**
     * Delivery-mode change on an order that already exists. The server is updated, and onResponse
     * reloads the order via initData for "updateOrderMode" whether or not the call succeeded.
     */
    @Subscribe()
    public void onEvent(IsOrderChangeDeliveryModelEvent event) {
        if (event != null) {
            showLoading();
            gfreshHttpPostHelper.updateOrderMode(OrderPayActivity.this, mOrderCode, event.PriceQtyID, event.ProductID, event.ModeID);
        }
    }

    /**
     * Builds a JSON array of cartID and modelID pairs for every product, with the new mode at
     * index. The result replaces CartIDs, which getDataByCart then sends.
     */
    private void setCartsInfo(int index, String modelId) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < layout_product_layout.getProductList().size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("cartID", layout_product_layout.getProductList().get(i).getCartID());
                if (i != index) {
                    jsonObj.put("modelID", layout_product_layout.getProductList().get(i).getFreightModeID());
                } else {
                    jsonObj.put("modelID", modelId);
                }
                jsonArray.put(jsonObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CartIDs = jsonArray.toString();
    }

    @ViewById
    LinearLayout LinAddView;
    /**
     * Container for the invoice view. It is emptied and refilled on every pay-info response.
     */
    private LinearLayout LinInvoiceView;

    /**
     * Created only in showPayInfoByPurchase, so it is null until the first pay-info response.
     * clickPay and the invoice event read it and therefore need data to have loaded.
     */
    private OrderPayInvoiceSelectView orderPayInvoiceSelectView;
    //保存修改地址前的信息，成功后显示
    private AddressListResponse.DataBean addressInfo;
    /**
     * Also created in showPayInfoByPurchase rather than bound by id. Its callback is this
     * activity, which routes taps to chooseAddress.
     */
    DefaultAddressView layout_default_address;
    DefaultInvoinceView layout_default_invoince;
    @ViewById
    OrderPayProductLayout layout_product_layout;
    @ViewById
    LinearLayout linInfo;
    private ScrollView mScrollView;

    /**
     * Looks up the views not bound by annotations and keeps mContext for dialog removal.
     */
    private void initView() {
        mContext = this;
        tvUser = (TextView) findViewById(R.id.tv_user);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvTotalPay = (TextView) findViewById(R.id.tv_total_pay);
        tvUsedDingJin = (TextView) findViewById(R.id.tv_used_dingjin);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvHasPayMoney = (TextView) findViewById(R.id.tv_has_pay_money);
        tvHasPoint = (TextView) findViewById(R.id.tv_has_point);
        tvNeedPay = (TextView) findViewById(R.id.tv_need_pay);
        tvUsedPointDetail = (TextView) findViewById(R.id.tv_used_point_detail);
        cbDingJin = (CheckBox) findViewById(R.id.cb_dingjin);
        cbQuanE = (CheckBox) findViewById(R.id.cb_quane);
        llPayType = (LinearLayout) findViewById(R.id.ll_pay_type);
        llUserPoint = (LinearLayout) findViewById(R.id.ll_user_point);
        LinInvoiceView = (LinearLayout) findViewById(R.id.LinInvoiceView);
        tvUserPoint = (TextView) findViewById(R.id.tv_user_point);
        tvUsedPoint = (TextView) findViewById(R.id.tv_used_point);
        tvUsedMoney = (TextView) findViewById(R.id.tv_used_money);
        tvDingJin = (TextView) findViewById(R.id.tv_dingjin);
        mScrollView = (ScrollView) findViewById(R.id.myscroll);
        mLayoutPayBar = (RelativeLayout) findViewById(R.id.layout_pay_bar);
        mLayoutEmpty = (RelativeLayout) findViewById(R.id.layout_empty);
        // The deposit and full-amount check boxes are not clickable themselves; their parent rows
        // call setSelectCheckStyle 4 and 5 through onClick, so the checked state changes only in
        // code.
        cbQuanE.setClickable(false);
        cbDingJin.setClickable(false);
    }

    /**
     * Result from the card-linking page. A true status marks quick pay as available and selects it
     * at once, hiding the points row and clearing the balance and all-money flags; false just
     * shows the row as unselected.
     */
    @OnActivityResult(Constants.REQUEST_QUICKPAY)
    void onResult(int resultCode, Intent data, @OnActivityResult.Extra("isOpenQuickPay") boolean status) {
        ManagerLog.d("---status = " + status);
        isOpenQuickPay = status;
        if (isOpenQuickPay) {
            cb_quickpay.setBackgroundResource(R.drawable.button_i_01);
            setSelectCheckStyle(3);
            llUserPoint.setVisibility(View.GONE);
            isClickBalance = false;
            isClickAllMoney = false;
            isClickQuickPay = true;
        } else {
            cb_quickpay.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    @ViewById
    TextView tv_allmoney;

    /**
     * Selects WeChat Pay. Points apply only to balance payment, so the points row is hidden.
     */
    @Click
    void rel_wechat() {
        setSelectCheckStyle(7);
        llUserPoint.setVisibility(View.GONE);
        isClickBalance = false;
        isClickAllMoney = false;
        isClickQuickPay = false;
        isClickAliPay = false;
        isClickWeChat = true;
    }

    /**
     * Selects Alipay, hiding the points row for the same reason as WeChat.
     */
    @Click
    void rel_zfb() {
        setSelectCheckStyle(6);
        llUserPoint.setVisibility(View.GONE);
        isClickBalance = false;
        isClickAllMoney = false;
        isClickQuickPay = false;
        isClickAliPay = true;
        isClickWeChat = false;
    }

    /**
     * Without a linked card, the tap opens the card-linking page instead of selecting, and the
     * result comes back to onResult. With a card, it selects quick pay like the other rows.
     */
    @Click
    void layout_quickpay() {
        if (!isOpenQuickPay) {
            cb_quickpay.setBackgroundResource(R.drawable.button_i_02);
            OpenQuickPayActivity.launch(OrderPayActivity.this, quickPayUrl);
        } else {
            setSelectCheckStyle(3);
            llUserPoint.setVisibility(View.GONE);
            isClickBalance = false;
            isClickAllMoney = false;
            isClickQuickPay = true;
            isClickAliPay = false;
            isClickWeChat = false;
        }

    }

    /**
     * Selects the web payment path, then setBalanceClick recomputes the amount due without points
     * and sets row visibility by order status.
     */
    @Click
    void layout_allmoney() {
        setSelectCheckStyle(2);
        isClickBalance = false;
        isClickAllMoney = true;
        isClickQuickPay = false;
        isClickAliPay = false;
        isClickWeChat = false;
        setBalanceClick();
    }

    /**
     * Selects balance payment. setBalanceClick then subtracts pointMoney from the amount due and
     * may show the points row.
     */
    @Click
    void layout_balance() {
        setSelectCheckStyle(1);
        isClickBalance = true;
        isClickAllMoney = false;
        isClickQuickPay = false;
        isClickAliPay = false;
        isClickWeChat = false;
        setBalanceClick();
    }

    /**
     * Sets isClickBalance to isSelect and updates the balance row. The text is blue when enabled
     * and selected, black when enabled but not selected, and grey when disabled. It is called with
     * (false,false) for statuses "3" and "4", which leaves balance unavailable.
     */
    private void canSelectBalanceCheck(boolean canSelect, boolean isSelect) {
        isClickBalance = isSelect;
        layout_balance.setClickable(canSelect);
        cb_balance.setBackgroundResource(isSelect ? R.drawable.button_i_01 : R.drawable.button_i_02);
        if (canSelect) {
            if (isSelect) {
                tv_balance.setTextColor(getResources().getColor(R.color.c_3987FF));
            } else {
                tv_balance.setTextColor(getResources().getColor(R.color.black));
            }
        } else {
            tv_balance.setTextColor(getResources().getColor(R.color.c_999999));
        }
    }

    /**
     * Styles 1, 2, 3, 6 and 7 highlight one of the balance, all-money, quick-pay, Alipay and
     * WeChat rows and reset the rest; only case 2 also sets the selection flags. Styles 4 and 5
     * switch between deposit and full amount and recompute the amount due. Unknown styles do
     * nothing.
     */
    private void setSelectCheckStyle(int style) {
        switch (style) {
            case 1:
                cb_balance.setBackgroundResource(R.drawable.button_i_01);
                cb_allmoney.setBackgroundResource(R.drawable.button_i_02);
                cb_quickpay.setBackgroundResource(R.drawable.button_i_02);
                cb_alipay.setBackgroundResource(R.drawable.button_i_02);
                cb_wechat.setBackgroundResource(R.drawable.button_i_02);
                tv_balance.setTextColor(getResources().getColor(R.color.c_3987FF));
                tv_allmoney.setTextColor(getResources().getColor(R.color.black));
                tv_quickpay.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                cb_balance.setBackgroundResource(R.drawable.button_i_02);
                cb_allmoney.setBackgroundResource(R.drawable.button_i_01);
                cb_quickpay.setBackgroundResource(R.drawable.button_i_02);
                cb_alipay.setBackgroundResource(R.drawable.button_i_02);
                cb_wechat.setBackgroundResource(R.drawable.button_i_02);
                tv_balance.setTextColor(getResources().getColor(R.color.black));
                tv_allmoney.setTextColor(getResources().getColor(R.color.c_3987FF));
                tv_quickpay.setTextColor(getResources().getColor(R.color.black));
                isClickBalance = false;
                isClickAllMoney = true;
                isClickQuickPay = false;
                isClickAliPay = false;
                isClickWeChat = false;
                break;
            case 3:
                cb_balance.setBackgroundResource(R.drawable.button_i_02);
                cb_allmoney.setBackgroundResource(R.drawable.button_i_02);
                cb_quickpay.setBackgroundResource(R.drawable.button_i_01);
                cb_alipay.setBackgroundResource(R.drawable.button_i_02);
                cb_wechat.setBackgroundResource(R.drawable.button_i_02);
                tv_balance.setTextColor(getResources().getColor(R.color.black));
                tv_allmoney.setTextColor(getResources().getColor(R.color.black));
                tv_quickpay.setTextColor(getResources().getColor(R.color.c_3987FF));
                break;

            case 4://选择定金
                cbQuanE.setChecked(false);
                cbDingJin.setChecked(true);
                tv_quane.setTextColor(getResources().getColor(R.color.black));
                tv_dj.setTextColor(getResources().getColor(R.color.c_3987FF));
                tv_dingjin.setTextColor(getResources().getColor(R.color.c_3987FF));
                // Deposit due is the deposit minus what was already paid, less points when balance
                // is selected. For example, deposit 300, paid 100 and points 50 gives 150; if 350
                // had already been paid, the result is -50, which is clamped to 0.
                double need = 0.00;
                if (isClickBalance) {
                    need = mOrderPayInfo.getInfo().getDingJinMoney() - mOrderHMInfo.getHasPayMoney() - pointMoney;
                } else {
                    need = mOrderPayInfo.getInfo().getDingJinMoney() - mOrderHMInfo.getHasPayMoney();
                }
                if (need < 0) {
                    need = 0.00;
                }

                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(need));
                tv_delivery.setText(getDeliveryMoney());
                break;
            case 5://选择全款
                cbQuanE.setChecked(true);
                cbDingJin.setChecked(false);
                tv_quane.setTextColor(getResources().getColor(R.color.c_3987FF));
                tv_dj.setTextColor(getResources().getColor(R.color.black));
                tv_dingjin.setTextColor(getResources().getColor(R.color.black));
                // Full-amount due comes straight from the server's need-pay figure, less points
                // when balance is selected. Unlike the deposit case, it is not clamped at zero.
                if (isClickBalance) {
                    tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney() - pointMoney));
                } else {
                    tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney()));
                }
                tv_delivery.setText(getDeliveryMoney());
                break;
            case 6:
                cb_balance.setBackgroundResource(R.drawable.button_i_02);
                cb_allmoney.setBackgroundResource(R.drawable.button_i_02);
                cb_quickpay.setBackgroundResource(R.drawable.button_i_02);
                cb_alipay.setBackgroundResource(R.drawable.button_i_01);
                cb_wechat.setBackgroundResource(R.drawable.button_i_02);
                tv_balance.setTextColor(getResources().getColor(R.color.black));
                tv_allmoney.setTextColor(getResources().getColor(R.color.black));
                tv_quickpay.setTextColor(getResources().getColor(R.color.black));
                break;

            case 7:
                cb_balance.setBackgroundResource(R.drawable.button_i_02);
                cb_allmoney.setBackgroundResource(R.drawable.button_i_02);
                cb_quickpay.setBackgroundResource(R.drawable.button_i_02);
                cb_alipay.setBackgroundResource(R.drawable.button_i_02);
                cb_wechat.setBackgroundResource(R.drawable.button_i_01);
                tv_balance.setTextColor(getResources().getColor(R.color.black));
                tv_allmoney.setTextColor(getResources().getColor(R.color.black));
                tv_quickpay.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

    /**
     * Builds the freight label shown next to the amount due. It reads the freight fee through
     * getInfo().getOrderhm(), so pay info must have loaded.
     */
    private String getDeliveryMoney() {
        if (mOrderPayInfo != null) {
            return "(运费:￥" + mOrderPayInfo.getInfo().getOrderhm().getDeliveryFee() + ")";
        } else {
            return "";
        }
    }

    /**
     * Shared refresh after choosing balance or all-money. It defaults to full amount when neither
     * deposit nor full is checked, refreshes the point labels, recomputes the amount due, then
     * sets which rows show based on the server status string "1" to "4".
     */
    private void setBalanceClick() {
        if (!cbQuanE.isChecked() && !cbDingJin.isChecked()) {
            cbQuanE.setChecked(true);
            cbDingJin.setChecked(false);
        }
        tv_delivery.setText(getDeliveryMoney());
        // For example, 250 points give pointMoney 2.5, shown as "￥2.5" and "(￥2.5=250/100)".
        tvUsedPoint.setText("￥" + pointMoney);
        tvUsedPointDetail.setText("(￥" + pointMoney + "=" + mUsePoint + "/100)");
        // With balance selected, statuses "1" and "2" keep balance selectable and show the points
        // row. Statuses "3" and "4" hide the points row and disable balance, which also clears
        // isClickBalance.
        if (isClickBalance) {
            if (cbDingJin.isChecked()) {
                double need = mOrderPayInfo.getInfo().getDingJinMoney() - mOrderHMInfo.getHasPayMoney() - pointMoney;
                if (need < 0) {
                    need = 0.00;
                }
                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(need));
            } else {
                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney() - pointMoney));
            }
            cb_allmoney.setBackgroundResource(R.drawable.button_i_02);
            if (mOrderPayInfo.getInfo().getStatus().equals("1")) {
                llPayType.setVisibility(View.GONE);
                llUserPoint.setVisibility(View.VISIBLE);
                canSelectBalanceCheck(true, true);
                cb_allmoney.setBackgroundResource(R.drawable.button_i_02);
            } else if (mOrderPayInfo.getInfo().getStatus().equals("2")) {
                // Within status "2", pay kind "3" hides the deposit or full-amount choice and
                // forces full amount; any other kind shows that choice.
                if (mOrderPayInfo.getInfo().getPayKind().equals("3")) {
                    llPayType.setVisibility(View.GONE);
                    llUserPoint.setVisibility(View.VISIBLE);
                    canSelectBalanceCheck(true, true);
                    cbQuanE.setChecked(true);
                } else {
                    llPayType.setVisibility(View.VISIBLE);
                    llUserPoint.setVisibility(View.VISIBLE);
                    canSelectBalanceCheck(true, true);
                }
                cb_allmoney.setBackgroundResource(R.drawable.button_i_02);
            } else if (mOrderPayInfo.getInfo().getStatus().equals("3")) {
                llPayType.setVisibility(View.GONE);
                llUserPoint.setVisibility(View.GONE);
                canSelectBalanceCheck(false, false);
                cbQuanE.setChecked(true);
            } else if (mOrderPayInfo.getInfo().getStatus().equals("4")) {
                if (mOrderPayInfo.getInfo().getPayKind().equals("3")) {
                    llPayType.setVisibility(View.GONE);
                    llUserPoint.setVisibility(View.GONE);
                    canSelectBalanceCheck(false, false);
                    cbQuanE.setChecked(true);
                } else {
                    llPayType.setVisibility(View.VISIBLE);
                    llUserPoint.setVisibility(View.GONE);
                    canSelectBalanceCheck(false, false);
                }
            }
        } else {
            // Without balance, points are never subtracted and the points row stays hidden for
            // every status. Status "2" also re-marks the all-money icon as selected.
            if (cbDingJin.isChecked()) {
                double need = mOrderPayInfo.getInfo().getDingJinMoney() - mOrderHMInfo.getHasPayMoney();
                if (need < 0) {
                    need = 0.00;
                }
                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(need));
            } else {
                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney()));
            }
            if (mOrderPayInfo.getInfo().getStatus().equals("1")) {
                llPayType.setVisibility(View.GONE);
                llUserPoint.setVisibility(View.GONE);
                canSelectBalanceCheck(true, false);
            } else if (mOrderPayInfo.getInfo().getStatus().equals("2")) {
                if (mOrderPayInfo.getInfo().getPayKind().equals("3")) {
                    llPayType.setVisibility(View.GONE);
                    llUserPoint.setVisibility(View.GONE);
                    canSelectBalanceCheck(true, false);
                    cbQuanE.setChecked(true);
                } else {
                    llPayType.setVisibility(View.VISIBLE);
                    llUserPoint.setVisibility(View.GONE);
                    canSelectBalanceCheck(true, false);
                }
                cb_allmoney.setBackgroundResource(R.drawable.button_i_01);
            } else if (mOrderPayInfo.getInfo().getStatus().equals("3")) {
                llPayType.setVisibility(View.GONE);
                llUserPoint.setVisibility(View.GONE);
                canSelectBalanceCheck(false, false);
                cbQuanE.setChecked(true);
            } else if (mOrderPayInfo.getInfo().getStatus().equals("4")) {
                if (mOrderPayInfo.getInfo().getPayKind().equals("3")) {
                    llPayType.setVisibility(View.GONE);
                    llUserPoint.setVisibility(View.GONE);
                    canSelectBalanceCheck(false, false);
                    cbQuanE.setChecked(true);
                } else {
                    llPayType.setVisibility(View.VISIBLE);
                    llUserPoint.setVisibility(View.GONE);
                    canSelectBalanceCheck(false, false);

                }
            }
        }
    }

    private void setOnListener() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.layout_dingjin).setOnClickListener(this);
        findViewById(R.id.layout_quane).setOnClickListener(this);
        llUserPoint.setOnClickListener(this);
        findViewById(R.id.layout_sure_pay).setOnClickListener(this);
    }

    /**
     * Reloads an existing order by code, but only when the user is logged in and a code is set;
     * otherwise it does nothing. Its reply comes back to onResponse as "getPayInfoByOrderCode".
     */
    private void initData() {
        if (AccountUtils.getInstance(OrderPayActivity.this).isLogin()) {
            if (mOrderCode != null) {
                showLoading();
                gfreshHttpPostHelper.getPayInfoByOrderCode(this, mOrderCode);
            }
        }
    }


    /**
     * 所有商品都设置了运费方式才可支付
     */
    private boolean checkProductCanPay() {
        // Stops at the first product without a freight mode, shows a toast and returns false. An
        // empty product list returns true.
        for (int i = 0; i < layout_product_layout.getProductList().size(); i++) {
            if (TextUtils.isEmpty(layout_product_layout.getProductList().get(i).getFreightModeID())) {
                showToast("商品未设置运费，无法支付");
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in order: the terms must be agreed, an address chosen, every product must have a
     * freight mode, and, before the order exists, an enabled invoice needs both IDs. Then the
     * method either submits the order or pays it. The submit reply calls clickPay again, so one
     * tap can create and pay in sequence.
     */
    private void clickPay() {

        if (!layout_clause.isAgree()) {
            showToast("请同意极鲜网服务条款");
            return;
        }
        if (TextUtils.isEmpty(AddrID)) {
            showToast("请选择收货地址");
            return;
        }

        if (!checkProductCanPay()) {
            return;
        }

        if (TextUtils.isEmpty(mOrderCode)) {
            if (orderPayInvoiceSelectView.isUsedInovice() && (TextUtils.isEmpty(InvoiceAddressID) || TextUtils.isEmpty(InvoiceID))) {
                showToast("请选择发票信息");
                return;
            }
        }

        // Before an order exists, nothing is charged here; the reply goes to
        // showSubmitOrderByJson, which stores the new code and re-enters this method.
        if (TextUtils.isEmpty(mOrderCode)) {//生成订单
            showLoading();
            if (!orderPayInvoiceSelectView.isUsedInovice()) {
                InvoiceID = "";
                InvoiceAddressID = "";
            }

            if (TextUtils.isEmpty(contractBuyType)) {
                gfreshHttpPostHelper.submitOrderByJson(this, layout_product_layout.getProductInfos(), AddrID, layout_product_layout.getIDs(), InvoiceID, phone, CartIDs, InvoiceAddressID, remark);
            } else {
                // Passing -1 rebuilds priceQtyJsons with each product's current mode and
                // adjustments, so the order matches what the layout shows.
                setPriceQtyJsonInfo(-1, "");//为获取最终的priceQtyJsons
                gfreshHttpPostHelper.createClientOrder(this, AddrID, InvoiceID, InvoiceAddressID, phone, remark, contractBuyType, CartIDs, priceQtyJsons);
            }
        } else {
            // Quick pay needs both a linked card and the quick-pay row selected; otherwise control
            // falls to surePay. A deposit maps to "2" and full amount to "1"; if neither is
            // checked, the previous mPayKind is sent.
            if (isOpenQuickPay && isClickQuickPay) {
                if (cbDingJin.isChecked()) {
                    mPayKind = "2";
                } else if (cbQuanE.isChecked()) {
                    mPayKind = "1";
                }

                showLoading();
                gfreshHttpPostHelper.payMoneyPhoneByAutoCard(OrderPayActivity.this, mOrderCode, mPayKind);
            } else {
                if (TextUtils.isEmpty(mOrderCode)) {
                    showToast("订单未生成，请重新确认付款");
                    return;
                } else {
                    // Balance payment with a zero balance and no points entered is refused before
                    // any request is made.
                    if (isClickBalance && mMoneyInfo != null && mMoneyInfo.getMoney() == 0 && mUsePoint == 0) {
                        showToast("余额支付失败，请输入积分后重试");
                        return;
                    }
                    surePay();
                }
            }
        }
    }

    /**
     * The back key runs the same confirmation as the back arrow. Returning false without calling
     * super keeps the default finish from happening, so backConfirm alone decides whether to
     * leave.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backConfirm();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * layout_back, layout_pay_password and layout_phone_code are handled here, but setOnListener
     * does not register listeners for them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                backConfirm();
                break;
            case R.id.layout_back:
                DialogUtil.removeDialog(mDialogItemView);
                break;
            case R.id.layout_pay_password:
                payPassword();
                break;
            case R.id.layout_phone_code:
                phoneVerifyPay();
                break;
            case R.id.layout_dingjin:
                setSelectCheckStyle(4);
                break;
            case R.id.layout_quane:
                setSelectCheckStyle(5);
                break;
            case R.id.ll_user_point:
                pointPay();
                break;
            case R.id.layout_sure_pay:
                clickPay();
                break;
            default:
                break;
        }
    }

    /**
     * With an order created, leaving asks for confirmation, and confirming clears the back stack
     * except the main screen and opens the order list. Without an order, the screen just closes
     * and nothing is kept.
     */
    private void backConfirm() {
        if (!TextUtils.isEmpty(mOrderCode)) {
            mView = View.inflate(this, R.layout.dialog_abandon_pay, null);
            DialogUtil.showDialog(mView);
            Button btnLeftFun = (Button) mView.findViewById(R.id.btn_left);
            Button btnRightFun = (Button) mView.findViewById(R.id.btn_right);
            TextView tvTipsMessage = (TextView) mView.findViewById(R.id.title_choices);
            tvTipsMessage.setText(getString(R.string.g_cancel_pay_tips));
            btnLeftFun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.removeDialog(mContext);
                }
            });

            btnRightFun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.removeDialog(mContext);
                    ScreenManager.getScreenManager().
                            popAllActivityExceptMain(this.getClass());
                    gotoOrderList();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Shows a number-entry dialog for points. It checks the entry against the points available and
     * then against the amount still due for the selected deposit or full amount. Only an accepted
     * entry closes the dialog and updates the labels; a rejected one resets mUsePoint and
     * pointMoney to 0 and leaves the dialog open.
     */
    private void pointPay() {
        mView = View.inflate(this, R.layout.dialog_text_button, null);
        DialogUtil.showDialog(mView);
        Button btnLeftFun = (Button) mView.findViewById(R.id.btn_left);
        Button btnRightFun = (Button) mView.findViewById(R.id.btn_right);
        TextView tvTipsMessage = (TextView) mView.findViewById(R.id.title_choices);
        tvTipsMessage.setText(getString(R.string.g_canuse_account_point) + mMoneyInfo.getPoint());

        final EditText etChoice = (EditText) mView.findViewById(R.id.et_choice_one);
        etChoice.setHint(getString(R.string.g_input_use_point));
        etChoice.setInputType(InputType.TYPE_CLASS_NUMBER);
        btnLeftFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(mContext);
            }
        });

        btnRightFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etChoice.getText().toString())) {
                    showToast(getString(R.string.g_input_point_empty));
                } else {
                    // Only digits can be typed, but a very long entry can exceed int range and
                    // make Integer.valueOf throw.
                    mUsePoint = Integer.valueOf(etChoice.getText().toString());
                    // At 0.01 per point, 250 points give 2.5, then rounded by format2Price.
                    pointMoney = mUsePoint * 0.01;
                    pointMoney = NumberUtils.format2Price(pointMoney);
                    // The check against the available points happens after pointMoney is computed,
                    // so both values are reset together when it fails.
                    if (mUsePoint > mMoneyInfo.getPoint()) {
                        mUsePoint = 0;
                        pointMoney = 0;
                        showToast(getString(R.string.g_point_morethan_account_point));
                        return;
                    } else {
                        // For example, with full amount, need-pay 100 and 250 points, 2.5 ≤ 100
                        // passes and the amount due shows 97.5 formatted by formatNumTwo. With
                        // 20000 points (200) it fails and the amount due reverts to 100.
                        if (cbDingJin.isChecked()) {
                            if ((mOrderPayInfo.getInfo().getDingJinMoney() - mOrderHMInfo.getHasPayMoney()) >= pointMoney) {
                                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderPayInfo.getInfo().getDingJinMoney() - mOrderHMInfo.getHasPayMoney() - pointMoney));
                                tv_delivery.setText(getDeliveryMoney());
                            } else {
                                mUsePoint = 0;
                                pointMoney = 0;
                                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderPayInfo.getInfo().getDingJinMoney() - mOrderHMInfo.getHasPayMoney() - pointMoney));
                                tv_delivery.setText(getDeliveryMoney());
                                showToast(getString(R.string.g_point_morethan_paymonery));
                                return;
                            }
                        } else if (cbQuanE.isChecked()) {
                            if (mOrderHMInfo.getNeedPayMoney() >= pointMoney) {
                                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney() - pointMoney));
                                tv_delivery.setText(getDeliveryMoney());
                            } else {
                                mUsePoint = 0;
                                pointMoney = 0;
                                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney() - pointMoney));
                                tv_delivery.setText(getDeliveryMoney());
                                showToast(getString(R.string.g_point_morethan_paymonery));
                                return;
                            }
                        } else {
                            // With neither deposit nor full checked, the limit is need-pay minus
                            // already paid, but the amount shown is need-pay minus points.
                            if ((mOrderHMInfo.getNeedPayMoney() - mOrderHMInfo.getHasPayMoney()) >= pointMoney) {
                                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney() - pointMoney));
                                tv_delivery.setText(getDeliveryMoney());
                            } else {
                                mUsePoint = 0;
                                pointMoney = 0;
                                tvNeedPay.setText("￥" + NumberUtils.formatNumTwo(mOrderHMInfo.getNeedPayMoney() - pointMoney));
                                tv_delivery.setText(getDeliveryMoney());
                                showToast(getString(R.string.g_point_morethan_paymonery));
                                return;
                            }
                        }
                    }
                    // Reached only when the points were accepted. The detail label shows the typed
                    // text rather than mUsePoint.
                    DialogUtil.removeDialog(mContext);
                    tvUsedPoint.setText("￥" + pointMoney);
                    tvUsedPointDetail.setText("(￥" + pointMoney + "=" + etChoice.getText() + "/100)");
                    tv_input_point.setText(etChoice.getText());
                }

            }
        });
    }

    /**
     * Closes the payment-method dialog, requests an SMS code to mPhone, and shows a code-entry
     * dialog. Confirming stores the code and sends the balance payment; the dialog closes when
     * showPayingOrderData runs.
     */
    private void phoneVerifyPay() {
        DialogUtil.removeDialog(mDialogItemView);
        getVerfiyCode();
        mDialogVerifyCodeView = View.inflate(this, R.layout.dialog_text_button, null);
        DialogUtil.showDialog(mDialogVerifyCodeView);
        Button btnLeftFun = (Button) mDialogVerifyCodeView.findViewById(R.id.btn_left);
        Button btnRightFun = (Button) mDialogVerifyCodeView.findViewById(R.id.btn_right);
        TextView tvTipsMessage = (TextView) mDialogVerifyCodeView.findViewById(R.id.title_choices);
        tvTipsMessage.setText(getString(R.string.g_code_send_to) + mOrderPayInfo.getInfo().getPhone());
        tvTipsMessage.setTextSize(16);
        final EditText etVerifyCode = (EditText) mDialogVerifyCodeView.findViewById(R.id.et_choice_one);
        etVerifyCode.setHint(getString(R.string.g_code_empty_tips));
        etVerifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        btnLeftFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(mContext);
            }
        });

        // The entered code is not checked for emptiness before it is sent.
        btnRightFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputVerifyCode = etVerifyCode.getText().toString();
                if (cbDingJin.isChecked()) {
                    mPayKind = "1";
                } else {
                    mPayKind = "0";
                }
                PayMoney();
            }
        });
    }

    /**
     * Password dialog for balance payment. It closes on confirm before validation, so an empty
     * password shows a toast and the user must start payment again.
     */
    private void payPassword() {
        mDialogPayPasswordView = View.inflate(this, R.layout.dialog_pay_passwod, null);
        DialogUtil.showDialog(mDialogPayPasswordView);
        Button btnLeftFun = (Button) mDialogPayPasswordView.findViewById(R.id.btn_left);
        Button btnRightFun = (Button) mDialogPayPasswordView.findViewById(R.id.btn_right);
        final EditText etPayPassword = (EditText) mDialogPayPasswordView.findViewById(R.id.et_choice_one);
        btnLeftFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.removeDialog(mContext);
            }
        });

        btnRightFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayPassword = etPayPassword.getText().toString();
                DialogUtil.removeDialog(mContext);
                // This dialog sets mPayKind to "1" for deposit and "0" otherwise, replacing the
                // "2" or "1" that surePay set just before.
                if (mPayPassword.equals("")) {
                    showToast(getString(R.string.g_input_pay_password_tips));
                } else {
                    if (cbDingJin.isChecked()) {
                        mPayKind = "1";
                    } else {
                        mPayKind = "0";
                    }
                    PayMoney();
                }
            }
        });
    }

    /**
     * Chooses the payment call from the selection flags. A null mMoneyInfo still allows the web
     * payment page; any other method then shows a "select pay type" toast. With money info present
     * and no other flag set, the password flow runs, which is how balance and quick pay without a
     * card end up paying.
     */
    private void surePay() {
        if (TextUtils.isEmpty(AddrID)) {
            Toast.makeText(this, "请选择地址", Toast.LENGTH_LONG).show();
            return;
        }
        // If neither deposit nor full is checked, mPayKind keeps whatever value it had, which may
        // be the server's value from the last response.
        if (cbDingJin.isChecked()) {
            mPayKind = "2";
        } else if (cbQuanE.isChecked()) {
            mPayKind = "1";
        }
        if (mMoneyInfo != null) {
            if (isClickAllMoney) {
                payWangYinMoney();
            } else if (isClickAliPay) {
                showLoading();
                gfreshHttpPostHelper.payOrderByAliPay(OrderPayActivity.this, mOrderCode, mPayKind);
            } else if (isClickWeChat) {
                showLoading();
                gfreshHttpPostHelper.payOrderByWePay(OrderPayActivity.this, mOrderCode, mPayKind);
            } else {
                dialogVerify();
            }
        } else if (isClickAllMoney) {
            payWangYinMoney();
        } else {
            showToast(getString(R.string.g_select_pay_type));
        }
    }

    /**
     * Opens the password dialog when a deposit or full amount is chosen, or when the status is "1"
     * or "2"; otherwise it shows a toast.
     */
    private void dialogVerify() {
        if ((cbDingJin.isChecked() || cbQuanE.isChecked()) ||
                (TextUtils.equals("1", mOrderPayInfo.getInfo().getStatus()) || TextUtils.equals("2", mOrderPayInfo.getInfo().getStatus()))) {
            payPassword();
        } else {
            showToast(getString(R.string.g_pay_type_unselect));
        }
    }

    /**
     * The code is requested only when mPhone was filled from money info. The reply is shown as a
     * toast via its desc.
     */
    protected void getVerfiyCode() {
        if (TextUtils.isEmpty(mPhone)) {
            showToast(getString(R.string.g_cell_phone_empty));
        } else {
            gfreshHttpPostHelper.getVerifyCode(this, mPhone, "25");
        }
    }

    /**
     * Sends the balance payment with the points, SMS code, password and pay kind held in fields.
     * Values not set this session go as their initial values, for example an empty password.
     */
    public void PayMoney() {
        showLoading();
        gfreshHttpPostHelper.confirmPSForPayingOrder(this, mOrderCode, mUsePoint, mInputVerifyCode, mPayPassword, mPayKind);
    }

    /**
     * Opens the web payment activity with the order code and pay kind. Its success result is
     * handled in onActivityResult before the null-data check.
     */
    private void payWangYinMoney() {
        if (cbDingJin.isChecked()) {
            mPayKind = "2";
        } else if (cbQuanE.isChecked()) {
            mPayKind = "1";
        }
        Intent intent = new Intent(mContext, PayWangYinWebActivity_.class);
        intent.putExtra("orderCode", mOrderCode);
        intent.putExtra("actionTypeID", mPayKind);
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_PAY_WANGYIN);
    }


    /**
     * Shown after a successful auto-card payment. Confirming goes to the first order-list tab and
     * closes this screen.
     */
    private void showDialogToBank() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.g_quickpay_success_tips))
                .setPositiveButton(getString(R.string.g_confilm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        OrderListActivity.launch(OrderPayActivity.this, 0);
                        finish();

                    }
                }).show();
    }

    /**
     * On success, it stores the new order code, switches the product layout and invoice view to
     * the created order, and re-enters clickPay to start payment. On failure, nothing changes and
     * the loading view is already gone.
     */
    private void showSubmitOrderByJson(SubmitOrderResponse response) {
        if (response.isSuccess()) {
            if (!TextUtils.isEmpty(contractBuyType)) {
                // Periodic purchases remove the items just ordered from ShoppingPurchaseUtil's
                // stored list, using the same priceQtyJsons that was submitted.
                ShoppingPurchaseUtil.getInstance(mContext, contractBuyType).deleteJsonArray(priceQtyJsons);
            }
            mOrderCode = response.getData().getOrderCode();
            layout_product_layout.Reset(mOrderCode, mOrderPayInfo.getInfo().getOrderhm().getPayStatus());
            orderPayInvoiceSelectView.canClickToggleButton(mOrderCode);
            // The pay status passed to Reset above comes from the preview response, because no
            // order-code reload has run yet.
            clickPay();
        }
    }

    /**
     * Hands the signed order string from the server to AlipayUtil. Success clears the stack and
     * opens the order list; failure only shows a toast.
     */
    private void showPayOrderByAliPay(PayByAliPayResponse response) {
        AlipayUtil alipayUtil = new AlipayUtil(OrderPayActivity.this);
        alipayUtil.setPayMessageBackListener(new AlipayUtil.PayMessageBacListener() {
            @Override
            public void payMessageBackState(boolean paystate, String result) {
                if (paystate) {
                    ScreenManager.getScreenManager().
                            popAllActivityExceptMain(this.getClass());
                    gotoOrderList();
                    finish();
                } else {
                    showToast("支付失败");
                }
            }
        });
        alipayUtil.payAlipay(response.getData().getOrderStr());
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // WeChatpayUtil reports its result as "WCHAT" + code; other strings (remark, phone) are not results
        if (!msg.startsWith("WCHAT")) {
            return;
        }
        // The code after the prefix is shown through WeChatpayUtil. For example, "WCHAT0" shows
        // code "0" and is the only value that leaves for the order list.
        weChatpayUtil.toastMsg(msg.replace("WCHAT", ""), "1");
        if (msg.equals("WCHAT0")) {
            ScreenManager.getScreenManager().
                    popAllActivityExceptMain(this.getClass());
            gotoOrderList();
            finish();
        }
    }

    @Override
    public void onStartPost() {

    }

    /**
     * removeLoading runs first for every reply, since each request starts with showLoading. The
     * message tag selects the handler, and each cast assumes the helper returns the matching
     * response type for that tag. "updateOrderMode" is handled after the success check, so it
     * reloads on failure too.
     */
    @Override
    public void onResponse(boolean flag, Response response, String message) {
        removeLoading();
        if (flag) {
            if (TextUtils.equals(message, "payOrderByWePay")) {//微信支付
                showAddMoneyByWechat((WeChatpayResponse) response);
            } else if (TextUtils.equals(message, "queryPayStatus")) {
                showToast(response.getMessage());
            } else if (TextUtils.equals(message, "payOrderByAliPay")) {
                showPayOrderByAliPay((PayByAliPayResponse) response);
            } else if (TextUtils.equals(message, "updateOrderInfoIn")) {
                orderPayInvoiceSelectView.setNewInvoiceInfo();
            } else if (TextUtils.equals(message, "getPayInfoByOrderCode")) {
                //已生成订单引起刷新数据
                showPayInfoByPurchase((OrderPayResponse) response);
            } else if (TextUtils.equals(message, "submitOrderByJson") || TextUtils.equals(message, "createClientOrder")) {
                //提交生成订单
                showSubmitOrderByJson((SubmitOrderResponse) response);
            } else if (TextUtils.equals(message, "getPayInfoByPurchase") || TextUtils.equals(message, "getPayInfoByCart")
                    || TextUtils.equals(message, "getPayInfoByBatchPurchase")) {
                //选择地址引起刷新数据
                showPayInfoByPurchase((OrderPayResponse) response);

            } else if (TextUtils.equals(message, "getVerifyCode")) {
                showToast(response.getDesc());

            } else if (TextUtils.equals(message, "confirmPSForPayingOrder")) {
                showPayingOrderData((PayingOrderResponse) response);
            } else if (TextUtils.equals(message, "getDeliveryMoney")) {
                showUIThreadGetDeliveryMoneyData((DeliverMoneyResponse) response);
            } else if (TextUtils.equals(message, "updateOrderInfo")) {
                //修改完地址，查询更新数据
                AddrID = addressInfo.getAddressID();
                // AddrID was updated from addressInfo only now that the server accepted the
                // change. addressInfo was saved in onActivityResult before the request, and the
                // order is then reloaded.
                layout_default_address.setAddress(addressInfo);
                initData();
            } else if (TextUtils.equals(message, "payMoneyPhoneByAutoCard")) {
                showDialogToBank();

            }
        } else {
            // A failed load of an existing order hides the form and the pay bar and shows the
            // empty layout. A failed balance payment still goes to showPayingOrderData, which
            // checks for a null response.
            if (TextUtils.equals(message, "getPayInfoByOrderCode")) {
                mLayoutEmpty.setVisibility(View.VISIBLE);
                mScrollView.setVisibility(View.GONE);
                mLayoutPayBar.setVisibility(View.GONE);
            } else if (TextUtils.equals(message, "confirmPSForPayingOrder")) {
                showPayingOrderData((PayingOrderResponse) response);
            }
        }

        if (TextUtils.equals(message, "updateOrderMode")) {
            showLoading();
            initData();
        }

    }

    /**
     * 获取最新的运费
     */
    void showUIThreadGetDeliveryMoneyData(DeliverMoneyResponse response) {
        // Only clears the loading view; the response is not read.
        removeLoading();
    }

    private void showAddMoneyByWechat(WeChatpayResponse weChatpayResponse) {
        weChatpayUtil.payWeChat(weChatpayResponse);
    }

    /**
     * Opens the first order-list tab and closes this screen; callers clear the back stack first.
     */
    private void gotoOrderList() {
        OrderListActivity.launch(this, 0);
        finish();
    }

    /**
     * Closes any open dialog, then acts on the result string. "1" reloads the order, "2" and "3"
     * set the activity result and go to the order list, and any other value is shown as a toast
     * before reloading.
     */
    public void showPayingOrderData(PayingOrderResponse response) {
        DialogUtil.removeDialog(mContext);
        if (response != null) {
            String result = response.getResult();
            if (result.equals("1")) {//部分支付
                showToast(getString(R.string.g_balance_pay_success_and_not_all_money_success));
                initData();
            } else if (result.equals("2")) {//定金支付
                showToast(getString(R.string.g_balance_pay_earnestmoney));
                setResult(Constants.INTENT_KEY.REQUEST_ORDERS_LIST_SUCCESS);
                ScreenManager.getScreenManager().
                        popAllActivityExceptMain(this.getClass());
                gotoOrderList();

            } else if (result.equals("3")) {
                showToast(getString(R.string.g_balance_pay_allmoney));
                setResult(Constants.INTENT_KEY.REQUEST_ORDERS_LIST_SUCCESS);
                ScreenManager.getScreenManager().
                        popAllActivityExceptMain(this.getClass());
                gotoOrderList();
            } else {
                // The toast text is the raw result string from the server.
                showToast(result);
                isInputCode = true;
                initData();
            }
        }
    }

    /**
     * Applies a pay-info reply for both previews and existing orders. It stores the data, rebuilds
     * the product list, address and invoice views, fills the amounts, and sets up the payment rows
     * by status. Because the address and invoice views are recreated, their earlier state is lost
     * on every refresh.
     */
    private void showPayInfoByPurchase(OrderPayResponse response) {
        mOrderPayInfo = response.getData();

        // AddrID is set only when the reply includes a default address. Otherwise the value chosen
        // earlier stays.
        layout_product_layout.init(response.getData().getProductList(), mOrderCode, response.getData().getInfo().getOrderhm().getPayStatus());
        if (response.getData().getDefClientAddressInfo() != null) {
            AddrID = response.getData().getDefClientAddressInfo().getAddressID();
        }

        tv_remark.setText(mOrderPayInfo.getInfo().getOrderhm().getRemark());
        phone = mOrderPayInfo.getInfo().getOrderhm().getReceiverCellPhone();
        tv_notify_phone.setText(phone);
        mPayKind = response.getData().getInfo().getPayKind();
        LinAddView.setVisibility(View.VISIBLE);
        LinAddView.removeAllViews();
        linInfo.setVisibility(View.GONE);
        layout_default_address = new DefaultAddressView(this);
        LinAddView.addView(layout_default_address);
        LinInvoiceView.removeAllViews();
        orderPayInvoiceSelectView = OrderPayInvoiceSelectView_.build(this);
        LinInvoiceView.addView(orderPayInvoiceSelectView);
        layout_default_address.setCallBack(this);
        // A missing default address or one without a receiver name leaves the new address view
        // empty.
        if (response.getData().getDefClientAddressInfo() == null ||
                TextUtils.isEmpty(response.getData().getDefClientAddressInfo().getReceiverName())) {
        } else {
            DefaultAddressBean addressBean = new DefaultAddressBean();
            addressBean.setAddressDetail(response.getData().getDefClientAddressInfo().getAddressDetail());
            try {
                addressBean.setAddressID(response.getData().getDefClientAddressInfo().getAddressID());
            } catch (Exception e) {
                e.printStackTrace();
            }
            addressBean.setCityName(response.getData().getDefClientAddressInfo().getCityName());
            addressBean.setCellPhone(response.getData().getDefClientAddressInfo().getCellPhone());
            addressBean.setProvinceName(response.getData().getDefClientAddressInfo().getProvinceName());
            addressBean.setReceiverName(response.getData().getDefClientAddressInfo().getReceiverName());
            addressBean.setRegionName(response.getData().getDefClientAddressInfo().getRegionName());
            layout_default_address.setData(addressBean);
        }
        // The invoice IDs are filled only when the default invoice has a company name. In the
        // other cases, the previous InvoiceID and InvoiceAddressID stay as they were.
        if (response.getData().getDefClientInvoiceInfo() == null) {
            orderPayInvoiceSelectView.init(mOrderCode);
        } else {
            if (!TextUtils.isEmpty(response.getData().getDefClientInvoiceInfo().getCompanyName())) {
                orderPayInvoiceSelectView.init(mOrderCode, response.getData().getDefClientInvoiceInfo());
                if (response.getData().getDefClientInvoiceAddressInfo() != null) {
                    InvoiceAddressID = response.getData().getDefClientInvoiceAddressInfo().getID();
                }
                InvoiceID = response.getData().getDefClientInvoiceInfo().getID();
            } else {
                orderPayInvoiceSelectView.init(mOrderCode);
            }
        }
        // Server-side card status replaces any value set by onResult, so quick pay availability
        // follows the latest reply.
        isOpenQuickPay = response.getData().getInfo().getIsRelateCard();
        quickPayUrl = response.getData().getInfo().getQuickUrl();

        mLayoutEmpty.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        mLayoutPayBar.setVisibility(View.VISIBLE);
        mOrderHMInfo = response.getData().getInfo().getOrderhm();
        tvTotalPay.setText(NumberUtils.formatPrice(mOrderHMInfo.getAllTotalMoney()));
        tvUsedDingJin.setText(NumberUtils.formatPrice(mOrderHMInfo.getTotalDingJin()));
        // Before the order exists, the balance used is shown as zero; the label below shows the
        // server value in both cases.
        tvMoney.setText(TextUtils.isEmpty(mOrderCode) ? "￥0.00" : NumberUtils.formatPrice(response.getData().getInfo().getUsedMoney()));
        tvHasPayMoney.setText(NumberUtils.formatPrice(mOrderHMInfo.getHasPayMoney()));
        // Used points are converted at 100 per unit, so 1250 points show as 12.5 formatted by
        // formatPrice.
        tvHasPoint.setText(NumberUtils.formatPrice(mOrderHMInfo.getUsedPoint() / 100.0));
        tvNeedPay.setText("￥" + mOrderHMInfo.getNeedPayMoney());
        tv_delivery.setText(getDeliveryMoney());
        tvUsedMoney.setText(NumberUtils.formatPrice(response.getData().getInfo().getUsedMoney()));
        mMoneyInfo = response.getData().getInfo().getMoneyInfo();
        if (response.getData().getInfo().getMoneyInfo() != null) {
            double point = response.getData().getInfo().getMoneyInfo().getPoint();
            mPhone = response.getData().getInfo().getMoneyInfo().getPhone();
            // For example, 300 points show as "300(可抵用3.0)".
            tvUserPoint.setText(response.getData().getInfo().getMoneyInfo().getPoint() + "(可抵用" + point / 100.0 + ")");
            tv_balance_money.setText(response.getData().getInfo().getMoneyInfo().getMoney() + ")");
        }
        // The layout depends on the status: "1" offers balance and points; "2" does the same and,
        // unless pay kind is "3", also shows the deposit or full choice; "3" hides both rows and
        // disables balance; "4" disables balance and selects all-money.
        if (response.getData().getInfo().getStatus().equals("1")) {
            llPayType.setVisibility(View.GONE);
            llUserPoint.setVisibility(View.VISIBLE);
            canSelectBalanceCheck(true, true);
        } else if (response.getData().getInfo().getStatus().equals("2")) {
            if (response.getData().getInfo().getPayKind().equals("3")) {
                llPayType.setVisibility(View.GONE);
                llUserPoint.setVisibility(View.VISIBLE);
                canSelectBalanceCheck(true, true);
                cbQuanE.setChecked(true);
            } else {
                llPayType.setVisibility(View.VISIBLE);
                llUserPoint.setVisibility(View.VISIBLE);
                canSelectBalanceCheck(true, true);
                cbQuanE.setChecked(true);
                // Order matters here. Style 1 highlights balance, then style 5 computes the full
                // amount, subtracting pointMoney because isClickBalance was just set true by
                // canSelectBalanceCheck.
                setSelectCheckStyle(1);
                setSelectCheckStyle(5);
                tv_quane.setTextColor(getResources().getColor(R.color.c_3987FF));
            }
        } else if (response.getData().getInfo().getStatus().equals("3")) {
            llPayType.setVisibility(View.GONE);
            llUserPoint.setVisibility(View.GONE);
            canSelectBalanceCheck(false, false);
            cbQuanE.setChecked(true);
        } else if (response.getData().getInfo().getStatus().equals("4")) {
            if (response.getData().getInfo().getPayKind().equals("3")) {
                llPayType.setVisibility(View.GONE);
                llUserPoint.setVisibility(View.GONE);
                setSelectCheckStyle(2);
                canSelectBalanceCheck(false, false);
                cbQuanE.setChecked(true);
            } else {
                llPayType.setVisibility(View.VISIBLE);
                llUserPoint.setVisibility(View.GONE);
                // Style 2 also sets isClickAllMoney. The later canSelectBalanceCheck(false,false)
                // clears isClickBalance, so all-money stays the active path.
                isClickAllMoney = true;
                setSelectCheckStyle(2);
                setSelectCheckStyle(5);
                canSelectBalanceCheck(false, false);
            }
        }
        // Undeliverable products are reported only for previews, where the address can still be
        // changed.
        if (TextUtils.isEmpty(mOrderCode)) {
            setUnDeliveryCityToast(response.getData().getProductList());
        }
        // Shows how the deposit was computed, for example "(1000×0.3=300)" for a total of 1000 and
        // a rate of 0.3.
        tvDingJin.setText("(" + response.getData().getInfo().getOrderhm().getAllTotalMoney() + "×" + response.getData().getInfo().getDingJinRate() + "=" + response.getData().getInfo().getDingJinMoney() + ")");
    }

    /**
     * Joins the names of products with delivery flag 2, one per line, and shows one long toast.
     * Nothing is shown when none match.
     */
    private void setUnDeliveryCityToast(List<OrderPayResponse.DataBean.ProductListBean> products) {
        String noDelivery = "";
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getDeliveryFlag() == 2) {
                noDelivery += products.get(i).getProductName() + "\n";
            }
        }

        if (!noDelivery.isEmpty()) {
            showLongToast("以下商品暂不配送您选择的收货地址：\n" + noDelivery);
        }
    }


    /**
     * The web payment success is checked before the null-data return, so it works even when the
     * page returns no intent. Other request codes need data and read their values from its extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.INTENT_KEY.REQUEST_PAY_WANGYIN && resultCode == Constants.INTENT_KEY.REQUEST_PAY_WANGYIN_SUCCESS) {
            ScreenManager.getScreenManager().
                    popAllActivityExceptMain(this.getClass());
            gotoOrderList();
        }
        if (data == null)
            return;
        if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE) {
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOINCE_SUCCESS) {
                //更换普通发票
                InvoiceTitleListResponse.DataBean info = (InvoiceTitleListResponse.DataBean) data.getSerializableExtra("invoiceInfo");
                if (info != null) {
                    InvoiceID = info.getID();
                }
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS) {
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS) {
                AddressListResponse.DataBean addressBean = (AddressListResponse.DataBean) data.getSerializableExtra("addressInfo");
                if (addressBean != null) {
                    // For an existing order, the address is changed on the server first and
                    // applied only when "updateOrderInfo" succeeds. For a preview, it is applied
                    // to the view right away and the preview is refetched.
                    if (!TextUtils.isEmpty(mOrderCode)) {
                        addressInfo = addressBean;
                        String addressid = addressBean.getAddressID();
                        showLoading();
                        gfreshHttpPostHelper.updateOrderInfo(this, mOrderCode + "", addressid + "", "", "");
                    } else {
                        String addressid = addressBean.getAddressID();
                        layout_default_address.setAddress(addressBean);
                        getData(addressid);
                    }
                }
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE) {
            if (resultCode == Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE_SUCCESS) {
                phone = data.getStringExtra("phone");
                tv_notify_phone.setText(phone);
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_NOTIFY_REMARK) {
            if (resultCode == Constants.INTENT_KEY.REQUEST_NOTIFY_REMARK_SUCCESS) {
                remark = data.getStringExtra("remark");
                ManagerLog.d("----------remark = " + remark);
                tv_remark.setText(remark);
            }
        } else if (requestCode == Constants.INTENT_KEY.REQUEST_CHOOSE_INVOICE2) {
            // The VAT invoice result is matched against REQUEST_CHOOSE_ADDRESS_SUCCESS, so the
            // choosing screen must return that code for the ID to be stored.
            if (resultCode == Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS) {
                //更换增值发票
                InvoiceAddressListResponse.DataBean addressBean = (InvoiceAddressListResponse.DataBean) data.getSerializableExtra("addressInfo2");
                if (addressBean != null) {
                    InvoiceAddressID = addressBean.getID();
                }
            }
        }
    }

    /**
     * 更换增值发票信息
     * 点击侧滑发票信息，更新数据
     */
    @Subscribe()
    public void onEvent(OrderPaySelectInoviceEvent event) {
        // Both IDs are stored in either case. For an existing order, they are also sent to the
        // server and the view refreshes on "updateOrderInfoIn"; for a preview, only the view is
        // updated with the company name.
        if (event != null) {
            if (!TextUtils.isEmpty(mOrderCode)) {
                showLoading();
                InvoiceID = event.invoiceInfo.getID();
                InvoiceAddressID = event.invoiceaddressInfo.getID();
                gfreshHttpPostHelper.updateOrderInfoIn(this, mOrderCode, "", event.invoiceInfo.getID() + "", event.invoiceaddressInfo.getID());
            } else {
                InvoiceID = event.invoiceInfo.getID();
                InvoiceAddressID = event.invoiceaddressInfo.getID();
                orderPayInvoiceSelectView.setNewInvoiceInfo(event.invoiceInfo.getCompanyName());
            }

        }
    }

    /**
     * The notify phone can change only before the order exists; the new value comes back through
     * REQUEST_NOTIFY_PHONE.
     */
    @Click
    void layout_notice_phone() {
        if (TextUtils.isEmpty(mOrderCode)) {
            Intent intent = new Intent(this, NotifySendPhoneActivity.class);
            intent.putExtra("phone", phone);
            startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE);
        } else {
            showToast("订单已生成，无法修改通知手机");
        }
    }

    /**
     * Same rule for the remark, which comes back through REQUEST_NOTIFY_REMARK.
     */
    @Click
    void layout_remark() {
        if (TextUtils.isEmpty(mOrderCode)) {
            Intent intent = new Intent(this, OrderRemarkActivity_.class);
            intent.putExtra("remark", remark);
            startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_NOTIFY_REMARK);
        } else {
            showToast("订单已生成，无法修改备注");
        }
    }

    @Override
    public void chooseAddress() {
        // The address can change before the order exists or while the order's pay status is 0. The
        // right side reads mOrderPayInfo, so it requires a loaded response.
        if (TextUtils.isEmpty(mOrderCode) || mOrderPayInfo.getInfo().getOrderhm().getPayStatus() == 0) {
            Intent intent = new Intent(this, AddressListActivity_.class);
            intent.putExtra("isFlag", "1");
            startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS);
        } else {
            showToast("订单已生成，无法修改地址");
        }
    }

    /**
     * These launchers set the extras that afterView routes on. Single-item launches send
     * PriceQtyID and Qty, optionally with stockType, which leads to getPayInfoByPurchase.
     */
    public static void launch(Context context, String PriceQtyID, String Qty) {
        Intent intent = new Intent(context, OrderPayActivity_.class);
        intent.putExtra("Qty", Qty);
        intent.putExtra("PriceQtyID", PriceQtyID);
        context.startActivity(intent);
    }

    public static void launch(Context context, String PriceQtyID, String Qty, String stockType) {
        Intent intent = new Intent(context, OrderPayActivity_.class);
        intent.putExtra("Qty", Qty);
        intent.putExtra("PriceQtyID", PriceQtyID);
        intent.putExtra("stockType", stockType);
        context.startActivity(intent);
    }

    /**
     * A cart launch takes the getPayInfoByCart path, because CartIDs is checked before the other
     * extras.
     */
    public static void launch(Context context, String CartIDs) {
        Intent intent = new Intent(context, OrderPayActivity_.class);
        intent.putExtra("CartIDs", CartIDs);
        context.startActivity(intent);
    }

    /**
     * An order-code launch skips the preview and loads the existing order through initData.
     */
    public static void launchByOrderCode(Context context, String orderCode) {
        Intent intent = new Intent(context, OrderPayActivity_.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }

    /**
     * A periodic launch passes contractBuyType and the item JSON, which leads to
     * getPayInfoByBatchPurchase and later createClientOrder.
     */
    public static void launchByPeriodic(Context context, String contractBuyType, String priceJson) {
        Intent intent = new Intent(context, OrderPayActivity_.class);
        intent.putExtra("contractBuyType", contractBuyType);
        intent.putExtra("priceQtyJsons", priceJson);
        context.startActivity(intent);
    }

    /**
     * Unregistering matches the registration in afterView, so events are not delivered to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
