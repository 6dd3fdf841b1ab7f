/*
 * Fills three wheels supplied by the caller with years, months and days as unpadded numbers, then
 * selects a default date. A shared listener on the year and month wheels rebuilds the day list
 * whenever either changes. The text field is written only at setup, and only when initStart is
 * true; wheel changes afterwards do not update it.
 */
package com.synero.gfresh.wheel;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年月日滚轮
 */
public class WheelUtil {

	/**
	 * @param startYear 第一年
	 * @param yearCount 年数
	 * @param initStart 为 true 时文本框先显示默认日期
	 */
	public static void initWheelDatePicker(Context context, final TextView mText, final WheelView mWheelViewY,
			final WheelView mWheelViewM, final WheelView mWheelViewD, int defaultYear, int defaultMonth,
			int defaultDay, final int startYear, int yearCount, boolean initStart) {
		List<String> years = new ArrayList<String>();
		for (int i = 0; i < yearCount; i++) {
			years.add(String.valueOf(startYear + i));
		}
		mWheelViewY.setAdapter(new StringWheelAdapter(years));
		// defaultYear should lie between startYear and startYear + yearCount - 1; outside that
		// range, setCurrentItem clamps it to the first or last year.
		mWheelViewY.setCurrentItem(defaultYear - startYear);
		mWheelViewM.setAdapter(new StringWheelAdapter(numbers(12)));
		mWheelViewM.setCurrentItem(defaultMonth - 1);
		mWheelViewD.setAdapter(new StringWheelAdapter(numbers(daysOfMonth(defaultYear, defaultMonth))));
		// All three selections are made before the listener is added, so they do not trigger the
		// day rebuild.
		mWheelViewD.setCurrentItem(defaultDay - 1);

		WheelView.AbOnWheelChangedListener listener = new WheelView.AbOnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				int year = startYear + mWheelViewY.getCurrentItem();
				int month = mWheelViewM.getCurrentItem() + 1;
				// The day index is read before the rebuild and set again afterwards. setAdapter
				// clamps it when the new month is shorter: the 31st, index 30, becomes index 29 on
				// moving to April.
				int day = mWheelViewD.getCurrentItem();
				mWheelViewD.setAdapter(new StringWheelAdapter(numbers(daysOfMonth(year, month))));
				mWheelViewD.setCurrentItem(day);
			}
		};
		mWheelViewY.addChangingListener(listener);
		mWheelViewM.addChangingListener(listener);

		if (initStart) {
			// Month and day are written unpadded, so month 3 and day 5 end in "-3-5".
			mText.setText(defaultYear + "-" + defaultMonth + "-" + defaultDay);
		}
	}

	private static List<String> numbers(int count) {
		List<String> list = new ArrayList<String>();
		for (int i = 1; i <= count; i++) {
			list.add(String.valueOf(i));
		}
		return list;
	}

	private static int daysOfMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		// month is 1-based. clear() drops the time fields so only the year and month decide the
		// result: year 2023, month 2 gives 28.
		calendar.set(year, month - 1, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
