package com.synero.gfresh.main.views;

import android.support.v4.view.ViewPager;

/**
 * An indicator is also the pager's page-change listener, so it receives every page callback once
 * it is bound to a ViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

	/**
	 * 点view关联到viewpager
	 *
	 * @param view
	 */
	void setViewPager(ViewPager view);

	/**
	 * 点view关联到viewpager
	 *
	 * @param view
	 * @param initialPosition viewpager初设置的位置
	 */
	void setViewPager(ViewPager view, int initialPosition);

	/**
	 * 当viewpager的位置改变，设置监听器的当前页;
	 *
	 * @param listener
	 */
	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	/**
	 * 设置当前条目。
	 *
	 * @param item
	 */
	void setCurrentItem(int item);

	/**
	 * 当设置一个新的viewpager适配器时调用。只用于当viewpager的适配器引用相同的适配器时改变UI。
	 */
	void notifyDataSetChanged();
}
