/*
 * Wraps one list of QtyDateBean objects. The getter hands back the same list reference that was
 * set, or null if none was.
 */
package com.synero.gfresh.model.product;

import com.synero.gfresh.product.beans.QtyDateBean;

import java.util.List;

public class DataQty {

	private List<QtyDateBean> qtyDatelist;

	public List<QtyDateBean> getQtyDatelist() {
		return qtyDatelist;
	}

	public void setQtyDatelist(List<QtyDateBean> qtyDatelist) {
		this.qtyDatelist = qtyDatelist;
	}

}
