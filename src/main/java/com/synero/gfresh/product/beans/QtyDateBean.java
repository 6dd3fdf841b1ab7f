/*
 * Holds one dated entry under ProductSpecBean.dateList: four String values stored and returned as
 * set, plus a FirstSpecBean list kept by reference.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class QtyDateBean implements Serializable {
    private static final long serialVersionUID = 1132485634100482995L;
    private String QtyDate;
    private String Flight;
    private String PreLandTime;
    /**
     * Lowercase, unlike the other three fields; getDayTime and setDayTime give the JavaBeans
     * property dayTime, which matches the field, while QtyDate appears as qtyDate.
     */
    private String dayTime;

    private List<FirstSpecBean> firstSpecList;

    public List<FirstSpecBean> getFirstSpecList() {
        return firstSpecList;
    }

    public void setFirstSpecList(List<FirstSpecBean> firstSpecList) {
        this.firstSpecList = firstSpecList;
    }

    public String getQtyDate() {
        return QtyDate;
    }

    public void setQtyDate(String qtyDate) {
        QtyDate = qtyDate;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getFlight() {
        return Flight;
    }

    public void setFlight(String flight) {
        Flight = flight;
    }

    public String getPreLandTime() {
        return PreLandTime;
    }

    public void setPreLandTime(String preLandTime) {
        PreLandTime = preLandTime;
    }
}
