/*
 * Parses date strings into Date and formats them; parse underlies each method that takes a date
 * string, and unreadable input gives back the input, "" or 0 instead of an exception. Day counts
 * move both dates to noon of their day before dividing.
 */
package com.synero.gfresh.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。字符串日期可以是毫秒时间戳，也可以是 yyyy-MM-dd[ HH:mm[:ss]] 格式
 */
public class DateUtils {

	private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

	private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	private static Date parse(String str) {
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		str = str.trim();
		// Nine or more digits are read as a millisecond timestamp, before any pattern is tried.
		if (str.matches("\\d{9,}")) {
			return new Date(Long.parseLong(str));
		}
		// Longest pattern first: parse ignores trailing text, so trying yyyy-MM-dd first would
		// drop the time.
		for (String pattern : PATTERNS) {
			try {
				SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
				// Strict mode rejects impossible dates such as month 13.
				format.setLenient(false);
				return format.parse(str);
			} catch (ParseException e) {
				// 试下一种格式
			}
		}
		return null;
	}

	public static String getStringByFormat(Date date, String format) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(format, Locale.CHINA).format(date);
	}

	public static String getStringByFormat(long milliseconds, String format) {
		return getStringByFormat(new Date(milliseconds), format);
	}

	/**
	 * 无法解析时原样返回
	 */
	public static String getStringByFormat(String str, String format) {
		Date date = parse(str);
		if (date == null) {
			// A null input gives "".
			return str == null ? "" : str;
		}
		return getStringByFormat(date, format);
	}

	/**
	 * 日期字符串（如 yyyy-MM-dd）转为 format
	 */
	public static String getStringByFormat2(String str, String format) {
		return getStringByFormat(str, format);
	}

	public static String getCurrentDate(String format) {
		return getStringByFormat(new Date(), format);
	}

	/**
	 * date1 不早于 date2（按天比较）时为 true
	 */
	public static boolean compareDays(String date1, String date2) {
		// Example: date1 "2016-01-06" and date2 "2016-01-05" give 1, so true; an unparsable date
		// gives 0, also true.
		return daysBetween(date2, date1) >= 0;
	}

	/**
	 * date2 - date1 的天数
	 */
	public static long daysBetween(String date1, String date2) {
		Date d1 = parse(date1);
		Date d2 = parse(date2);
		if (d1 == null || d2 == null) {
			return 0;
		}
		// Example: "2016-01-05 23:00" to "2016-01-06 01:00" counts 1 day, not 0.
		return (dayStart(d2) - dayStart(d1)) / (24L * 60 * 60 * 1000);
	}

	private static long dayStart(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 12);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * 毫秒时间戳转为 yyyy-MM-dd HH:mm:ss
	 */
	public static String getTimeFromString(long milliseconds) {
		return getStringByFormat(milliseconds, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 星期几，如 "星期一"
	 */
	public static String getWeek(String str) {
		Date date = parse(str);
		if (date == null) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, matching WEEKS from index 0.
		return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}
}
