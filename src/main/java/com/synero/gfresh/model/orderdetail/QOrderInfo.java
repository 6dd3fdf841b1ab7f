/*
 * Holds one order's summary. It has an order code and an int ID, receiver and invoice contact
 * text, and a payment status kept both as an int ID and as a String. It also holds a set of money
 * amounts as double. Each getter returns what its setter last stored, with no checks or derived
 * values. No total is computed from the other amounts, so TotalMoney is only what was set. Unset
 * numbers read as 0 and unset strings as null.
 */
package com.synero.gfresh.model.orderdetail;

public class QOrderInfo {

	private String OrderCode;
	
	/**
	 * Amounts are double, so decimals are approximate: 0.1 + 0.2 gives 0.30000000000000004. Sums
	 * of these fields may need rounding before display or equality tests.
	 */
	private double HuoKuanDiff;
	
	private double UsedMoney;
	
	/**
	 * No link is kept between this int and the String PayStatus. An unset ID reads as 0, which
	 * cannot be told apart from an explicit 0.
	 */
	private int PayStatusID;
	
	private double TotalMoney;
	
	private String ReceiverName;
	
	private double HuoKuan;
	
	private String AddressDetail;
	
	private double UsedEdu;

	private double CouponsMoney;

	private double DeliveryFeeDiff;

	private String InvoiceReceiverName;

	private String PayStatus;

	private String InvoiceAddressDetail;

	private String CellPhone;

	private double PointMoney;

	private double DeliveryFee;

	private double PeiChangMoney;

	private double DingJin;
	
	/**
	 * An int here, while the order code is a String. Unset, it reads 0.
	 */
	private int OrderID;
	
	public int getOrderID() {
		return OrderID;
	}

	/**
	 * Field names start with a capital, so the lower-case parameter does not shadow the field and
	 * the assignment needs no this. qualifier.
	 */
	public void setOrderID(int orderID) {
		OrderID = orderID;
	}

	public double getUsedEdu() {
		return UsedEdu;
	}

	public void setUsedEdu(double usedEdu) {
		UsedEdu = usedEdu;
	}

	public double getCouponsMoney() {
		return CouponsMoney;
	}

	public void setCouponsMoney(double couponsMoney) {
		CouponsMoney = couponsMoney;
	}

	public double getDeliveryFeeDiff() {
		return DeliveryFeeDiff;
	}

	public void setDeliveryFeeDiff(double deliveryFeeDiff) {
		DeliveryFeeDiff = deliveryFeeDiff;
	}

	public String getInvoiceReceiverName() {
		return InvoiceReceiverName;
	}

	public void setInvoiceReceiverName(String invoiceReceiverName) {
		InvoiceReceiverName = invoiceReceiverName;
	}

	public String getPayStatus() {
		return PayStatus;
	}

	public void setPayStatus(String payStatus) {
		PayStatus = payStatus;
	}

	public String getInvoiceAddressDetail() {
		return InvoiceAddressDetail;
	}

	public void setInvoiceAddressDetail(String invoiceAddressDetail) {
		InvoiceAddressDetail = invoiceAddressDetail;
	}

	public String getCellPhone() {
		return CellPhone;
	}

	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}

	public double getPointMoney() {
		return PointMoney;
	}

	public void setPointMoney(double pointMoney) {
		PointMoney = pointMoney;
	}

	public double getDeliveryFee() {
		return DeliveryFee;
	}

	public void setDeliveryFee(double deliveryFee) {
		DeliveryFee = deliveryFee;
	}

	public double getPeiChangMoney() {
		return PeiChangMoney;
	}

	public void setPeiChangMoney(double peiChangMoney) {
		PeiChangMoney = peiChangMoney;
	}

	public double getDingJin() {
		return DingJin;
	}

	public void setDingJin(double dingJin) {
		DingJin = dingJin;
	}

	public String getOrderCode() {
		return OrderCode;
	}

	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}

	public double getHuoKuanDiff() {
		return HuoKuanDiff;
	}

	public void setHuoKuanDiff(double huoKuanDiff) {
		HuoKuanDiff = huoKuanDiff;
	}

	public double getUsedMoney() {
		return UsedMoney;
	}

	public void setUsedMoney(double usedMoney) {
		UsedMoney = usedMoney;
	}

	public int getPayStatusID() {
		return PayStatusID;
	}

	public void setPayStatusID(int payStatusID) {
		PayStatusID = payStatusID;
	}

	public double getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(double totalMoney) {
		TotalMoney = totalMoney;
	}

	public String getReceiverName() {
		return ReceiverName;
	}

	public void setReceiverName(String receiverName) {
		ReceiverName = receiverName;
	}

	public double getHuoKuan() {
		return HuoKuan;
	}

	public void setHuoKuan(double huoKuan) {
		HuoKuan = huoKuan;
	}

	public String getAddressDetail() {
		return AddressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		AddressDetail = addressDetail;
	}

}
