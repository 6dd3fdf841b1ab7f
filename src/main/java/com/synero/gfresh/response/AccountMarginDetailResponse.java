/*
 * Typed server response that carries a list of MarginDetailBean entries as its data on top of the
 * shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.account.beans.MarginDetailBean;

import java.util.List;

public class AccountMarginDetailResponse extends Response {

	private static final long serialVersionUID = -3418423901498185866L;
	
	private List<MarginDetailBean> data;

	public List<MarginDetailBean> getData() {
		return data;
	}

	public void setData(List<MarginDetailBean> data) {
		this.data = data;
	}

}
