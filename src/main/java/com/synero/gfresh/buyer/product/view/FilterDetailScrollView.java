/*
 * Horizontal strip of filter choices. init inflates the layout into this view and finds the scroll
 * view and the row that holds the items. setFilterScrollData rebuilds that row with one
 * FilterSelectDetailView per entry. Each entry is told its index, its value, the selected position
 * and the filter type, so that items sharing a type react together to selection events.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.view.CustomHorizontalScrollView;
import com.synero.gfresh.buyer.home.view.FilterView;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

public class FilterDetailScrollView extends BaseLinearLayout {
	private Context context;
	CustomHorizontalScrollView horizontalScrollView;
	LinearLayout layout_filter;
	FilterView.onScrollkListener mScrollkListener;

	public CustomHorizontalScrollView getHorizontalScrollView() {
		return horizontalScrollView;
	}

	public void setScrollkListener(
			FilterView.onScrollkListener mScrollkListener) {
		this.mScrollkListener = mScrollkListener;
	}

	public FilterDetailScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public void setScrollView(CustomHorizontalScrollView mcustomHoriScrollview) {
		// Hands the other scroll view to the inner CustomHorizontalScrollView; this needs init to
		// have run, which the constructor ensures.
		horizontalScrollView.setScrollView(mcustomHoriScrollview);
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_filterdetailscroll, this, true);
		horizontalScrollView = (CustomHorizontalScrollView) findViewById(R.id.horizontalScrollView);
		layout_filter = (LinearLayout) findViewById(R.id.layout_filter);
	}

	public void setFilterScrollData(List<FilterEntity> MList, int position,
			String type) {
		// Old items are cleared first, so repeated calls replace the row rather than append to it;
		// MList must not be null.
		layout_filter.removeAllViews();
		for (int i = 0; i < MList.size(); i++) {
			final FilterSelectDetailView mView = FilterSelectDetailView_.build(
					context);
			mView.init(i, MList.get(i).getValue(), position, type);
			layout_filter.addView(mView);
		}
	}

}
