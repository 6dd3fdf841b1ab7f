/*
 * Header that adds one divider row, inflated from header_divider_layout, to the top of the given
 * ListView.
 */
package com.synero.gfresh.buyer.home.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.synero.gfresh.R;

/**
 * Header 分割线
 */
public class HeaderDividerViewView extends HeaderViewInterface<String> {

    public HeaderDividerViewView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(String s, ListView lv) {
        // lv is passed as the parent but not attached, so the layout params resolve for a list;
        // addHeaderView then does the attaching.
        View view = mInflate.inflate(R.layout.header_divider_layout, lv, false);
        lv.addHeaderView(view);
    }
}
