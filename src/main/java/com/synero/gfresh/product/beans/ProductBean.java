/*
 * Holds one product listing whose fields are filled through setters and read back through getters.
 * All accessors but one pass values through unchanged; getLhRate converts the stored text to a
 * double on each call, so lhRate's setter and getter take different types. Several counts arrive
 * here as Strings (SaledQty, SingleSaled, CommentNum, CommentsCount), while intDiff is a long here
 * but a String in ProductDetailBean.
 */
package com.synero.gfresh.product.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class ProductBean implements Serializable {

    private static final long serialVersionUID = -621586427672433256L;
    private String CountryID;
    private String ID;
    private String CountryName;
    private double DestroyRate;
    private String GXProductID;
    private String UnitName;
    private String PortID;
    private String CNPackingName;
    /**
     * IsTime and IsPaiMai are ints, 0 until set; no method restricts them.
     */
    private int IsTime;
    /**
     * A long here, while ProductDetailBean holds intDiff as a String, so copying between them
     * needs parsing.
     */
    private long intDiff;
    /**
     * SalePrice and PerPrice are unrounded doubles, so sums can show binary error: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double SalePrice;
    private int IsPaiMai;
    private double PerPrice;
    private String PhoneImg;
    /**
     * ShrinkRate and FreeRate also appear in FreeRateBean and ProductCityRegionBean; this class
     * keeps its own copies, and nothing links them.
     */
    private double ShrinkRate;
    private double FreeRate;
    private String PhonePath;
    private String lhRate;
    private String SingleSaled;
    private String CommentNum;
    /**
     * A String here but an int in FirstSpecBean and ProductDetailBean.
     */
    private String SaledQty;
    private String CNProductName;
    private String CommentsCount;
    private String SpecRemark;
    /**
     * The explicit false matches the boolean default; the value is read through getStoreStatus
     * rather than an is-prefixed getter.
     */
    private boolean StoreStatus = false;

    public double getDestroyRate() {
        return DestroyRate;
    }

    public void setDestroyRate(double destroyRate) {
        DestroyRate = destroyRate;
    }

    /**
     * Returns 0 when lhRate is null or empty, since TextUtils.isEmpty checks both; otherwise it
     * parses the text, so "0.25" gives 0.25. Any text that is not a number throws
     * NumberFormatException to the caller. This includes " ", which Double.parseDouble trims to
     * empty. The parse repeats on every call.
     */
    public double getLhRate() {
        if (TextUtils.isEmpty(lhRate))
            return 0;
        return Double.parseDouble(lhRate);
    }

    public void setLhRate(String lhRate) {
        this.lhRate = lhRate;
    }

    public String getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(String commentNum) {
        CommentNum = commentNum;
    }

    public String getSingleSaled() {
        return SingleSaled;
    }

    public void setSingleSaled(String singleSaled) {
        SingleSaled = singleSaled;
    }

    public String getPhonePath() {
        return PhonePath;
    }

    public void setPhonePath(String phonePath) {
        PhonePath = phonePath;
    }

    public double getFreeRate() {
        return FreeRate;
    }

    public void setFreeRate(double FreeRate) {
        this.FreeRate = FreeRate;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double SalePrice) {
        this.SalePrice = SalePrice;
    }

    public double getPerPrice() {
        return PerPrice;
    }

    public void setPerPrice(double PerPrice) {
        this.PerPrice = PerPrice;
    }

    public String getPhoneImg() {
        return PhoneImg;
    }

    public void setPhoneImg(String PhoneImg) {
        this.PhoneImg = PhoneImg;
    }

    public double getShrinkRate() {
        return ShrinkRate;
    }

    public void setShrinkRate(double ShrinkRate) {
        this.ShrinkRate = ShrinkRate;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCountryID() {
        return CountryID;
    }

    public void setCountryID(String CountryID) {
        this.CountryID = CountryID;
    }

    public String getSaledQty() {
        return SaledQty;
    }

    public void setSaledQty(String saledQty) {
        SaledQty = saledQty;
    }

    public String getSpecRemark() {
        return SpecRemark;
    }

    public void setSpecRemark(String specRemark) {
        SpecRemark = specRemark;
    }

    public int getIsPaiMai() {
        return IsPaiMai;
    }

    public void setIsPaiMai(int isPaiMai) {
        IsPaiMai = isPaiMai;
    }

    public boolean getStoreStatus() {
        return StoreStatus;
    }

    public void setStoreStatus(boolean storeStatus) {
        this.StoreStatus = storeStatus;
    }

    public String getGXProductID() {
        return GXProductID;
    }

    public void setGXProductID(String GXProductID) {
        this.GXProductID = GXProductID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getPortID() {
        return PortID;
    }

    public void setPortID(String portID) {
        PortID = portID;
    }

    public int getIsTime() {
        return IsTime;
    }

    public void setIsTime(int isTime) {
        IsTime = isTime;
    }

    public long getIntDiff() {
        return intDiff;
    }

    public void setIntDiff(long intDiff) {
        this.intDiff = intDiff;
    }

    public String getCommentsCount() {
        return CommentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        CommentsCount = commentsCount;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getCNProductName() {
        return CNProductName;
    }

    public void setCNProductName(String CNProductName) {
        this.CNProductName = CNProductName;
    }

    public String getCNPackingName() {
        return CNPackingName;
    }

    public void setCNPackingName(String CNPackingName) {
        this.CNPackingName = CNPackingName;
    }
}
