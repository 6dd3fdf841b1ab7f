/*
 * Mutable holder for three String values with plain getters and setters; all start null and none
 * is checked.
 */
package com.synero.gfresh.model;

public class CartPurchaseInfo {

    private String defClientAddressInfo;
    private String defClientInvoiceInfo;
    /**
     * The list is kept as one String; nothing here splits or parses it into items, so any
     * structure it carries stays text.
     */
    private String productList;

    public String getDefClientAddressInfo() {
        return defClientAddressInfo;
    }

    public void setDefClientAddressInfo(String defClientAddressInfo) {
        this.defClientAddressInfo = defClientAddressInfo;
    }

    public String getDefClientInvoiceInfo() {
        return defClientInvoiceInfo;
    }

    public void setDefClientInvoiceInfo(String defClientInvoiceInfo) {
        this.defClientInvoiceInfo = defClientInvoiceInfo;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }
}
