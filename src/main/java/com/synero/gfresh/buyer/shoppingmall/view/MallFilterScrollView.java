/*
 * Horizontal strip of filter chips. The constructor inflates layout_filterscroll and keeps its
 * scroll view and item container. setFilterScrollData replaces the container's children with one
 * FilterSelectView per entry, each given its index, label, the current selection and a type tag.
 * It then hands the container to the scroll view under the same tag, which lets the owning view
 * tell its events apart from those of other strips.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.buyer.home.view.CustomHorizontalScrollView;
import com.synero.gfresh.buyer.home.view.FilterSelectView;
import com.synero.gfresh.buyer.home.view.FilterSelectView_;
import com.synero.gfresh.buyer.home.view.FilterView;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

public class MallFilterScrollView extends BaseLinearLayout{

	public CustomHorizontalScrollView getHorizontalScrollView() {
		return horizontalScrollView;
	}
	CustomHorizontalScrollView horizontalScrollView;
	FilterView.onScrollkListener mScrollkListener;
	LinearLayout layout_filter;
	LinearLayout lin_root;
	/**
	 * Kept from the constructor because items are built and styled later from it.
	 */
	private Context context;
	
	public void setScrollkListener(FilterView.onScrollkListener scrollkListener){
		mScrollkListener=scrollkListener;
	}
	public MallFilterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

	/**
	 * Passes the given scroll view to this strip's own horizontal scroll view; init must have run
	 * first, which the constructor ensures.
	 */
	public void setScrollView(CustomHorizontalScrollView customHorizontalScrollView){
		horizontalScrollView.setScrollView(customHorizontalScrollView);
	}

	private void init(){
		LayoutInflater.from(context).inflate(R.layout.layout_filterscroll, this, true);
		horizontalScrollView=(CustomHorizontalScrollView)findViewById(R.id.horizontalScrollView);
		layout_filter=(LinearLayout)findViewById(R.id.layout_filter);
		lin_root=(LinearLayout)findViewById(R.id.lin_root);
		// The white background is applied in code after inflation, so it overrides any background
		// set in the layout's root.
		lin_root.setBackgroundColor(context.getResources().getColor(R.color.white));

	}


	public void setFilterScrollData(List<FilterEntity> filters, int current, String type) {
            // Clearing first makes each call a full rebuild; without it, repeated calls would
            // append duplicate chips.
            layout_filter.removeAllViews();
		for (int i = 0; i < filters.size(); i++) {

			FilterSelectView filterItem = FilterSelectView_.build(context);
			// Each item receives its own index and the shared current index, so exactly the item
			// whose index matches current is the selected one. Example: three filters with current
			// 1 give items 0, 1 and 2, and item 1 matches.
			filterItem.init(i, filters.get(i).getValue(),current,type);
            layout_filter.addView(filterItem);
		}
		horizontalScrollView.addItemView(layout_filter,type);

	}


}
