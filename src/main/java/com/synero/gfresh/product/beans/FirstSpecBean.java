/*
 * Groups a list of SpecBean entries under one FirstSpecID, along with display strings and an int
 * SaledQty; the accessors store and return values as given, including the list reference.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class FirstSpecBean implements Serializable{

    private static final long serialVersionUID = 1848290442796546351L;
    /**
     * ShowMinQty is text, not a number, so callers must parse it before doing any arithmetic.
     */
    private String ShowMinQty;
    private String CNPackingName;
    private String FirstSpecID;
    /**
     * An int here, while ProductBean keeps SaledQty as a String, so moving the value between them
     * needs a conversion.
     */
    private int SaledQty;
    private List<SpecBean> specList;

    public List<SpecBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecBean> specList) {
        this.specList = specList;
    }

    public String getFirstSpecID() {
        return FirstSpecID;
    }

    public void setFirstSpecID(String FirstSpecID) {
        this.FirstSpecID = FirstSpecID;
    }

    public int getSaledQty() {
        return SaledQty;
    }

    public void setSaledQty(int SaledQty) {
        this.SaledQty = SaledQty;
    }

    public String getCNPackingName() {
        return CNPackingName;
    }

    public void setCNPackingName(String CNPackingName) {
        this.CNPackingName = CNPackingName;
    }

    public String getShowMinQty() {
        return ShowMinQty;
    }

    public void setShowMinQty(String ShowMinQty) {
        this.ShowMinQty = ShowMinQty;
    }

}
