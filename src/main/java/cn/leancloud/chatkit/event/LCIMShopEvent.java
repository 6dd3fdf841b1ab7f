/*
 * Event object whose only payload is a shop id.
 */
package cn.leancloud.chatkit.event;

public class LCIMShopEvent {

  public String shopId;

  public LCIMShopEvent(String shopId) {
    this.shopId = shopId;
  }
}
