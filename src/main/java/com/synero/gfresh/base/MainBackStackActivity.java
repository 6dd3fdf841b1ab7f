/*
 * Holds its own static root and branch activity lists, separate from those of BackStackActivity,
 * for FragmentActivity subclasses. onCreate files an activity as branch by default, the
 * two-argument onCreate with TYPE_ROOT files it as root, onResume moves a root to the end, and
 * onDestroy removes it. The static helpers read a list's last element as its top and consult
 * branch before root.
 */
package com.synero.gfresh.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * 类描述: Activity回退栈管理
 * <p>
 */

public class MainBackStackActivity extends FragmentActivity {

	public static final int TYPE_ROOT = 1;
	public static final int TYPE_BRANCH = 2;

	public static List<Activity> mRootActivityList = new LinkedList<Activity>();
	public static List<Activity> mBranchActivityList = new LinkedList<Activity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 如果没有修改过堆栈，默认是非ROOT Activity,并且会移到队末
		enterActivity(this, TYPE_BRANCH);
	}

	protected void onCreate(Bundle savedInstanceState, int type) {
		// Goes to FragmentActivity.onCreate rather than this class's one-argument override, so no
		// branch entry is added; only TYPE_ROOT registers the activity.
		super.onCreate(savedInstanceState);
		if (type == TYPE_ROOT) {
			mRoot = true;
			enterActivity(this, TYPE_ROOT);
		}
	}

	@Override
	protected void onDestroy() {
		exitActivity(this);
		super.onDestroy();
	}

	/**
	 * Set only by the two-argument onCreate and read by onResume.
	 */
	private boolean mRoot; // 标识是否是ROOT activity

	@Override
	protected void onResume() {
		if (mRoot) {
			// 移至队末
			List<Activity> m = getActivityList(TYPE_ROOT);
			// Removing before adding keeps one entry and puts the resumed root last, where
			// getTopActivity and topClassName look.
			m.remove(this);
			m.add(this);
		}
		super.onResume();
	}

	/**
	 * 无论是否为ROOT Activity均放入LinkedList中
	 * 
	 * @param activity
	 */
	public static void enterActivity(Activity activity, int type) {
		if (type == TYPE_ROOT) {
			mRootActivityList.add(activity);
		} else if (type == TYPE_BRANCH) {
			mBranchActivityList.add(activity);
		}
	}

	/**
	 * 无论是否为ROOT Activity 均移除LinkedList,unroot提前释放
	 * 
	 * @param activity
	 */
	public static void exitActivity(Activity activity) {
		mRootActivityList.remove(activity);
		mBranchActivityList.remove(activity);
	}

	/** 结束掉所有的Activity，应用退出 **/
	public static void finishAllActivity() {
		// finish only requests destruction; the lists shrink later as each onDestroy calls
		// exitActivity.
		for (Activity activity : mBranchActivityList) {
			activity.finish();
		}
		for (Activity activity : mRootActivityList) {
			activity.finish();
		}
	}

	/** 栈中还有几个Activity **/
	public static int getActivityNum() {
		return (mRootActivityList.size() + mBranchActivityList.size());
	}

	/** 获取回退栈栈顶的Activity **/
	public static Activity getTopActivity() {
		int size = mBranchActivityList.size();
		if (size > 0) {
			return mBranchActivityList.get(size - 1);
		} else {
			size = mRootActivityList.size();
			if (size > 0) {
				return mRootActivityList.get(size - 1);
			} else {
				return null;
			}
		}
	}

	/**
	 * 获取回退栈的activity列表
	 * 
	 * @param type
	 *            <code>TYPE_ROOT<code> root堆栈还是non root堆栈
	 * @return 相应回退栈
	 */
	public static List<Activity> getActivityList(final int type) {
		if (type == TYPE_ROOT) {
			return mRootActivityList;
		} else if (type == TYPE_BRANCH) {
			return mBranchActivityList;
		}
		return null;
	}

	/**
	 * 获得回退栈的最后一个Activity的类名
	 * 
	 * @return 类名
	 */
	public static String topClassName() {
		getActivityList(TYPE_BRANCH);
		List<Activity> tempList = getActivityList(TYPE_BRANCH);
		// With an empty branch list, the root list's last class name is used; with both empty, the
		// result is an empty string.
		if (tempList.isEmpty()) {
			tempList = getActivityList(TYPE_ROOT);
		}
		if (!tempList.isEmpty()) {
			return tempList.get(tempList.size() - 1).getClass().getName();
		} else {
			return "";
		}
	}

	/**
	 * 结束并移除branch栈中位于activityClass之上的所有Activity
	 * 
	 * @param activityClass
	 *            目标activity
	 */
	public static void showActivity(Class<?> activityClass) {
		List<Activity> tempList = new LinkedList<Activity>();

		// Finishes branch activities from the end until reaching one of activityClass: [A, B, C]
		// with target B finishes C and leaves [A, B]; with no match, all are finished and removed.
		for (int i = mBranchActivityList.size() - 1; i >= 0; i--) {
			if (activityClass.equals(mBranchActivityList.get(i).getClass())) {
				break;
			}

			tempList.add(mBranchActivityList.get(i));
			mBranchActivityList.get(i).finish();
		}

		mBranchActivityList.removeAll(tempList);
	}

}
