/*
 * One cart line item: it shows a CartBean's name, price, image, quantity and subtotal, and lets
 * the user change the quantity. The add and reduce buttons change a local count at once and post a
 * ShopCartEvent with the cart id, the new count and the list position. A later ShopCartEvent for
 * the same position with isResult set then rewrites or reverts the shown count. The fields are
 * bound by ShopCartView_, so setData must be called after inflation.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.CartBean;
import com.synero.gfresh.product.views.AutoTextToTextView;
import com.synero.gfresh.receiver.ShopCartEvent;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车item
 */
@EViewGroup(R.layout.item_fragment_cart_list)
public class ShopCartView extends BaseLinearLayout {

    @ViewById
    CheckBox btn_check;

    @ViewById
    Button btn_cart_add;
    @ViewById
    Button btn_cart_reduce;
    @ViewById
    Button btn_cart_num_edit;
    @ViewById
    ImageView iv_product;
    @ViewById
    TextView tv_sale_price;
    @ViewById
    TextView tv_request_time;
    @ViewById
    AutoTextToTextView tt_spec;
    @ViewById
    AutoTextToTextView tt_name;
    @ViewById
    TextView tv_add_up;

    private CartBean cartBean;
    /**
     * Local quantity shown in btn_cart_num_edit; clicks change it before any result arrives.
     */
    private int viewNumber;
    /**
     * List position, used to pick out the events that concern this row.
     */
    private int viewPosition;

    public ShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers with EventBus on construction; each registered row receives every
        // ShopCartEvent and filters it by position.
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean onBusWhileAttached() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(ShopCartEvent event) {
        // Events for other rows, and events without isResult, are ignored.
        if (event.position == viewPosition) {
            if (event.isResult) {
                // isChangeNumberStatus only rewrites the current local count. Otherwise the last
                // step is undone: with isChangeAddNumber set one is subtracted, else one is added,
                // so a count raised from 3 to 4 goes back to 3.
                if (event.isChangeNumberStatus) {
                    btn_cart_num_edit.setText(viewNumber + "");
                } else {
                    if (event.isChangeAddNumber) {
                        viewNumber--;
                    } else {
                        viewNumber++;
                    }
                    btn_cart_num_edit.setText(viewNumber + "");
                }
            }
        }

    }

    /**
     * Rebinds the row to a bean. The listeners are replaced on each call, so a reused row posts
     * with its newest bean and position.
     */
    public void setData(CartBean cartBean, final int viewPosition) {
        this.cartBean = cartBean;
        this.viewPosition = viewPosition;
        int number = cartBean.getCartQty();
        this.viewNumber = number;
        tt_name.setText("", cartBean.getProductName());
        tv_sale_price.setText(cartBean.getSalePrice() + "");
        btn_cart_num_edit.setText(cartBean.getCartQty() + "");
        GImageLoader.displayImage(cartBean.getFilePath() + cartBean.getFileName(), iv_product);
        // The subtotal is sale price times quantity, for example 2.5 × 4 = 10.0, formatted by
        // NumberUtils.formatPrice.
        tv_add_up.setText(NumberUtils.formatPrice(cartBean.getSalePrice() * cartBean.getCartQty()));
        // Reduce is enabled only when the quantity is above 1, so the quantity cannot be lowered
        // below 1 from this row.
        if (cartBean.getCartQty() > 1) {
            btn_cart_reduce.setEnabled(true);
        } else {
            btn_cart_reduce.setEnabled(false);
        }

        btn_cart_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count drops first, and reaching 1 disables the button; for example 2 becomes
                // 1 and further reduces are blocked.
                viewNumber -= 1;
                if (viewNumber == 1)
                    btn_cart_reduce.setEnabled(false);

                ShopCartEvent shopCartEvent = new ShopCartEvent();
                shopCartEvent.setChangeNumber(true, cartBean.getId(), viewNumber,
                        viewPosition, false);
                EventBus.getDefault().post(shopCartEvent);
            }
        });
        btn_cart_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding re-enables reduce before the count rises, so after a step up from 1 the
                // count can be lowered again.
                btn_cart_reduce.setEnabled(true);
                viewNumber += 1;
                ShopCartEvent shopCartEvent = new ShopCartEvent();
                shopCartEvent.setChangeNumber(true, cartBean.getId(), viewNumber,
                        viewPosition, true);
                EventBus.getDefault().post(shopCartEvent);
            }
        });
    }

}
