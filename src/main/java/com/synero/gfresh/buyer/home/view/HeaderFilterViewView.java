/*
 * Filter bar placed in the list as a header. getView builds a FilterViewHome and adds it, and the
 * other methods forward text, top-tag data and click listeners to it. Its own listener interfaces
 * wrap FilterViewHome's, so callers depend only on this class's types.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.widget.ListView;

import com.synero.gfresh.buyer.home.model.FilterEntity;

import java.util.List;

/**
 * Header 筛选栏（列表中的一份，吸顶的一份在布局里）
 */
public class HeaderFilterViewView extends HeaderViewInterface<Object> {

    /**
     * Null until getView runs; each setter and listener method needs getView to have been called
     * first.
     */
    private FilterViewHome fvFilter;

    public HeaderFilterViewView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(Object o, ListView lv) {
        // Built with null attributes because it is created in code rather than from XML.
        fvFilter = FilterViewHome_.build(mContext, null);
        lv.addHeaderView(fvFilter);
    }

    public FilterViewHome getFilterView() {
        return fvFilter;
    }

    public void setTextLeft(String name) {
        fvFilter.setTextLeft(name);
    }

    public void setTextRight(String name) {
        fvFilter.setTextRight(name);
    }

    public void setDataForTop(List<FilterEntity> listHead, CustomHorizontalScrollView customHorizontalScrollView) {
        fvFilter.setDataForTop(listHead, customHorizontalScrollView);
    }

    public void setOnFilterClickListener(final OnFilterClickListener listener) {
        // The caller's listener is called without a null check, so it must be non-null.
        fvFilter.setOnFilterClickListener(new FilterViewHome.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                listener.onFilterClick(position);
            }
        });
    }

    public void setOnTopItemClickListener(final onTopItemClickListener listener) {
        // Same wrapping as the filter-click listener: the position passes through unchanged.
        fvFilter.setOnTopItemClickListener(new FilterViewHome.onTopItemClickListener() {
            @Override
            public void onItemClick(int position) {
                listener.onItemClick(position);
            }
        });
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public interface onTopItemClickListener {
        void onItemClick(int position);
    }
}
