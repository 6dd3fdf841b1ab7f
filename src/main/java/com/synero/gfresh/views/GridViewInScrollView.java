/*
 * A GridView that reports the height of all its rows, so an enclosing scroller can scroll the
 * whole grid.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 里的 GridView：高度展开为全部条目
 */
public class GridViewInScrollView extends GridView {

	public GridViewInScrollView(Context context) {
		super(context);
	}

	public GridViewInScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with Integer.MAX_VALUE >> 2, a size that fits in a MeasureSpec's size bits,
		// makes GridView total every row instead of stopping at the parent's limit.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
