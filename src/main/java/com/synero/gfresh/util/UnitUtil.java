/*
 * Converts dp to pixels and back using the screen density, rounded to the nearest whole number.
 */
package com.synero.gfresh.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class UnitUtil {

	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before the int cast rounds positive values: 10dp at density 2.75 gives 27.5 +
		// 0.5, so 28.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
