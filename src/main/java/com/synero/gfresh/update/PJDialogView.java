/*
 * Body of the PJDialogFragment dialog: it inflates the alert_dialog layout into itself at a fixed
 * share of the screen width and offers setters that fill and reveal the title, message, custom
 * content and buttons. The fragment reads the buttons back through the getters to attach
 * listeners. After each child is drawn, thin gray lines are drawn on top: under a visible title,
 * above the button row and down the middle of it.
 */
package com.synero.gfresh.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ViewUtil;

public class PJDialogView extends LinearLayout {

	private ViewGroup view;
	private Paint paint;
	/**
	 * In dp; turned into pixels by ViewUtil.dip2px for the paint stroke.
	 */
	private final static float STROKE_WIDTH = 0.5f;// 分割线宽
	/**
	 * Share of screen width used for the dialog body.
	 */
	private static final float widthRatio = 0.889f;
	private int dialogWidth;

	@SuppressLint("NewApi")
	public PJDialogView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public PJDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PJDialogView(Context context) {
		super(context);
		init();
	}

	private void init() {
		paint = new Paint();
		paint.setColor(getResources().getColor(R.color.gray_D1D3D5));
		paint.setAntiAlias(true);
		paint.setStrokeWidth(ViewUtil.dip2px(getContext(), STROKE_WIDTH));
		setWillNotDraw(false);

		view = (ViewGroup) View.inflate(getContext(), R.layout.alert_dialog,
				null);
	
		// For example, a 1080-pixel-wide screen gives 1080 * 0.889 = 960.12, truncated to 960
		// pixels.
		dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
		LayoutParams lp = new LayoutParams(dialogWidth,
				LayoutParams.WRAP_CONTENT);
		addView(view, lp);
	}

	public void setTitle(String title) {
		TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
		titleTv.setText(title);
		titleTv.setVisibility(VISIBLE);
		invalidate();
	}

	public void setLeftBtnLabel(String txt) {
		Button leftBtn = (Button) view.findViewById(R.id.leftBtn);
		leftBtn.setText(txt);
		leftBtn.setVisibility(VISIBLE);
		invalidate();
	}

	public void setRightBtnLabel(String txt) {
		Button leftBtn = (Button) view.findViewById(R.id.rightBtn);
		leftBtn.setText(txt);
		leftBtn.setVisibility(VISIBLE);
		invalidate();
	}

	public void setSingleBtn(String txt) {
		Button signleBtn = (Button) view.findViewById(R.id.singleBtn);
		signleBtn.setText(txt);
		signleBtn.setVisibility(VISIBLE);
		// The single button is half the dialog width, e.g. 480 pixels when dialogWidth is 960.
		signleBtn.getLayoutParams().width = dialogWidth / 2;
		invalidate();
	}

	public void setMessage(String message) {
		// Runs before any text is set, so the message area gets its minimum height first.
		setContentMinHeight();
		TextView messageTv = (TextView) view.findViewById(R.id.messageTv);
		// The message is parsed as HTML, so markup tags render as formatting instead of showing as
		// text.
		messageTv.setText(Html.fromHtml(message));
		invalidate();
	}

	public void setView(View v) {// 自定义content
		setContentMinHeight();
		LinearLayout contentLayout = (LinearLayout) view
				.findViewById(R.id.messageLayout);
		// The custom view is added to messageLayout after whatever it already holds, such as the
		// message text.
		contentLayout.addView(v);
	}

	public Button getLeftBtn() {
		return (Button) view.findViewById(R.id.leftBtn);
	}

	public Button getRightBtn() {
		return (Button) view.findViewById(R.id.rightBtn);
	}

	public Button getSingleBtn() {
		return (Button) view.findViewById(R.id.singleBtn);
	}

	/**
	 * 防止内容过少边框压缩
	 */
	private void setContentMinHeight() {
		// 100 converted by dip2px; before the first layout getHeight is 0, so the minimum is
		// applied then.
		int minSize = (int) ViewUtil.dip2px(getContext(), 100);
		LinearLayout list = (LinearLayout) view.findViewById(R.id.messageLayout);
		if (list.getHeight() < minSize) {
			list.getLayoutParams().height = minSize;
		}
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// Lines are drawn after the child, so they sit on top of the dialog content.
		boolean result = super.drawChild(canvas, child, drawingTime);

		TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
		// The title divider is drawn at the title's height, measured from the top of this view.
		if (titleTv.getVisibility() == View.VISIBLE) {
			canvas.drawLine(0f, titleTv.getHeight(), getWidth(),
					titleTv.getHeight(), paint);
		}
		LinearLayout btnLayout = (LinearLayout) findViewById(R.id.btnLayout);
		// These two lines are drawn whether or not any buttons are visible: one across the top of
		// the button row and one down its middle.
		canvas.drawLine(0f, getHeight() - btnLayout.getHeight(), getWidth(),
				getHeight() - btnLayout.getHeight(), paint);
		canvas.drawLine(getWidth() / 2, getHeight() - btnLayout.getHeight(),
				getWidth() / 2, getHeight(), paint);
		return result;
	}
}
