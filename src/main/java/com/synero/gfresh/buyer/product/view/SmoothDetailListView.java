/*
 * ListView that listens to its own scrolling and forwards each event to one outside listener.
 * setOnScrollListener is overridden to store that listener, so the list's internal registration is
 * never replaced. A listener that also implements OnSmoothScrollListener gets onSmoothScrolling
 * with this list after each onScroll.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 商品列表 ListView，滚动时回调 OnSmoothScrollListener
 */
public class SmoothDetailListView extends ListView implements AbsListView.OnScrollListener {

    private OnScrollListener mScrollListener;

    public SmoothDetailListView(Context context) {
        super(context);
        // Calls the parent method directly, because the override below would only store this list
        // as its own forwarding target.
        super.setOnScrollListener(this);
    }

    public SmoothDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public SmoothDetailListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Passing null stops forwarding, while the list stays registered with itself.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            if (mScrollListener instanceof OnSmoothScrollListener) {
                ((OnSmoothScrollListener) mScrollListener).onSmoothScrolling(this);
            }
        }
    }

    public interface OnSmoothScrollListener extends OnScrollListener {
        void onSmoothScrolling(View view);
    }
}
