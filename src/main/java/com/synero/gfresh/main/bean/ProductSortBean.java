/*
 * Read-only serializable holder of a category name and its HomeAreaListInfo list; the getter hands
 * back the stored list itself, so changes made through it alter this bean.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;
import java.util.List;

public class ProductSortBean implements Serializable {

	private static final long serialVersionUID = -4410916536601738962L;

	private String CategoryName;
	private List<HomeAreaListInfo> homeAreaList;

	public String getCategoryName() {
		return CategoryName;
	}

	public List<HomeAreaListInfo> getHomeAreaList() {
		return homeAreaList;
	}
}
