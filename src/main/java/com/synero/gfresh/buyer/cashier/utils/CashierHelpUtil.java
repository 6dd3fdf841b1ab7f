/*
 * Holds the cashier's action-type, payment-channel and payment-type codes, maps a payment name to
 * a channel code, and shows the pay or recharge result toast. getInstance keeps one shared
 * instance built on the application context, so a toast shown just before an activity finishes
 * does not depend on that activity.
 */
package com.synero.gfresh.buyer.cashier.utils;

import android.content.Context;
import android.widget.Toast;

public class CashierHelpUtil {

    public static final String actionTypeId_Fullpaymentorder = "1";//全款支付
    public static final String actionTypeId_Downpaymentorder = "2";//预付定金
    public static final String actionTypeId_Recharge = "3";//充值
    public static final String actionTypeId_deposit_on_contracts = "4";//支付定金
    public static final String actionTypeId_quotes = "5";//报价

    public static final String paymentActionType_MP = "MP";
    public static final String paymentActionType_ALI = "ALI";//支付宝支付
    public static final String paymentActionType_WX = "WX";//微信支付
    public static final String paymentActionType_JD = "JD";//京东支付
    public static final String paymentActionType_LOUS = "LOAN";//极鲜白条

    public static final String paymentType_payment = "P";//支付
    public static final String paymentType_Recharge = "R";//充值

    private Context context;

    private static CashierHelpUtil instance;

    public CashierHelpUtil(Context context) {
        this.context = context;
    }

    /**
     * The first caller creates the instance, and the contexts passed by later callers are ignored.
     */
    public static CashierHelpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CashierHelpUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * When isFull is "true" the result is always "MP", whatever payName is. Otherwise the keywords
     * are checked in order and the first match wins, so a name containing both the first and
     * second keywords yields JD; no match falls back to "MP". Both arguments must be non-null.
     */
    public String getPaymentActionType(String isFull, String payName) {
        String paymentActionType_ = "MP";
        if (!isFull.equals("true")) {
            if (payName.contains("京东")) {
                paymentActionType_ = paymentActionType_JD;
            } else if (payName.contains("支付宝")) {
                paymentActionType_ = paymentActionType_ALI;
            } else if (payName.contains("微信")) {
                paymentActionType_ = paymentActionType_WX;
            } else if (payName.contains("极鲜白条")) {
                paymentActionType_ = paymentActionType_LOUS;
            }
        }
        return paymentActionType_;
    }

    /**
     * paymentType must be non-null. "R" picks the recharge wording and any other value the pay
     * wording, then error is appended; for example ("R", "失败") shows 充值失败.
     */
    public void toastMsg(String paymentType, String error) {
        String msg = "支付";
        if (paymentType.equals(paymentType_Recharge)) {
            msg = "充值";
        }
        msg += error;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
