/*
 * Throttles clicks by accepting one only if more than a second has passed since the last accepted
 * click.
 */
package com.synero.gfresh.util;

import java.util.Calendar;

/**
 * 防止按钮快速点击
 * 
 * @File name: OnClickUtil.java
 */
public class OnClickUtil {

	private final static int MIN_CLICK_DELAY_TIME = 1000;
	private long lastClickTime = 0;
	/**
	 * Shared instance. Objects built with the public constructor keep their own separate timers.
	 */
	private static OnClickUtil mOnClickUtil;

	public static OnClickUtil getInstance() {
		if (mOnClickUtil == null)
			mOnClickUtil = new OnClickUtil();
		return mOnClickUtil;
	}

	public OnClickUtil() {
	}

	public boolean canClick() {
		boolean b = false;
		long currentTime = Calendar.getInstance().getTimeInMillis();
		// A rejected click leaves lastClickTime alone. For example, with clicks at 0, 800 and 1001
		// ms, the first and third are accepted.
		if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
			b = true;
			lastClickTime = currentTime;
		}
		return b;
	}
}
