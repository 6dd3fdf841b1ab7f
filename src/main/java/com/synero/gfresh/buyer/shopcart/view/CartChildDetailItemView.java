/*
 * Renders one product row of the shopping cart and lets the user select it, change its quantity,
 * open its detail page or long-press it. The views must be bound before initCartChildDetail is
 * called. That method copies ids from the bean, resolves the quantity against the per-cart-id
 * cache in CartStockUtil, fills text, quantity, selection image and validity state, and then
 * attaches the click listeners. Selection and quantity are kept in the CartSelectUtil and
 * CartStockUtil singletons keyed by cart id, so a rebuilt row shows the earlier choices. Each
 * change is posted on the default EventBus as a CartSelectEvent, StockChangeEvent or
 * CartLongClickEvent.
 */
package com.synero.gfresh.buyer.shopcart.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shopcart.event.CartLongClickEvent;
import com.synero.gfresh.buyer.shopcart.event.CartSelectEvent;
import com.synero.gfresh.buyer.shopcart.event.StockChangeEvent;
import com.synero.gfresh.buyer.shopcart.response.CartItemTypeInfo;
import com.synero.gfresh.buyer.shopcart.response.CartResponse;
import com.synero.gfresh.buyer.shopcart.utils.CartSelectUtil;
import com.synero.gfresh.buyer.shopcart.utils.CartStockUtil;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_cartitem_child_detail)
public class CartChildDetailItemView extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_select, layout_stock;
    @ViewById
    ImageView img_product, img_select;
    @ViewById
    TextView tv_isvalid,tv_product_name, tv_spec, tv_price, tv_money;
    @ViewById
    TextView btn_cart_reduce, btn_cart_num_edit, btn_cart_add;

    /**
     * The quantity shown in btn_cart_num_edit and written back to CartStockUtil; the add and
     * reduce handlers never move it below 1 or above maxStock.
     */
    private int stock;
    private int maxStock;//购物车中商品可选购的最大库存数量
    private String productId;
    private String cartid;
    private CartItemTypeInfo cartItemTypeInfo;
    private CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean bean;

    public CartChildDetailItemView(Context context) {
        super(context);
    }

    @AfterViews
    void afterView() {
        // Forces the row to the full screen width with wrapped height, whatever params the parent
        // would give.
        setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * cartid must be assigned before initStock, because the cache lookup uses it; bean and
     * cartItemTypeInfo are kept for the listeners and the event posts.
     */
    public void initCartChildDetail(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean bean, CartItemTypeInfo cartItemTypeInfo) {
        this.cartItemTypeInfo = cartItemTypeInfo;
        this.bean = bean;
        productId = bean.getProductID();
        maxStock = bean.getShowQty();
        cartid = bean.getId();
        stock = initStock(bean);
        showProductInfo(bean);
        showStock();
        initSelect();
        showValidView(bean);
        initListener();
    }

    private void initListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is launched only when OnClickUtil allows the click.
                if (OnClickUtil.getInstance().canClick()){
                    ProductDetailActivity.launch(context, bean.getProductID(), "");
                }
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                postLongClickChange();
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire.
                return true;
            }
        });
    }

    private void showValidView(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean bean){
        // isValid equal to 1 gives the normal row. Any other value hides the selector and quantity
        // controls, greys the name and amount, and marks this cart id as selected in
        // CartSelectUtil.
        if (bean.getIsValid() == 1){
            tv_isvalid.setVisibility(GONE);
            img_select.setVisibility(VISIBLE);
            layout_stock.setVisibility(VISIBLE);
            tv_product_name.setTextColor(context.getResources().getColor(R.color.black));
            tv_money.setTextColor(context.getResources().getColor(R.color.black));
        }else{
            CartSelectUtil.getInstance().putCartSelectById(cartid, true);
            tv_isvalid.setVisibility(VISIBLE);
            img_select.setVisibility(GONE);
            layout_stock.setVisibility(GONE);
            tv_product_name.setTextColor(context.getResources().getColor(R.color.textsize_color));
            tv_money.setTextColor(context.getResources().getColor(R.color.textsize_color));
        }
    }

    private void showProductInfo(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean bean) {
        tv_product_name.setText(bean.getProductName());
        tv_spec.setText(bean.getProductProp());
        // Unit price followed by "/" and the unit name; tv_money shows the sale price instead.
        tv_price.setText("单价：￥" + bean.getPerPrice() + "/" + bean.getUnitName());
        tv_money.setText("￥" + bean.getSalePrice());
        // The image URL is the file path and the file name joined directly.
        GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), img_product);
    }

    /**
     * 初始化库存
     */
    private int initStock(CartResponse.DataBean.CartDiscountGroupVosBean.CartProductDetailVosBean bean) {
        //如果购物车中有缓存库存，则从缓存中取（不超过showQty），否则从数据中拿cartQty
        int stock = CartStockUtil.getInstance().getCartStockById(cartid);
        // 0 also serves as the "not cached" marker, so a cached zero is replaced by cartQty as
        // well. Example: cache 0 and cartQty 3 gives 3, which is then stored.
        if (stock == 0) {
            stock = bean.getCartQty();
            CartStockUtil.getInstance().putCartStockById(cartid, stock);
        } else {
            // Example: cached 12 with showQty 10 yields 10, which is written back; cached 4 stays
            // 4 and nothing is written.
            if (stock > bean.getShowQty()){
                stock = bean.getShowQty();
                CartStockUtil.getInstance().putCartStockById(cartid, stock);

            }
        }
        return stock;
    }

    private void showStock() {
        btn_cart_num_edit.setText(stock + "");
    }

    private void initSelect() {
        // Draws the selected or unselected image from the shared selection state, not from a field
        // of this view.
        if (CartSelectUtil.getInstance().getCartSelectById(cartid)) {
            img_select.setBackgroundResource(R.drawable.button_i_01);
        } else {
            img_select.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    /**
     * Toggles the shared flag and redraws. It then re-stores the current quantity so the stock
     * cache holds a value for this id, and posts a CartSelectEvent with this row's type info.
     */
    @Click
    void layout_select() {
        if (CartSelectUtil.getInstance().getCartSelectById(cartid)) {
            CartSelectUtil.getInstance().putCartSelectById(cartid, false);
        } else {
            CartSelectUtil.getInstance().putCartSelectById(cartid, true);
        }
        initSelect();
        CartStockUtil.getInstance().putCartStockById(cartid, stock);
        postSelectChange();
    }

    @Click
    void layout_cart_add() {
        // Example with maxStock 5: at stock 4 the quantity becomes 5, is cached and a
        // StockChangeEvent is posted. At stock 5 a toast reports the limit, no event is posted,
        // and the assignment pulls any larger value back to 5.
        if (stock < maxStock) {
            stock ++;
            CartStockUtil.getInstance().putCartStockById(cartid, stock);
            postStockChange();
        } else {
            showToast("已达到最大库存");
            stock = maxStock;
        }
        showStock();
    }

    @Click
    void layout_cart_reduce() {
        // At 1 the tap only redraws the number, so reduce never reaches 0 and posts no event.
        if (stock > 1) {
            stock --;
            CartStockUtil.getInstance().putCartStockById(cartid, stock);
            postStockChange();
        }
        showStock();
    }

    private void postSelectChange(){
        EventBus.getDefault().post(new CartSelectEvent(true, cartItemTypeInfo));
    }

    private void postLongClickChange(){
        // Carries the price-quantity id and the cart item id, so a listener can tell which row was
        // long-pressed.
        EventBus.getDefault().post(new CartLongClickEvent(bean.getPriceQtyID(), bean.getId()));
    }

    private void postStockChange(){
        // Posts the new quantity together with the bean's price-quantity id and pqtype.
        EventBus.getDefault().post(new StockChangeEvent(bean.getPriceQtyID(), stock, bean.getPqtype()));
    }
}
