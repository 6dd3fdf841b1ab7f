/*
 * A mutable position and value pair that starts at -1 and "", so a fresh instance never holds a
 * null value.
 */
package com.synero.gfresh.auction.bean;

public class SortBean {

    private int position = -1;
    private String value = "";

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
