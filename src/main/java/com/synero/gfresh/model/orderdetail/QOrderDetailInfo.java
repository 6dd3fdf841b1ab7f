/*
 * Holds one order-detail line as plain String fields, each getter returning exactly what the
 * matching setter last stored. Nothing is parsed or checked: quantities, prices, the fee, the
 * status ID and the comment flag are all text, so any arithmetic or comparison has to happen in
 * the caller after conversion. A field that was never set reads back as null.
 */
package com.synero.gfresh.model.orderdetail;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled one setter at a time.
 */
public class QOrderDetailInfo {

	private String idCode;
	private String productCNName;
	private String specification;
	private String firstSpecName;
	private String filePath;
	private String fileName;
	private String unitName;
	/**
	 * Kept as text like qty, so "3" stays the string "3"; adding arrivedQty to qty with +
	 * concatenates to "33" unless both are parsed first.
	 */
	private String arrivedQty;
	private String logisticStatus;
	/**
	 * A String rather than a boolean, so callers must compare its text instead of testing a truth
	 * value.
	 */
	private String isCommented;
	/**
	 * logisticStatus and logisticStatusID are independent: setting one leaves the other unchanged,
	 * so keeping them consistent is up to whoever fills the object.
	 */
	private String logisticStatusID;
	
	/**
	 * Like the fields above, these impose no format; sendDate holds whatever text was set and is
	 * never parsed as a date here.
	 */
	private String dispatchID;
	private String sendDate;
	private String qty;
	/**
	 * A line total needs both qty and salePrice parsed to numbers first, for example "2" and
	 * "12.50" giving 25.00.
	 */
	private String salePrice;
	private String deliveryFee;
	
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getProductCNName() {
		return productCNName;
	}
	public void setProductCNName(String productCNName) {
		this.productCNName = productCNName;
	}
	public String getSpecification() {
		return specification;
	}
	public void setSpecification(String specification) {
		this.specification = specification;
	}
	public String getFirstSpecName() {
		return firstSpecName;
	}
	public void setFirstSpecName(String firstSpecName) {
		this.firstSpecName = firstSpecName;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getArrivedQty() {
		return arrivedQty;
	}
	public void setArrivedQty(String arrivedQty) {
		this.arrivedQty = arrivedQty;
	}
	public String getLogisticStatus() {
		return logisticStatus;
	}
	public void setLogisticStatus(String logisticStatus) {
		this.logisticStatus = logisticStatus;
	}
	public String getIsCommented() {
		return isCommented;
	}
	public void setIsCommented(String isCommented) {
		this.isCommented = isCommented;
	}
	public String getLogisticStatusID() {
		return logisticStatusID;
	}
	public void setLogisticStatusID(String logisticStatusID) {
		this.logisticStatusID = logisticStatusID;
	}
	public String getDispatchID() {
		return dispatchID;
	}
	public void setDispatchID(String dispatchID) {
		this.dispatchID = dispatchID;
	}
	public String getSendDate() {
		return sendDate;
	}
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}
	public String getQty() {
		return qty;
	}
	public void setQty(String qty) {
		this.qty = qty;
	}
	public String getSalePrice() {
		return salePrice;
	}
	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}
	public String getDeliveryFee() {
		return deliveryFee;
	}
	public void setDeliveryFee(String deliveryFee) {
		this.deliveryFee = deliveryFee;
	}
	public String getIdCode() {
		return idCode;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	
}
