/*
 * Runs the buyer checkout screen for one payment. It reads the amount, order and payment-type
 * extras, then loads the server's cashier-desk info into a bank-card view and an other-payment
 * view. The two views report selection changes back here, and each change recomputes
 * paymentActionType. On confirm, that type picks the route: a JD or loan web view, a batch-payment
 * screen, or a paymentCashier request whose response starts Alipay, WeChat Pay or the
 * bank-withhold dialog. EventBus string events report card deletion and JD, loan or WeChat
 * results, and success results route to the order list, quotes list or jumpUrl page.
 */
package com.synero.gfresh.buyer.cashier.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.dialog.CashierBankWithholdDialog;
import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.cashier.response.PreparePayOrderResponse;
import com.synero.gfresh.buyer.cashier.utils.CashierHelpUtil;
import com.synero.gfresh.buyer.cashier.view.CashierBankView;
import com.synero.gfresh.buyer.cashier.view.CashierMoneyView;
import com.synero.gfresh.buyer.cashier.view.CashierOtherPaymentView;
import com.synero.gfresh.buyer.cashier.view.ConfirmSubmissionView;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.buyer.orderpayment.dialog.DetermineLeaveForQuotesDialog;
import com.synero.gfresh.buyer.quoteslist.ui.QuotesListActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.pay.AlipayUtil;
import com.synero.gfresh.pay.WeChatpayUtil;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.WeChatpayResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.ScreenManager;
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

@EActivity(R.layout.activity_cashier)
public class CashierActivity extends MobclickAgentActivity implements
        BaseHttpPostHelper.OnPostResponseListener,
        CashierOtherPaymentView.CashierDeskInfoListener, CashierBankView.OnSelectBankListener, ConfirmSubmissionView.ConfirmSubmissionListener, ConfirmSubmissionView.BatchesConfirmSubmissionListener {

    @ViewById
    LoadingView loadingView;
    @ViewById
    CashierMoneyView mCashierMoneyView;
    @ViewById
    CashierBankView mCashierBankView;
    @ViewById
    CashierOtherPaymentView mCashierOtherPaymentView;
    @ViewById
    ConfirmSubmissionView mConfirmSubmissionView;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;

    /**
     * Intent extra; "P" sends success to the order or quotes list, "R" changes the WeChat toast
     * argument, and it is passed to every child view and request.
     */
    String paymentType;
    String lastPaySeconds;
    String money;
    String actionTypeID;
    /**
     * Starts as "MP" (bank withhold), and the bank view's selection decides which card ids confirm
     * sends; any selection change replaces it via CashierHelpUtil.
     */
    String paymentActionType="MP";
    String orderCode;
    String mOrderId;
    private String jumpUrl;
    CashierDeskInfoResponse.DataBean.DefaultClientCardListBean mDefaultClientCardListBean;
    double loanCanPayMoney;
    private WeChatpayUtil weChatpayUtil;
    private Context mContext;
    /**
     * True means the next getPreparePayOrder response must also trigger getCashierDeskInfo, so
     * desk info loads only after the payable money is known. The order-less start path clears it
     * at once.
     */
    private boolean isgetCashierDeskInfo=true;
    /**
     * Set only when a WeChat payment starts and cleared when its first "WCHAT" result event
     * arrives, so one payment shows at most one result toast.
     */
    private boolean isWeChatpayToast=false;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        // Registration pairs with the unregister in onDestroy; both onEvent subscribers depend on
        // it.
        EventBus.getDefault().register(this);
        mContext = CashierActivity.this;
        orderCode=getIntent().getStringExtra("orderCode");
        actionTypeID=getIntent().getStringExtra("actionTypeID");
        paymentType=getIntent().getStringExtra("paymentType");
        mOrderId=getIntent().getStringExtra("mOrderId");
        jumpUrl=getIntent().getStringExtra("jumpUrl");

        setOnListener();
        showLoading();
        // Order-less start: the money extra is parsed as a double and formatted, so a missing or
        // non-numeric extra throws here. With an order id the screen stays loading until
        // onResume's getPreparePayOrder answers.
        if(StringUtils.isEmpty(mOrderId)){
            money= NumberUtils.formatNumTwo(Double.parseDouble(getIntent().getStringExtra("money")));
            gfreshHttpPostHelper.getCashierDeskInfo(this);
            // Clearing the flag stops the prepare-order handler from requesting desk info a second
            // time. lastPaySeconds is still null when initView passes it on.
            isgetCashierDeskInfo=false;
            initView();
        }
    }

    /**
     * Stays null until the first desk-info response, which is why batch submit and the limit link
     * return early before then.
     */
    CashierDeskInfoResponse mCashierDeskInfoResponse;
    @Override
    public void onResponse(boolean isSuccessful, Response response, String tags) {
        // Dispatch is by the tag the helper attaches. Any failed request only removes the loading
        // view, with no message and no retry.
        if(isSuccessful){
            if(TextUtils.equals(tags,"getCashierDeskInfo")){
                removeLoading();
                mCashierDeskInfoResponse = (CashierDeskInfoResponse) response;
                mDefaultClientCardListBean=mCashierDeskInfoResponse.getData().getDefaultClientCardList();
                mCashierBankView.setData(mCashierDeskInfoResponse,paymentType);
                mCashierOtherPaymentView.setData(mCashierDeskInfoResponse,loanCanPayMoney,actionTypeID);
            }else if(TextUtils.equals(tags,"paymentCashier")){
                removeLoading();
                payment((WeChatpayResponse) response);
            }else if(TextUtils.equals(tags,"getPreparePayOrder")){
                // This branch does not remove loading; with the flag set, the desk-info response
                // that follows removes it.
                PreparePayOrderResponse preparePayOrderResponse = (PreparePayOrderResponse) response;
                lastPaySeconds=preparePayOrderResponse.getData().getLastPaySeconds();
                loanCanPayMoney=preparePayOrderResponse.getData().getLoanCanPayMoney();
                money= NumberUtils.formatNumTwo(preparePayOrderResponse.getData().getNeedPayMoney());
                mCashierMoneyView.setData(""+money,paymentType);
                mConfirmSubmissionView.setData(""+money,lastPaySeconds,paymentType,paymentActionType);
                // First prepare-order response after a fresh start or a "loan" event: the flag is
                // reset, the action type is forced back to "MP", and desk info is requested. Later
                // resume refreshes only update money and the countdown.
                if(isgetCashierDeskInfo){
                    isgetCashierDeskInfo=false;
                    paymentActionType="MP";
                    mConfirmSubmissionView.setData(""+money,lastPaySeconds,paymentType,paymentActionType);
                    gfreshHttpPostHelper.getCashierDeskInfo(this);
                }
            }
        }else {
            removeLoading();
        }
    }


    /**
     * The response type is shared by all three routes: Alipay uses its order string, WeChat
     * receives the whole response, and "MP" needs only the dialog.
     */
    private void payment(WeChatpayResponse response) {
        if (paymentActionType.equals("ALI")) {
            AlipayUtil alipayUtil = new AlipayUtil(this);
            alipayUtil.setPayMessageBackListener(new AlipayUtil.PayMessageBacListener() {
                @Override
                public void payMessageBackState(boolean isSuccess, String message) {
                    if (isSuccess) {
                        CashierHelpUtil.getInstance(CashierActivity.this).toastMsg(paymentType, "成功");
                        gotoOrderList();
                    } else {
                        CashierHelpUtil.getInstance(CashierActivity.this).toastMsg(paymentType, "失败");
                    }
                }
            });
            alipayUtil.payAlipay(response.getData().getOrderStr());
        } else if (paymentActionType.equals("WX")) {
            weChatpayUtil = new WeChatpayUtil(this);
            weChatpayUtil.payWeChat(response);
            // Armed after the call so the later "WCHAT" result event knows a payment from this
            // screen is pending.
            isWeChatpayToast=true;
        } else if (paymentActionType.equals("MP")) {
            CashierBankWithholdDialog.getInstance("验证短信已发送至您的手机\n请回复短信同意银行代扣",paymentType,jumpUrl).show(getSupportFragmentManager(), null);
        }

    }

    /**
     * Clears the back stack except the main screen before opening the target. Example: paymentType
     * "P" with actionTypeID "5" opens the quotes list; with "3" it opens the order list. Any other
     * paymentType goes to jumpUrl only if one was passed, otherwise nothing happens.
     */
    private void gotoOrderList() {
        if (paymentType.equals("P")) {
            if (actionTypeID.equals("5")){
                ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                QuotesListActivity.launch(this, 0);
                finish();
            }else {
                ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                OrderListActivity.launch(this, 0);
                finish();
            }
        } else if (!TextUtils.isEmpty(jumpUrl)) {
            ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
            WebViewActivity.launch(this,"卖家中心",jumpUrl);
            finish();
        }
    }


    /**
     * Called when another payment method is picked: the bank view is hidden, then both views'
     * texts are combined into the new action type, which reshapes the confirm button area.
     */
    @Override
    public void acshierDeskInfo() {
        mCashierBankView.setGone();
        paymentActionType = CashierHelpUtil.getInstance(this).getPaymentActionType(mCashierBankView.getText(), mCashierOtherPaymentView.getText());
        mConfirmSubmissionView.initViewForBatches(paymentActionType);
    }

    /**
     * Mirror of the other-payment callback: picking a bank card clears the other-payment selection
     * first, so the recomputed type reflects only the bank choice.
     */
    @Override
    public void selectBank() {
        mCashierOtherPaymentView.setSelectNo();
        paymentActionType = CashierHelpUtil.getInstance(this).getPaymentActionType(mCashierBankView.getText(), mCashierOtherPaymentView.getText());
        mConfirmSubmissionView.initViewForBatches(paymentActionType);
    }

    private void initView() {
        mCashierMoneyView.setData(money,paymentType);
        mConfirmSubmissionView.setData(money,lastPaySeconds,paymentType,paymentActionType);
    }

    @Override
    public void confirmSubmission() {
        // Bank withhold needs at least one selected card id; without one a toast is shown and
        // nothing is sent.
        if (paymentActionType.equals("MP") && StringUtils.isEmpty(mCashierBankView.getIds())) {
            showToast("请先添加银行代扣卡");
            return;
        }
        // JD and loan payments run in a web view fed a query string of client id, money, card ids,
        // order and payment fields. Their results come back as the "jd" and "loan" EventBus
        // strings.
        if (paymentActionType.equals("JD")) {
            JDWebViewActivity.lunch(this, "https://api.shop.example/mall-app-buyers-manage/client/payment?",
                    "clientID=" + AccountUtils.getInstance(this).getClientID() + "&money=" + money + "&cardId=" + mCashierBankView.getIds() + "&orderCode=" + orderCode + "&actionTypeID=" +
            actionTypeID + "&paymentType=" + paymentType + "&paymentActionType=" + paymentActionType,paymentType);
        } else if (paymentActionType.equals("LOAN")) {
            LoanWebViewActivity.lunch(this, "https://api.shop.example/mall-app-buyers-manage/client/payment?",
                    "clientID=" + AccountUtils.getInstance(this).getClientID() + "&money=" + money + "&cardId=" + mCashierBankView.getIds() + "&orderCode=" + orderCode + "&actionTypeID=" +
                            actionTypeID + "&paymentType=" + paymentType + "&paymentActionType=" + paymentActionType,paymentType);
        } else {
            // Every other type goes through paymentCashier, whose "paymentCashier" response
            // reaches payment().
            showLoading();
            gfreshHttpPostHelper.paymentCashier(this, money,
                    mCashierBankView.getIds(), orderCode, actionTypeID, paymentType, paymentActionType);
        }
    }

    /**
     * Split-payment path: it applies the same bank-card check, then passes the current selection,
     * countdown and the bank limit data from desk info to CashierBatchesActivity.
     */
    @Override
    public void batchesconfirmSubmission() {
        if (paymentActionType.equals("MP") && StringUtils.isEmpty(mCashierBankView.getIds())) {
            showToast("请先添加银行代扣卡");
            return;
        }
        if (mCashierDeskInfoResponse == null) {
            return;
        }
        CashierBatchesActivity.launch(this,money,orderCode,actionTypeID,paymentType,
                paymentActionType,mCashierBankView.getIds(),lastPaySeconds,mCashierDeskInfoResponse.getData().getBankLimitInfos(),mCashierBankView.getPerMoneyLimit());
    }

    @Subscribe
    public void onEvent(BindCardsResponse.DataBean dataBean) {
        if(dataBean !=null){
            mCashierBankView.setData(dataBean);
        }
    }

    @Subscribe
    public void onEvent(String value) {
        if (value != null && value.equals("deleteCashierBankCards")) {
            gfreshHttpPostHelper.getCashierDeskInfo(this);
        } else if (value != null && value.equals("jd")) {
            gotoOrderList();
        } else if (value != null && value.equals("loan")) {
            if(!StringUtils.isEmpty(mOrderId)){
                showLoading();
                isgetCashierDeskInfo=true;
                gfreshHttpPostHelper.getPreparePayOrder(this,mOrderId,actionTypeID);
            }
        } else if (paymentActionType.equals("WX") && value.contains("WCHAT")) {
            if (weChatpayUtil != null && isWeChatpayToast) {
                try {
                    isWeChatpayToast=false;
                    // paymentType "R" passes "0", everything else "1"
                    weChatpayUtil.toastMsg(value.replace("WCHAT", ""), paymentType.equals("R") ? "0" : "1");
                    if (value.equals("WCHAT0")){
                        gotoOrderList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setOnListener() {
        mCashierOtherPaymentView.setCashierDeskInfoListener(this);
        mCashierBankView.setOnSelectBankListener(this);
        mConfirmSubmissionView.setConfirmSubmissionListener(this);
        mConfirmSubmissionView.setBatchesConfirmSubmissionListener(this);
    }

    public static void launch(Context context, String money, String orderCode,String actionTypeID,String paymentType,String mOrderId) {
        Intent regIntent = new Intent(context, CashierActivity_.class);
        regIntent.putExtra("money", money);
        regIntent.putExtra("orderCode", orderCode);
        regIntent.putExtra("actionTypeID", actionTypeID);
        regIntent.putExtra("paymentType", paymentType);
        regIntent.putExtra("mOrderId", mOrderId);
        context.startActivity(regIntent);
    }

    /**
     * Entry used without an order: jumpUrl receives "&amount=" plus the money, so it must already
     * contain a query. For example "x?a=1" with "9.50" becomes "x?a=1&amount=9.50".
     */
    public static void launch(Context context, String money, String actionTypeID,String paymentType,String jumpUrl) {
        Intent regIntent = new Intent(context, CashierActivity_.class);
        regIntent.putExtra("money", money);
        regIntent.putExtra("jumpUrl", jumpUrl+"&amount="+money);
        regIntent.putExtra("actionTypeID", actionTypeID);
        regIntent.putExtra("paymentType", paymentType);
        context.startActivity(regIntent);
    }

    @Click
    public void img_back(){
        // Quote payments (actionTypeID "5") ask before leaving; otherwise a "CashierActivity"
        // event is posted for other screens and this one finishes.
        if (actionTypeID.equals("5")){
            DetermineLeaveForQuotesDialog.getInstance().show(getSupportFragmentManager(), null);
        }else {
            EventBus.getDefault().post("CashierActivity");
            finish();
        }
    }

    @Click(R.id.tv_right)
    public void tv_right(){
        if (mCashierDeskInfoResponse == null) {
            return;
        }
        // Opens the bank limit page whose URL comes from desk info.
        WebViewActivity.launch(this, "限额提示", mCashierDeskInfoResponse.getData().getBankMoneyLimitUrl());
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDefaultClientCardListBean==null &&TextUtils.isEmpty(mCashierOtherPaymentView.getIds())&&!isgetCashierDeskInfo)
        gfreshHttpPostHelper.getCashierDeskInfo(this);
        if(!StringUtils.isEmpty(mOrderId))
            gfreshHttpPostHelper.getPreparePayOrder(this,mOrderId,actionTypeID);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors img_back. Returning false without calling super skips the default back
        // handling, so closing depends on the explicit finish or on the dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (actionTypeID.equals("5")) {
                    DetermineLeaveForQuotesDialog.getInstance().show(getSupportFragmentManager(), null);
                } else {
                    EventBus.getDefault().post("CashierActivity");
                    finish();
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
