/*
 * Drives the order submission and payment screen. On start it loads either a preview built from
 * the cart ids (when no order id was passed) or an existing order, and every network result comes
 * back through onResponse, keyed by a tag string, which fills the child views. EventBus events
 * from other screens (address, invoice title or address, phone, remark, model change, cashier
 * return) either update views and the preview locally while no order exists, or send an update
 * request and then reload the order. Submission validates the form, creates the order or continues
 * an existing one, then opens the cashier or the next-step screen depending on a money flag.
 * Subscriptions are registered in afterView and must be removed in onDestroy.
 */
package com.synero.gfresh.buyer.orderpayment.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.buyer.orderpayment.dialog.DetermineLeaveDialog;
import com.synero.gfresh.buyer.orderpayment.dialog.PaymentPasswordDialog;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.buyer.orderpayment.view.AmountMoneyView;
import com.synero.gfresh.buyer.orderpayment.view.AppVipView;
import com.synero.gfresh.buyer.orderpayment.view.BalancePaymentView;
import com.synero.gfresh.buyer.orderpayment.view.ConfirmSubmissionView;
import com.synero.gfresh.buyer.orderpayment.view.CouponView;
import com.synero.gfresh.buyer.orderpayment.view.CreditLimitView;
import com.synero.gfresh.buyer.orderpayment.view.IntegralView;
import com.synero.gfresh.buyer.orderpayment.view.InvoiceView;
import com.synero.gfresh.buyer.orderpayment.view.NotificationPhoneView;
import com.synero.gfresh.buyer.orderpayment.view.PaymentMethodView;
import com.synero.gfresh.buyer.orderpayment.view.ProductInformationView;
import com.synero.gfresh.buyer.orderpayment.view.ReceiptAddressView;
import com.synero.gfresh.buyer.orderpayment.view.RemarksView;
import com.synero.gfresh.buyer.orderpayment.view.TotalDiscountMoneyView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.order.event.IsOrderChangeDeliveryModelEvent;
import com.synero.gfresh.order.event.OrderChangeDeliveryModeEvent;
import com.synero.gfresh.order.event.OrderPaySelectInoviceEvent;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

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

/**
 * Describe:提交订单界面
 **/
@EActivity(R.layout.activity_order_payment)
public class OrderPaymentActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, ConfirmSubmissionView.ConfirmSubmissionListener, PaymentPasswordDialog.PaymentPasswordListener, InvoiceView.InvoiceSelectListener {
    private Context mContext;
    @ViewById
    LoadingView loadingView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;

    @ViewById
    RelativeLayout activityRoot;
    @ViewById
    ScrollView myscroll;
    @ViewById
    ReceiptAddressView mReceiptAddressView;
    @ViewById
    PaymentMethodView mPaymentMethodView;
    @ViewById
    ProductInformationView mProductInformationView;
    @ViewById
    InvoiceView mInvoiceView;
    /**
     * True only while an invoice update comes from a type switch (selectInvoice); event-driven
     * updates set it false, so a failed update calls lin_invoiceSelect only for switches.
     */
    boolean ismInvoiceViewSelect = true;
    @ViewById
    TotalDiscountMoneyView mTotalDiscountMoneyView;
    @ViewById
    NotificationPhoneView mNotificationPhoneView;
    @ViewById
    RemarksView mRemarksView;
    @ViewById
    AmountMoneyView mAmountMoneyView;
    @ViewById
    ConfirmSubmissionView mConfirmSubmissionView;
    /**
     * Cart ids as received from the intent; address-change preview requests send this value.
     */
    private String CartIDs;
    /**
     * Starts as a copy of CartIDs and is parsed as a JSON array and edited by modelId events, so
     * preview requests after a model change carry the chosen models.
     */
    private String CartIDsSubmit;
    /**
     * Both stay null until a load or create response fills them; an empty id selects the preview
     * paths, and a non-empty code makes submit skip creation and makes back ask for confirmation.
     */
    private String mOrderId = null,mOrderCode = null;
    private String carts="";
    /**
     * Empty for the plain launch; when non-empty, the submitted cart ids are removed from
     * ShoppingPurchaseUtil after the order is created.
     */
    private String contractBuyType ="";
    OrderPaySelectInoviceEvent mOrderPaySelectInoviceEvent;
    /**
     * Title and address picked while an order exists are held here and shown only after
     * updateOrderInvoice succeeds.
     */
    InvoiceTitleListResponse.DataBean InoviceEventTitle;
    InvoiceAddressListResponse.DataBean InoviceEventAddress;
    @ViewById
    CreditLimitView mCreditLimitView;
    @ViewById
    AppVipView mAppVipView;
    @ViewById
    IntegralView mIntegralView;
    @ViewById
    CouponView mCouponView;
    @ViewById
    BalancePaymentView mBalancePaymentView;

    /**
     * Last loaded order; submit reads its order type and the next-step screen receives it, and it
     * stays null until the first load succeeds.
     */
    OrderPaymentResponse mOrderPaymentResponse;
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        CartIDs = getIntent().getStringExtra("CartIDs");
        CartIDsSubmit = CartIDs;
        mOrderId = getIntent().getStringExtra("orderId");
        carts= getIntent().getStringExtra("carts");
        contractBuyType= getIntent().getStringExtra("contractBuyType");
        mContext = this;
        initView();
        // Subscriptions stay active until onDestroy unregisters them.
        EventBus.getDefault().register(this);
        setOnListener();
        showLoading();
        // A null or empty order id requests a preview from the cart ids with empty values for the
        // first two parameters; otherwise the existing order is loaded.
        if (TextUtils.isEmpty(mOrderId)) {
            gfreshHttpPostHelper.getPrepareOrderInfo(this, "", "", CartIDs);
        } else {
            gfreshHttpPostHelper.getHasOrderInfo(this, mOrderId);
        }
    }

    @Override
    public void onStartPost() {
    }

    @Override
    public void onResponse(boolean ifSucc, Response res, String tag) {
        // Loading is removed on every response, success or failure, before dispatching by tag.
        removeLoading();
        if (ifSucc) {
            // Both load calls share this handling; the order id and code are taken from whatever
            // the response carries, so they drive later branch choices.
            if (TextUtils.equals(tag, "getPrepareOrderInfo") || TextUtils.equals(tag, "getHasOrderInfo")) {
                mOrderPaymentResponse = (OrderPaymentResponse) res;
                mOrderId=mOrderPaymentResponse.getData().getSimpleOrderVo().getOrderID();
                mOrderCode=mOrderPaymentResponse.getData().getSimpleOrderVo().getOrderCode();
                mReceiptAddressView.setData(mOrderPaymentResponse);
                mPaymentMethodView.isTvDepositVisiable(mOrderPaymentResponse,mConfirmSubmissionView);
                mProductInformationView.setData(mOrderPaymentResponse);
                mInvoiceView.setData(mOrderPaymentResponse);
                mTotalDiscountMoneyView.setData(mOrderPaymentResponse);
                mNotificationPhoneView.setData(mOrderPaymentResponse);
                mRemarksView.setData(mOrderPaymentResponse);
                mAmountMoneyView.setData(mOrderPaymentResponse);
                mConfirmSubmissionView.setData(mOrderPaymentResponse);
                // Price calculation runs after every view has its data and reads the payment
                // method view.
                mConfirmSubmissionView.initCalculationPrice(mPaymentMethodView);
            } else if (TextUtils.equals(tag, "createClientOrder")) {
                SubmitOrderResponse mSubmitOrderResponse = (SubmitOrderResponse) res;
                createClientOrder(mSubmitOrderResponse);

            } else if (TextUtils.equals(tag, "updateOrderModel")) {
                // A model change accepted by the server is followed by a full reload of the order.
                gfreshHttpPostHelper.getHasOrderInfo(this, mOrderId);

            } else if (TextUtils.equals(tag, "payOrderByClientMoney")) {
                OrderByClientMoneyResponse mOrderByClientMoneyResponse = (OrderByClientMoneyResponse) res;
                payOrderByClientMoney(mOrderByClientMoneyResponse);

            } else if (TextUtils.equals(tag, "updateOrderAddress")) {
                gfreshHttpPostHelper.getHasOrderInfo(this, mOrderId);

            } else if (TextUtils.equals(tag, "updateOrderInvoice")) {
                // Pending invoice choices reach the view only once the server has accepted them.
                if (InoviceEventTitle!=null){
                    mInvoiceView.setData(InoviceEventTitle);
                }
                if (InoviceEventAddress!=null){
                    mInvoiceView.setDataForAddress(InoviceEventAddress);
                }

            }else if (TextUtils.equals(tag, "getAccountPayOrder")) {
                OrderPaymentNextResponse mOrderPaymentNextResponse = (OrderPaymentNextResponse) res;
                // The money flag decides whether the cashier or the next-step screen opens.
                isGoNext(mOrderPaymentNextResponse.getData().isHasMoneyFlag());
            }else if (TextUtils.equals(tag, "updateOrderAdjust")) {
                // After an adjusted order is accepted, submission continues with the same
                // account-pay query as a normal submit.
                gfreshHttpPostHelper.getAccountPayOrder(this, mOrderId, "" + mPaymentMethodView.getPaymentMethodType());
            }
        } else {
            // Failures are otherwise ignored; only a failed update triggered by an invoice type
            // switch calls lin_invoiceSelect.
            if (TextUtils.equals(tag, "updateOrderInvoice")&&ismInvoiceViewSelect) {
                mInvoiceView.lin_invoiceSelect();
            }
        }
    }


    /**
     * Handles a created order: drops the cart entries for contract purchases, stores the new code
     * and id, then fires a reload and the account-pay query, whose responses both return through
     * onResponse.
     */
    private void createClientOrder(SubmitOrderResponse mSubmitOrderResponse) {
        if (!TextUtils.isEmpty(contractBuyType)) {
            ShoppingPurchaseUtil.getInstance(mContext,contractBuyType).deleteJsonArray(CartIDs);
        }
        mOrderCode = mSubmitOrderResponse.getData().getOrderCode();
        mOrderId = mSubmitOrderResponse.getData().getOrderId();
        gfreshHttpPostHelper.getHasOrderInfo(this, mOrderId);
        // The account-pay query is sent only when the response carried an order id.
        if (!StringUtils.isEmpty(mOrderId)) {
            gfreshHttpPostHelper.getAccountPayOrder(this, mOrderId, "" + mPaymentMethodView.getPaymentMethodType());
        }
    }

    private void payOrderByClientMoney(OrderByClientMoneyResponse mOrderByClientMoneyResponse) {
        // A non-zero amount means money is still due: the order is reloaded and the cashier opens
        // with that amount and type "P"; zero means paid, so a success toast shows, other
        // activities except the main one are popped, the order list opens on tab 0 and this screen
        // finishes.
        if (mOrderByClientMoneyResponse.getData().getMoney() != 0) {
            gfreshHttpPostHelper.getHasOrderInfo(this, mOrderId);
            CashierActivity.launch(this, "" + mOrderByClientMoneyResponse.getData().getMoney(), mOrderCode, ""+mPaymentMethodView.getPaymentMethodType(), "P",mOrderId);
        }else {
            showToast("支付成功");
            ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
            OrderListActivity.launch(this,0);
            finish();
        }
    }

    private void initView() {
        mInvoiceView.setInvoiceSelectListener(this);
        // The listener runs on every global layout pass of the root view and is given the submit
        // bar view.
        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(new SubmitBarKeyboardListener(activityRoot, mConfirmSubmissionView));
    }

    private void setOnListener() {
        mConfirmSubmissionView.setConfirmSubmissionListener(this);
    }

    @Subscribe
    public void onEvent(AddressListResponse.DataBean mAddressListResponse) {
        // Without an order the address goes into the view and a new preview is requested with the
        // view's ids and the original cart ids; with an order an address update is sent and its
        // success reloads the order.
        if (TextUtils.isEmpty(mOrderId)) {
            showLoading();
            mReceiptAddressView.setAddress(mAddressListResponse);
            gfreshHttpPostHelper.getPrepareOrderInfo(this, "", mReceiptAddressView.getIds(), CartIDs);
        } else {
            showLoading();
            gfreshHttpPostHelper.updateOrderAddress(this, mOrderId, mAddressListResponse.getAddressID());
        }

    }

    @Subscribe
    public void onEvent(OrderChangeDeliveryModeEvent mOrderChangeDeliveryModeEvent) {
    }

    @Subscribe
    public void onEvent(IsOrderChangeDeliveryModelEvent mIsOrderChangeDeliveryModelEvent) {
    }

    @Subscribe
    public void onEvent(String event) {
        if (event.contains("CashierActivity")) {
            gfreshHttpPostHelper.getHasOrderInfo(this, mOrderId);

        } else if (event.contains("phone")) {
            mNotificationPhoneView.setData(event.replace("phone", ""));

        } else if (event.contains("remark")) {
            mRemarksView.setData(event.replace("remark", ""));

        } else if (event.contains("modelId")) {
            if (TextUtils.isEmpty(mOrderId)) {
                JSONArray arry = null;
                try {
                    arry = new JSONArray(CartIDsSubmit);
                    arry.getJSONObject(Integer.parseInt(event.replace("modelId", "").split("/")[2])).put("modelId", event.replace("modelId", "").split("/")[0]);
                } catch (JSONException mE) {
                    mE.printStackTrace();
                }
                CartIDsSubmit = arry.toString();
                // The preview is re-requested with the edited array.
                gfreshHttpPostHelper.getPrepareOrderInfo(this, "", mReceiptAddressView.getIds(), CartIDsSubmit);
            } else {
                showLoading();
                gfreshHttpPostHelper.updateOrderModel(this, event.replace("modelId", "").split("/")[1], event.replace("modelId", "").split("/")[0]);
            }
        }

    }

    //修改发票抬头
    @Subscribe
    public void onEvent(InvoiceTitleListResponse.DataBean bean) {
        // Without an order the title is only shown; with an order it is held, and it is sent to
        // the server only when an invoice address is already chosen, otherwise it is shown
        // locally.
        if (bean != null) {
            if (TextUtils.isEmpty(mOrderId)) {
                mInvoiceView.setData(bean);
            } else {
                InoviceEventTitle=bean;
                if (StringUtils.isEmpty(mInvoiceView.getInvoiceAddressId())){
                    mInvoiceView.setData(bean);
                }else {
                    showLoading();
                    // Event-driven update, so a failure must not call lin_invoiceSelect.
                    ismInvoiceViewSelect=false;
                    gfreshHttpPostHelper.updateOrderInvoice(this, mOrderId,bean.getID(),mInvoiceView.getInvoiceAddressId());
                }
            }
        }
    }
    //修改发票地址
    @Subscribe
    public void onEvent(InvoiceAddressListResponse.DataBean bean) {
        // Mirrors the title handler: the address is sent only when a title is already chosen,
        // together with the current title ids.
        if (bean != null) {
            if (TextUtils.isEmpty(mOrderId)) {
                mInvoiceView.setDataForAddress(bean);
            } else {
                InoviceEventAddress=bean;
                if (StringUtils.isEmpty(mInvoiceView.getIds())){
                    mInvoiceView.setDataForAddress(bean);
                }else {
                    showLoading();
                    ismInvoiceViewSelect=false;
                    gfreshHttpPostHelper.updateOrderInvoice(this, mOrderId,""+mInvoiceView.getIds(),bean.getID());
                }

            }
        }

    }

    //切换发票类型
    @Override
    public void selectInvoice() {
        // Called by the invoice view on a type switch; sends the current title and address ids,
        // and the flag makes a failure call lin_invoiceSelect.
        showLoading();
        ismInvoiceViewSelect =true;
        gfreshHttpPostHelper.updateOrderInvoice(this, mOrderId,""+mInvoiceView.getIds(),mInvoiceView.getInvoiceAddressId());
    }
    @Override
    public void ConfirmSubmission() {
        // Checks run in order (shipping address, delivery range, invoice title, invoice address)
        // and the first failure shows its toast and stops submission.
        if (TextUtils.isEmpty(mReceiptAddressView.getIds())){
            showToast("请选择收货地址");
            return;
        }
        if (!mProductInformationView.isHasModelId()){
            showToast("收货地址不在配送范围之内");
            return;
        }
        if (!mInvoiceView.isSelectInvoiceTitle()){
            showToast("您没有选择发票抬头信息");
            return;
        }
        if (!mInvoiceView.isSelectInvoiceAddress()){
            showToast("您没有选择发票地址信息");
            return;
        }
        // Without an order code the order is created from all form values and the result is
        // handled by createClientOrder.
        if (TextUtils.isEmpty(mOrderCode)) {
            showLoading();
            gfreshHttpPostHelper.createClientOrder(this, mReceiptAddressView.getIds(),mInvoiceView.getIds(),mInvoiceView.getInvoiceAddressId(),mNotificationPhoneView.getText(), mRemarksView.getText(),contractBuyType,carts,mProductInformationView.getPriceQtyJsons());
        }else {
            if (!StringUtils.isEmpty(mOrderId)) {
                // Order type "9" first sends an adjustment using the second price/quantity JSON;
                // its success continues to the account-pay query.
                if (!StringUtils.isEmpty(mOrderPaymentResponse.getData().getSimpleOrderVo().getOrderType())&&mOrderPaymentResponse.getData().getSimpleOrderVo().getOrderType().equals("9")) {
                    gfreshHttpPostHelper.updateOrderAdjust(this, mOrderId, mNotificationPhoneView.getText(), mRemarksView.getText(),mProductInformationView.getPriceQtyJsons2());
                    return;
                }
                gfreshHttpPostHelper.getAccountPayOrder(this, mOrderId, "" + mPaymentMethodView.getPaymentMethodType());
            }
        }
    }
    /**
     * A false flag opens the cashier with the amount text from the submit bar; a true flag opens
     * the next-step screen with the loaded order as well.
     */
    private void isGoNext(Boolean isHasMoneyFlag) {
        if (!isHasMoneyFlag) {
            CashierActivity.launch(this, ""+mConfirmSubmissionView.getText(), mOrderCode, ""+mPaymentMethodView.getPaymentMethodType(), "P",mOrderId);
        } else {
            OrderPaymentNextActivity.launch(this, ""+mConfirmSubmissionView.getText(), mOrderCode, ""+mPaymentMethodView.getPaymentMethodType(), "P",mOrderId,mOrderPaymentResponse);
        }
    }

    @Override
    public void paymentPassword(String password) {
    }

    public static void launch(Context context, String cartIDs, String orderId) {
        Intent intent = new Intent(context, OrderPaymentActivity_.class);
        intent.putExtra("CartIDs", cartIDs);
        intent.putExtra("orderId", orderId);
        intent.putExtra("carts", "");
        intent.putExtra("contractBuyType", "");
        context.startActivity(intent);
    }

    /**
     * Variant for contract purchases, whose carts and contract type are sent when the order is
     * created.
     */
    public static void launch(Context context, String cartIDs, String orderId, String carts, String contractBuyType) {
        Intent intent = new Intent(context, OrderPaymentActivity_.class);
        intent.putExtra("CartIDs", cartIDs);
        intent.putExtra("orderId", orderId);
        intent.putExtra("carts", carts);
        intent.putExtra("contractBuyType", contractBuyType);
        context.startActivity(intent);
    }

    @Click
    public void img_back() {
        // Once an order code exists, leaving asks for confirmation through the dialog instead of
        // finishing.
        if(!TextUtils.isEmpty(mOrderCode)) {
            DetermineLeaveDialog.getInstance().show(getSupportFragmentManager(), null);
        }else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(!TextUtils.isEmpty(mOrderCode)) {
                    DetermineLeaveDialog.getInstance().show(getSupportFragmentManager(), null);
                }else {
                    finish();
                }
                // The back key is handled here without calling super, so the default back
                // behaviour does not run.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe
    public void onEvent(CounponChoiceResponse.DataBean.CouponsListBean mCouponBean) {//选择优惠卷
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
