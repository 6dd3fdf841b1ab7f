/*
 * Shows one shop's header row in the cart, with the shop name, a VIP badge and a shop-wide select
 * toggle whose state is kept in the CartSelectUtil singleton, keyed by shop id. initCartItem
 * stores the shop bean and redraws the row, so the views must already be bound when it is called.
 * Tapping the toggle flips the shop flag and applies the new value to every detail in the shop's
 * discount groups. It then posts a CartRefreshEvent on the default EventBus so listeners can
 * recompute, and finally redraws the checkbox. Tapping the shop area opens that shop's detail
 * screen.
 */
package com.synero.gfresh.buyer.shopcart.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.shopcart.callback.OnCartChildDetailSelectListener;
import com.synero.gfresh.buyer.shopcart.event.CartRefreshEvent;
import com.synero.gfresh.buyer.shopcart.response.CartItemTypeInfo;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shopcart.utils.CartSelectUtil;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_cartitem)
public class CartItemView extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_item_select;

    @ViewById
    LinearLayout layout_child_item_cart;

    @ViewById
    TextView tv_shopname;

    @ViewById
    ImageView item_select;

    @ViewById
    ImageView img_vip;

    private String shopId;

    private CartResponse.DataBean bean;

    private CartItemTypeInfo cartItemTypeInfo;

    private OnCartChildDetailSelectListener onCartChildDetailSelectListener;

    public CartItemView(Context context) {
        super(context);
    }

    @AfterViews
    void afterView() {
        // Runs once the views are bound; the row takes the full screen width in pixels and wraps
        // its content height.
        setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * An empty shop id hides the select control, so such a row cannot be toggled; the select icon
     * is still drawn from whatever flag CartSelectUtil returns for that id.
     */
    public void initCartItem(CartResponse.DataBean bean, CartItemTypeInfo cartItemTypeInfo) {
        this.bean = bean;
        this.cartItemTypeInfo = cartItemTypeInfo;
        shopId = bean.getShopId();
        if (TextUtils.isEmpty(shopId)) {
            layout_item_select.setVisibility(GONE);
        } else {
            layout_item_select.setVisibility(VISIBLE);
        }

        tv_shopname.setText(bean.getShopName());

        if (bean.isShopVip()) {
            img_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setVisibility(View.GONE);
        }

        initShopSelect();
    }

    /**
     * reset all child select
     * @param shopSelect
     */
    private void putAllChildDetailSelect(boolean shopSelect) {
        // Pushes the shop-wide value onto all child details of this shop's discount groups before
        // the refresh event, so listeners see the updated selection.
        CartSelectUtil.getInstance().setAllSelectDetailChange(bean.getCartDiscountGoupVos() ,shopSelect);
        postCartRefresh();
    }

    /**
     * init the shop select
     */
    private void initShopSelect() {
        // Draws button_i_01 when the shop flag is set and button_i_02 otherwise, reading the flag
        // fresh each time.
        boolean isAllSelect = CartSelectUtil.getInstance().getShopCartSelectById(shopId);
        if (isAllSelect) {
            item_select.setBackgroundResource(R.drawable.button_i_01);
        } else {
            item_select.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    /**
     * 到商店去
     */
    @Click
    void layout_toshop() {
        // canClick throttles repeated taps; with no shop id there is nothing to open, so it
        // returns.
        if (OnClickUtil.getInstance().canClick()) {
            if (TextUtils.isEmpty(shopId)) return;
            ShoppingMallDetailActivity.lunch(context, shopId);
        }
    }

    @Click
    void layout_item_select() {
        if (OnClickUtil.getInstance().canClick()) {
            // Toggles the stored flag, e.g. true becomes false, every child is deselected and a
            // refresh is posted; the flag is stored before initShopSelect so the redraw shows the
            // new value.
            boolean isAllSelect = CartSelectUtil.getInstance().getShopCartSelectById(shopId);
            if (isAllSelect) {
                CartSelectUtil.getInstance().putShopCartSelectById(shopId, false);
                putAllChildDetailSelect(false);
            } else {
                CartSelectUtil.getInstance().putShopCartSelectById(shopId, true);
                putAllChildDetailSelect(true);
            }
            initShopSelect();
        }
    }

    private void postCartRefresh() {
        EventBus.getDefault().post(new CartRefreshEvent());
    }
}
