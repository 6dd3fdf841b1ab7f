/*
 * Pairs a price, held as a string rather than a number, with the name of its unit; both stay null
 * until their setters run, and Serializable lets instances travel in a Bundle or Intent.
 */
package com.synero.gfresh.buyer.productdetail.response;

import java.io.Serializable;

/**
 * 价格单位（一个规格可有多个计价单位）
 */
public class PriceUnitListBean implements Serializable {
    private String price;
    private String unitName;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
