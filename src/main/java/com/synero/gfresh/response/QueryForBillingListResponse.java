/*
 * Response subtype carrying one QueryForBillingListBean as its data; the list contents live in
 * that bean, and data is null until set.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.QueryForBillingListBean;

/**
 * 获取开票列表
 */
public class QueryForBillingListResponse extends Response {

    private static final long serialVersionUID = -2080409764352948347L;

    private QueryForBillingListBean data;

    public QueryForBillingListBean getData() {
        return data;
    }

    public void setData(QueryForBillingListBean data) {
        this.data = data;
    }
}
