/*
 * Response wrapper whose payload is a single ProductBean, held in data and read or replaced
 * through its getter and setter.
 */
package com.synero.gfresh.buyer.product.response;

import com.synero.gfresh.buyer.product.bean.ProductBean;
import com.synero.gfresh.response.Response;

public class ProductListResponse extends Response {
	
    private static final long serialVersionUID = 6886665070082593565L;
	
    private ProductBean data;

	public ProductBean getData() {
		return data;
	}

	public void setData(ProductBean data) {
		this.data = data;
	}

}
