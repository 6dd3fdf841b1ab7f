/*
 * Closes open screens by reading the two activity lists kept in BackStackActivity.
 */
package com.synero.gfresh.util;

import android.app.Activity;

import com.synero.gfresh.backstack.BackStackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈管理：主页面（MainActivity）不在 BackStackActivity 的栈中
 */
public class ScreenManager {

	private static ScreenManager instance;

	private ScreenManager() {
	}

	public static synchronized ScreenManager getScreenManager() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}

	/**
	 * 关闭主页面以外的页面，cls 本身留给调用者处理
	 */
	public void popAllActivityExceptMain(Class<?> cls) {
		// A copy of both lists, so changes to them while activities finish do not disturb the
		// loop.
		List<Activity> activities = new ArrayList<Activity>(BackStackActivity.mBranchActivityList);
		activities.addAll(BackStackActivity.mRootActivityList);
		for (Activity activity : activities) {
			// Exact class match only; a subclass of cls is finished.
			if (!activity.getClass().equals(cls)) {
				activity.finish();
			}
		}
	}
}
