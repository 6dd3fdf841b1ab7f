/*
 * Typed server response that carries a list of AllProvinceInfo entries as its data on top of the
 * shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.invoice.bean.AllProvinceInfo;

import java.util.List;

public class AllProvinceResponse extends Response {
	
	private static final long serialVersionUID = -7022369296534658545L;

	private List<AllProvinceInfo> data;

	public List<AllProvinceInfo> getData() {
		return data;
	}

	public void setData(List<AllProvinceInfo> data) {
		this.data = data;
	}
	
	

}
