/*
 * Plain holder passing one string id, set by its constructor.
 */
package com.synero.gfresh.receiver;

public class AddressSelectEvent {

    public String id;

    public AddressSelectEvent(String id) {
        this.id = id;
    }
}
