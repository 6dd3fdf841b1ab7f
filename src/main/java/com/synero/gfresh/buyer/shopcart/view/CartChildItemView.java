/*
 * Renders the discount header of a cart discount group: a VIP discount line, a ladder (quantity
 * tier) discount line, or both. Which lines appear depends on the CartCountStatus that
 * CartCountUtil derives from the group bean. initCartChildItem hides layout_cover for child
 * position 0 and then chooses the lines. The ladder text depends on the total selected quantity
 * that CartStockUtil reports for the group. getSaleByNow finds the tier multiplier for a quantity,
 * and countSaleDesc builds text naming the current tier and how many more boxes reach the next
 * one.
 */
package com.synero.gfresh.buyer.shopcart.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.shopcart.response.CartItemTypeInfo;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shopcart.utils.CartCountStatus;
import com.synero.gfresh.buyer.shopcart.utils.CartCountUtil;
import com.synero.gfresh.buyer.shopcart.utils.CartStockUtil;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_cartitem_child)
public class CartChildItemView extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_cover, layout_sale_desc, layout_vip, layout_child_item_min;
    @ViewById
    TextView tv_sale_desc, tv_vip_desc;

    //享有折扣率
    private String vipSale, sale;
    private CartItemTypeInfo cartItemTypeInfo;

    public CartChildItemView(Context context) {
        super(context);
    }

    @AfterViews
    void afterView(){
        // Forces the full screen width with wrapped height.
        setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void initCartChildItem(CartResponse.DataBean.CartDiscountGroupVosBean bean, CartItemTypeInfo cartItemTypeInfo){
        this.cartItemTypeInfo = cartItemTypeInfo;
        // layout_cover is shown for every child except the one at position 0.
        if (cartItemTypeInfo.getChildPosition() == 0){
            layout_cover.setVisibility(GONE);
        }else {
            layout_cover.setVisibility(VISIBLE);
        }
        setChildSaleStatus(bean);
    }

    /**
     * 根据折扣状态显示VIP折扣和阶梯折扣信息
     */
    private void setChildSaleStatus(CartResponse.DataBean.CartDiscountGroupVosBean bean){
        showSale(bean, CartCountUtil.getInstance().getCartCountStatus(bean));
    }

    private void showSale(CartResponse.DataBean.CartDiscountGroupVosBean bean, CartCountStatus countStatus){
        // Both lines start hidden so nothing from a previous bind stays visible; each branch
        // reveals only what it needs.
        layout_vip.setVisibility(GONE);
        layout_sale_desc.setVisibility(GONE);
        // BOTH shows the VIP rate and the ladder text together; SINGLEVIP shows only the VIP rate,
        // and SINGLESALE only the ladder text.
        if (countStatus.compareTo(CartCountStatus.BOTH) == 0){
            layout_vip.setVisibility(VISIBLE);
            // The multiplier is scaled by 10 for display; a VIP discount of 0.85 is passed as 8.5
            // to countDoubleByZero for formatting.
            vipSale = CartCountUtil.getInstance().countDoubleByZero(bean.getProductDiscountVo().getVipDiscount() * 10);
            tv_vip_desc.setText("已享有" + vipSale + "折优惠");
            layout_sale_desc.setVisibility(VISIBLE);
            tv_sale_desc.setText(countSaleDesc(bean, CartStockUtil.getInstance().getAllSelectChildDetailStock(bean)));
        }else if (countStatus.compareTo(CartCountStatus.BOTH) == 0 || countStatus.compareTo(CartCountStatus.SINGLEVIP) == 0){
            layout_vip.setVisibility(VISIBLE);
            vipSale = CartCountUtil.getInstance().countDoubleByZero(bean.getProductDiscountVo().getVipDiscount() * 10);
            tv_vip_desc.setText("已享有" + vipSale + "折优惠");
        }else if (countStatus.compareTo(CartCountStatus.BOTH) == 0 || countStatus.compareTo(CartCountStatus.SINGLESALE) == 0){
            layout_sale_desc.setVisibility(VISIBLE);
            tv_sale_desc.setText(countSaleDesc(bean, CartStockUtil.getInstance().getAllSelectChildDetailStock(bean)));
        }else if (countStatus.compareTo(CartCountStatus.BEST) == 0){
            int stock = CartStockUtil.getInstance().getAllSelectChildDetailStock(bean);
            if (bean.getProductDiscountVo().getVipDiscount() > getSaleByNow(bean, stock)){
                layout_sale_desc.setVisibility(VISIBLE);
                tv_sale_desc.setText(countSaleDesc(bean, CartStockUtil.getInstance().getAllSelectChildDetailStock(bean)));
            }else {
                layout_vip.setVisibility(VISIBLE);
                vipSale = CartCountUtil.getInstance().countDoubleByZero(bean.getProductDiscountVo().getVipDiscount() * 10);
                tv_vip_desc.setText("已享有" + vipSale + "折优惠");
            }
        }
    }

    /**
     * 当前数量所在阶梯的折扣；未达到该档起始数量时为1，超过所有档时取最后一档
     */
    private double getSaleByNow(CartResponse.DataBean.CartDiscountGroupVosBean bean, int stock){
        double sale = 1, befSale = 1;
        boolean hasLadder = false;
        for (int i = 0;i < bean.getProductDiscountVo().getLadderDiscounts().size();i++){
            CartResponse.DataBean.CartDiscountGroupVosBean.LadderDiscountsBean ladderBean =  bean.getProductDiscountVo().getLadderDiscounts().get(i);
            hasLadder = true;
            // Passing a tier's end moves on to the next tier. befSale holds the last tier passed
            // and becomes the result only when that tier is the final one, so a quantity past
            // every tier gets the last tier's discount.
            if (stock > ladderBean.getEndData()){
                befSale = Double.parseDouble(CartCountUtil.getInstance().countDoubleByZero(ladderBean.getDiscount()));
                if (i == bean.getProductDiscountVo().getLadderDiscounts().size() - 1){
                    sale = befSale;
                }
            }else {
                // Stops at the first tier whose end is not exceeded, and applies it only if its
                // start is reached. Example with tiers 1–9 and 10–19: a quantity of 12 returns the
                // second tier's discount, and 25 returns it through the branch above.
                if (stock >= ladderBean.getBeginData()){
                    sale = Double.parseDouble(CartCountUtil.getInstance().countDoubleByZero(ladderBean.getDiscount()));
                }
                break;
            }
        }
        if (!hasLadder && bean.getProductDiscountVo().getLadderDiscounts().size() > 0){
            sale = Double.parseDouble(CartCountUtil.getInstance().countDoubleByZero(bean.getProductDiscountVo().getLadderDiscounts().get(bean.getProductDiscountVo().getLadderDiscounts().size() - 1).getDiscount()));
        }
        return sale;
    }

    /**
     * Builds the tier text from the selected quantity; with no tiers and a positive quantity the
     * result is an empty string.
     */
    private String countSaleDesc(CartResponse.DataBean.CartDiscountGroupVosBean bean, int stock){
        ManagerLog.i("----select stock = " + stock);
        String desc = "";
        // With nothing selected, meaning a quantity of 0 or less, only a prompt to select items is
        // returned.
        if (stock > 0){
            if (bean.getProductDiscountVo().getLadderDiscounts() != null && bean.getProductDiscountVo().getLadderDiscounts().size() > 0){
                for (int i = 0;i < bean.getProductDiscountVo().getLadderDiscounts().size();i++){
                    CartResponse.DataBean.CartDiscountGroupVosBean.LadderDiscountsBean ladderBean =  bean.getProductDiscountVo().getLadderDiscounts().get(i);
                    // Example with tiers 1–9 at 0.95 and 10–19 at 0.9: a quantity of 5 gives the
                    // first tier's rate plus "buy 5 more boxes" for the second tier's rate (10 −
                    // 5).
                    if (stock > ladderBean.getEndData()){
                        continue;
                    }else if(stock >= ladderBean.getBeginData()){
                        desc = "已享有" + CartCountUtil.getInstance().countDoubleByZero(ladderBean.getDiscount() * 10) + "折优惠";
                        if (i < bean.getProductDiscountVo().getLadderDiscounts().size() - 1){
                            List<CartResponse.DataBean.CartDiscountGroupVosBean.LadderDiscountsBean> ladderDiscounts = bean.getProductDiscountVo().getLadderDiscounts();
                            ladderBean =  ladderDiscounts.get(i + 1);
                            desc += " ,再购买" + (ladderBean.getBeginData() - stock) + "箱，享有商品" + CartCountUtil.getInstance().countDoubleByZero(ladderBean.getDiscount() * 10) + "折优惠";
                        }
                    }else {
                        // The quantity is below this tier's start, so only the shortfall is
                        // described; for a first tier starting at 3, a quantity of 1 asks for 2
                        // more.
                        desc = "再购买" + (ladderBean.getBeginData() - stock) + "箱，享有商品" + CartCountUtil.getInstance().countDoubleByZero(ladderBean.getDiscount() * 10) + "折优惠";
                    }
                    break;
                }
                // An empty result here means the quantity exceeded every tier's end, so the last
                // tier's rate is reported.
                if (TextUtils.isEmpty(desc)){
                    desc = "已享有" + CartCountUtil.getInstance().countDoubleByZero(bean.getProductDiscountVo().getLadderDiscounts().get(bean.getProductDiscountVo().getLadderDiscounts().size() - 1).getDiscount() * 10) + "折优惠";
                }
            }
        }else {
            desc = "选中商品可享受阶梯优惠";
        }
        return desc;
    }
}
