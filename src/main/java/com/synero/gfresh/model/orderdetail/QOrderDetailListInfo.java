/*
 * Carries three String fields, each returned exactly as set. Two are named as lists but are single
 * strings, so any splitting or parsing of elements is left to callers.
 */
package com.synero.gfresh.model.orderdetail;

public class QOrderDetailListInfo {

	private String orderInfo;
	private String orderDetailList;
	private String orderTKList;
	
	public String getOrderInfo() {
		return orderInfo;
	}
	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}
	public String getOrderDetailList() {
		return orderDetailList;
	}
	public void setOrderDetailList(String orderDetailList) {
		this.orderDetailList = orderDetailList;
	}
	public String getOrderTKList() {
		return orderTKList;
	}
	public void setOrderTKList(String orderTKList) {
		this.orderTKList = orderTKList;
	}
    
	
}
