/*
 * Stores status, phone, order, money and kind values, all as String except dingJinMoney, which is
 * a double. Each getter returns what its setter last stored. No value is derived from another, so
 * remainPayMoney, usedMoney and dingJinMoney agree only if the caller sets them so.
 */
package com.synero.gfresh.model.pay;

public class OrderPayInfo {

	private String status;
	private String phone;
	private String orderhm;
	private String moneyInfo;
	private String remainPayMoney;
	/**
	 * The rate is text and the money is a number, and the money is never computed from the rate
	 * here. Setting a rate of "0.3" leaves dingJinMoney at whatever was set, or 0.0 if nothing
	 * was.
	 */
	private String dingJinRate;
	private double dingJinMoney;
	private String usedMoney;
	private String desc;
	private String payKind;

	public String getOrderhm() {
		return orderhm;
	}

	public void setOrderhm(String orderhm) {
		this.orderhm = orderhm;
	}

	public String getMoneyInfo() {
		return moneyInfo;
	}

	public void setMoneyInfo(String moneyInfo) {
		this.moneyInfo = moneyInfo;
	}

	public String getDingJinRate() {
		return dingJinRate;
	}

	public void setDingJinRate(String dingJinRate) {
		this.dingJinRate = dingJinRate;
	}

	public double getDingJinMoney() {
		return dingJinMoney;
	}

	public void setDingJinMoney(double dingJinMoney) {
		this.dingJinMoney = dingJinMoney;
	}

	public String getUsedMoney() {
		return usedMoney;
	}

	public void setUsedMoney(String usedMoney) {
		this.usedMoney = usedMoney;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getPayKind() {
		return payKind;
	}

	public void setPayKind(String payKind) {
		this.payKind = payKind;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRemainPayMoney() {
		return remainPayMoney;
	}

	public void setRemainPayMoney(String remainPayMoney) {
		this.remainPayMoney = remainPayMoney;
	}

}
