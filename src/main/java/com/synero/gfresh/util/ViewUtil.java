/*
 * View helpers: a dp-to-pixel conversion that keeps the fraction, and detaching a view from its
 * parent.
 */
package com.synero.gfresh.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View 工具
 */
public class ViewUtil {

	public static float dip2px(Context context, float dipValue) {
		// Unlike UnitUtil.dip2px this does no rounding, so 1.5dp at density 1.5 stays 2.25.
		return dipValue * context.getResources().getDisplayMetrics().density;
	}

	/**
	 * 从父布局中移除，以便重新加入别的布局
	 */
	public static void removeSelfFromParent(View view) {
		if (view == null) {
			return;
		}
		ViewParent parent = view.getParent();
		// A view with no parent, or with a parent that is not a ViewGroup, is left as it is.
		if (parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(view);
		}
	}
}
