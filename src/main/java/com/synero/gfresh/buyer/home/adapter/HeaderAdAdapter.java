/*
 * Pages a list of banner ImageViews through a ViewPager. Each position maps onto a list entry by
 * modulo, so three or more images give an effectively endless pager. Views are reused, not
 * recreated: instantiateItem moves the chosen view into the container, and destroyItem leaves it
 * where it is.
 */
package com.synero.gfresh.buyer.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 广告轮播适配器，三张及以上时页码无限循环
 */
public class HeaderAdAdapter extends PagerAdapter {

    private Context mContext;
    private List<ImageView> ivList;

    public HeaderAdAdapter(Context context, List<ImageView> ivList) {
        this.mContext = context;
        this.ivList = ivList;
    }

    @Override
    public int getCount() {
        // With two images the count is 2, so nextPage goes from page 1 back to 0.
        return ivList.size() < 3 ? ivList.size() : Integer.MAX_VALUE;
    }

    /**
     * The page after the pager's current one: one forward, and from the last page of a short list
     * back to the first.
     */
    public static int nextPage(ViewPager pager) {
        int next = pager.getCurrentItem() + 1;
        return next < pager.getAdapter().getCount() ? next : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = ivList.get(position % ivList.size());
        // Positions that differ by the list size share one view, e.g. 1 and 4 with three images. A
        // view still attached to another page must be detached first, because Android refuses to
        // add a view that already has a parent.
        if (iv.getParent() != null) {
            ((ViewGroup) iv.getParent()).removeView(iv);
        }
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 图片循环复用，instantiateItem 会把它移到新页，这里不移除
    }
}
