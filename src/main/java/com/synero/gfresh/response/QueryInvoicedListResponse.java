/*
 * Response subtype wrapping one QueryInvoicedListBean as its data through a plain getter and
 * setter; the data is null until set.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.QueryInvoicedListBean;

/**
 * 获取已经开票的类
 */
public class QueryInvoicedListResponse extends Response {

    private static final long serialVersionUID = 6886665070082593565L;


    private QueryInvoicedListBean data;

    public QueryInvoicedListBean getData() {
        return data;
    }

    public void setData(QueryInvoicedListBean data) {
        this.data = data;
    }
}
