/*
 * Holds one IWXAPI registered with Constants.PAY.APP_ID for its whole lifetime. payWeChat hands a
 * PayReq to the WeChat app, and toastMsg turns a returned code into a toast. Success is not
 * reported from here; only the case where nothing was sent posts its own event.
 */
package com.synero.gfresh.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.synero.gfresh.common.Constants;
import com.synero.gfresh.response.WeChatpayResponse;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 微信支付：订单串（JSON）转为支付请求发给微信。结果以 EventBus 字符串 "WCHAT" + 错误码 通知，
 * 0 成功，-2 用户取消，其他失败
 */
public class WeChatpayUtil {

    private static final String ERR_USER_CANCEL = "-2";

    private Activity activity;
    private IWXAPI api;
    private Handler handler = new Handler(Looper.getMainLooper());

    public WeChatpayUtil(Activity activity) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, Constants.PAY.APP_ID);
        api.registerApp(Constants.PAY.APP_ID);
    }

    public void payWeChat(WeChatpayResponse response) {
        boolean sent = false;
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Any failure from here to sendReq, such as bad JSON or a null data object, is
                // caught and leaves sent false. Keys absent from the JSON become empty strings
                // through optString.
                JSONObject json = new JSONObject(response.getData().getOrderStr());
                PayReq req = new PayReq();
                req.appId = json.optString("appid");
                req.partnerId = json.optString("partnerid");
                req.prepayId = json.optString("prepayid");
                req.nonceStr = json.optString("noncestr");
                req.timeStamp = json.optString("timestamp");
                req.packageValue = json.optString("package");
                req.sign = json.optString("sign");
                sent = api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!sent) {
            // 没有调起微信，按取消通知
            handler.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("WCHAT" + ERR_USER_CANCEL);
                }
            });
        }
    }

    /**
     * @param code 微信返回码
     * @param type "0" 充值，其他为支付
     */
    public void toastMsg(String code, String type) {
        // Type "0" means recharge, and anything else, including null, means payment. For example,
        // code "-2" with type "1" gives 取消支付, and code "5" with type "0" gives 充值失败.
        String action = "0".equals(type) ? "充值" : "支付";
        String msg;
        if ("0".equals(code)) {
            msg = action + "成功";
        } else if (ERR_USER_CANCEL.equals(code)) {
            msg = "取消" + action;
        } else {
            msg = action + "失败";
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
