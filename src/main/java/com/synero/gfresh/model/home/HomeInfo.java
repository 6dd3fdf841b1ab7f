/*
 * Mutable holder for two String values with plain accessors. Both start null and are stored
 * without parsing, so any list they carry stays text for the caller to interpret.
 */
package com.synero.gfresh.model.home;

/**
 * 首页信息
 */
public class HomeInfo {
    private String allAreaList;
    private String homeAreaCategoryList;

    public String getAllAreaList() {
        return allAreaList;
    }

    public void setAllAreaList(String allAreaList) {
        this.allAreaList = allAreaList;
    }

    public String getHomeAreaCategoryList() {
        return homeAreaCategoryList;
    }

    public void setHomeAreaCategoryList(String homeAreaCategoryList) {
        this.homeAreaCategoryList = homeAreaCategoryList;
    }
}
