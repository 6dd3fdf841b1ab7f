/*
 * Draws one dot per page of a ViewPager, filling the current page's dot and drawing the rest
 * translucent. setViewPager makes this view the pager's page-change listener. onPageSelected then
 * maps the pager position to a real page, redraws, and forwards every callback to an optional
 * outer listener. With a RecyclingPagerAdapter the count and position come from its real count and
 * loop position, so an endless pager still shows one dot per real item.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点页面指示器
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint paintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot radius of 3dp in pixels; at density 2 this is 6px.
        radius = 3 * getResources().getDisplayMetrics().density;
        paintPage.setColor(Color.parseColor("#80FFFFFF"));
        paintFill.setColor(Color.WHITE);
    }

    private int getPageCount() {
        // No pager or adapter gives 0, which makes onDraw draw nothing.
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        // realCount is set only through getLoopCount, so an adapter that never called it yields 0
        // dots here.
        if (adapter instanceof RecyclingPagerAdapter) {
            return ((RecyclingPagerAdapter) adapter).getRealCount();
        }
        return adapter.getCount();
    }

    /**
     * Maps a pager position to a dot index; with a looping adapter of 3 items, position 7 maps to
     * dot 1.
     */
    private int getPagePosition(int position) {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter instanceof RecyclingPagerAdapter) {
            return ((RecyclingPagerAdapter) adapter).getLoopPosition(position);
        }
        return position;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float gap = radius * 3;
        // Centres the row of dots. With radius 6px the gap is 18px, so 4 dots in a 300px view give
        // left = (300 - 18*3)/2 = 123 and centres at 123, 141, 159 and 177.
        float left = (getWidth() - gap * (count - 1)) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + gap * i, cy, radius, i == mCurrentPage ? paintFill : paintPage);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dot diameter plus vertical padding, with 1 added so truncating the float does not clip
        // the dot's edge.
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Passing the same pager again is ignored, so the listener is not added twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // Detaches from the old pager so its page changes stop moving these dots.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
        // Stores the mapped dot index, not the raw pager position, so it matches the index
        // compared in onDraw.
        mCurrentPage = getPagePosition(item);
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The outer listener still receives the raw pager position, while mCurrentPage keeps the
        // mapped one.
        mCurrentPage = getPagePosition(position);
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
