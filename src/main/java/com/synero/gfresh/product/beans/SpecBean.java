/*
 * Describes one product specification with mixed types: prices and the dead, shrink and broken
 * rates are doubles, StockQty is an int, intDiff is a long, and SaledQty, ETTime and the
 * identifiers are Strings. Every setter stores its argument unchanged, and no value is
 * range-checked or derived from another, so PerPrice, UnitPrice and SalePrice can disagree.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class SpecBean implements Serializable {
    private static final long serialVersionUID = -1121953377331662619L;
    private String CNName;
    private String CNRemark;
    /**
     * SaledQty is text while StockQty is an int, so comparing them means parsing SaledQty first,
     * which throws on null or non-numeric text.
     */
    private String SaledQty;
    /**
     * The rates accept any double, including negatives and values above 1 or 100; which scale
     * applies is not fixed here.
     */
    private double DeadRate;
    private double ShrinkRate;
    private double BrokenRate;
    /**
     * Prices are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3;
     * numeric fields read as 0 or 0.0 until set.
     */
    private double UnitPrice;
    private String ETTime;
    private int StockQty;
    private double SalePrice;
    private String PriceQtyID;
    private long intDiff;
    private double PerPrice;
    private String SpecRemark;
    private String UnitName;
    private String SpecID;

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getSpecRemark() {
        return SpecRemark;
    }

    public void setSpecRemark(String specRemark) {
        SpecRemark = specRemark;
    }

    public String getPriceQtyID() {
        return PriceQtyID;
    }

    public void setPriceQtyID(String priceQtyID) {
        PriceQtyID = priceQtyID;
    }

    public double getPerPrice() {
        return PerPrice;
    }

    public void setPerPrice(double perPrice) {
        PerPrice = perPrice;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public String getSpecID() {
        return SpecID;
    }

    public void setSpecID(String specID) {
        SpecID = specID;
    }

    public long getIntDiff() {
        return intDiff;
    }

    public void setIntDiff(long intDiff) {
        this.intDiff = intDiff;
    }

    /**
     * Two capitals after get keep the JavaBeans property name ETTime, as with getCNName and
     * getCNRemark.
     */
    public String getETTime() {
        return ETTime;
    }

    public void setETTime(String ETTime) {
        this.ETTime = ETTime;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public int getStockQty() {
        return StockQty;
    }

    public void setStockQty(int stockQty) {
        StockQty = stockQty;
    }

    public String getCNName() {
        return CNName;
    }

    public void setCNName(String CNName) {
        this.CNName = CNName;
    }

    public String getSaledQty() {
        return SaledQty;
    }

    public void setSaledQty(String saledQty) {
        SaledQty = saledQty;
    }

    public double getDeadRate() {
        return DeadRate;
    }

    public void setDeadRate(double deadRate) {
        DeadRate = deadRate;
    }

    public double getShrinkRate() {
        return ShrinkRate;
    }

    public void setShrinkRate(double shrinkRate) {
        ShrinkRate = shrinkRate;
    }

    public double getBrokenRate() {
        return BrokenRate;
    }

    public void setBrokenRate(double brokenRate) {
        BrokenRate = brokenRate;
    }

    public String getCNRemark() {
        return CNRemark;
    }

    public void setCNRemark(String CNRemark) {
        this.CNRemark = CNRemark;
    }
}
