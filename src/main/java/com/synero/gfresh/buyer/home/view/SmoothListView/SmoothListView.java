/*
 * Adds a pull-to-refresh header and a load-more footer to a ListView. onTouchEvent turns downward
 * drags at the top of the list into header height changes, damped by OFFSET_RADIO, and moves the
 * header between the normal and ready states. On release it either starts a refresh or collapses
 * the header. Refresh and load-more each set a busy flag and call the ISmoothListViewListener, and
 * the caller ends them with stopRefresh or stopLoadMore. The view stays its own scroll listener
 * and forwards each event to the listener given to setOnScrollListener.
 */
package com.synero.gfresh.buyer.home.view.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的 ListView。第 0 个 header 是刷新头。
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Finger travel is divided by this before it reaches the header, so a 90 px drag grows the
     * header by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_REFRESHING = 2;

    /**
     * -1 means there is no previous y yet. It is set back to -1 when a gesture ends.
     */
    private float mLastY = -1;
    private OnScrollListener mScrollListener;
    private ISmoothListViewListener mListViewListener;

    private LinearLayout mHeaderView;
    private LinearLayout mHeaderContent;
    private TextView mHeaderHintView;
    private TextView mHeaderTimeView;
    /**
     * The height, 60 dp in pixels, that the header must pass to become ready. It is also the
     * height the header holds while refreshing.
     */
    private int mHeaderViewHeight;
    private int mHeaderState = STATE_NORMAL;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private TextView mFooterView;
    /**
     * False by default, so the footer stays hidden and load-more never starts until
     * setLoadMoreEnable(true) is called.
     */
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;

    /**
     * Last totalItemCount from onScroll, which counts the header and footer rows; it is used to
     * detect the bottom of the list.
     */
    private int mTotalItemCount;

    public SmoothListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public SmoothListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        // Calls the superclass directly because the setOnScrollListener override below only stores
        // the caller's listener.
        super.setOnScrollListener(this);
        mHeaderViewHeight = dp(60);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderHintView = new TextView(context);
        mHeaderHintView.setText("下拉刷新");
        mHeaderHintView.setGravity(Gravity.CENTER);
        mHeaderTimeView = new TextView(context);
        mHeaderTimeView.setGravity(Gravity.CENTER);
        mHeaderTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // ListView measures a 0 height row as wrap_content, so the height is set on an inner box
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderContent.addView(mHeaderHintView);
        mHeaderContent.addView(mHeaderTimeView);
        // The inner box starts at 0 height, so the header begins collapsed. Every later height
        // change goes through this box's LayoutParams.
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        addHeaderView(mHeaderView);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setText("查看更多");
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp(50)));
        // Hidden with GONE until setLoadMoreEnable(true). That method replaces or clears this
        // click listener.
        mFooterView.setVisibility(View.GONE);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, for example 60 dp at density 2.625 gives 157.5 + 0.5, which
        // is 158.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 底部只加一次，且要在 setAdapter 之前
        if (!mIsFooterReady) {
            // A later setAdapter call skips this, so the same footer instance stays in place.
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    public void setRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            // Only collapses the header; mHeaderState and mPullRefreshing are left as they are.
            setHeaderHeight(0);
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooterView.setVisibility(View.GONE);
            mFooterView.setOnClickListener(null);
        } else {
            // Re-enabling clears the loading flag, so a later tap or scroll can call onLoadMore
            // again even without stopLoadMore.
            mPullLoading = false;
            mFooterView.setVisibility(View.VISIBLE);
            mFooterView.setText("查看更多");
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    /**
     * Resets the header state, hint text and height even when no refresh was running.
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        mHeaderState = STATE_NORMAL;
        mHeaderHintView.setText("下拉刷新");
        setHeaderHeight(0);
    }

    /**
     * The footer text is restored only if a load was in progress.
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    public void setRefreshTime(String time) {
        mHeaderTimeView.setText("最近更新：" + time);
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        mListViewListener = listener;
    }

    /**
     * Does not call super, so this class stays the ListView's real listener and forwards each
     * event from onScroll and onScrollStateChanged.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    private int getHeaderHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        // Clamping keeps upward drags from producing negative heights, which LayoutParams would
        // read as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContent.getLayoutParams();
        lp.height = height;
        mHeaderContent.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        // delta is negative for an upward drag, so the same call both grows and shrinks the
        // header.
        setHeaderHeight((int) delta + getHeaderHeight());
        // During a refresh, dragging still changes the height but leaves the state and hint
        // unchanged.
        if (mEnablePullRefresh && !mPullRefreshing) {
            if (getHeaderHeight() > mHeaderViewHeight) {
                mHeaderState = STATE_READY;
                mHeaderHintView.setText("松开刷新");
            } else {
                mHeaderState = STATE_NORMAL;
                mHeaderHintView.setText("下拉刷新");
            }
        }
        // Keeps the list pinned to the header row while the header changes height.
        setSelection(0);
        invokeOnScrolling();
    }

    private void resetHeaderHeight() {
        int height = getHeaderHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below the threshold is left as it is, and a taller one
        // snaps back to the threshold. Otherwise the header collapses. For example, releasing at
        // 200 px during a refresh with a 158 px threshold sets the height to 158.
        if (mPullRefreshing && height <= mHeaderViewHeight) {
            return;
        }
        setHeaderHeight(mPullRefreshing ? mHeaderViewHeight : 0);
    }

    private void startLoadMore() {
        // Blocks repeat onLoadMore calls until stopLoadMore or setLoadMoreEnable(true) clears
        // mPullLoading.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void invokeOnScrolling() {
        if (mScrollListener instanceof OnSmoothScrollListener) {
            ((OnSmoothScrollListener) mScrollListener).onSmoothScrolling(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The first event after a reset records a baseline, so a MOVE that arrives without a DOWN
        // gives deltaY 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header only grows when its row is at the top. Once it has height, upward
                // drags can shrink it even though deltaY is negative.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // UP, CANCEL and any other action end the gesture.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Releasing while ready starts the refresh, and resetHeaderHeight then settles
                    // the header at mHeaderViewHeight.
                    if (mEnablePullRefresh && !mPullRefreshing && mHeaderState == STATE_READY) {
                        mPullRefreshing = true;
                        mHeaderState = STATE_REFRESHING;
                        mHeaderHintView.setText("正在刷新...");
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        // Every event is still passed to the ListView, so normal scrolling goes on alongside the
        // header handling.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
        // 滑到底部自动加载
        if (scrollState == SCROLL_STATE_IDLE && mEnablePullLoad && mTotalItemCount > 0
                && getLastVisiblePosition() == mTotalItemCount - 1) {
            // The last index counts the header and footer, so with 10 items mTotalItemCount is 12
            // and the bottom is position 11.
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored before forwarding so onScrollStateChanged sees the latest count.
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * 滚动监听，onSmoothScrolling 在刷新头高度变化时回调
     */
    public interface OnSmoothScrollListener extends OnScrollListener {
        /**
         * Called from updateHeaderHeight each time a drag changes the header height.
         */
        void onSmoothScrolling(View view);
    }

    /**
     * 刷新、加载更多回调
     */
    public interface ISmoothListViewListener {
        /**
         * Called once when a release in the ready state starts a refresh.
         */
        void onRefresh();

        /**
         * Called from a footer tap or an idle scroll at the bottom, at most once until the loading
         * flag is cleared.
         */
        void onLoadMore();
    }
}
