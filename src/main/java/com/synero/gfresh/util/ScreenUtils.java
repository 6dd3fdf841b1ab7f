/*
 * Reads screen size and converts dp to pixels from the display metrics.
 */
package com.synero.gfresh.util;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
