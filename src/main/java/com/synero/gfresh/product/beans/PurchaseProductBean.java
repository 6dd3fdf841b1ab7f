/*
 * Describes one product line in a purchase: display fields, identifiers, an int quantity and
 * product type, and three amounts held as text. SalePrice, CanUseQty and delivery keep the String
 * given to their setters and are parsed with Double.parseDouble on every read. Their getters
 * therefore return double, and the raw text cannot be read back.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class PurchaseProductBean implements Serializable {
    private static final long serialVersionUID = -2002751921038471422L;
    private String Specification;//规格信息
    private String FilePath;
    private String FileName;
    private String ProductName;
    private String IDCode;
    private String UserName;
    private String ID;
    private String SalePrice;
    /**
     * Unlike the parsed amounts, Qty and ProductType are plain ints and read as 0 until they are
     * set.
     */
    private int Qty;
    private String CanUseQty;
    private int ProductType;
    private String CountryName;
    private String TitleRemark;
    private String PriceQtyID;
    private String delivery;

    public String getTitleRemark() {
        return TitleRemark;
    }

    public void setTitleRemark(String titleRemark) {
        TitleRemark = titleRemark;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getPriceQtyID() {
        return PriceQtyID;
    }

    public void setPriceQtyID(String priceQtyID) {
        PriceQtyID = priceQtyID;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }

    public String getIDCode() {
        return IDCode;
    }

    public void setIDCode(String IDCode) {
        this.IDCode = IDCode;
    }

    /**
     * Throws NullPointerException if setCanUseQty was never called or was given null, and
     * NumberFormatException for empty or non-numeric text; surrounding whitespace is ignored, so "
     * 5 " gives 5.0.
     */
    public double getCanUseQty() {
        return Double.parseDouble(CanUseQty);
    }

    public void setCanUseQty(String canUseQty) {
        CanUseQty = canUseQty;
    }

    /**
     * Example: after setSalePrice("12.50"), getSalePrice() returns 12.5; the text is parsed again
     * on each call, with the same failure cases as getCanUseQty.
     */
    public double getSalePrice() {
        return Double.parseDouble(SalePrice);
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * The field is the lowercase delivery while the other fields are capitalized; parsing and
     * failures match getSalePrice.
     */
    public double getDelivery() {
        return Double.parseDouble(delivery);
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }
}
