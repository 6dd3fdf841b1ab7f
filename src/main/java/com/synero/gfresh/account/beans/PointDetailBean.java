/*
 * Holds one point transaction line whose amounts are whole ints. Its plain getters and setters
 * store values unchecked and compute nothing, so RemainPoint is only what a caller sets.
 * Serializable lets the object be written and read back whole.
 */
package com.synero.gfresh.account.beans;

import java.io.Serializable;

public class PointDetailBean implements Serializable {

    /**
     * 流水ID|订单号|生成时间|交易类型|余额|使用|剩余
     */
    private static final long serialVersionUID = -5269545898903010859L;
    private String ID;
    private String OrderCode;
    private String CreateTime;
    private int rownum;

    private int InorOut;
    private String ActionType;
    /**
     * Point amounts cannot hold fractions, and int arithmetic by callers wraps past 2147483647
     * instead of failing.
     */
    private int OriginalPoint;
    private int Cost;
    private int RemainPoint;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public int getOriginalPoint() {
        return OriginalPoint;
    }

    public void setOriginalPoint(int originalPoint) {
        OriginalPoint = originalPoint;
    }

    public int getCost() {
        return Cost;
    }

    public void setCost(int cost) {
        Cost = cost;
    }

    public int getRemainPoint() {
        return RemainPoint;
    }

    public void setRemainPoint(int remainPoint) {
        RemainPoint = remainPoint;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public int getInorOut() {
        return InorOut;
    }

    public void setInorOut(int inorOut) {
        InorOut = inorOut;
    }
}
