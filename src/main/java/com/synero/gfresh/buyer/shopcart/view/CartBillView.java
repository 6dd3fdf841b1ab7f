/*
 * Shows the cart's checkout bar: a select-all toggle, the payable and discount amounts, and a
 * checkout button whose label carries the count of selected valid lines. reSet must be called with
 * the cart list first; it stores the list, gets the money totals from CartCountUtil and reads
 * selection from CartSelectUtil. Tapping select-all only flips the icon and notifies the
 * OnAllSelectChange listener, while setAllSelectStatus updates the icon without notifying.
 * Checkout builds a JSON array of the selected valid lines, with quantities from CartStockUtil,
 * plus a comma-joined id string, and passes both to OrderPaymentActivity.launch.
 */
package com.synero.gfresh.buyer.shopcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shopcart.response.PayAndSaleMoneyInfo;
import com.synero.gfresh.buyer.shopcart.utils.CartCountUtil;
import com.synero.gfresh.buyer.shopcart.utils.CartSelectUtil;
import com.synero.gfresh.buyer.shopcart.utils.CartStockUtil;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购物车钱数总览以及结算
 */
@EViewGroup(R.layout.layout_bill)
public class CartBillView extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_all_select, layout_price, layout_sale_price;
    @ViewById
    TextView tv_price, tv_sale_price;
    @ViewById
    ImageView img_select;
    @ViewById
    Button btn_bill;

    /**
     * Mirrors the icon: button_i_01 means all selected, button_i_02 means not.
     */
    boolean isAllSelect = false;

    /**
     * Set only by reSet and read by checkout, so reSet must run before the checkout button is
     * used.
     */
    private List<CartResponse.DataBean> cartListBean;

    @Click
    void layout_all_select() {
        // Flips the local flag first so the listener receives the new state; this view does not
        // change any selection flags itself.
        if (!isAllSelect) {
            img_select.setBackgroundResource(R.drawable.button_i_01);
            isAllSelect = true;
        } else {
            img_select.setBackgroundResource(R.drawable.button_i_02);
            isAllSelect = false;
        }
        if (onAllSelectChange != null) {
            onAllSelectChange.onAllSelectChange(isAllSelect);
        }
    }

    /**
     * Sets the icon and the flag without calling onAllSelectChange, so refreshing the bar from
     * reSet does not fire the listener again.
     */
    public void setAllSelectStatus(boolean isAllSelect) {
        if (!isAllSelect) {
            img_select.setBackgroundResource(R.drawable.button_i_02);
            CartBillView.this.isAllSelect = false;
        } else {
            img_select.setBackgroundResource(R.drawable.button_i_01);
            CartBillView.this.isAllSelect = true;
        }
    }

    @Click
    void btn_bill() {
        if (OnClickUtil.getInstance().canClick()) {
            goToCartPurchasePage();
        }
    }

    public CartBillView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list is stored before anything reads it; each call redraws the price rows, the button
     * label and the select-all icon from shared state.
     */
    public void reSet(List<CartResponse.DataBean> cartListBean) {
        this.cartListBean = cartListBean;
        setPrice(CartCountUtil.getInstance().countPayAndSaleMoney(cartListBean));
        initBill(cartListBean);
        setAllSelectStatus(CartSelectUtil.getInstance().checkAllSelectStatus(cartListBean));
    }

    /**
     * When saleMoney is above 0 the main row shows saleMoney; otherwise it shows payMoney, or
     * stays hidden when payMoney is not above 0. A null info hides both rows.
     */
    private void setPrice(PayAndSaleMoneyInfo payAndSaleMoneyInfo) {
        if (payAndSaleMoneyInfo != null) {
            if (payAndSaleMoneyInfo.saleMoney <= 0) {
                layout_price.setVisibility(GONE);
                if (payAndSaleMoneyInfo.payMoney > 0) {
                    layout_price.setVisibility(VISIBLE);
                    tv_price.setText(NumberUtils.formatPrice(payAndSaleMoneyInfo.payMoney) + "");
                }
            } else {
                layout_price.setVisibility(VISIBLE);
                tv_price.setText(NumberUtils.formatPrice(payAndSaleMoneyInfo.saleMoney) + "");
            }
            // The second row shows payMoney minus saleMoney only when that difference is positive:
            // payMoney 100 and saleMoney 80 show 80 and 20, while payMoney 50 and saleMoney 0 show
            // 50 and 50.
            if ((payAndSaleMoneyInfo.payMoney - payAndSaleMoneyInfo.saleMoney) <= 0) {
                layout_sale_price.setVisibility(GONE);
            } else {
                layout_sale_price.setVisibility(VISIBLE);
                tv_sale_price.setText(NumberUtils.formatPrice(payAndSaleMoneyInfo.payMoney - payAndSaleMoneyInfo.saleMoney) + "");
            }
        } else {
            layout_price.setVisibility(GONE);
            layout_sale_price.setVisibility(GONE);
        }
    }

    /**
     * The count covers selected lines with isValid 1, so three such lines give "去结算(3)"; with
     * none, or with a null list, the plain label is used.
     */
    private void initBill(List<CartResponse.DataBean> cartList) {
        String title = "去结算";
        if (cartList != null) {
            int count = CartSelectUtil.getInstance().getAllSelectChangeCount(cartList);
            if (count > 0) {
                title = "去结算(" + count + ")";
            }
        }
        btn_bill.setText(title);
    }


    private OnAllSelectChange onAllSelectChange;

    public void setOnAllSelectChange(OnAllSelectChange onAllSelectChange) {
        this.onAllSelectChange = onAllSelectChange;
    }

    public interface OnAllSelectChange {
        void onAllSelectChange(boolean isAllSelect);
    }


    private void goToCartPurchasePage() {
        // Checks the same count that the button label shows, and stops with a prompt when no
        // selected valid line remains.
        if (CartSelectUtil.getInstance().getAllSelectChangeCount(cartListBean) == 0) {
            showToast(context.getString(R.string.g_choose_product));
            return;
        }
        String cartIDS = "";
        JSONArray productIDs = new JSONArray();
        JSONObject object;
        for (int i = 0; i < cartListBean.size(); i++) {
            for (int j = 0; j < cartListBean.get(i).getCartDiscountGoupVos().size(); j++) {
                for (int h = 0; h < cartListBean.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().size(); h++) {
                    CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean detailVosBean = cartListBean.get(i).getCartDiscountGoupVos().get(j).getCartProductDetailVos().get(h);
                    // Uses the same selected-and-valid test as the count, so the array holds one
                    // entry per counted line.
                    if (CartSelectUtil.getInstance().getCartSelectById(detailVosBean.getId()) && detailVosBean.getIsValid() == 1) {
                        object = new JSONObject();
                        cartIDS += (detailVosBean.getId() + ",");
                        ManagerLog.d("cartIDS = " + cartIDS);
                        try {
                            // The quantity sent is the one stored in CartStockUtil for this line,
                            // or 0 if none was stored; contractBuyType and modelId are sent as
                            // empty strings.
                            object.put("qty", CartStockUtil.getInstance().getCartStockById(detailVosBean.getId()));
                            object.put("priceQtyId", detailVosBean.getPriceQtyID());
                            object.put("contractBuyType", "");
                            object.put("modelId", "");
                            object.put("stockType", detailVosBean.getPqtype());
                            productIDs.put(object);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
            }
        }
        if (productIDs.length() != 0) {
            String cartList = productIDs.toString();
            // Each id was added with a trailing comma, so the last character is dropped: ids 5 and
            // 9 give "5,9". productIDs is non-empty here, so cartIDS is never empty at this point.
            OrderPaymentActivity.launch(context, cartList, "", cartIDS.substring(0,cartIDS.length()-1), "");
        } else {
            showToast(context.getString(R.string.g_choose_product));
        }

    }

}
