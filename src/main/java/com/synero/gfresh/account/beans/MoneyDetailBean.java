/*
 * Carries one money transaction line in mutable fields. Each getter returns its field, and each
 * setter overwrites it unchecked. Serializable lets the object travel whole through Java
 * serialization.
 */
package com.synero.gfresh.account.beans;

import java.io.Serializable;

public class MoneyDetailBean implements Serializable {
    //流水ID|订单号|生成时间|交易类型|余额|使用|剩余
    private static final long serialVersionUID = -3250368072100265938L;
    private String ID;
    private String OrderCode;
    private String CreateTime;
    private String ActionType;
    private double OriginalMoney;
    /**
     * Held as text, unlike the double amounts beside it, so any arithmetic with it needs the
     * caller to parse it first. A null or non-numeric string is stored as is.
     */
    private String Cost;
    private double RemainMoney;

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

    public double getOriginalMoney() {
        return OriginalMoney;
    }

    public void setOriginalMoney(double originalMoney) {
        OriginalMoney = originalMoney;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public double getRemainMoney() {
        return RemainMoney;
    }

    public void setRemainMoney(double remainMoney) {
        RemainMoney = remainMoney;
    }
}
