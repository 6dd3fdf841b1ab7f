/*
 * Carries the same set of day-level amount fields as DayInterestBean under its own type. Its
 * getters and setters just read and overwrite the fields and apply no rule between the values.
 * Being Serializable, an instance can be sent or stored whole through Java serialization.
 */
package com.synero.gfresh.account.beans;

import java.io.Serializable;

public class DayMarginBean implements Serializable {
    /**
     * Same value as in DayInterestBean; deserialization also checks the class name, so the two
     * types never read each other's streams.
     */
    private static final long serialVersionUID = -2165105850892993478L;

    private String ID;
    private String JieSuanDate;
    private double InMoney;
    private double Rate;
    private double CostPoint;
    private double RemainMoney;
    private double OriginalMoney;
    private double OutMoney;
    /**
     * Stays 0 until setRownum is called, since int fields default to zero.
     */
    private int rownum;

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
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

    public double getOutMoney() {
        return OutMoney;
    }

    public void setOutMoney(double outMoney) {
        OutMoney = outMoney;
    }
}
