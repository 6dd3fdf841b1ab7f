/*
 * attachToActivity moves the activity's content under this layout, where a ViewDragHelper moves
 * it. A drag starting at the left edge captures the content, and clampViewPositionHorizontal keeps
 * it between 0 and the width. onViewReleased picks where it settles and computeScroll animates the
 * settling. onViewPositionChanged finishes the activity once the content reaches the full width.
 */
package com.synero.gfresh.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 右滑关闭页面的容器：包住页面内容，从左边缘拖动超过一半宽度时关闭 Activity。
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * For a width of 1080, a release finishes the activity only past 540 px, unless the drag was
     * moving right.
     */
    private static final float FINISH_RATIO = 0.5f;

    private Activity mActivity;
    private View mContentView;
    private ViewDragHelper mDragHelper;
    private boolean mEnable = true;
    /**
     * Holds the latest content left from the drag; onLayout reapplies it so a layout pass does not
     * snap the content back to 0.
     */
    private int mContentLeft;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // With no decor child, nothing is wrapped and mContentView stays null. Edge drags then
        // capture nothing, and scrollToFinishActivity simply finishes the activity.
        if (decorChild == null) {
            return;
        }
        // Removal comes first because a view may have only one parent; addView would throw
        // otherwise.
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    public void scrollToFinishActivity() {
        if (mContentView == null) {
            finishActivity();
            return;
        }
        // Slides the content to the full width; computeScroll continues the animation and
        // onViewPositionChanged finishes the activity at the end.
        mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0);
        invalidate();
    }

    private void finishActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // This exception from the helper is treated as not intercepting, so the event goes on
            // to the children.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContentView != null && mContentLeft != 0) {
            mContentView.offsetLeftAndRight(mContentLeft - mContentView.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Touching the content does not capture it; only onEdgeDragStarted does.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (mContentView != null) {
                mDragHelper.captureChildView(mContentView, pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // For a width of 1080, left -20 becomes 0 and left 1200 becomes 1080.
            return Math.min(getWidth(), Math.max(0, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            if (left >= getWidth()) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward velocity finishes; otherwise the position decides. With a width of
            // 1080, a release at 600 with no velocity settles at 1080, while a release at 300
            // moving left settles back at 0.
            int left = (xvel > 0 || mContentLeft > getWidth() * FINISH_RATIO) ? getWidth() : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }
}
