/*
 * Typed server response that carries a list of VATInvoiceAddressInfo entries as its data on top of
 * the shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.invoice.bean.VATInvoiceAddressInfo;

import java.util.List;

public class ClientInvoiceReceiverResponse extends Response {

	private static final long serialVersionUID = -4383027340057724688L;
	
	private List<VATInvoiceAddressInfo> data;

	public List<VATInvoiceAddressInfo> getData() {
		return data;
	}

	public void setData(List<VATInvoiceAddressInfo> data) {
		this.data = data;
	}

}
