/*
 * Holds one row of day-level money figures as plain mutable fields. Each getter returns its field
 * as is, and each setter overwrites it with no check. Any consistency between the amounts, such as
 * RemainMoney against InMoney and OutMoney, is therefore left to callers. Implementing
 * Serializable lets the whole object be written and read back through Java serialization.
 */
package com.synero.gfresh.account.beans;

import java.io.Serializable;

public class DayInterestBean implements Serializable {

    /**
     * Must stay unchanged for previously serialized instances to read back; a different value
     * makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2165105850892993478L;

    private String ID;
    private String JieSuanDate;
    /**
     * Amounts are binary doubles, so sums drift: 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double InMoney;
    private double Rate;
    private double CostPoint;
    private double RemainMoney;
    private double OriginalMoney;
    private int rownum;
    private double OutMoney;

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public double getOutMoney() {
        return OutMoney;
    }

    public void setOutMoney(double outMoney) {
        OutMoney = outMoney;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getJieSuanDate() {
        return JieSuanDate;
    }

    public void setJieSuanDate(String jieSuanDate) {
        JieSuanDate = jieSuanDate;
    }

    public double getInMoney() {
        return InMoney;
    }

    public void setInMoney(double inMoney) {
        InMoney = inMoney;
    }

    public double getRate() {
        return Rate;
    }

    public void setRate(double rate) {
        Rate = rate;
    }

    public double getCostPoint() {
        return CostPoint;
    }

    public void setCostPoint(double costPoint) {
        CostPoint = costPoint;
    }

    public double getRemainMoney() {
        return RemainMoney;
    }

    public void setRemainMoney(double remainMoney) {
        RemainMoney = remainMoney;
    }

    public double getOriginalMoney() {
        return OriginalMoney;
    }

    public void setOriginalMoney(double originalMoney) {
        OriginalMoney = originalMoney;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
