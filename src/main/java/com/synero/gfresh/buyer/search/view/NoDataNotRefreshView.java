/*
 * LinearLayout that shows a message in tv_info, and the message can be set before or after the
 * layout's views are bound. setMessage stores the text and applies it at once when tv_info exists.
 * Otherwise afterView applies the stored text once binding is done.
 */
package com.synero.gfresh.buyer.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 无数据提示（无刷新按钮）
 */
@EViewGroup(R.layout.view_nodata_notfresh)
public class NoDataNotRefreshView extends LinearLayout {

    @ViewById
    TextView tv_info;

    private String message;

    public NoDataNotRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDataNotRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @AfterViews
    void afterView() {
        // With no message set, the text already in the layout stays.
        if (message != null) {
            tv_info.setText(message);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        // Before binding, tv_info is null, so the text is only stored here and applied later by
        // afterView.
        if (tv_info != null) {
            tv_info.setText(message);
        }
    }
}
