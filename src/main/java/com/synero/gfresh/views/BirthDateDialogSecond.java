/*
 * A dialog built in code with year, month, day, hour and minute wheels, each filled with
 * zero-padded strings; type 2 hides the hour and minute wheels. Changing the year or month
 * rebuilds the day wheel to that month's length. The confirm button passes the five selected
 * strings to the listener without dismissing, and cancel only dismisses.
 */
package com.synero.gfresh.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.util.UnitUtil;
import com.synero.gfresh.wheel.StringWheelAdapter;
import com.synero.gfresh.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期（type 为 2 时只选年月日）与时间选择对话框。确定只回调，由调用者决定是否关闭
 */
public class BirthDateDialogSecond extends Dialog {

	/**
	 * The year wheel lists twenty consecutive years starting at startYear.
	 */
	private static final int YEAR_COUNT = 20;

	private WheelView wheelYear, wheelMonth, wheelDay, wheelHour, wheelMinute;
	private int startYear;

	public interface PriorityListener {
		void refreshPriorityUI(String year, String month, String day, String hour, String minute);
	}

	public BirthDateDialogSecond(Context context, final PriorityListener listener, int year, int month, int day,
			int hour, int minute, int second, int width, int height, String title, int type) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int padding = UnitUtil.dip2px(context, 15);
		// The list starts at the given year or the current year, whichever is earlier. If year is
		// five above the current year, the list starts at the current year and year sits at index
		// 5; a year more than 19 ahead ends up on the last item, because setCurrentItem clamps it.
		startYear = Math.min(year, Calendar.getInstance().get(Calendar.YEAR));

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		TextView tvTitle = new TextView(context);
		tvTitle.setText(title);
		tvTitle.setGravity(Gravity.CENTER);
		tvTitle.setPadding(padding, padding, padding, padding);
		root.addView(tvTitle);

		LinearLayout wheels = new LinearLayout(context);
		wheelYear = addWheel(context, wheels, range(startYear, startYear + YEAR_COUNT - 1));
		wheelMonth = addWheel(context, wheels, range(1, 12));
		// The day wheel is first sized to the initial month; a larger day is clamped to that
		// month's last day by setCurrentItem.
		wheelDay = addWheel(context, wheels, range(1, daysOfMonth(year, month)));
		wheelHour = addWheel(context, wheels, range(0, 23));
		wheelMinute = addWheel(context, wheels, range(0, 59));
		if (type == 2) {
			wheelHour.setVisibility(View.GONE);
			wheelMinute.setVisibility(View.GONE);
		}
		root.addView(wheels);

		// The selections are set before the change listeners are attached, so these initial moves
		// do not rebuild the day wheel.
		wheelYear.setCurrentItem(year - startYear);
		wheelMonth.setCurrentItem(month - 1);
		wheelDay.setCurrentItem(day - 1);
		wheelHour.setCurrentItem(hour);
		wheelMinute.setCurrentItem(minute);
		WheelView.AbOnWheelChangedListener dayUpdater = new WheelView.AbOnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The old index is kept and set again. When the new month is shorter, setAdapter
				// has already clamped it: index 30, the 31st, becomes 27 for a non-leap February.
				// When the new month is longer, the index is unchanged.
				int current = wheelDay.getCurrentItem();
				// The year is the wheel index plus startYear and the month is the index plus one,
				// matching how the lists were built.
				wheelDay.setAdapter(new StringWheelAdapter(range(1, daysOfMonth(startYear + wheelYear.getCurrentItem(),
						wheelMonth.getCurrentItem() + 1))));
				wheelDay.setCurrentItem(current);
			}
		};
		wheelYear.addChangingListener(dayUpdater);
		wheelMonth.addChangingListener(dayUpdater);

		LinearLayout buttons = new LinearLayout(context);
		TextView cancel = new TextView(context);
		cancel.setText("取消");
		cancel.setGravity(Gravity.CENTER);
		cancel.setPadding(padding, padding, padding, padding);
		TextView ok = new TextView(context);
		ok.setText("确定");
		ok.setGravity(Gravity.CENTER);
		ok.setPadding(padding, padding, padding, padding);
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The items are the zero-padded strings from range, such as "03" for March. The
				// dialog stays open, so the listener has to dismiss it if that is wanted.
				if (listener != null) {
					listener.refreshPriorityUI(wheelYear.getAdapter().getItem(wheelYear.getCurrentItem()),
							wheelMonth.getAdapter().getItem(wheelMonth.getCurrentItem()),
							wheelDay.getAdapter().getItem(wheelDay.getCurrentItem()),
							wheelHour.getAdapter().getItem(wheelHour.getCurrentItem()),
							wheelMinute.getAdapter().getItem(wheelMinute.getCurrentItem()));
				}
			}
		});

		// width applies to both the content and the window, and the height wraps the content.
		setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private static WheelView addWheel(Context context, LinearLayout parent, List<String> items) {
		WheelView wheel = new WheelView(context);
		wheel.setAdapter(new StringWheelAdapter(items));
		parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return wheel;
	}

	/**
	 * 两位数字，如 "01"
	 */
	private static List<String> range(int from, int to) {
		// Both ends are included; from greater than to gives an empty list. Values of 100 or more
		// pass through unchanged.
		List<String> list = new ArrayList<String>();
		for (int i = from; i <= to; i++) {
			list.add(i < 10 ? "0" + i : String.valueOf(i));
		}
		return list;
	}

	private static int daysOfMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		// month is 1-based here. Math.max keeps a month of 0 or less at January, so Calendar does
		// not roll back into the previous year. clear() drops the time fields, so only the year
		// and month decide the result.
		calendar.set(year, Math.max(0, month - 1), 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
