package com.synero.gfresh.buyer.orderpayment.ui;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Hides the submit bar while the soft keyboard is taken as open: the window root is more than
 * 100 px (raw pixels, not dp) taller than activityRoot, beyond the smallest difference seen for
 * this root height, which covers the status and navigation bars. For example, a base of 200 with
 * root 1920 and activityRoot 1100 (difference 820) gives 620, so the bar is GONE.
 */
class SubmitBarKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View activityRoot;
    private final View submitBar;
    private int lastRootHeight = -1;
    private int baseDiff;

    SubmitBarKeyboardListener(View activityRoot, View submitBar) {
        this.activityRoot = activityRoot;
        this.submitBar = submitBar;
    }

    @Override
    public void onGlobalLayout() {
        // 比较Activity根布局与当前布局的大小
        int rootHeight = activityRoot.getRootView().getHeight();
        int heightDiff = rootHeight - activityRoot.getHeight();
        if (rootHeight != lastRootHeight) {
            lastRootHeight = rootHeight;
            baseDiff = heightDiff;
        }
        baseDiff = Math.min(baseDiff, heightDiff);
        if (heightDiff - baseDiff > 100) {
            // 大小超过100时，一般为显示虚拟键盘事件
            submitBar.setVisibility(View.GONE);
        } else {
            // 大小小于100时，为不显示虚拟键盘或虚拟键盘隐藏
            submitBar.setVisibility(View.VISIBLE);
        }
    }
}
