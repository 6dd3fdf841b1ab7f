/*
 * Groups a purchase's default delivery address, two DefaultInvoinceBean values and the list of
 * PurchaseProductBean lines in one Serializable object. The accessors store and return references
 * unchanged, so a null or empty productList passes through as it is.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class PurchaseBean implements Serializable {
    private static final long serialVersionUID = -1377625034800984172L;


    private DefaultAddressBean defClientAddressInfo;

    /**
     * This field has the same type as the next one and is told apart only by its accessor pair, so
     * swapping setDefClientInvoiceInfo and setDefClientInvoiceAddressInfo compiles without error.
     */
    private DefaultInvoinceBean defClientInvoiceInfo;
    private DefaultInvoinceBean defClientInvoiceAddressInfo;//增值税发票的收货地址
    private List<PurchaseProductBean> productList;

    public DefaultAddressBean getDefClientAddressInfo() {
        return defClientAddressInfo;
    }

    public void setDefClientAddressInfo(DefaultAddressBean defClientAddressInfo) {
        this.defClientAddressInfo = defClientAddressInfo;
    }

    public DefaultInvoinceBean getDefClientInvoiceInfo() {
        return defClientInvoiceInfo;
    }

    public void setDefClientInvoiceInfo(DefaultInvoinceBean defClientInvoiceInfo) {
        this.defClientInvoiceInfo = defClientInvoiceInfo;
    }

    public List<PurchaseProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseProductBean> productList) {
        this.productList = productList;
    }

    public DefaultInvoinceBean getDefClientInvoiceAddressInfo() {
        return defClientInvoiceAddressInfo;
    }

    public void setDefClientInvoiceAddressInfo(DefaultInvoinceBean defClientInvoiceAddressInfo) {
        this.defClientInvoiceAddressInfo = defClientInvoiceAddressInfo;
    }
}
