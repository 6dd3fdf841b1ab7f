/*
 * Typed server response whose data is a single AccountInfo object, added to the shared Response
 * fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.model.AccountInfo;

public class AccountResponse extends Response {

	private static final long serialVersionUID = -2576570531035208538L;

	private AccountInfo data;

	public AccountInfo getData() {
		return data;
	}

	public void setData(AccountInfo data) {
		this.data = data;
	}
	
}
