/*
 * RecyclerView whose height grows to fit all its content, by measuring against an effectively
 * unbounded height limit.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度随内容撑开的 RecyclerView
 */
public class FixedRrecyclerview extends RecyclerView {

    public FixedRrecyclerview(Context context) {
        super(context);
    }

    public FixedRrecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRrecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Shifting by 2 keeps the size within the 30 bits that MeasureSpec leaves free after the
        // mode bits; with AT_MOST the content height wins.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
