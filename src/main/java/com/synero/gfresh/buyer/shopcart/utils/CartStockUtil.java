/*
 * Remembers a quantity per cart line in one shared map, keyed by the line id plus "stock".
 * initStock fills it from each line's cart quantity, and ids that were never stored read as 0.
 * getAllSelectChildDetailStock combines these quantities with the selection flags from
 * CartSelectUtil to total the selected, valid quantity of one discount group.
 */
package com.synero.gfresh.buyer.shopcart.utils;

import com.synero.gfresh.buyer.shopcart.response.CartResponse;

import java.util.HashMap;
import java.util.List;

public class CartStockUtil {

    private static CartStockUtil instance;

    public HashMap<String, Integer> cartStockHash = new HashMap<>();

    public static CartStockUtil getInstance() {
        if (instance == null) {
            instance = new CartStockUtil();
        }
        return instance;
    }

    /**
     * Returning 0 for an unknown id lets the sums below add it without a null check.
     */
    public Integer getCartStockById(String id) {
        if (cartStockHash.get(id + "stock") == null) {
            return 0;
        }
        return cartStockHash.get(id + "stock");
    }

    public void putCartStockById(String id, Integer stock) {
        cartStockHash.put(id + "stock", stock);
    }

    /**
     * A null list is ignored; otherwise each line's getCartQty() replaces any earlier value for
     * that id, and ids absent from the list keep their old values.
     */
    public void initStock(List<CartResponse.DataBean> cartList) {
        if (cartList != null) {
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).getCartDiscountGoupVos().size(); j++) {
                    for (int h = 0;h < cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().size(); h++) {
                        getInstance().putCartStockById(cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h).getId(), cartList.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h).getCartQty());
                    }
                }
            }
        }
    }

    /**
     * Adds the stored quantity of each line that is selected and has isValid 1; with a line of
     * quantity 2 (selected, valid) and one of 3 (selected, isValid 0) the result is 2, and a null
     * group gives 0.
     */
    public int getAllSelectChildDetailStock(CartResponse.DataBean.CartDiscountGroupVosBean cartDiscountGoupVosBean) {
        int allCount = 0;
        if (cartDiscountGoupVosBean != null) {
            for (int h = 0;h < cartDiscountGoupVosBean.getCartProductDetailVos().size(); h++) {
                if (CartSelectUtil.getInstance().getCartSelectById(cartDiscountGoupVosBean.getCartProductDetailVos().get(h).getId()) && cartDiscountGoupVosBean.getCartProductDetailVos().get(h).getIsValid() == 1) {
                    allCount += getInstance().getCartStockById(cartDiscountGoupVosBean.getCartProductDetailVos().get(h).getId());
                }
            }
        }
        return allCount;
    }
}
