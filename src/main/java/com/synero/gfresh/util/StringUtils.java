/*
 * Static string helpers for blank checks, display width, masking, character checks and date
 * padding.
 */
package com.synero.gfresh.util;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {

	/**
	 * null、"" 或只有空白时为 true
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 字符长度：汉字等非 ASCII 字符算 2，其余算 1
	 */
	public static int strLength(String str) {
		if (str == null) {
			return 0;
		}
		int length = 0;
		for (int i = 0; i < str.length(); i++) {
			// Example: "ab中" gives 1 + 1 + 2 = 4.
			length += str.charAt(i) > 127 ? 2 : 1;
		}
		return length;
	}

	/**
	 * 保留前 start 位和后 end 位，中间用 * 代替
	 */
	public static String getX(String str, int start, int end) {
		// Input that is too short to mask, or empty, comes back as is, with null as "".
		if (TextUtils.isEmpty(str) || str.length() <= start + end) {
			return str == null ? "" : str;
		}
		// Example: "13812345678" with 3 and 4 gives "138****5678".
		StringBuilder sb = new StringBuilder(str.substring(0, start));
		for (int i = start; i < str.length() - end; i++) {
			sb.append('*');
		}
		sb.append(str.substring(str.length() - end));
		return sb.toString();
	}

	/**
	 * 只含数字和字母
	 */
	public static boolean isNumberLetter(String str) {
		// Null or "" gives false, since + needs at least one character.
		return str != null && str.matches("[0-9a-zA-Z]+");
	}

	/**
	 * "2016-1-5" 转为 "2016-01-05"
	 */
	public static String dateTimeFormat(String date) {
		if (isEmpty(date)) {
			return "";
		}
		String[] parts = date.split("-");
		// Anything not split into exactly three parts comes back unchanged.
		if (parts.length != 3) {
			return date;
		}
		StringBuilder sb = new StringBuilder(parts[0].trim());
		for (int i = 1; i < parts.length; i++) {
			String part = parts[i].trim();
			sb.append('-').append(part.length() == 1 ? "0" + part : part);
		}
		return sb.toString();
	}
}
