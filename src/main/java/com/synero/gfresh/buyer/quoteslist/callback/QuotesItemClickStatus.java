/*
 * Carries what happened on a quotes list item: an action string, the item position, and the
 * booking id and order code it refers to. It only stores and returns these values and checks none
 * of them.
 */
package com.synero.gfresh.buyer.quoteslist.callback;

public class QuotesItemClickStatus {
    private int position;
    private String bookID;
    private String action;
    private String bookOrderCode;
    /**
     * Argument order is action, position, booking id, order code; bookID and bookOrderCode are
     * both Strings, so swapping them still compiles.
     */
    public QuotesItemClickStatus(String action, int position,String bookID,String bookOrderCode) {
        this.position = position;
        this.action = action;
        this.bookID=bookID;
        this.bookOrderCode=bookOrderCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBookID() {
        return bookID;
    }

    public void setBookID(String bookID) {
        this.bookID = bookID;
    }

    public String getBookOrderCode() {
        return bookOrderCode;
    }

    public void setBookOrderCode(String bookOrderCode) {
        this.bookOrderCode = bookOrderCode;
    }
}
