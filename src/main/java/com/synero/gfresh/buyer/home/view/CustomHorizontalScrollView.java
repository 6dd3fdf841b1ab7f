/*
 * Horizontal scroll view that reports its x offset to a listener and mirrors its offset onto a
 * linked view, so two strips scroll together. It also registers with the default EventBus when
 * constructed and, on a FilterSelectEvent of its own type, smoothly scrolls the chosen filter item
 * to the middle of the screen. addItemView must supply the item container and type before matching
 * events arrive, since onEvent reads that container.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomHorizontalScrollView extends android.widget.HorizontalScrollView {
    private static final String TAG = "MyHorizontalScrollView";
    private ScrollViewListener mScrollViewListener;
    private View mView;
    private LinearLayout mShowLinear;
    LinearLayout mlayout_filter;
    int screenWidth = 0;
    String mType = "";
    Context mContext;

    public ScrollViewListener getmScrollViewListener() {
        return mScrollViewListener;
    }

    public void setScrollViewListener(ScrollViewListener mScrollViewListener) {
        this.mScrollViewListener = mScrollViewListener;
    }

    // 同步滚动关联的视图
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(l);
        }
        // Copies both offsets to the linked view on every change, keeping the pair aligned.
        if (mView != null) {
            mView.scrollTo(l, t);
        }
    }

    public void setScrollView(CustomHorizontalScrollView view) {
        mView = view;
    }

    public interface ScrollViewListener {
        void onScrollChanged(int x);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        EventBus.getDefault().register(this);
    }

    public LinearLayout getLinear() {
        return mShowLinear;
    }

    // 将选中的项滚动到屏幕中间
    @Subscribe
    public void onEvent(FilterSelectEvent event) {

        // Only events whose type equals the one given to addItemView move this strip;
        // event.position indexes the children of that container.
        if (mType.equals(event.type)) {
            View view = mlayout_filter.getChildAt(event.position);
            int itemWidth = view.getWidth();
            screenWidth = ScreenUtils.getScreenWidth(mContext);
            // Example: screen 1080, item left 700, width 200 gives 700 - (540 - 100) = 260; the
            // scroll view keeps the target within its scroll range, so items near either end stop
            // at the edge.
            int scrollPos = view.getLeft() - (screenWidth / 2 - itemWidth / 2);
            smoothScrollTo(scrollPos, 0);
        }
    }

    /**
     * Links the container whose children the events refer to, and the type that selects which
     * events apply.
     */
    public void addItemView(LinearLayout layout_filter, String mType) {
        this.mlayout_filter = layout_filter;
        this.mType = mType;
    }

}
