/*
 * Typed server response whose data is a single PurchaseBean, added to the shared Response fields.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.PurchaseBean;

public class CartPurchaseReponse extends Response {

	private static final long serialVersionUID = 7730145783844482807L;

	private PurchaseBean data;

	public PurchaseBean getData() {
		return data;
	}

	public void setData(PurchaseBean data) {
		this.data = data;
	}

}
