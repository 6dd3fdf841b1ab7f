/*
 * Carries a selected position and a type string together as one event object.
 */
package com.synero.gfresh.buyer.home.event;

public class FilterSelectEvent {

    public int position;
    public String type;

    public FilterSelectEvent(int position, String type) {
        this.position = position;
        this.type = type;
    }

}
