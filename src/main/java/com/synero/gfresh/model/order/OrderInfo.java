/*
 * Mutable holder for seventeen String values with plain getters and setters; every field starts
 * null and nothing is validated or converted. It overlaps with OrderDetail on item fields and with
 * OrderDetailListInfo on orderID, orderCode and totalMoney. No code here copies between them, so
 * callers fill each one on its own.
 */
package com.synero.gfresh.model.order;

/**
 * 订单
 */
public class OrderInfo {
    private String orderID;
    private String orderCode;
    private String unitName;
    /**
     * unitPrice, salePrice and qty are text, and nothing here multiplies them into totalMoney. For
     * qty "2" and salePrice "4.5", totalMoney holds "9" only if a caller sets it.
     */
    private String unitPrice;
    private String salePrice;
    private String qty;
    private String totalMoney;
    private String payStatusName;
    private String specification;
    /**
     * perWeight is text kept apart from qty, so any total weight must be parsed and multiplied
     * outside this class.
     */
    private String perWeight;
    private String arrivedQty;
    private String cNName;    //商品名称
    /**
     * Stored as given and never added into totalMoney here.
     */
    private String yunSF;
    private String filePath;
    private String fileName;
    private String idCode;
    private String sendDate;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getYunSF() {
        return yunSF;
    }

    public void setYunSF(String yunSF) {
        this.yunSF = yunSF;
    }

    /**
     * Same lowercase-i accessor form as in OrderDetail; the bean property still comes out as
     * idCode.
     */
    public String getidCode() {
        return idCode;
    }


    public void setidCode(String idCode) {
        this.idCode = idCode;
    }

    /**
     * A lowercase c followed by a capital N means introspection keeps the property name as cNName,
     * matching the field.
     */
    public String getcNName() {
        return cNName;
    }

    public void setcNName(String cNName) {
        this.cNName = cNName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPerWeight() {
        return perWeight;
    }

    public void setPerWeight(String perWeight) {
        this.perWeight = perWeight;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getArrivedQty() {
        return arrivedQty;
    }

    public void setArrivedQty(String arrivedQty) {
        this.arrivedQty = arrivedQty;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
