/*
 * Computes cart totals. For each discount group it picks a discount mode from the group's flags,
 * finds the ladder rate from the group's total selected stock, and sums per-item amounts for
 * valid, selected items. Each item contributes payMoney = sale price × stock and saleMoney =
 * discounted unit price (rounded by NumberUtils.format2Price) × stock. Selection state and stock
 * are read from the CartSelectUtil and CartStockUtil singletons, so those must already match the
 * current cart before counting. A discount value of 0 is read as 1, which leaves the price
 * unchanged.
 */
package com.synero.gfresh.buyer.shopcart.utils;

import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shopcart.response.PayAndSaleMoneyInfo;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;

import java.util.List;

/**
 * 计算价格工具类
 */

public class CartCountUtil {

    private static CartCountUtil instance;

    /**
     * Lazily created shared instance; the class keeps no other state, so results depend only on
     * the arguments and the two utility singletons.
     */
    public static CartCountUtil getInstance() {
        if (instance == null) {
            instance = new CartCountUtil();
        }
        return instance;
    }


    /**
     * 统计总金额
     *
     * @param dataBeans
     */
    public PayAndSaleMoneyInfo countPayAndSaleMoney(List<CartResponse.DataBean> dataBeans) {
        // A null list returns null, but an empty list returns an all-zero info; null sellers are
        // skipped.
        PayAndSaleMoneyInfo payAndSaleMoneyInfo = new PayAndSaleMoneyInfo();
        if (dataBeans == null) {
            return null;
        }
        for (int i = 0; i < dataBeans.size(); i++) {
            CartResponse.DataBean dataBean = dataBeans.get(i);
            if (dataBean == null) {
                continue;
            }
            for (int j = 0; j < dataBean.getCartDiscountGoupVos().size(); j++) {
                CartResponse.DataBean.CartDiscountGroupVosBean cartDiscountGroupVosBean = dataBean.getCartDiscountGoupVos().get(j);
                // Each group is priced on its own, with its own mode and ladder rate, and the
                // group totals are added up.
                CartCountStatus cartCountStatus = getCartCountStatus(cartDiscountGroupVosBean);
                PayAndSaleMoneyInfo payMoneyByCartProduct = getPayAndSaleMoneyByCartProduct(cartDiscountGroupVosBean, cartCountStatus);
                if (payMoneyByCartProduct != null) {
                    ManagerLog.i("-----group product payMoney = " + payMoneyByCartProduct.payMoney + " saleMoney = " + payMoneyByCartProduct.saleMoney);
                    payAndSaleMoneyInfo.payMoney += payMoneyByCartProduct.payMoney;
                    payAndSaleMoneyInfo.saleMoney += payMoneyByCartProduct.saleMoney;
                    ManagerLog.i("-----all product payMoney = " + payAndSaleMoneyInfo.payMoney + " saleMoney = " + payAndSaleMoneyInfo.saleMoney);
                }
            }
        }
        return payAndSaleMoneyInfo;
    }


    /**
     * 根据正常情况 统计每个child的金额数量
     *
     * @param cartDiscountGroupVosBean
     * @param cartCountStatus
     */
    public PayAndSaleMoneyInfo getPayAndSaleMoneyByCartProduct(CartResponse.DataBean.CartDiscountGroupVosBean cartDiscountGroupVosBean, CartCountStatus cartCountStatus) {
        // A null group contributes zeros rather than null.
        PayAndSaleMoneyInfo allPayAndSaleMoneyInfo = new PayAndSaleMoneyInfo();
        if (cartDiscountGroupVosBean == null) {
            return allPayAndSaleMoneyInfo;
        }
        // A vipDiscount of 0 becomes 1 through countDoubleByZero, so VIP modes leave the price
        // unchanged for such groups.
        double vip_discount = Double.parseDouble(CartCountUtil.getInstance().countDoubleByZero(cartDiscountGroupVosBean.getProductDiscountVo().getVipDiscount()));
        // The ladder rate is computed once for the whole group, from the stock of all its selected
        // items, and then applied to each item.
        double ladderSale = getLadderSale(cartDiscountGroupVosBean);

        for (int i = 0; i < cartDiscountGroupVosBean.getCartProductDetailVos().size(); i++) {
            CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean cartProductDetailVosBean = cartDiscountGroupVosBean.getCartProductDetailVos().get(i);
            PayAndSaleMoneyInfo payAndSaleMoneyInfo = null;
            // Invalid items and unselected valid items add nothing, because payAndSaleMoneyInfo
            // stays null for them. Selected items are dispatched on the group's mode.
            if (cartProductDetailVosBean.getIsValid() == 1) {//仅仅统计有效的商品的价格
                //上架商品
                if (CartSelectUtil.getInstance().getCartSelectById(cartProductDetailVosBean.getId())) {
                    //等于选中才统计
                    if (cartCountStatus.compareTo(CartCountStatus.BOTH) == 0) {
                        payAndSaleMoneyInfo = getPayAndSaleMoneyWithBothStatus(cartProductDetailVosBean, vip_discount, ladderSale);
                    } else if (cartCountStatus.compareTo(CartCountStatus.SINGLEVIP) == 0) {
                        payAndSaleMoneyInfo = getPayAndSaleMoneyWithSingleVIPStatus(cartProductDetailVosBean, vip_discount);
                    } else if (cartCountStatus.compareTo(CartCountStatus.SINGLESALE) == 0) {
                        payAndSaleMoneyInfo = getPayAndSaleMoneyWithSingleSaleStatus(cartProductDetailVosBean, ladderSale);
                    } else if (cartCountStatus.compareTo(CartCountStatus.BEST) == 0) {
                        payAndSaleMoneyInfo = getPayAndSaleMoneyWithSingleBestStatus(cartProductDetailVosBean, vip_discount, ladderSale);
                    } else {
                        // NOTHING lands here, where both amounts equal price × stock.
                        payAndSaleMoneyInfo = getPayAndSaleMoneyWithNothingStatus(cartProductDetailVosBean);
                    }
                }
                if (payAndSaleMoneyInfo != null) {
                    ManagerLog.i("-----product payMoney = " + payAndSaleMoneyInfo.payMoney + " saleMoney = " + payAndSaleMoneyInfo.saleMoney);
                    allPayAndSaleMoneyInfo.payMoney += payAndSaleMoneyInfo.payMoney;
                    allPayAndSaleMoneyInfo.saleMoney += payAndSaleMoneyInfo.saleMoney;
                    ManagerLog.i("-----all product payMoney = " + payAndSaleMoneyInfo.payMoney + " saleMoney = " + payAndSaleMoneyInfo.saleMoney);
                }
            }
        }
        return allPayAndSaleMoneyInfo;
    }

    /**
     * With no discount, both amounts are sale price × stock; for example, price 10 and stock 3
     * give 30 and 30.
     */
    private PayAndSaleMoneyInfo getPayAndSaleMoneyWithNothingStatus(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean cartProductDetailVosBean) {
        PayAndSaleMoneyInfo childPayAndSaleMoneyInfo = new PayAndSaleMoneyInfo();
        childPayAndSaleMoneyInfo.saleMoney = cartProductDetailVosBean.getSalePrice() * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        childPayAndSaleMoneyInfo.payMoney = cartProductDetailVosBean.getSalePrice() * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        return childPayAndSaleMoneyInfo;
    }

    /**
     * Uses the smaller of the two rates, which is the larger reduction. Example: vip 0.9, ladder
     * 0.8, price 10, stock 3 gives a unit price of 8, saleMoney 24 and payMoney 30.
     */
    private PayAndSaleMoneyInfo getPayAndSaleMoneyWithSingleBestStatus(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean cartProductDetailVosBean, double vip_discount, double ladderSale) {
        PayAndSaleMoneyInfo childPayAndSaleMoneyInfo = new PayAndSaleMoneyInfo();
        //取较低的折扣
        vip_discount = vip_discount > ladderSale ? ladderSale : vip_discount;
        childPayAndSaleMoneyInfo.saleMoney = NumberUtils.format2Price(vip_discount * cartProductDetailVosBean.getSalePrice()) * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        childPayAndSaleMoneyInfo.payMoney = cartProductDetailVosBean.getSalePrice() * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        return childPayAndSaleMoneyInfo;
    }

    /**
     * Only the ladder rate applies: ladder 0.8, price 10 and stock 3 give saleMoney 8 × 3 = 24 and
     * payMoney 30.
     */
    private PayAndSaleMoneyInfo getPayAndSaleMoneyWithSingleSaleStatus(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean cartProductDetailVosBean, double ladderSale) {
        PayAndSaleMoneyInfo childPayAndSaleMoneyInfo = new PayAndSaleMoneyInfo();
        childPayAndSaleMoneyInfo.saleMoney = NumberUtils.format2Price(ladderSale * cartProductDetailVosBean.getSalePrice()) * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        childPayAndSaleMoneyInfo.payMoney = cartProductDetailVosBean.getSalePrice() * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        return childPayAndSaleMoneyInfo;
    }

    /**
     * Only the VIP rate applies and the ladder is ignored; the unit price is rounded by
     * format2Price before it is multiplied by stock.
     */
    private PayAndSaleMoneyInfo getPayAndSaleMoneyWithSingleVIPStatus(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean cartProductDetailVosBean, double vip_discount) {
        PayAndSaleMoneyInfo childPayAndSaleMoneyInfo = new PayAndSaleMoneyInfo();
        childPayAndSaleMoneyInfo.saleMoney = NumberUtils.format2Price(vip_discount * cartProductDetailVosBean.getSalePrice()) * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        childPayAndSaleMoneyInfo.payMoney = cartProductDetailVosBean.getSalePrice() * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        return childPayAndSaleMoneyInfo;
    }

    /**
     * Both rates stack by multiplication: vip 0.9 × ladder 0.8 × price 10 gives about 7.2 per
     * unit, so stock 3 gives saleMoney 21.6 and payMoney 30.
     */
    private PayAndSaleMoneyInfo getPayAndSaleMoneyWithBothStatus(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean cartProductDetailVosBean, double vip_discount, double ladderSale) {
        PayAndSaleMoneyInfo childPayAndSaleMoneyInfo = new PayAndSaleMoneyInfo();
        childPayAndSaleMoneyInfo.saleMoney = NumberUtils.format2Price(vip_discount * ladderSale * cartProductDetailVosBean.getSalePrice()) * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        childPayAndSaleMoneyInfo.payMoney = cartProductDetailVosBean.getSalePrice() * CartStockUtil.getInstance().getCartStockById(cartProductDetailVosBean.getId());
        return childPayAndSaleMoneyInfo;
    }


    /**
     * 规则 购买多个相同种类产品中最高的满送价格
     *
     * @param cartDiscountGroupVosBean
     */
    public double getLadderSale(CartResponse.DataBean.CartDiscountGroupVosBean cartDiscountGroupVosBean) {
        double ladderSale = 1;
        boolean isHasSale = false;
        // The stock used here is the summed stock of the group's selected items, so the tier
        // depends on the whole group.
        int stock = CartStockUtil.getInstance().getAllSelectChildDetailStock(cartDiscountGroupVosBean);

        if (cartDiscountGroupVosBean.getProductDiscountVo().getLadderDiscounts() != null &&
                cartDiscountGroupVosBean.getProductDiscountVo().getLadderDiscounts().size() > 0) {
            for (int i = 0; i < cartDiscountGroupVosBean.getProductDiscountVo().getLadderDiscounts().size(); i++) {
                CartResponse.DataBean.CartDiscountGroupVosBean.LadderDiscountsBean ladderDiscountsBean = cartDiscountGroupVosBean.getProductDiscountVo().getLadderDiscounts().get(i);
                if (stock <= ladderDiscountsBean.getEndData()) {
                    //选中数量小于或者等于该档折扣位置
                    isHasSale = true;
                    if (stock >= ladderDiscountsBean.getBeginData()) {
                        //选中数量大于该档折扣低位
                        ladderSale = Double.parseDouble(CartCountUtil.getInstance().countDoubleByZero(ladderDiscountsBean.getDiscount()));
                    } else {
                        // A stock that falls in a gap before the reached tier drops back to 1 even
                        // if an earlier tier's rate was kept; for example, tiers 1–5 and 8–10 with
                        // stock 6 give 1.
                        ladderSale = 1;
                    }
                    break;
                } else {
                    //选中数量 大于这个档位的 折扣数量
                    isHasSale = true;
                    // A tier rate of 0 is read as 1 through countDoubleByZero.
                    ladderSale = Double.parseDouble(CartCountUtil.getInstance().countDoubleByZero(ladderDiscountsBean.getDiscount()));
                }

            }
            if (!isHasSale) {
                ladderSale = 1;
            }
        }
        return ladderSale;
    }


    /**
     * 获取参加活动的类型
     *
     * @param cartDiscountGroupVosBean
     */
    public CartCountStatus getCartCountStatus(CartResponse.DataBean.CartDiscountGroupVosBean cartDiscountGroupVosBean) {
        // A null group gives NOTHING. With isUseBoth set, the two flags map to BOTH, SINGLEVIP or
        // SINGLESALE; without it, both flags together mean BEST, the lower single rate. If neither
        // flag is set, the result stays NOTHING in both branches.
        CartCountStatus cartCountStatus = CartCountStatus.NOTHING;
        if (cartDiscountGroupVosBean != null) {
            if (cartDiscountGroupVosBean.getProductDiscountVo().isUseBoth()) {//普通折扣 和满送都参加
                if (cartDiscountGroupVosBean.getProductDiscountVo().isUseVip()
                        && cartDiscountGroupVosBean.getProductDiscountVo().isUseLadder()) {
                    //两个折扣都使用
                    cartCountStatus = CartCountStatus.BOTH;
                } else if (cartDiscountGroupVosBean.getProductDiscountVo().isUseVip()) {
                    //仅仅使用折扣
                    cartCountStatus = CartCountStatus.SINGLEVIP;
                } else if (cartDiscountGroupVosBean.getProductDiscountVo().isUseLadder()) {
                    //仅仅使用满送
                    cartCountStatus = CartCountStatus.SINGLESALE;
                }
            } else {//只做一个折扣
                if (cartDiscountGroupVosBean.getProductDiscountVo().isUseVip()
                        && cartDiscountGroupVosBean.getProductDiscountVo().isUseLadder()) {
                    //都使用做最优解
                    cartCountStatus = CartCountStatus.BEST;
                } else if (cartDiscountGroupVosBean.getProductDiscountVo().isUseVip()) {
                    //仅仅使用折扣
                    cartCountStatus = CartCountStatus.SINGLEVIP;
                } else if (cartDiscountGroupVosBean.getProductDiscountVo().isUseLadder()) {
                    //仅仅使用满送
                    cartCountStatus = CartCountStatus.SINGLESALE;
                }
            }
        }
        return cartCountStatus;
    }

    /**
     * 判断这个折扣值如果为0 返回1
     *
     * @param discount
     */
    public String countDoubleByZero(double discount) {
        // 0 maps to "1". Any other value goes through NumberUtils.format2Price, and a whole result
        // loses its fraction, so a formatted 2.0 gives "2". Callers parse the string straight back
        // to a double.
        if (discount == 0) {
            return "1";
        }
        Double aDouble = NumberUtils.format2Price(discount);
        if (aDouble - aDouble.intValue() == 0) {
            return String.valueOf(aDouble.intValue());
        }
        return String.valueOf(aDouble);
    }


}
