/*
 * Displays an order's receiver name, phone number and address on the order detail screen, each
 * after a fixed Chinese label. AndroidAnnotations injects the text views after inflation, so init
 * must only run on an inflated instance. A null bean leaves the views unchanged.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_address)
public class OrderDetailAddressView extends BaseLinearLayout {

    @ViewById
    TextView tv_name, tv_phone, tv_address, tv_address_detail;

    public OrderDetailAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(OrderDetailResponse.DataBean bean) {
        if (bean != null) {
            tv_name.setText("收货人：" + bean.getReceiverName());
            tv_phone.setText("手机号：" + bean.getCellPhone());
            tv_address.setText("收货地址：" + bean.getAddressDetail());

        }
    }
}
