/*
 * Typed server response that carries a list of PointDetailBean entries as its data on top of the
 * shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.account.beans.PointDetailBean;

import java.util.List;

public class AccountPointDetailResponse extends Response {

	private static final long serialVersionUID = -2080409764352948347L;

	private List<PointDetailBean> data;

	public List<PointDetailBean> getData() {
		return data;
	}

	public void setData(List<PointDetailBean> data) {
		this.data = data;
	}
	
}
