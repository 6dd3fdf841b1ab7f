/*
 * Builds a horizontal row of filter labels. The constructor inflates the layout and finds the
 * scroll view and the inner row. setFilterScrollData then fills the row with one FilterSelectView
 * per entry and hands the row to the scroll view under the given type. Selection is not tracked
 * here: each item restyles itself from bus events that carry the same type.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.model.FilterEntity;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

public class FilterScrollView extends BaseLinearLayout {

    private Context context;

    CustomHorizontalScrollView horizontalScrollView;

    LinearLayout layout_filter;

    FilterView.onScrollkListener mScrollkListener;

    public CustomHorizontalScrollView getHorizontalScrollView() {
        return horizontalScrollView;
    }

    public void setScrollkListener(FilterView.onScrollkListener mScrollkListener) {
        this.mScrollkListener = mScrollkListener;
    }

    public FilterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * Forwards to the inner scroll view, which the constructor's init has already looked up.
     */
    public void setScrollView(CustomHorizontalScrollView scrollView) {
        horizontalScrollView.setScrollView(scrollView);
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_filterscroll, this, true);
        horizontalScrollView = (CustomHorizontalScrollView) this.findViewById(R.id.horizontalScrollView);
        layout_filter = (LinearLayout) this.findViewById(R.id.layout_filter);
    }

    public void setFilterScrollData(List<FilterEntity> dataList, int position, String type) {
        // Clearing first stops a refill from appending to the old items; removed items stay on the
        // bus until their next event, where they unregister.
        layout_filter.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            // Built through FilterSelectView_ so its @ViewById fields are bound before init runs;
            // each item gets its list index, so with position 1 only the second entry starts out
            // selected.
            FilterSelectView filterSelectView = FilterSelectView_.build(context);
            filterSelectView.init(i, dataList.get(i).getValue(), position, type);
            layout_filter.addView(filterSelectView);
        }
        horizontalScrollView.addItemView(layout_filter, type);
    }
}
