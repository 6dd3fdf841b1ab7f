/*
 * Response model for the shopping cart, nested as shops, then discount groups, then product lines.
 * Each shop has an id, name, VIP flag and a list of groups. Each group pairs its product lines
 * with one discount rule, and that rule may hold quantity tiers. Every member is a plain getter or
 * setter with no checks, so any object field can be null and numbers read as 0 or false until set.
 */
package com.synero.gfresh.buyer.shopcart.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * 购物车：店铺 → 优惠分组 → 商品
 */
public class CartResponse extends Response {
    /**
     * Stays null until setData is called, so code walking the cart must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One shop in the cart, holding its own discount groups.
     */
    public static class DataBean {
        private String shopId;
        private String shopName;
        /**
         * Reads false when never set, the same as a non-VIP shop.
         */
        private boolean shopVip;
        /**
         * The getter and setter use this same spelling, so renaming the field means changing them
         * together.
         */
        private List<CartDiscountGroupVosBean> cartDiscountGoupVos;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public boolean isShopVip() {
            return shopVip;
        }

        public void setShopVip(boolean shopVip) {
            this.shopVip = shopVip;
        }

        public List<CartDiscountGroupVosBean> getCartDiscountGoupVos() {
            return cartDiscountGoupVos;
        }

        public void setCartDiscountGoupVos(List<CartDiscountGroupVosBean> cartDiscountGoupVos) {
            this.cartDiscountGoupVos = cartDiscountGoupVos;
        }

        /**
         * Groups product lines that share one ProductDiscountVoBean. The rule applies to the
         * group, not to single lines.
         */
        public static class CartDiscountGroupVosBean {
            private List<CartProductDetailVosBean> cartProductDetailVos;
            private ProductDiscountVoBean productDiscountVo;

            public List<CartProductDetailVosBean> getCartProductDetailVos() {
                return cartProductDetailVos;
            }

            public void setCartProductDetailVos(List<CartProductDetailVosBean> cartProductDetailVos) {
                this.cartProductDetailVos = cartProductDetailVos;
            }

            public ProductDiscountVoBean getProductDiscountVo() {
                return productDiscountVo;
            }

            public void setProductDiscountVo(ProductDiscountVoBean productDiscountVo) {
                this.productDiscountVo = productDiscountVo;
            }

            /**
             * One product line in the cart. All strings may be null and all numbers default to 0.
             */
            public static class CartProductDetailVosBean {
                private String id;
                private String productID;
                /**
                 * showQty and cartQty are two separate ints; nothing here keeps them in step.
                 */
                private int showQty;
                private int cartQty;
                /**
                 * Held as an int with no constants or checks in this class, so any value is
                 * accepted.
                 */
                private int isValid;
                private String productName;
                private String productProp;
                /**
                 * perPrice is text while salePrice is a double, so arithmetic has to use salePrice
                 * or parse perPrice.
                 */
                private String perPrice;
                private String unitName;
                private double salePrice;
                /**
                 * File path and file name are stored separately; nothing here joins them.
                 */
                private String filePath;
                private String fileName;
                private String priceQtyID;
                private String pqtype;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProductID() {
                    return productID;
                }

                public void setProductID(String productID) {
                    this.productID = productID;
                }

                public int getShowQty() {
                    return showQty;
                }

                public void setShowQty(int showQty) {
                    this.showQty = showQty;
                }

                public int getCartQty() {
                    return cartQty;
                }

                public void setCartQty(int cartQty) {
                    this.cartQty = cartQty;
                }

                public int getIsValid() {
                    return isValid;
                }

                public void setIsValid(int isValid) {
                    this.isValid = isValid;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductProp() {
                    return productProp;
                }

                public void setProductProp(String productProp) {
                    this.productProp = productProp;
                }

                public String getPerPrice() {
                    return perPrice;
                }

                public void setPerPrice(String perPrice) {
                    this.perPrice = perPrice;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }

                public String getFilePath() {
                    return filePath;
                }

                public void setFilePath(String filePath) {
                    this.filePath = filePath;
                }

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getPriceQtyID() {
                    return priceQtyID;
                }

                public void setPriceQtyID(String priceQtyID) {
                    this.priceQtyID = priceQtyID;
                }

                public String getPqtype() {
                    return pqtype;
                }

                public void setPqtype(String pqtype) {
                    this.pqtype = pqtype;
                }

            }

            /**
             * Discount rule for one group, with three independent flags, a VIP rate and quantity
             * tiers. Nothing here stops useBoth from being true while useVip or useLadder is
             * false, so callers must decide how the flags combine.
             */
            public static class ProductDiscountVoBean {
                private boolean useBoth;
                private boolean useVip;
                private boolean useLadder;
                /**
                 * Reads 0.0 when unset, and this class does not define what scale the rate uses.
                 */
                private double vipDiscount;
                /**
                 * Null until set, even when useLadder is true.
                 */
                private List<LadderDiscountsBean> ladderDiscounts;

                public boolean isUseBoth() {
                    return useBoth;
                }

                public void setUseBoth(boolean useBoth) {
                    this.useBoth = useBoth;
                }

                public boolean isUseVip() {
                    return useVip;
                }

                public void setUseVip(boolean useVip) {
                    this.useVip = useVip;
                }

                public boolean isUseLadder() {
                    return useLadder;
                }

                public void setUseLadder(boolean useLadder) {
                    this.useLadder = useLadder;
                }

                public double getVipDiscount() {
                    return vipDiscount;
                }

                public void setVipDiscount(double vipDiscount) {
                    this.vipDiscount = vipDiscount;
                }

                public List<LadderDiscountsBean> getLadderDiscounts() {
                    return ladderDiscounts;
                }

                public void setLadderDiscounts(List<LadderDiscountsBean> ladderDiscounts) {
                    this.ladderDiscounts = ladderDiscounts;
                }

            }

            /**
             * One quantity tier, referenced from ProductDiscountVoBean's list even though it is
             * declared beside it. Nothing checks that beginData is not above endData or that tiers
             * do not overlap or leave gaps.
             */
            public static class LadderDiscountsBean {
                private int beginData;
                private int endData;
                private double discount;

                public int getBeginData() {
                    return beginData;
                }

                public void setBeginData(int beginData) {
                    this.beginData = beginData;
                }

                public int getEndData() {
                    return endData;
                }

                public void setEndData(int endData) {
                    this.endData = endData;
                }

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

            }

        }

    }
}
