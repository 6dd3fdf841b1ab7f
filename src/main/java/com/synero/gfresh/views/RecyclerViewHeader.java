/*
 * A header laid out over a RecyclerView rather than inside it. attachTo adds space the height of
 * the header above adapter position 0 and shifts the header up by the list's scroll offset on
 * every scroll. It also refreshes that space when the header's height changes. Each call to
 * attachTo adds a further set of listeners.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 列表头：放在 RecyclerView 上层，attachTo 后为第一项留出位置并随列表滚动
 */
public class RecyclerViewHeader extends RelativeLayout {

	public RecyclerViewHeader(Context context) {
		super(context);
	}

	public RecyclerViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void attachTo(final RecyclerView recyclerView) {
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				if (parent.getChildAdapterPosition(view) == 0) {
					// getHeight is read on each layout pass, so the gap stays 0 until the header
					// itself has been laid out.
					outRect.top = getHeight();
				}
			}
		});
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				// computeVerticalScrollOffset is the total distance scrolled, so the header moves
				// exactly with the first item.
				setTranslationY(-rv.computeVerticalScrollOffset());
			}
		});
		addOnLayoutChangeListener(new OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
					int oldRight, int oldBottom) {
				// Only a change in height matters, because the decoration uses nothing but the
				// height.
				if (bottom - top != oldBottom - oldTop) {
					recyclerView.invalidateItemDecorations();
				}
			}
		});
	}
}
