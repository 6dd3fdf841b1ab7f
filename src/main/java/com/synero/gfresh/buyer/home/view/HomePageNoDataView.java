/*
 * Empty-state panel that AndroidAnnotations inflates from layout_homepage_nodata. Its btn_more
 * button calls the registered refresh listener.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;

/**
 * description：空数据提示框
 */
@EViewGroup(R.layout.layout_homepage_nodata)
public class HomePageNoDataView extends BaseLinearLayout {

    private OnClickRefreshListener mOnClickRefreshListener;

    public HomePageNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Click
    void btn_more() {
        mOnClickRefreshListener.OnClickRefresh();
    }

    public void setOnClickRefresh(OnClickRefreshListener mOnClickRefreshListener) {
        this.mOnClickRefreshListener = mOnClickRefreshListener;
    }

    public interface OnClickRefreshListener {
        void OnClickRefresh();
    }
}
