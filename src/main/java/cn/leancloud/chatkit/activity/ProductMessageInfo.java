/*
 * Holds the product card carried by a chat message as ten string fields, each with a getter and
 * setter. LCIMChatItemProductHolder fills it from a message's attribute map and passes "" for any
 * absent key. LCIMProductView shows its title, package spec and image URL. It implements
 * Serializable with a fixed serialVersionUID, so serialized copies can be read back as long as the
 * field set stays the same.
 */
package cn.leancloud.chatkit.activity;

import java.io.Serializable;

public class ProductMessageInfo implements Serializable{

    private static final long serialVersionUID = 6886665234082593565L;

    private String type;
    private String title;
    private String productid;
    private String productpcurl;
    private String portid;
    private String producturl;
    /**
     * The price stays as the text it arrived as; nothing here parses it as a number.
     */
    private String price;
    private String unitname;
    private String packagespec;
    private String shopid;

    /**
     * The parameter order differs from the field order: portid comes before producturl and
     * productpcurl. Callers must pass arguments in the order of this signature, not the order of
     * the declarations.
     */
    public ProductMessageInfo(String type, String title, String productid, String portid, String producturl,String productpcurl, String price, String unitname, String packagespec, String shopid) {
        this.type = type;
        this.title = title;
        this.productid = productid;
        this.productpcurl = productpcurl;
        this.portid = portid;
        this.producturl = producturl;
        this.price = price;
        this.unitname = unitname;
        this.packagespec = packagespec;
        this.shopid = shopid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getPortid() {
        return portid;
    }

    public void setPortid(String portid) {
        this.portid = portid;
    }

    public String getProducturl() {
        return producturl;
    }

    public void setProducturl(String producturl) {
        this.producturl = producturl;
    }

    public String getProductpcurl() {
        return productpcurl;
    }

    public void setProductpcurl(String productpcurl) {
        this.productpcurl = productpcurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getPackagespec() {
        return packagespec;
    }

    public void setPackagespec(String packagespec) {
        this.packagespec = packagespec;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

}
