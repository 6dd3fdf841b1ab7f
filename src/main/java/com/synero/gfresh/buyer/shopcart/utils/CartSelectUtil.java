/*
 * Keeps the shopping cart's selection state in one instance shared across the process. A single
 * map holds a Boolean for each shop and for each cart line, and a suffix on the key tells the two
 * apart. Callers reach it through getInstance(), so every view and helper reads and writes the
 * same flags. The bulk methods walk the three-level cart response (shop, discount group, product
 * line) to set every flag at once, count selected valid lines, or derive a shop flag from its
 * lines. Flags stay until overwritten, and nothing here clears them.
 */
package com.synero.gfresh.buyer.shopcart.utils;

import com.synero.gfresh.buyer.shopcart.response.CartResponse;

import java.util.HashMap;
import java.util.List;

public class CartSelectUtil {

    private static CartSelectUtil instance;

    /**
     * Keys are an id plus "shopid" or "cartid", so shop id "12" and line id "12" become "12shopid"
     * and "12cartid" and do not collide.
     */
    public HashMap<String, Boolean> cartSelectHash = new HashMap<>();

    public static CartSelectUtil getInstance() {
        if (instance == null) {
            instance = new CartSelectUtil();
        }
        return instance;
    }

    /**
     * An id that was never stored reads as false rather than null, so shops not yet seen start
     * unselected.
     */
    public Boolean getShopCartSelectById(String id) {
        if (cartSelectHash.get(id + "shopid") == null) {
            return false;
        }
        return cartSelectHash.get(id + "shopid");
    }

    public void putShopCartSelectById(String id, Boolean select) {
        cartSelectHash.put(id + "shopid", select);
    }

    public Boolean getCartSelectById(String id) {
        if (cartSelectHash.get(id + "cartid") == null) {
            return false;
        }
        return cartSelectHash.get(id + "cartid");
    }

    public void putCartSelectById(String id, Boolean select) {
        cartSelectHash.put(id + "cartid", select);
    }

    /**
     * Writes the same flag for each shop and each of its lines, for selecting or clearing
     * everything at once; it only touches ids present in cartList.
     */
    public void setAllSelectChange(List<CartResponse.DataBean> cartList, boolean isSelect) {
        for (int i = 0; i < cartList.size(); i++) {
            getInstance().putShopCartSelectById(cartList.get(i).getShopId(), isSelect);
            for (int j = 0; j < cartList.get(i).getCartDiscountGoupVos().size(); j++) {
                for (int h = 0;h < cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().size(); h++) {
                    getInstance().putCartSelectById(cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h).getId(), isSelect);
                }
            }
        }
    }

    /**
     * A line counts only if it is selected and its isValid equals 1, so three selected lines with
     * one of them invalid give 2.
     */
    public int getAllSelectChangeCount(List<CartResponse.DataBean> cartList) {
        int allCount = 0;
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getCartDiscountGoupVos().size(); j++) {
                for (int h = 0; h < cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().size(); h++) {
                    if (getCartSelectById(cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h).getId()) && cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h).getIsValid() == 1) {
                        allCount++;
                    }
                }
            }
        }
        return allCount;
    }

    public void setAllSelectDetailChange(List<CartResponse.DataBean.CartDiscountGroupVosBean> cartDiscountGoupVos,boolean isSelect) {
        for (int j = 0; j < cartDiscountGoupVos.size(); j++) {
            for (int h = 0;h < cartDiscountGoupVos.get(j).getCartProductDetailVos().size(); h++) {
                getInstance().putCartSelectById(cartDiscountGoupVos.get(j).getCartProductDetailVos().get(h).getId(), isSelect);
            }
        }
    }

    /**
     * Derives the shop flag from its lines: true only if every line in every group is selected,
     * and also true when the shop has no lines.
     */
    public void checkAllChildDetailSelect(CartResponse.DataBean cartDiscountGoupVos) {
        boolean isAllSelect = true;
        for (int j = 0; j < cartDiscountGoupVos.getCartDiscountGoupVos().size(); j++) {
            for (int h = 0;h < cartDiscountGoupVos.getCartDiscountGoupVos().get(j).getCartProductDetailVos().size(); h++) {
                if (!getInstance().getCartSelectById(cartDiscountGoupVos.getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h).getId())) {
                    isAllSelect = false;
                    // This break leaves only the inner loop; later groups are still scanned, but
                    // nothing sets the flag back to true.
                    break;
                }
            }
        }
        getInstance().putShopCartSelectById(cartDiscountGoupVos.getShopId(), isAllSelect);
    }

    /**
     * Unlike getAllSelectChangeCount, this ignores isValid, so one unselected invalid line makes
     * the cart read as not all selected; an empty list returns true.
     */
    public boolean checkAllSelectStatus(List<CartResponse.DataBean> cartList) {
        boolean isAllSelect = true;
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).getCartDiscountGoupVos().size(); j++) {
                for (int h = 0;h < cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().size(); h++) {
                    if (!getInstance().getCartSelectById(cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h).getId())) {
                        isAllSelect = false;
                        break;
                    }
                }
            }
        }
        return isAllSelect;
    }

}
