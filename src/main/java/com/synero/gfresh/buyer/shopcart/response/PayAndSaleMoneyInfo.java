/*
 * Pair of totals filled by CartCountUtil: payMoney is price times count, and saleMoney is the
 * discounted amount.
 */
package com.synero.gfresh.buyer.shopcart.response;

public class PayAndSaleMoneyInfo {
    public double payMoney;
    public double saleMoney;
}
