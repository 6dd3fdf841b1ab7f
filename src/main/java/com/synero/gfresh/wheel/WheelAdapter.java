/*
 * The interface through which a WheelView reads its items: count, item text by index, and longest
 * item length.
 */
package com.synero.gfresh.wheel;

/**
 * 滚轮数据
 */
public interface WheelAdapter {

	int getItemsCount();

	String getItem(int index);

	int getMaximumLength();
}
