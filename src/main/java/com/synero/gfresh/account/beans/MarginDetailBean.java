/*
 * Records one margin transaction line as mutable fields that getters return and setters replace
 * without validation. Values such as RemainMoney are stored as given and never recomputed from
 * OriginalPoint and Cost. Implementing Serializable makes every non-static field part of the
 * written form.
 */
package com.synero.gfresh.account.beans;

import java.io.Serializable;

public class MarginDetailBean implements Serializable {

    /**
     * ID*	string	流水ID
     OrderCode	string	订单号
     UpdateTime*	string	生成时间
     InorOut*	int	出入标志
     ActionType*	string	交易类型
     OriginalPoint	double	保证金原额
     Cost*	double	交易金额
     RemainMoney	double	保证金余额
     */
    private static final long serialVersionUID = -5269545898903010859L;
    /**
     * By the JavaBeans naming rule, getID exposes a property named ID because its first two
     * letters are capitals, while getOrderCode exposes orderCode rather than the field's spelling.
     */
    private String ID;
    private String OrderCode;
    private String UpdateTime;
    private int rownum;

    /**
     * Any int is accepted; the class gives no meaning to particular values.
     */
    private int InorOut;
    private String ActionType;
    private double OriginalPoint;
    private double Cost;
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

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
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

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this.
     */
    public void setInorOut(int inorOut) {
        InorOut = inorOut;
    }

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public double getOriginalPoint() {
        return OriginalPoint;
    }

    public void setOriginalPoint(double originalPoint) {
        OriginalPoint = originalPoint;
    }

    public double getCost() {
        return Cost;
    }

    public void setCost(double cost) {
        Cost = cost;
    }

    public double getRemainMoney() {
        return RemainMoney;
    }

    public void setRemainMoney(double remainMoney) {
        RemainMoney = remainMoney;
    }
}
