/*
 * Quantity-change payload that the cart fragment forwards to modifyShoppingCart as priceQtyId, the
 * stock value as text, and stockType.
 */
package com.synero.gfresh.buyer.shopcart.event;

public class StockChangeEvent {
    public int stock;
    public String priceQtyId;
    public String stockType;//reduce or add

    public StockChangeEvent(String priceQtyId, int stock, String stockType) {
        this.stock = stock;
        this.priceQtyId = priceQtyId;
        this.stockType = stockType;
    }
}
