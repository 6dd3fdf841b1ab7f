/*
 * Converts between dp and pixels using the display density, rounding by adding 0.5 before
 * truncating, and reads an activity's window height in pixels.
 */
package com.synero.gfresh.buyer.home.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp、px 转换
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // E.g. density 3: 10 dp gives 30.5, truncated to 30 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // E.g. 1920 px at density 3 gives 640.5, truncated to 640 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
