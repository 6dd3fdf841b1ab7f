/*
 * PagerAdapter that reuses page views and can present a short list as an endless one. destroyItem
 * keeps each removed view in a scrap list per view type, and instantiateItem hands the most recent
 * one back to getView as convertView. Subclasses use getLoopCount in getCount and getLoopPosition
 * to map a pager position to a real item.
 */
package com.synero.gfresh.main.views;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 可复用页面的PagerAdapter，支持无限循环
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final SparseArray<List<View>> scrapViews = new SparseArray<List<View>>();
    private boolean isInfiniteLoop;
    private int realCount;

    public abstract View getView(int position, View convertView, ViewGroup container);

    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * 设置无限循环，返回自身以便直接设置给ViewPager
     */
    public PagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    /**
     * Stores realCount as a side effect. With looping on, 3 items give Integer.MAX_VALUE pages; 0
     * items give 0, so an empty list shows nothing.
     */
    public int getLoopCount(int realCount) {
        this.realCount = realCount;
        return isInfiniteLoop && realCount > 0 ? Integer.MAX_VALUE : realCount;
    }

    public int getLoopPosition(int position) {
        // With looping on and realCount 3, position 7 maps to 7 % 3 = 1; with looping off the
        // position passes through unchanged.
        return isInfiniteLoop && realCount > 0 ? position % realCount : position;
    }

    int getRealCount() {
        return realCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View convertView = null;
        List<View> scrap = scrapViews.get(viewType);
        if (scrap != null && !scrap.isEmpty()) {
            // Takes the last scrap view, so removal shifts no other entries; convertView stays
            // null when no view of that type was freed.
            convertView = scrap.remove(scrap.size() - 1);
        }
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Scrap is keyed by the view type of the position being destroyed, so a reused view only
        // goes to a page of the same type.
        int viewType = getItemViewType(position);
        List<View> scrap = scrapViews.get(viewType);
        if (scrap == null) {
            scrap = new ArrayList<View>();
            scrapViews.put(viewType, scrap);
        }
        scrap.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
