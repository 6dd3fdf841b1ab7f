/*
 * One logistics row, serializable, as bound to a list row by LogisticsMessageAdapter. All fields
 * are strings except LogisticStatusID, an int that the adapter compares against zero and against
 * 40. No serialVersionUID is declared, so the class version is computed from its members and
 * changes whenever they do.
 */
package com.synero.gfresh.message.bean;

import java.io.Serializable;

public class QueryLogisticList implements Serializable{

    private String rownum;
    private String ID;
    private String ProductCNName;
    private String OrderCode;
    private String Specification;
    private String UnitName;
    private String StockUnitName;
    /**
     * Prices are shown after a currency sign exactly as stored, with no number formatting.
     */
    private String RealSalePrice;
    private String PerPrice;
    /**
     * Shown prefixed with an X as the quantity; it is not parsed.
     */
    private String SendQty;
    /**
     * The adapter formats this as a time and also cuts a month-day from it; it needs a space
     * between date and time and a dash-separated date, or the cut part comes out empty.
     */
    private String ChangeLogisticTime;
    /**
     * Left unset it stays 0, which the adapter shows with the not-shipped icon and black status
     * text.
     */
    private int LogisticStatusID;
    /**
     * Shown as given except for the signed-for value, which the adapter replaces with a different
     * label.
     */
    private String LogisticStatus;
    private String FileName;
    private String FirstSpecName;
    /**
     * The image address is this value followed directly by FileName, so it must end with its own
     * separator.
     */
    private String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFirstSpecName() {
        return FirstSpecName;
    }

    public void setFirstSpecName(String firstSpecName) {
        FirstSpecName = firstSpecName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getChangeLogisticTime() {
        return ChangeLogisticTime;
    }

    public void setChangeLogisticTime(String changeLogisticTime) {
        ChangeLogisticTime = changeLogisticTime;
    }

    public int getLogisticStatusID() {
        return LogisticStatusID;
    }

    public void setLogisticStatusID(int logisticStatusID) {
        LogisticStatusID = logisticStatusID;
    }

    public String getRealSalePrice() {
        return RealSalePrice;
    }

    public void setRealSalePrice(String realSalePrice) {
        RealSalePrice = realSalePrice;
    }

    public String getStockUnitName() {
        return StockUnitName;
    }

    public void setStockUnitName(String stockUnitName) {
        StockUnitName = stockUnitName;
    }

    public String getRownum() {
        return rownum;
    }

    public void setRownum(String rownum) {
        this.rownum = rownum;
    }

    public String getPerPrice() {
        return PerPrice;
    }

    public void setPerPrice(String perPrice) {
        PerPrice = perPrice;
    }

    public String getSendQty() {
        return SendQty;
    }

    public void setSendQty(String sendQty) {
        SendQty = sendQty;
    }

    public String getLogisticStatus() {
        return LogisticStatus;
    }

    public void setLogisticStatus(String logisticStatus) {
        LogisticStatus = logisticStatus;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProductCNName() {
        return ProductCNName;
    }

    public void setProductCNName(String productCNName) {
        ProductCNName = productCNName;
    }
}
