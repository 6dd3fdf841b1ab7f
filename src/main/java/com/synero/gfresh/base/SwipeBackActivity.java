/*
 * Creates a SwipeBackLayout in onCreate and wraps the window content with it in onPostCreate. The
 * interface methods forward to that layout, so they must not be called before onCreate.
 */
package com.synero.gfresh.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 支持右滑返回的 Activity 基类
 */
public class SwipeBackActivity extends FragmentActivity implements SwipeBackActivityBase {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done here, after subclasses have set their content in onCreate, so the decor view
        // already has a child to move.
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
