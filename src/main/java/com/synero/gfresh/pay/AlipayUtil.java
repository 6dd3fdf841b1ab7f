/*
 * Each payAlipay call starts its own thread, so calls run independently. Each one reports once, to
 * whatever listener is set when its result arrives.
 */
package com.synero.gfresh.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在后台线程调起支付，结果（resultStatus 9000 为成功）在主线程回调
 */
public class AlipayUtil {

    private static final String SUCCESS_STATUS = "9000";

    private Activity activity;
    private PayMessageBacListener payMessageBackListener;
    /**
     * The handler is bound to the main looper, so callbacks reach the listener on the UI thread
     * whatever thread created this object.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public interface PayMessageBacListener {
        void payMessageBackState(boolean isSuccess, String message);
    }

    public AlipayUtil(Activity activity) {
        this.activity = activity;
    }

    public void setPayMessageBackListener(PayMessageBacListener payMessageBackListener) {
        this.payMessageBackListener = payMessageBackListener;
    }

    public void payAlipay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on this worker
                // thread.
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result counts as failure with an empty message. A missing memo
                        // key passes null to the listener.
                        String status = result == null ? null : result.get("resultStatus");
                        String memo = result == null ? "" : result.get("memo");
                        if (payMessageBackListener != null) {
                            payMessageBackListener.payMessageBackState(TextUtils.equals(status, SUCCESS_STATUS), memo);
                        }
                    }
                });
            }
        }).start();
    }
}
