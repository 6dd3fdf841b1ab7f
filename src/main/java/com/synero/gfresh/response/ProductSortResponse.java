/*
 * Response subtype whose data is a list of ProductSortBean entries; the list is stored and
 * returned by reference and is null until set.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.main.bean.ProductSortBean;

import java.util.List;

/**
 * 获取排序的类
 */
public class ProductSortResponse extends Response {

    private static final long serialVersionUID = -2080409764352948347L;

    private List<ProductSortBean>data;

    public List<ProductSortBean> getData() {
        return data;
    }

    public void setData(List<ProductSortBean> data) {
        this.data = data;
    }
}
