/*
 * Mutable holder for seven String values with plain accessors, all null until set. It shares
 * orderID, orderCode and totalMoney with OrderInfo, but nothing here copies between them.
 */
package com.synero.gfresh.model.order;

/**
 * 订单
 */
public class OrderDetailListInfo {
    private String orderID;
    private String orderCode;
    /**
     * buttonList and orderDetailList are single Strings, not collections. Nothing here parses
     * them, and orderDetailList is not typed as OrderDetail items.
     */
    private String buttonList;
    private String orderDetailList;
    private String createTime;
    /**
     * totalMoney and realReceivedMoney are independent text; no difference is computed here, so
     * comparing "100" with "95.5" means parsing both first.
     */
    private String totalMoney;
    private String realReceivedMoney;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getRealReceivedMoney() {
        return realReceivedMoney;
    }

    public void setRealReceivedMoney(String realReceivedMoney) {
        this.realReceivedMoney = realReceivedMoney;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getButtonList() {
        return buttonList;
    }

    public void setButtonList(String buttonList) {
        this.buttonList = buttonList;
    }

    public String getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(String orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
