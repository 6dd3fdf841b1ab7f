/*
 * A horizontal scroller that takes every touch away from its children. A tap that stays within the
 * system touch slop becomes performClick, so a listener set on the scroller itself fires. Drags
 * still scroll through the superclass.
 */
package com.synero.gfresh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动容器：没有滑动的轻点当作点击，交给 setOnClickListener 的监听
 */
public class AbHorizontalScrollView extends HorizontalScrollView {

	private float downX, downY;
	private boolean moved;
	private final int touchSlop;

	public AbHorizontalScrollView(Context context) {
		this(context, null);
	}

	public AbHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// super is still called so the scroller's own drag tracking sees the gesture before it is
		// claimed.
		super.onInterceptTouchEvent(ev);
		// 子 View 不处理点击，手势都交给本控件
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			moved = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Movement beyond touchSlop on either axis marks the gesture as a drag, so ACTION_UP
			// will not count it as a click.
			if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
				moved = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!moved) {
				performClick();
			}
			break;
		default:
			break;
		}
		// Every event still reaches HorizontalScrollView, so scrolling and flinging keep working
		// alongside the click detection.
		return super.onTouchEvent(ev);
	}
}
