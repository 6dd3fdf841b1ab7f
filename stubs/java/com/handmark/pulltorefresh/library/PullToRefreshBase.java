// Stand-in for the Android-PullToRefresh library, which no registry serves; see README.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the Android-PullToRefresh library (com.handmark): a LinearLayout holding the
 * refreshable view. A vertical drag past the top (or past the end) of the inner view, or
 * setRefreshing() / pullToRefresh(boolean), calls the registered listener.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

		boolean permitsPullToRefresh() {
			return this != DISABLED && this != MANUAL_REFRESH_ONLY;
		}

		boolean showHeaderLoadingLayout() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean showFooterLoadingLayout() {
			return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
		}
	}

	public enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private T mRefreshableView;
	/**
	 * Defaults to BOTH, where the library starts at PULL_FROM_START, so a view that never calls
	 * setMode can also be pulled from its end here.
	 */
	private Mode mMode = Mode.BOTH;
	/**
	 * Only RESET, REFRESHING and MANUAL_REFRESHING are ever set here. A drag never passes through
	 * PULL_TO_REFRESH or RELEASE_TO_REFRESH as it does in the library, and no header or footer
	 * loading layout is drawn.
	 */
	private State mState = State.RESET;
	private OnRefreshListener<T> mOnRefreshListener;
	private OnRefreshListener2<T> mOnRefreshListener2;
	private float mInitialY;
	private boolean mDragging;
	private final int mTouchSlop;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mRefreshableView = createRefreshableView(context, attrs);
		super.addView(mRefreshableView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	/**
	 * Children declared inside this view in a layout go into the refreshable view.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (mRefreshableView instanceof ViewGroup && child != mRefreshableView) {
			((ViewGroup) mRefreshableView).addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	public final Mode getMode() {
		return mMode;
	}

	public final void setMode(Mode mode) {
		mMode = mode;
	}

	public final State getState() {
		return mState;
	}

	public final boolean isRefreshing() {
		return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
		mOnRefreshListener2 = null;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener2 = listener;
		mOnRefreshListener = null;
	}

	public final void onRefreshComplete() {
		// Resets at once with nothing to hide, where the library first scrolls its loading view
		// back out of sight.
		mState = State.RESET;
	}

	public final void setRefreshing() {
		setRefreshing(true);
	}

	/**
	 * doScroll is ignored and the listener is called at once; with true, the library first scrolls
	 * the header into view.
	 */
	public final void setRefreshing(boolean doScroll) {
		if (!isRefreshing()) {
			refresh(true, State.MANUAL_REFRESHING);
		}
	}

	/**
	 * Same as a finished drag: from the start calls onPullDownToRefresh, from the end
	 * onPullUpToRefresh, when the mode allows that direction.
	 */
	public final void pullToRefresh(boolean fromStart) {
		if (!mMode.permitsPullToRefresh() || isRefreshing()) {
			return;
		}
		if (fromStart ? mMode.showHeaderLoadingLayout() : mMode.showFooterLoadingLayout()) {
			refresh(fromStart, State.REFRESHING);
		}
	}

	private void refresh(boolean fromStart, State state) {
		mState = state;
		if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(this);
		} else if (mOnRefreshListener2 != null) {
			if (fromStart) {
				mOnRefreshListener2.onPullDownToRefresh(this);
			} else {
				mOnRefreshListener2.onPullUpToRefresh(this);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!mMode.permitsPullToRefresh()) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mInitialY = event.getY();
				mDragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = event.getY() - mInitialY;
				if ((dy > mTouchSlop && isReadyForPullStart()) || (-dy > mTouchSlop && isReadyForPullEnd())) {
					mDragging = true;
				}
				break;
			default:
				break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!mDragging) {
			return event.getAction() == MotionEvent.ACTION_DOWN && mMode.permitsPullToRefresh();
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			mDragging = false;
			float dy = event.getY() - mInitialY;
			// A release counts once the drag exceeds a sixth of this view's height; the library
			// measures the pull against its loading layout instead.
			if (Math.abs(dy) > getHeight() / 6f) {
				pullToRefresh(dy > 0);
			}
		} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			mDragging = false;
		}
		return true;
	}
}
