/*
 * Shows one payment record: the paid amount after a fixed label, and the payment time.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_paylist_item)
public class OrderDetailPayListItemView extends BaseLinearLayout {

    @ViewById
    TextView tv_price, tv_date;

    public OrderDetailPayListItemView(Context context) {
        super(context);
    }

    public void init(OrderDetailResponse.DataBean.OrderPayInfoListBean bean) {
        if (bean != null) {
            // Appends the money value as returned, with no price formatting.
            tv_price.setText("已付金额：" + bean.getMoney());
            // drop the fractional seconds, if present
            String createTime = bean.getCreateTime();
            // Cuts at the last dot, so "10:05:07.5" becomes "10:05:07". With no dot the whole text
            // is shown.
            int dotIndex = createTime.lastIndexOf(".");
            tv_date.setText(dotIndex >= 0 ? createTime.substring(0, dotIndex) : createTime);
        }
    }
}
