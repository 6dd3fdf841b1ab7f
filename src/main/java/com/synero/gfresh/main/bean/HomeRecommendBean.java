/*
 * Groups exactly four HomeSelectionInfo slots, numbered 0 to 3, as separate fields rather than a
 * list, so callers reach each slot through its own getter and setter. Any slot left unset stays
 * null, so readers should check each one before use.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeRecommendBean implements Serializable {

	private static final long serialVersionUID = 9205796216891223809L;

	/**
	 * Slot numbering starts at 0; adding a fifth slot means a new field plus its own accessors.
	 */
	private HomeSelectionInfo homeSelectionInfo0;
	private HomeSelectionInfo homeSelectionInfo1;
	private HomeSelectionInfo homeSelectionInfo2;
	private HomeSelectionInfo homeSelectionInfo3;
	
	public HomeSelectionInfo getHomeSelectionInfo0() {
		return homeSelectionInfo0;
	}
	public void setHomeSelectionInfo0(HomeSelectionInfo homeSelectionInfo0) {
		this.homeSelectionInfo0 = homeSelectionInfo0;
	}
	public HomeSelectionInfo getHomeSelectionInfo1() {
		return homeSelectionInfo1;
	}
	public void setHomeSelectionInfo1(HomeSelectionInfo homeSelectionInfo1) {
		this.homeSelectionInfo1 = homeSelectionInfo1;
	}
	public HomeSelectionInfo getHomeSelectionInfo2() {
		return homeSelectionInfo2;
	}
	public void setHomeSelectionInfo2(HomeSelectionInfo homeSelectionInfo2) {
		this.homeSelectionInfo2 = homeSelectionInfo2;
	}
	public HomeSelectionInfo getHomeSelectionInfo3() {
		return homeSelectionInfo3;
	}
	public void setHomeSelectionInfo3(HomeSelectionInfo homeSelectionInfo3) {
		this.homeSelectionInfo3 = homeSelectionInfo3;
	}
}
