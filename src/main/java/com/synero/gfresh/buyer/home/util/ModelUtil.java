/*
 * Builds one-element placeholder lists for empty list screens: each method returns a list holding
 * a single fresh entry flagged as no-data and carrying the requested height, so an adapter can
 * show it in place of real items.
 */
package com.synero.gfresh.buyer.home.util;

import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.product.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表占位数据
 */
public class ModelUtil {

    /**
     * 首页、商城无数据时的占位条目
     */
    public static List<HomeProductBean.HomeProductListBean> getNoDataEntity(int height) {
        List<HomeProductBean.HomeProductListBean> list = new ArrayList<>();
        HomeProductBean.HomeProductListBean bean = new HomeProductBean.HomeProductListBean();
        // The lone entry is flagged as a placeholder and given the height exactly as passed; zero
        // or negative heights are not checked.
        bean.setNoData(true);
        bean.setHeight(height);
        list.add(bean);
        return list;
    }

    /**
     * 商品列表、店铺无数据时的占位条目
     */
    public static List<ProductBean.ProductListBean> getNoDataDetailEntity(int height) {
        List<ProductBean.ProductListBean> list = new ArrayList<>();
        ProductBean.ProductListBean bean = new ProductBean.ProductListBean();
        // Same pattern as the home variant, but built on the product list bean type.
        bean.setNoData(true);
        bean.setHeight(height);
        list.add(bean);
        return list;
    }
}
