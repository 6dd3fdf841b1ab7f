/*
 * A vertical picker that draws items from a WheelAdapter around a centred selection band. Dragging
 * moves only a pixel scrollOffset, clamped at the list's ends. On release, the offset and the
 * fling velocity pick a target index, and setCurrentItem commits it and notifies listeners in the
 * order they were registered. There is no settling animation: the wheel jumps straight to the
 * target. setAdapter keeps the index in range without notifying, so listeners hear only about
 * changes made by setCurrentItem.
 */
package com.synero.gfresh.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：拖动或快速滑动选择，松手后停在最近的一项
 */
public class WheelView extends View {

	/**
	 * The measured height is five item heights. onDraw also draws one extra row above and below,
	 * so rows that are partly scrolled fill the edges.
	 */
	private static final int VISIBLE_ITEMS = 5;

	private WheelAdapter adapter;
	private int currentItem;
	private final List<AbOnWheelChangedListener> changingListeners = new ArrayList<AbOnWheelChangedListener>();

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * 40dp in pixels, fixed at construction and used for measuring, drawing and turning drags into
	 * item steps.
	 */
	private int itemHeight;

	/** 拖动中的偏移（像素），向上为正 */
	private float scrollOffset;
	private float lastY;
	private VelocityTracker velocityTracker;

	public interface AbOnWheelChangedListener {
		void onChanged(WheelView wheel, int oldValue, int newValue);
	}

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(Color.LTGRAY);
		linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		int count = getItemsCount();
		// Only shrinking needs a fix: a selection past the new end moves to the last item, or to 0
		// for an empty adapter, without notifying listeners.
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		scrollOffset = 0;
		requestLayout();
		invalidate();
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 选中第 index 项，选中项改变时通知监听
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		// An out-of-range index is clamped rather than rejected: -3 becomes 0, and 40 on a 31-item
		// list becomes 30.
		index = Math.max(0, Math.min(count - 1, index));
		scrollOffset = 0;
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// Loops over a copy, so a listener can register further listeners while being
			// notified.
			for (AbOnWheelChangedListener listener : new ArrayList<AbOnWheelChangedListener>(changingListeners)) {
				listener.onChanged(this, old, currentItem);
			}
		}
		invalidate();
	}

	public void addChangingListener(AbOnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		// resolveSize respects EXACTLY and AT_MOST limits from the parent; with no limit, the
		// height is five times 40dp.
		int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centerY = getHeight() / 2;
		int count = getItemsCount();
		// shift counts the whole items scrolled and rest the leftover pixels. With itemHeight 100
		// and scrollOffset 250, shift is 2 and rest is 50, and the row two past currentItem is
		// drawn 50 pixels above centre. Truncation is toward zero, so -250 gives shift -2 and rest
		// -50.
		int shift = (int) (scrollOffset / itemHeight);
		float rest = scrollOffset - shift * itemHeight;
		int center = currentItem + shift;
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// drawText takes a baseline, so this offset centres the text vertically on y.
		float textOffset = -(fm.ascent + fm.descent) / 2;
		// half is 3, one more than the visible radius, so rows sliding in at the edges are drawn.
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = center + i;
			if (index < 0 || index >= count) {
				continue;
			}
			String text = adapter.getItem(index);
			if (text == null) {
				continue;
			}
			float y = centerY + i * itemHeight - rest;
			// Only the row at the centre is black. During a drag, the centre follows the shift
			// rather than the committed currentItem.
			textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			canvas.drawText(text, getWidth() / 2f, y + textOffset, textPaint);
		}
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are consumed and ignored while the wheel is empty, so the drag arithmetic never
		// runs on zero items.
		if (getItemsCount() == 0) {
			return true;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			// Stops a scrolling parent from taking over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			// Moving the finger up makes the offset positive, which moves toward later items.
			scrollOffset += lastY - event.getY();
			lastY = event.getY();
			// The bounds keep the centre between item 0 and the last item: at currentItem 2 of 10
			// with itemHeight 100, scrollOffset stays within -200 to 700.
			float min = -currentItem * itemHeight;
			float max = (getItemsCount() - 1 - currentItem) * itemHeight;
			scrollOffset = Math.max(min, Math.min(max, scrollOffset));
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			float velocity = velocityTracker.getYVelocity();
			// The tracker is recycled and cleared at the end of each gesture, and the next touch
			// obtains a new one.
			velocityTracker.recycle();
			velocityTracker = null;
			// 快速滑动时按速度多走几项
			int fling = (int) (-velocity / (itemHeight * 10));
			// Math.round snaps the drag to the nearest item: an offset of 160 with itemHeight 100
			// moves two items. setCurrentItem then clamps a target past either end.
			int target = currentItem + Math.round(scrollOffset / itemHeight) + fling;
			scrollOffset = 0;
			setCurrentItem(target);
			break;
		default:
			break;
		}
		return true;
	}
}
