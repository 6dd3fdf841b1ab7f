/*
 * Mutable message object whose public fields are filled by one of two setters before it is passed
 * on. setChangeNumber fills the quantity-change fields, while setChangeNumberStatus copies
 * position, the add-number flag and isResult from another instance and sets the status flag.
 */
package com.synero.gfresh.receiver;

public class ShopCartEvent {

    public String cartId;// 改变数量的购物车ID
    public int number;// 添加数量
    public boolean isChangeNumber;// 是否从购物车界面将数量置0
    public boolean isChangeNumberStatus;// 购物车check 属性有改变
    public int position;// 插入number的位置
    public boolean isChangeAddNumber;

    public boolean isResult;//校验数量


    /**
     * 改变商品数量时分发事件
     *
     * @param isChangeNumber
     * @param cartId
     * @param number
     */
    public void setChangeNumber(boolean isChangeNumber, String cartId, int number, int position, boolean isChangeAddNumber) {
        this.cartId = cartId;
        this.number = number;
        this.isChangeNumber = isChangeNumber;
        this.position = position;
        this.isChangeAddNumber = isChangeAddNumber;
    }


    /**
     * 购物车check状态改变时分发事件
     *
     * @param isChangeNumberStatus
     * @param shopCartEvent
     */
    public void setChangeNumberStatus(ShopCartEvent shopCartEvent, boolean isChangeNumberStatus) {
        // Fields not copied here (cartId, number, isChangeNumber) keep their prior values, which
        // on a new instance are null, 0 and false.
        this.position = shopCartEvent.position;
        this.isChangeAddNumber = shopCartEvent.isChangeAddNumber;
        this.isChangeNumberStatus = isChangeNumberStatus;
        this.isResult = shopCartEvent.isResult;
    }

}
