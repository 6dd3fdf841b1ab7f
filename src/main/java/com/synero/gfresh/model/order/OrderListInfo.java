/*
 * Mutable holder for six String values with plain accessors; all start null and none is parsed or
 * checked.
 */
package com.synero.gfresh.model.order;

public class OrderListInfo {
    /**
     * The four count fields are text, so adding "3" and "4" needs parsing, since joining the
     * strings gives "34". Their two leading capitals keep the bean property names as DFKCount and
     * so on.
     */
    private String DFKCount;
    private String DPJCount;
    private String DSHCount;
    private String DFHCount;
    /**
     * orderList is one String, not a collection; nothing here splits it or ties it to page.
     */
    private String orderList;
    private String page;

    public String getDFKCount() {
        return DFKCount;
    }

    public void setDFKCount(String DFKCount) {
        this.DFKCount = DFKCount;
    }

    public String getDPJCount() {
        return DPJCount;
    }

    public void setDPJCount(String DPJCount) {
        this.DPJCount = DPJCount;
    }

    public String getDSHCount() {
        return DSHCount;
    }

    public void setDSHCount(String DSHCount) {
        this.DSHCount = DSHCount;
    }

    public String getDFHCount() {
        return DFHCount;
    }

    public void setDFHCount(String DFHCount) {
        this.DFHCount = DFHCount;
    }

    public String getOrderList() {
        return orderList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
