/*
 * Holds up to three HomeProductListInfo products by position (left, middle and right), each in its
 * own field with a getter and setter. No position is required, and an unset one stays null.
 * Nothing stops the same product object from being placed in more than one position.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeSelectionBean implements Serializable {

	private static final long serialVersionUID = -4767776249877214949L;
	private HomeProductListInfo homeSelectionInfoLeft;
	private HomeProductListInfo homeSelectionInfoRight;
	private HomeProductListInfo homeSelectionInfoMiddle;
	
	public HomeProductListInfo getHomeSelectionInfoLeft() {
		return homeSelectionInfoLeft;
	}
	public void setHomeSelectionInfoLeft(HomeProductListInfo homeSelectionInfoLeft) {
		this.homeSelectionInfoLeft = homeSelectionInfoLeft;
	}
	public HomeProductListInfo getHomeSelectionInfoRight() {
		return homeSelectionInfoRight;
	}
	public void setHomeSelectionInfoRight(HomeProductListInfo homeSelectionInfoRight) {
		this.homeSelectionInfoRight = homeSelectionInfoRight;
	}
	public HomeProductListInfo getHomeSelectionInfoMiddle() {
		return homeSelectionInfoMiddle;
	}
	public void setHomeSelectionInfoMiddle(
			HomeProductListInfo homeSelectionInfoMiddle) {
		this.homeSelectionInfoMiddle = homeSelectionInfoMiddle;
	}
	

}
