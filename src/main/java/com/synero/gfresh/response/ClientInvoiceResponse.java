/*
 * Typed server response whose data is a single VATInvoiceInfo object, added to the shared Response
 * fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.invoice.bean.VATInvoiceInfo;

public class ClientInvoiceResponse extends Response {

	private static final long serialVersionUID = -4610363982948455215L;

	private VATInvoiceInfo data;

	public VATInvoiceInfo getData() {
		return data;
	}

	public void setData(VATInvoiceInfo data) {
		this.data = data;
	}
	
}
