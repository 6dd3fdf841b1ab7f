/*
 * Holds one row of product data: names, ID, IDCode, GXProductID, a file name and path, an int
 * BeStoreNum, an int rownum and a double SalePrice. The accessors pass values through unchanged.
 * GXProductID is declared after its accessors, which Java permits for instance fields.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class ProductHistoryBean implements Serializable {

    private static final long serialVersionUID = 3438449167689124085L;
    private int BeStoreNum;
    private String CNName;
    private String CountryName;
    /**
     * IDCode and ID are separate values; neither is derived from the other.
     */
    private String IDCode;
    /**
     * FileName and FilePath are stored separately and nothing joins them, so callers build any
     * full path themselves.
     */
    private String FileName;
    private String ID;
    private String UserName;
    /**
     * rownum is an int, 0 until set. This class neither assigns nor checks it, so ordering rows by
     * it relies on whatever code fills it in.
     */
    private  int rownum;
    private double SalePrice;
    private String FilePath;

    public String getGXProductID() {
        return GXProductID;
    }

    public void setGXProductID(String GXProductID) {
        this.GXProductID = GXProductID;
    }

    private String GXProductID;

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getIDCode() {
        return IDCode;
    }

    public void setIDCode(String IDCode) {
        this.IDCode = IDCode;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public int getBeStoreNum() {
        return BeStoreNum;
    }

    public void setBeStoreNum(int BeStoreNum) {
        this.BeStoreNum = BeStoreNum;
    }

    public String getCNName() {
        return CNName;
    }

    public void setCNName(String CNName) {
        this.CNName = CNName;
    }



    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }
}
