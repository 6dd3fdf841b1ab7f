/*
 * Lazily creates one process-wide holder around a ProductCountDownUtils instance and starts its
 * countdown once, when the first instance is made; getSeconds and setSeconds read and write that
 * shared counter.
 */
package com.synero.gfresh.buyer.home.util;

import android.content.Context;

import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils_;

/**
 * 全局倒计时
 */
public class OverallCountDownUtil {

    private static OverallCountDownUtil instance;
    /**
     * Static, so every instance shares one context, and the last constructor call decides it.
     */
    private static Context context;
    private static ProductCountDownUtils productCountDownUtils;

    public OverallCountDownUtil(Context context) {
        OverallCountDownUtil.context = context;
    }

    /**
     * 获取单例
     */
    public static OverallCountDownUtil getInstance(Context context){
        if (instance==null){
            instance = new OverallCountDownUtil(context);
            // Only the first getInstance call starts the countdown; later calls, even with another
            // context, reuse the running one.
            productCountDownUtils = ProductCountDownUtils_.getInstance_(context);
            productCountDownUtils.startCountDown();
        }
        return instance;
    }

    public int getSeconds(){
        return productCountDownUtils.getSecondCount();
    }

    public void setSeconds(int seconds){
        productCountDownUtils.setSecondCount(seconds);
    }
}
