/*
 * Shows and hides the soft keyboard for a given EditText through the system InputMethodManager,
 * then moves focus to or away from that field.
 */
package com.synero.gfresh.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
	/**
	 * 打开键盘
	 *
	 * @param mEditText
	 *            输入框
	 * @param mContext
	 *            上下文
	 */
	public static void openKeybord(EditText mEditText, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// After the direct show request a forced toggle is also issued, and focus is requested
		// only at the end.
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
		mEditText.requestFocus();
	}

	/**
	 * 关闭键盘事件
	 *
	 * @param mEditText
	 *            输入框
	 * @param mContext
	 *            上下文
	 */
	public static void closeKeybord(EditText mEditText, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// The field's window token picks the window whose keyboard is hidden; flag 0 sets neither
		// HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
		mEditText.clearFocus();
	}
}
