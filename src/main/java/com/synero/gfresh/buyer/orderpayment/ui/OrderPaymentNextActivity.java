/*
 * Shows the second payment step for an order and lets the buyer offset the amount with a coupon,
 * integral, account balance or credit limit before paying. Once the views are bound, afterView
 * reads the intent extras and subscribes to EventBus. Each onResume then requests the order's
 * payable data, and the reply fills every sub-view and links them to mConfirmSubmissionView so it
 * can recompute the price. On confirm, the buyer goes to CashierActivity for the full amount, or,
 * if any offset is chosen, enters the payment password, which posts payOrderByClientMoney. That
 * reply leads to the cashier for any remaining money or to a success screen.
 */
package com.synero.gfresh.buyer.orderpayment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.buyer.orderpayment.dialog.DetermineLeaveForQuotesDialog;
import com.synero.gfresh.buyer.orderpayment.dialog.PaymentPasswordDialog;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderByClientMoneyResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.orderpayment.response.SubmitOrderResponse;
import com.synero.gfresh.buyer.orderpayment.view.AppVipView;
import com.synero.gfresh.buyer.orderpayment.view.BalancePaymentView;
import com.synero.gfresh.buyer.orderpayment.view.ConfirmSubmissionNextView;
import com.synero.gfresh.buyer.orderpayment.view.CouponView;
import com.synero.gfresh.buyer.orderpayment.view.CreditLimitView;
import com.synero.gfresh.buyer.orderpayment.view.IntegralNextView;
import com.synero.gfresh.buyer.orderpayment.view.NextMoneyView;
import com.synero.gfresh.buyer.quoteslist.ui.QuotesListActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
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

/**
 * 订单支付
 */
@EActivity(value = R.layout.activity_order_payment_next)
public class OrderPaymentNextActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener
        , ConfirmSubmissionNextView.ConfirmSubmissionListener
        , PaymentPasswordDialog.PaymentPasswordListener
{

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @RestService
    RestBuyer restBuyer;

    @ViewById
    LoadingView loadingView;
    @ViewById
    RelativeLayout activityRoot;
    @ViewById
    ScrollView myscroll;

    @ViewById
    NextMoneyView mNextMoneyView;
    @ViewById
    CouponView mCouponView;
    @ViewById
    AppVipView mAppVipView;

    @ViewById
    IntegralNextView mIntegralView;
    @ViewById
    BalancePaymentView mBalancePaymentView;
    @ViewById
    CreditLimitView mCreditLimitView;

    @ViewById
    ConfirmSubmissionNextView mConfirmSubmissionView;
    String lastPaySeconds;//订单最多支付的时间

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Order code from the intent; passed unchanged to the payment request and to CashierActivity.
     */
    String mOrderCode;
    /**
     * Order kind as a string code. It is compared with "2", where coupons are turned off, and with
     * "5", where back asks for confirmation and success returns to the quote list; the launch
     * javadoc lists all codes.
     */
    String actionTypeID;
    String paymentType;//C表示确认,使用优惠券和积分 P支付 关闭付款确认的优惠券和积分按钮
    /**
     * Order id; onResume requests payment data only when it is non-empty.
     */
    String mOrderId;
    private Context mContext;
    /**
     * Payable amount formatted to two decimals from the last getAccountPayOrder reply. It is
     * reused for the confirm view and for the cashier launch.
     */
    String money;

    @AfterViews
    void afterView() {
        mOrderCode = getIntent().getStringExtra("orderCode");
        actionTypeID = getIntent().getStringExtra("actionTypeID");
        paymentType = getIntent().getStringExtra("paymentType");
        mOrderId = getIntent().getStringExtra("mOrderId");
        mOrderPaymentResponse = getIntent().getBundleExtra("bundle").getParcelable("mOrderPaymentResponse");
        mContext = this;
        initView();
        // Needed for the coupon-choice events handled by onEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        setOnListener();
        // Stays shown until the reply to the request made in onResume reaches onResponse.
        showLoading();
    }

    /**
     * Parcelable response handed over by the caller; it becomes the second argument of the coupon
     * view's setData.
     */
    OrderPaymentResponse mOrderPaymentResponse;

    @Override
    public void onResponse(boolean result, Response response, String tag) {
        removeLoading();
        if (result) {
            if (TextUtils.equals(tag, "payOrderByClientMoney")) {
                payOrderByClientMoney((OrderByClientMoneyResponse) response);
            } else if (TextUtils.equals(tag, "getAccountPayOrder")) {
                OrderPaymentNextResponse mOrderPaymentNextResponse = (OrderPaymentNextResponse) response;
                lastPaySeconds = mOrderPaymentNextResponse.getData().getLastPaySeconds();
                money = NumberUtils.formatNumTwo(mOrderPaymentNextResponse.getData().getNeedPayMoney());
                mNextMoneyView.setData(money);
                initViewData(mOrderPaymentNextResponse, mOrderPaymentResponse);
            }
        }
    }

    /**
     * Hands the same reply to every sub-view and links them. The coupon, integral, balance and
     * credit views receive mConfirmSubmissionView so their changes can trigger a recalculation,
     * and the balance and credit views receive each other. initCalculationPrice must come after
     * every setData because it takes the filled views. This runs again on each resume, so state is
     * rebuilt from the newest reply.
     */
    private void initViewData(OrderPaymentNextResponse mOrderPaymentResponse, OrderPaymentResponse mOrderPaymentResponse2) {
        if (mOrderPaymentResponse == null) {
            return;
        }
        //订单金额
        mNextMoneyView.setData(money);

        mCouponView.setData(mOrderPaymentResponse, mOrderPaymentResponse2, null, mOrderId);
        mCouponView.setconfirmSubmissionNextView(mConfirmSubmissionView);

        mAppVipView.setData(mOrderPaymentResponse);

        mIntegralView.setData(mOrderPaymentResponse, mConfirmSubmissionView);

        mBalancePaymentView.setData(mOrderPaymentResponse, mCreditLimitView, mConfirmSubmissionView);

        mCreditLimitView.setData(mOrderPaymentResponse, mBalancePaymentView, mConfirmSubmissionView);

        mConfirmSubmissionView.initCalculationPrice(actionTypeID, mCouponView, mAppVipView, mIntegralView, mBalancePaymentView, mCreditLimitView);
        mConfirmSubmissionView.setTimeAndMoney("" + money, lastPaySeconds);
        // Checked after all setData calls so it overrides whatever coupon selection they made.
        if (actionTypeID.equals("2")) {//批发订单不支持优惠券
            mCouponView.setSelect(false);
        }
    }

    private void createClientOrder(SubmitOrderResponse response) {
        mOrderCode = response.getData().getOrderCode();
        mOrderId = response.getData().getOrderId();
        if (TextUtils.isEmpty(mCouponView.getIds()) & mBalancePaymentView.getText().equals("0") &&
                mCreditLimitView.getText().equals("0") &&
                mIntegralView.getText().equals("0")) {
            CashierActivity.launch(OrderPaymentNextActivity.this, mConfirmSubmissionView.getText() + "", mOrderCode, actionTypeID + "", "P", mOrderId);
        } else {
            PaymentPasswordDialog mPaymentPasswordDialog = PaymentPasswordDialog.getInstance("");
            mPaymentPasswordDialog.show(getSupportFragmentManager(), null);
            mPaymentPasswordDialog.setPaymentPasswordListener(this);
        }
    }

    /**
     * A non-zero remaining money means the offsets did not cover the order, so the rest is paid in
     * CashierActivity; zero means the order is fully paid. Example: offsets worth 30 on a 100
     * order leave 70, which opens the cashier with 70.
     */
    private void payOrderByClientMoney(OrderByClientMoneyResponse response) {
        mIntegralView.notSelect();//清空积分输入框的数据
        if (response.getData().getMoney() != 0) {
            CashierActivity.launch(this, response.getData().getMoney() + "", mOrderCode, actionTypeID + "", "P", mOrderId);
        } else {
            if (actionTypeID.equals("5")) {
                showToast("支付成功");
                // Clears the activity stack except the main screen before opening the result list,
                // then finishes this screen.
                ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                QuotesListActivity.launch(this, 0);
                finish();
            } else {
                showToast("支付成功");
                ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
                OrderListActivity.launch(OrderPaymentNextActivity.this, 0);
                finish();
            }
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Gives a listener the root and the submit bar; ViewTreeObserver calls it on every layout
        // pass of the root, for example when the soft keyboard opens or closes.
        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(new SubmitBarKeyboardListener(activityRoot, mConfirmSubmissionView));
    }

    private void setOnListener() {
        // Any touch on the scroll area hides the integral input keyboard. Returning false leaves
        // the touch to the ScrollView, so scrolling still works.
        myscroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mIntegralView.closeKeybord();
                return false;
            }
        });
        mConfirmSubmissionView.setConfirmSubmissionListener(this);
    }

    @Subscribe
    public void onEvent(final CounponChoiceResponse.DataBean.CouponsListBean bean) {
        if (bean != null && bean != null) {
            mCouponView.setData(bean);
        }
    }

    @Override
    public void ConfirmSubmission() {
        if (TextUtils.isEmpty(mCouponView.getIds()) & mBalancePaymentView.getText().equals("0") &&
                mCreditLimitView.getText().equals("0") &&
                mIntegralView.getText().equals("0")) {
            CashierActivity.launch(OrderPaymentNextActivity.this, money + "", mOrderCode, actionTypeID + "", "P", mOrderId);
        } else {
            PaymentPasswordDialog paymentPasswordDialog = PaymentPasswordDialog.getInstance("");
            paymentPasswordDialog.show(getSupportFragmentManager(), null);
            paymentPasswordDialog.setPaymentPasswordListener(this);
        }
    }

    @Override
    public void paymentPassword(String pwd) {
        showLoading();
        gfreshHttpPostHelper.payOrderByClientMoney(this, pwd, mOrderCode, actionTypeID + "", mCouponView.getIds(), mIntegralView.getText(), mBalancePaymentView.getText(), mCreditLimitView.getText());
    }

    /**
     * 调用此方法，跳转本界面来。
     *
     * @param context
     * @param orderCode
     * @param actionTypeID 1：购物车门店订单(一手发单) 2:购物车批发订单(一手发单) 3:报价的门店订单(一手接单) 4:报价的批发订单(一手接单) 5:货架报价
     * @param paymentType  C表示确认,使用优惠券和积分 P支付 关闭付款确认的优惠券和积分按钮
     */
    public static void launch(Context context, String money, String orderCode, String actionTypeID, String paymentType, String mOrderId, OrderPaymentResponse mOrderResponse) {
        // The response goes inside a nested Bundle under "bundle", which afterView reads back by
        // the same keys; the other extras use the keys afterView reads.
        Intent intent = new Intent(context, OrderPaymentNextActivity_.class);
        intent.putExtra("money", money);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("actionTypeID", actionTypeID);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("mOrderId", mOrderId);

        Bundle bundle = new Bundle();
        bundle.putParcelable("mOrderPaymentResponse", mOrderResponse);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void onStartPost() {

    }


    @Click
    public void img_back() {
        if (actionTypeID.equals("5")) {
            DetermineLeaveForQuotesDialog.getInstance().show(getSupportFragmentManager(), null);
        } else {
            EventBus.getDefault().post("CashierActivity");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (actionTypeID.equals("5")) {
                    DetermineLeaveForQuotesDialog.getInstance().show(getSupportFragmentManager(), null);
                } else {
                    EventBus.getDefault().post("CashierActivity");
                    finish();
                }
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        if (!StringUtils.isEmpty(mOrderId)) {
            gfreshHttpPostHelper.getAccountPayOrder(this, mOrderId, actionTypeID);
        }
        super.onResume();
    }
}
