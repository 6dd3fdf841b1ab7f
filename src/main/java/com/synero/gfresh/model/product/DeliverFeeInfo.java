/*
 * Pairs two fee values, deliveryFee and qiJiaFee, both kept as String and returned exactly as set,
 * so they must be parsed before any arithmetic.
 */
package com.synero.gfresh.model.product;

public class DeliverFeeInfo {

	private String deliveryFee;
	private String qiJiaFee;

	public String getQiJiaFee() {
		return qiJiaFee;
	}

	public void setQiJiaFee(String qiJiaFee) {
		this.qiJiaFee = qiJiaFee;
	}

	public String getDeliveryFee() {
		return deliveryFee;
	}

	public void setDeliveryFee(String deliveryFee) {
		this.deliveryFee = deliveryFee;
	}

}
