/*
 * Serializable filter option that pairs a key with a display value and carries two independent
 * flags, isSelected and isSure, each with its own setter. The no-argument constructor leaves both
 * strings null and both flags false; the two-argument one leaves both flags false.
 */
package com.synero.gfresh.buyer.home.model;

import java.io.Serializable;

/**
 * 筛选条目：key 为提交的值，value 为显示的文字
 */
public class FilterEntity implements Serializable {

    private String key;
    private String value;
    private boolean isSelected;
    private boolean isSure;

    public FilterEntity() {
    }

    public FilterEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSure() {
        return isSure;
    }

    public void setIsSure(boolean isSure) {
        this.isSure = isSure;
    }
}
