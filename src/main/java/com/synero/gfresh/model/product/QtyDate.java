/*
 * Ties a dayTime and qtyDate pair of strings to a list of FirstSpecInfo, each of which holds its
 * own SpecInfo list. The list getter returns the reference that was set, or null if none was.
 */
package com.synero.gfresh.model.product;

import java.util.List;

public class QtyDate {

	private String dayTime;
	private String qtyDate;

	private List<FirstSpecInfo> firstSpecList;

	public List<FirstSpecInfo> getFirstSpecList() {
		return firstSpecList;
	}

	public void setFirstSpecList(List<FirstSpecInfo> firstSpecList) {
		this.firstSpecList = firstSpecList;
	}

	public String getQtyDate() {
		return qtyDate;
	}

	public void setQtyDate(String qtyDate) {
		this.qtyDate = qtyDate;
	}

	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}
}
