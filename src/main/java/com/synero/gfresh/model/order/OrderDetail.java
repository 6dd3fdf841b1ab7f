/*
 * Mutable holder for eleven String values with plain getters and setters and no checks; each
 * starts null. Most fields share names with OrderInfo in the same package, but no code here copies
 * values between the two.
 */
package com.synero.gfresh.model.order;

public class OrderDetail {
    private String idCode;
    private String qty;
    private String salePrice;
    /**
     * Held apart from salePrice; nothing derives one from the other.
     */
    private String realSalePrice;
    private String productCNName;
    private String specification;
    private String firstSpecName;
    /**
     * arrivedQty and qty are separate text values, so comparing "5" with "3" needs parsing first;
     * a plain string comparison would put "10" before "9".
     */
    private String arrivedQty;
    /**
     * fileName and filePath are kept separately; nothing here joins them into one location.
     */
    private String fileName;
    private String filePath;
    private String sendDate;

    /**
     * With the lowercase i after get, bean introspection still names the property idCode, because
     * it drops the get or set prefix and the rest already starts lowercase.
     */
    public String getidCode() {
        return idCode;
    }

    public void setidCode(String idCode) {
        this.idCode = idCode;
    }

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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getRealSalePrice() {
        return realSalePrice;
    }

    public void setRealSalePrice(String realSalePrice) {
        this.realSalePrice = realSalePrice;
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

    public String getArrivedQty() {
        return arrivedQty;
    }

    public void setArrivedQty(String arrivedQty) {
        this.arrivedQty = arrivedQty;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
