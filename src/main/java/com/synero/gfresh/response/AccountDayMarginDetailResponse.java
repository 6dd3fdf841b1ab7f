/*
 * Typed server response that carries a list of DayMarginBean entries as its data on top of the
 * shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.account.beans.DayMarginBean;

import java.util.List;

public class AccountDayMarginDetailResponse extends Response {

	private static final long serialVersionUID = 6886665070082593565L;
	
	private List<DayMarginBean> data;

	public List<DayMarginBean> getData() {
		return data;
	}

	public void setData(List<DayMarginBean> data) {
		this.data = data;
	}

}
