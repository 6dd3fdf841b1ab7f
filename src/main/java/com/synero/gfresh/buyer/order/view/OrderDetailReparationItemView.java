/*
 * Shows up to two cost entries side by side, each as a type name and a price formatted by
 * NumberUtils.formatPrice. A null right entry hides the right-hand views. A null left entry leaves
 * the left-hand views unchanged.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_reparation_item)
public class OrderDetailReparationItemView extends BaseLinearLayout {

    @ViewById
    TextView tv_left, tv_left_price, tv_right, tv_right_price;

    /**
     * Used when the view is created in code. The two-argument constructor serves inflation from
     * XML.
     */
    public OrderDetailReparationItemView(Context context) {
        super(context);
    }

    public OrderDetailReparationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(OrderDetailResponse.DataBean.DetailCostListBean left, OrderDetailResponse.DataBean.DetailCostListBean right) {
        if (left != null) {
            tv_left.setText(left.getTypeName());
            tv_left_price.setText(NumberUtils.formatPrice(left.getMoney()));
        }
        if (right != null) {
            tv_right.setText(right.getTypeName());
            tv_right_price.setText(NumberUtils.formatPrice(right.getMoney()));
        } else {
            tv_right.setVisibility(GONE);
            tv_right_price.setVisibility(GONE);
        }
    }
}
