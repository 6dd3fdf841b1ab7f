/*
 * Shows news titles in a vertical strip of pageSize single-line rows, one page at a time. While
 * rolling, it moves to the next page every three seconds with a half-second fade-in.
 * setRollingText rebuilds the rows from the current pageSize, leftDrawable and clickColor, so
 * those setters only take effect if they are called before it. resume and pause start and stop a
 * Handler loop that is gated by isRolling. Each row keeps its news id as its tag, and the click
 * handler checks that tag before passing the row to the listener.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.buyer.home.bean.HomePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯滚动条：每页 pageSize 行，定时翻页。每行的 tag 是资讯 id。
 */
public class RollingView extends LinearLayout {

    private static final long ROLLING_INTERVAL = 3000;

    /**
     * Rows per page, and the divisor in showNextPage's page count, so it is expected to be at
     * least 1.
     */
    private int pageSize = 1;
    private int clickColor;
    private int leftDrawable;
    private int currentPage = 0;
    private boolean isRolling = false;
    private List<HomePageBean.NewsListBean> rollingList = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();
    private onItemClickListener mOnItemClickListener;
    private Handler mHandler = new Handler();

    /**
     * Posts itself again after each page change. Checking isRolling first lets a run that has
     * already been dequeued end the loop after pause.
     */
    private Runnable rollingTask = new Runnable() {
        @Override
        public void run() {
            if (!isRolling) {
                return;
            }
            showNextPage();
            mHandler.postDelayed(this, ROLLING_INTERVAL);
        }
    };

    public RollingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setClickColor(int clickColor) {
        this.clickColor = clickColor;
    }

    public void setLeftDrawable(int leftDrawable) {
        this.leftDrawable = leftDrawable;
    }

    public void setRollingText(List<HomePageBean.NewsListBean> list) {
        rollingList.clear();
        if (list != null) {
            rollingList.addAll(list);
        }
        currentPage = 0;
        buildRows();
        fillPage();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The early return stops a second copy of rollingTask from being queued, so repeated calls
     * keep one page change per interval. The first change comes a full interval after the call.
     */
    public void resume() {
        if (isRolling) {
            return;
        }
        isRolling = true;
        mHandler.postDelayed(rollingTask, ROLLING_INTERVAL);
    }

    /**
     * removeCallbacks drops the pending run, and clearing isRolling stops a run that fires anyway
     * from posting again.
     */
    public void pause() {
        isRolling = false;
        mHandler.removeCallbacks(rollingTask);
    }

    /**
     * Replaces every existing row, so a pageSize change only shows after the next setRollingText.
     */
    private void buildRows() {
        removeAllViews();
        textViews.clear();
        for (int i = 0; i < pageSize; i++) {
            final TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            if (leftDrawable != 0) {
                Drawable drawable = getResources().getDrawable(leftDrawable);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setCompoundDrawablePadding(10);
            }
            // Zero height with weight 1 makes the pageSize rows share the view's height equally.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
            tv.setLayoutParams(params);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click colour stays only until the next fillPage, which resets every row
                    // to black.
                    if (clickColor != 0) {
                        tv.setTextColor(clickColor);
                    }
                    // Rows past the end of the list have a null tag, so clicks on them never reach
                    // the listener. A bean with a null id gets an empty-string tag and does reach
                    // it.
                    if (mOnItemClickListener != null && tv.getTag() != null) {
                        mOnItemClickListener.onItemClick(tv);
                    }
                }
            });
            textViews.add(tv);
            addView(tv);
        }
    }

    private void showNextPage() {
        // A list that fits on one page never changes page or animates.
        if (rollingList.size() <= pageSize) {
            return;
        }
        // Ceiling division: with 7 items and pageSize 3, (7 + 2) / 3 = 3 pages, so currentPage
        // cycles 0, 1, 2, 0.
        int pageCount = (rollingList.size() + pageSize - 1) / pageSize;
        currentPage = (currentPage + 1) % pageCount;
        fillPage();
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(500);
        startAnimation(animation);
    }

    private void fillPage() {
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            // Continuing the example, on page 2 the rows get indexes 6, 7 and 8. Rows 7 and 8 fall
            // past the list and become INVISIBLE, which keeps their space.
            int index = currentPage * pageSize + i;
            tv.setTextColor(getResources().getColor(android.R.color.black));
            if (index < rollingList.size()) {
                HomePageBean.NewsListBean bean = rollingList.get(index);
                tv.setText(bean.getNewsTitle());
                tv.setTag(bean.getId() == null ? "" : bean.getId());
                tv.setVisibility(VISIBLE);
            } else {
                tv.setText("");
                tv.setTag(null);
                tv.setVisibility(INVISIBLE);
            }
        }
    }

    public interface onItemClickListener {
        void onItemClick(TextView textView);
    }
}
