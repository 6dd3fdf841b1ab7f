/*
 * Reports a text value for the item identified by id, tagged with an EditStatus from AuctionUtils.
 */
package com.synero.gfresh.auction.event;

import com.synero.gfresh.auction.utils.AuctionUtils;

public class EditTextChangeEvent {

    public String id;
    public String text;
    public AuctionUtils.EditStatus status;

    public EditTextChangeEvent(String id, String text, AuctionUtils.EditStatus status){
        this.id = id;
        this.text = text;
        this.status = status;
    }
}
