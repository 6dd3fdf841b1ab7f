/*
 * Mutable holder for eleven String values with plain accessors and no checks. Every field starts
 * null, and the setters accept null or any text unchanged.
 */
package com.synero.gfresh.model;

public class DealInfo {
    /**
     * qty, salePrice and unitPrice are text, so multiplying "2" by "3.50" needs parsing first;
     * empty or non-numeric text is stored as given and only fails when a caller converts it.
     */
    private String qty;
    private String userName;
    private String sendDate;
    private String detailRemark;
    private String salePrice;
    private String payTime;
    private String priceType;
    private String unitPrice;
    private String specification;
    /**
     * Stored apart from detailRemark; setting one never updates the other, so callers fill each
     * one themselves.
     */
    private String detailRemarkEN;
    /**
     * page is plain text like the rest and is not tied to any list held in this class.
     */
    private String page;

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getDetailRemark() {
        return detailRemark;
    }

    public void setDetailRemark(String detailRemark) {
        this.detailRemark = detailRemark;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getDetailRemarkEN() {
        return detailRemarkEN;
    }

    public void setDetailRemarkEN(String detailRemarkEN) {
        this.detailRemarkEN = detailRemarkEN;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
