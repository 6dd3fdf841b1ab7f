/*
 * Typed server response whose data is a single ClientHomeInfo object, added to the shared Response
 * fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.main.bean.ClientHomeInfo;

public class ClientHomeResponse extends Response {

	private static final long serialVersionUID = -556983948641818289L;

	private ClientHomeInfo data;

	public ClientHomeInfo getData() {
		return data;
	}

	public void setData(ClientHomeInfo data) {
		this.data = data;
	}
	
}
