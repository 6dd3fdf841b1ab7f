/*
 * Event asking for a product's detail; LCIMChatItemProductHolder sets isFromShop when the
 * product's portid is "1".
 */
package cn.leancloud.chatkit.event;

public class LCIMToProductDetailEvent {

  public String productId;

  public String name;

  public boolean isFromShop;

  public LCIMToProductDetailEvent(String productId, String name, boolean isFromShop) {
    this.productId = productId;
    this.name = name;
    this.isFromShop = isFromShop;
  }
}
