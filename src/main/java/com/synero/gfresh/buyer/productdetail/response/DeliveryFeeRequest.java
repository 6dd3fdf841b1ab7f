/*
 * Carries one delivery choice as nine strings fixed by the constructor: display text, a price kept
 * as text, the mode, and six further values named p, c, r, pid, cid and rid. Only getters follow,
 * so no field changes after construction, and Serializable lets the object travel in an Intent
 * extra or Bundle.
 */
package com.synero.gfresh.buyer.productdetail.response;

import java.io.Serializable;

/**
 * 配送方式页返回给商品详情的选择：显示文字、运费、省市区名称、配送方式及省市区 id
 */
public class DeliveryFeeRequest implements Serializable {
    private String city;
    private String price;
    private String p;
    private String c;
    private String r;
    private String model;
    private String pid;
    private String cid;
    private String rid;

    /**
     * Parameters are positional and all String, so swapping two still compiles and stores values
     * in the wrong fields; nulls are kept as passed.
     */
    public DeliveryFeeRequest(String city, String price, String p, String c, String r, String model, String pid, String cid, String rid) {
        this.city = city;
        this.price = price;
        this.p = p;
        this.c = c;
        this.r = r;
        this.model = model;
        this.pid = pid;
        this.cid = cid;
        this.rid = rid;
    }

    public String getCity() {
        return city;
    }

    public String getPrice() {
        return price;
    }

    public String getP() {
        return p;
    }

    public String getC() {
        return c;
    }

    public String getR() {
        return r;
    }

    public String getModel() {
        return model;
    }

    public String getPid() {
        return pid;
    }

    public String getCid() {
        return cid;
    }

    public String getRid() {
        return rid;
    }
}
