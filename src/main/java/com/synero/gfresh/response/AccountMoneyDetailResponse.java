/*
 * Typed server response that carries a list of MoneyDetailBean entries as its data on top of the
 * shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.account.beans.MoneyDetailBean;

import java.util.List;

public class AccountMoneyDetailResponse extends Response {

	private static final long serialVersionUID = -2080409764352948347L;

	private List<MoneyDetailBean> data;

	public List<MoneyDetailBean> getData() {
		return data;
	}

	public void setData(List<MoneyDetailBean> data) {
		this.data = data;
	}
	
}
