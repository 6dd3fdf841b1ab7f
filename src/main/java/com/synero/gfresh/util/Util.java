/*
 * Reads the device's ANDROID_ID and formats second counts as countdown text. Each formatter
 * returns a fixed zero string for zero or negative input and pads minutes and seconds to two
 * digits through twoDigits.
 */
package com.synero.gfresh.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备与倒计时工具
 */
public class Util {

	/**
	 * 设备标识（ANDROID_ID），取不到时为 ""
	 */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	private static String twoDigits(long value) {
		// Pads only values below ten; callers return early on seconds <= 0, so negatives never get
		// here.
		return value < 10 ? "0" + value : String.valueOf(value);
	}

	/**
	 * 秒数转为 HH:mm:ss，如 3725 → "01:02:05"
	 */
	public static String getTimeForCountDown(long seconds) {
		if (seconds <= 0) {
			return "00:00:00";
		}
		// Hours are not capped at 24: 90000 seconds gives "25:00:00".
		return twoDigits(seconds / 3600) + ":" + twoDigits(seconds % 3600 / 60) + ":" + twoDigits(seconds % 60);
	}

	/**
	 * 秒数转为 "1时02分05秒"，不足一小时时为 "02分05秒"
	 */
	public static String secToTime(long seconds) {
		if (seconds <= 0) {
			return "00分00秒";
		}
		long hour = seconds / 3600;
		String time = twoDigits(seconds % 3600 / 60) + "分" + twoDigits(seconds % 60) + "秒";
		// Hours are unpadded and left out when zero: 3725 gives "1时02分05秒", while 125 gives
		// "02分05秒".
		return hour > 0 ? hour + "时" + time : time;
	}

	/**
	 * 秒数转为 HH:mm:ss
	 */
	public static String secToTime2(long seconds) {
		return getTimeForCountDown(seconds);
	}

	/**
	 * 收银台剩余支付时间，如 "1小时02分05秒"
	 */
	public static String secToTimeForCashier(int seconds) {
		if (seconds <= 0) {
			return "00分00秒";
		}
		int hour = seconds / 3600;
		String time = twoDigits(seconds % 3600 / 60) + "分" + twoDigits(seconds % 60) + "秒";
		return hour > 0 ? hour + "小时" + time : time;
	}
}
