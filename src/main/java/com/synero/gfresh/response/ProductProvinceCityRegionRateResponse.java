/*
 * Response subtype whose data is a list of ProductProvinceCityRegionBean entries. The setter keeps
 * the caller's list reference, so later changes to that list show through getData.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.product.beans.ProductProvinceCityRegionBean;

import java.util.List;

/**
 * 省市区
 */
public class ProductProvinceCityRegionRateResponse extends Response {

    private static final long serialVersionUID = -7050345222579603171L;
    private List<ProductProvinceCityRegionBean> data;

    public List<ProductProvinceCityRegionBean> getData() {
        return data;
    }

    public void setData(List<ProductProvinceCityRegionBean> data) {
        this.data = data;
    }
}
