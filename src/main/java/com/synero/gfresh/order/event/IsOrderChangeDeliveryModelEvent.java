/*
 * Bus event for a delivery-mode change on a product row of an existing order, carrying its
 * price-quantity, product and mode IDs.
 */
package com.synero.gfresh.order.event;

public class IsOrderChangeDeliveryModelEvent {

    public String OrderCode ;
    public String PriceQtyID;
    public String ProductID;
    public String ModeID;

    public IsOrderChangeDeliveryModelEvent(String priceQtyID, String productID, String modeID) {
        PriceQtyID = priceQtyID;
        ProductID = productID;
        ModeID = modeID;
    }
}
