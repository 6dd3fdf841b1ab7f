/*
 * Shows an order's price breakdown after a ￥ sign: goods amount and its difference, delivery fee
 * and its difference, total, and total discount.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_product_price)
public class OrderDetailProductPriceView extends BaseLinearLayout {

    @ViewById
    TextView tv_price, tv_huokuan, tv_huokuan_diff, tv_delivery, tv_delivery_diff, tv_salePrice;
    @ViewById
    LinearLayout layout_saleprice;

    public OrderDetailProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each amount is appended to the ￥ sign exactly as its getter returns it, with no NumberUtils
     * formatting. A null bean leaves the views as they were.
     */
    public void init(OrderDetailResponse.DataBean bean) {
        if (bean != null) {
            tv_huokuan.setText("￥" + bean.getHuoKuan());
            tv_huokuan_diff.setText("￥" + bean.getHuoKuanDiff());
            tv_delivery.setText("￥" + bean.getDeliveryFee());
            tv_delivery_diff.setText("￥" + bean.getDeliveryFeeDiff());
            tv_price.setText("￥" + bean.getTotalMoney());
            tv_salePrice.setText("￥" + bean.getTotalDiscountMoney());
        }
    }
}
