/*
 * Typed server response that carries a list of MoneyDrawDetailBean entries as its data on top of
 * the shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.account.beans.MoneyDrawDetailBean;

import java.util.List;

public class AccountTiXianDetailResponse extends Response {

	private static final long serialVersionUID = -2080409764352948347L;

	private List<MoneyDrawDetailBean> data;

	public List<MoneyDrawDetailBean> getData() {
		return data;
	}

	public void setData(List<MoneyDrawDetailBean> data) {
		this.data = data;
	}
	
}
