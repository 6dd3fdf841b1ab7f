/*
 * Supplies a list of strings to a WheelView. A null list becomes an empty one, an out-of-range
 * index gives null, and getMaximumLength is the length of the longest non-null item.
 */
package com.synero.gfresh.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串列表的滚轮数据，null 视为空列表
 */
public class StringWheelAdapter implements WheelAdapter {

	private List<String> items;

	public StringWheelAdapter(List<String> items) {
		// The given list is stored, not copied, so later changes by the caller show up in the
		// wheel.
		this.items = items == null ? new ArrayList<String>() : items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public String getItem(int index) {
		if (index >= 0 && index < items.size()) {
			return items.get(index);
		}
		// WheelView.onDraw skips null items, so a bad index draws nothing.
		return null;
	}

	@Override
	public int getMaximumLength() {
		int max = 0;
		for (String item : items) {
			if (item != null && item.length() > max) {
				max = item.length();
			}
		}
		return max;
	}
}
