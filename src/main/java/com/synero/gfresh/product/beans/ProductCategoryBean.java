/*
 * Gathers a list of ProductBean entries, a list of CountryBean entries with a current country ID
 * string, send-rule text and its link, and one ProductIntroductionBean. The accessors store and
 * return references unchanged, so lists handed out can be edited in place. nowCountryID is a
 * separate string, and nothing here checks that it matches an entry in country.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class ProductCategoryBean implements Serializable {

    /**
     * Java serialization of this bean succeeds only if every object held in these lists and in
     * ProIntroduction is itself Serializable.
     */
    private List<ProductBean> ProductPNameList;

    private static final long serialVersionUID = -8130615791059983497L;
    private String AllSoldByProName;

    private String sendRuleURL;
    private String sendRule;
    private String nowCountryID;
    private List<CountryBean> country;
    private ProductIntroductionBean ProIntroduction;

    public String getAllSoldByProName() {
        return AllSoldByProName;
    }

    public void setAllSoldByProName(String AllSoldByProName) {
        this.AllSoldByProName = AllSoldByProName;
    }


    public String getSendRuleURL() {
        return sendRuleURL;
    }

    public void setSendRuleURL(String sendRuleURL) {
        this.sendRuleURL = sendRuleURL;
    }

    public String getSendRule() {
        return sendRule;
    }

    public void setSendRule(String sendRule) {
        this.sendRule = sendRule;
    }

    public List<ProductBean>   getProductPNameList() {
        return ProductPNameList;
    }

    public void setProductPNameList(List<ProductBean>   productPNameList) {
        this.ProductPNameList = productPNameList;
    }

    public String getNowCountryID() {
        return nowCountryID;
    }

    public void setNowCountryID(String nowCountryID) {
        this.nowCountryID = nowCountryID;
    }

    public List<CountryBean> getCountry() {
        return country;
    }

    public void setCountry(List<CountryBean> country) {
        this.country = country;
    }

    public ProductIntroductionBean getProIntroduction() {
        return ProIntroduction;
    }

    public void setProIntroduction(ProductIntroductionBean proIntroduction) {
        ProIntroduction = proIntroduction;
    }


}
