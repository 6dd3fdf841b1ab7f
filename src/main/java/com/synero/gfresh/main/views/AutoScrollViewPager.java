/*
 * ViewPager that advances one page on a timer. startAutoScroll posts scrollTask after a delay; the
 * task then reposts itself every interval milliseconds until the view is detached.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动翻页的ViewPager
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 5000;
    private final Handler handler = new Handler();
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With 0 or 1 pages nothing moves, but the task still reposts, so scrolling starts
            // once more pages exist; from the last page it wraps to 0.
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next < adapter.getCount() ? next : 0, true);
            }
            // Reads interval on every run, so setInterval takes effect from the next page turn.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 延迟delayTimeInMills毫秒后开始自动翻页，之后每interval毫秒翻一页
     */
    public void startAutoScroll(int delayTimeInMills) {
        // Drops any pending run first, so repeated calls do not start parallel timers.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayTimeInMills);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeating task so it no longer runs for a view that is off screen.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
