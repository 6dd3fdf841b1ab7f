/*
 * Pays an order in parts through three custom views: the amount entry, the bank choice and the
 * confirm button, each wired to this activity through a listener interface. afterView reads every
 * parameter from the intent extras, registers on EventBus and fills the views. confirmSubmission
 * either opens a JD web page or sends a payment request. A successful "payment" reply is
 * dispatched by paymentActionType to Alipay, WeChat Pay or a bank-withhold dialog. Alipay reports
 * through its own callback, while WeChat, JD and withhold results arrive as string events in
 * onEvent; each success calls gotoOrderList, which marks the money view as paid.
 */
package com.synero.gfresh.buyer.cashier.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.dialog.CashierBankWithholdDialog;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.cashier.utils.CashierHelpUtil;
import com.synero.gfresh.buyer.cashier.view.CashierBatchesBankChoiceView;
import com.synero.gfresh.buyer.cashier.view.CashierBatchesMoneyView;
import com.synero.gfresh.buyer.cashier.view.ConfirmSubmissionView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.pay.AlipayUtil;
import com.synero.gfresh.pay.WeChatpayUtil;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.response.WeChatpayResponse;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//实现ConfirmSubmissionListener接口即可获取点击确认支付回调
@EActivity(R.layout.activity_cashier_batches)
public class CashierBatchesActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, ConfirmSubmissionView.ConfirmSubmissionListener, CashierBatchesBankChoiceView.CashierBatchesBankchooseListener, CashierBatchesMoneyView.TextChangedListener {
    @ViewById
    CashierBatchesMoneyView mCashierBatchesMoneyView;
    @ViewById
    ConfirmSubmissionView mConfirmSubmissionView;
    @ViewById
    CashierBatchesBankChoiceView mCashierBatchesBankChoiceView;
    @RestService
    RestBuyer restBuyer;
    @ViewById
    LoadingView loadingView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private Context mContext;
    /**
     * Every value here comes from the launching intent as a string.
     */
    String money, lastPaySeconds, perMoneyLimit;
    String orderCode, actionTypeID, paymentType, paymentActionType, bankId;
    /**
     * Carries the per-bank limits that afterView passes on to the bank choice view.
     */
    CashierDeskInfoResponse.DataBean.BankLimitInfosBean bankLimitInfosBean;
    CashierDeskInfoResponse.DataBean.DefaultClientCardListBean mDefaultClientCardListBean;
    /**
     * Kept as a field because onEvent uses the same instance to show the WeChat result.
     */
    private WeChatpayUtil weChatpayUtil;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        EventBus.getDefault().register(this);
        mContext = this;
        // Double.parseDouble receives the raw extra and throws if it is missing or not numeric, so
        // launch must always supply a number string.
        money = NumberUtils.formatNumTwo(Double.parseDouble(getIntent().getExtras().getString("money")));
        orderCode = getIntent().getExtras().getString("orderCode");
        actionTypeID = getIntent().getExtras().getString("actionTypeID");
        paymentType = getIntent().getExtras().getString("paymentType");
        paymentActionType = getIntent().getExtras().getString("paymentActionType");
        bankId = getIntent().getExtras().getString("bankId");
        lastPaySeconds = getIntent().getExtras().getString("lastPaySeconds");
        perMoneyLimit = getIntent().getExtras().getString("perMoneyLimit");
        bankLimitInfosBean = (CashierDeskInfoResponse.DataBean.BankLimitInfosBean) getIntent().getExtras().getSerializable("bankLimitInfosBean");
        initView();
        setOnListener();
    }

    @Override
    public void onStartPost() {
    }

    @Override
    public void onResponse(boolean b, Response response, String s) {
        // Loading is cleared for any reply; a failed reply shows nothing more here.
        removeLoading();
        if (b) {
            if (TextUtils.equals(s, "payment")) {
                payment((WeChatpayResponse) response);
            }
        }
    }

    private void payment(WeChatpayResponse response) {
        // The channel is chosen by paymentActionType. "ALI" opens Alipay with the server's order
        // string, "WX" hands the whole response to WeChatpayUtil, and "MP" shows a dialog asking
        // the user to reply to the SMS. Any other value does nothing.
        if (paymentActionType.equals("ALI")) {
            AlipayUtil aliPayUtil = new AlipayUtil(this);
            aliPayUtil.setPayMessageBackListener(new AlipayUtil.PayMessageBacListener() {
                @Override
                public void payMessageBackState(boolean isSucess, String msgText) {
                    // toastMsg receives paymentType plus a success or failure word. Only a success
                    // moves on to the paid state.
                    if (isSucess) {
                        CashierHelpUtil.getInstance(CashierBatchesActivity.this).toastMsg(paymentType, "成功");
                        gotoOrderList();
                    } else {
                        CashierHelpUtil.getInstance(CashierBatchesActivity.this).toastMsg(paymentType, "失败");
                    }
                }
            });
            aliPayUtil.payAlipay(response.getData().getOrderStr());
        } else if (paymentActionType.equals("WX")) {
            weChatpayUtil = new WeChatpayUtil(this);
            weChatpayUtil.payWeChat(response);
        } else if (paymentActionType.equals("MP")) {
            CashierBankWithholdDialog.getInstance("验证短信已发送至您的手机\n请回复短信同意银行代扣", "", "").show(getSupportFragmentManager(), null);
        }
    }

    private void gotoOrderList() {
        mCashierBatchesMoneyView.setPaymentSuccess();
    }

    private void initView() {
        mCashierBatchesMoneyView.setTextChangedListener(this);
        // lastPaySeconds goes to the confirm view. The money, channel and per-payment limit go to
        // the money view, and the bank limits and channel go to the bank view.
        mConfirmSubmissionView.setData(lastPaySeconds);
        mCashierBatchesMoneyView.setData(money, paymentActionType, perMoneyLimit);
        mCashierBatchesBankChoiceView.setCashierDeskInfoListener(this);
        mCashierBatchesBankChoiceView.setData(bankLimitInfosBean, paymentActionType);
    }

    /**
     * The bank view's chosen data is forwarded to the money view through setFrequencyData.
     */
    @Override
    public void bankChooseInfo(String bankdata) {
        mCashierBatchesMoneyView.setFrequencyData(bankdata);
    }

    @Override
    public void confirmSubmission() {
        // JD payments open a web page whose query is built from the client ID, the money view's
        // current thisMoney and the intent parameters. Every other type sends a payment request
        // whose reply returns to onResponse under the tag "payment".
        if (paymentActionType.equals("JD")) {
            JDWebViewActivity.lunch(this, "https://api.shop.example/mall-app-buyers-manage/client/payment?", "clientID=" + AccountUtils.getInstance(this).getClientID()
                            + "&money=" + mCashierBatchesMoneyView.thisMoney + "&cardId=" + bankId + "&orderCode=" + orderCode + "&actionTypeID=" + actionTypeID + "&paymentType=" + paymentType + "&paymentActionType=" + paymentActionType,
                    paymentType);
        } else {
            showLoading();
            gfreshHttpPostHelper.payment(this, mCashierBatchesMoneyView.thisMoney + "", bankId, orderCode, actionTypeID, paymentType, paymentActionType);
        }
    }

    @Subscribe
    public void onEvent(String tag) {
        // "MP" and "jd" events both count as success. WeChat events are "WCHAT" followed by a
        // code. The code left after removing "WCHAT" is shown with flag "0" when paymentType is
        // "R" and "1" otherwise, and only "WCHAT0" moves on to the paid state.
        if (tag != null && tag.equals("MP")) {
            gotoOrderList();
            return;
        } else if (tag != null && tag.equals("jd")) {
            gotoOrderList();
            return;
        } else if (paymentActionType.equals("WX") && tag.contains("WCHAT")) {
            weChatpayUtil.toastMsg(tag.replace("WCHAT", ""), paymentType.equals("R") ? "0" : "1");
            if(tag.equals("WCHAT0")){
                gotoOrderList();
            }
        }
    }

    private void setOnListener() {
        mConfirmSubmissionView.setConfirmSubmissionListener(this);
    }

    /**
     * All values travel in one Bundle, and bankLimitInfosBean is read back with getSerializable.
     * The screen is started with startActivity, so no result returns.
     */
    public static void launch(Context context, String money, String orderCode, String actionTypeID, String paymentType, String paymentActionType, String bankId,
                              String lastPaySeconds, CashierDeskInfoResponse.DataBean.BankLimitInfosBean bankLimitInfosBean, String perMoneyLimit) {
        Intent intent = new Intent(context, CashierBatchesActivity_.class);
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        bundle.putString("orderCode", orderCode);
        bundle.putString("actionTypeID", actionTypeID);
        bundle.putString("paymentType", paymentType);
        bundle.putString("paymentActionType", paymentActionType);
        bundle.putString("bankId", bankId);
        bundle.putString("lastPaySeconds", lastPaySeconds);
        bundle.putSerializable("bankLimitInfosBean", bankLimitInfosBean);
        bundle.putString("perMoneyLimit", perMoneyLimit);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Click
    public void img_back() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Undoes the register call in afterView, so the bus stops delivering events to this
        // instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any edit of the amount clears the selected option in the bank choice view through
     * setSelectNo.
     */
    @Override
    public void textChanged() {
        mCashierBatchesBankChoiceView.setSelectNo();
    }
}
