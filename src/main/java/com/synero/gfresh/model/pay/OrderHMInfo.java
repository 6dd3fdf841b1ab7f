/*
 * Holds an order's code, receiver contact text and a set of amounts, most of them double. Values
 * are only stored and returned. needPayMoney is set directly and is not worked out from
 * AllTotalMoney, HasPayMoney or the other amounts, so it agrees with them only if the caller keeps
 * it so. Unset doubles read 0.0 and unset strings null.
 */
package com.synero.gfresh.model.pay;

public class OrderHMInfo {

	private String OrderCode;

	private String ReceiverName;

	private String CellPhone;

	private String AddressDetail;

	private double AllTotalMoney;

	private double HasPayMoney;

	private double UsedMoney;
	
	/**
	 * Lower-case unlike its siblings, so its setter must write this.needPayMoney. Without this.
	 * the assignment would only set the parameter to itself.
	 */
	private double needPayMoney;

	private double UsedPoint;
	
	/**
	 * TotalDingJin is a String while DingJin is a double, so the two cannot be compared or added
	 * without parsing the String first.
	 */
	private String TotalDingJin;
	
	private double PointMoney;

	private double DingJin;
	

	public String getOrderCode() {
		return OrderCode;
	}

	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}

	public String getReceiverName() {
		return ReceiverName;
	}

	public void setReceiverName(String receiverName) {
		ReceiverName = receiverName;
	}

	public String getCellPhone() {
		return CellPhone;
	}

	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}

	public String getAddressDetail() {
		return AddressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		AddressDetail = addressDetail;
	}

	public double getAllTotalMoney() {
		return AllTotalMoney;
	}

	public void setAllTotalMoney(double allTotalMoney) {
		AllTotalMoney = allTotalMoney;
	}

	public double getHasPayMoney() {
		return HasPayMoney;
	}

	public void setHasPayMoney(double hasPayMoney) {
		HasPayMoney = hasPayMoney;
	}

	public double getUsedMoney() {
		return UsedMoney;
	}

	public void setUsedMoney(double usedMoney) {
		UsedMoney = usedMoney;
	}

	public double getUsedPoint() {
		return UsedPoint;
	}

	public void setUsedPoint(double usedPoint) {
		UsedPoint = usedPoint;
	}

	public double getPointMoney() {
		return PointMoney;
	}

	public void setPointMoney(double pointMoney) {
		PointMoney = pointMoney;
	}

	public double getDingJin() {
		return DingJin;
	}

	public void setDingJin(double dingJin) {
		DingJin = dingJin;
	}

	public double getNeedPayMoney() {
		return needPayMoney;
	}

	public void setNeedPayMoney(double needPayMoney) {
		this.needPayMoney = needPayMoney;
	}

	public String getTotalDingJin() {
		return TotalDingJin;
	}

	public void setTotalDingJin(String totalDingJin) {
		TotalDingJin = totalDingJin;
	}

}
