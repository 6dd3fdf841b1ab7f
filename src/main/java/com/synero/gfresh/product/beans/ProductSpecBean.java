/*
 * Pairs CNProductName with a list of QtyDateBean entries, each of which carries its own
 * FirstSpecBean list.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class ProductSpecBean implements Serializable {
    private static final long serialVersionUID = -6142139095651856974L;
    private String CNProductName;
    private List<QtyDateBean> dateList;

    public List<QtyDateBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<QtyDateBean> dateList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getDateList.
        this.dateList = dateList;
    }

    public String getCNProductName() {
        return CNProductName;
    }

    public void setCNProductName(String CNProductName) {
        this.CNProductName = CNProductName;
    }
}
