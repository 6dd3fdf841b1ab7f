/*
 * Holds freeRate and shrinkRate as String, each returned exactly as set. A value such as "0.05"
 * must be parsed before it can be used as a number.
 */
package com.synero.gfresh.model.product;

public class FreeRateInfo {

	private String freeRate;
	private String shrinkRate;
	
	public String getShrinkRate() {
		return shrinkRate;
	}
	public void setShrinkRate(String shrinkRate) {
		this.shrinkRate = shrinkRate;
	}
	public String getFreeRate() {
		return freeRate;
	}
	public void setFreeRate(String freeRate) {
		this.freeRate = freeRate;
	}
}
