/*
 * Typed server response that carries a list of DayInterestBean entries as its data on top of the
 * shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.account.beans.DayInterestBean;

import java.util.List;

public class AccountLiXiDetailResponse extends Response {

	private static final long serialVersionUID = -2080409764352948347L;

	private List<DayInterestBean> data;

	public List<DayInterestBean> getData() {
		return data;
	}

	public void setData(List<DayInterestBean> data) {
		this.data = data;
	}
	
}
