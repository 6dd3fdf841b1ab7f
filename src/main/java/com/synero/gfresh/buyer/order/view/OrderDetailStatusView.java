/*
 * Shows an order's progress as four step views, a text naming the current stage, and a comment
 * view that only appears at one stage. init hands the same bean to each step with its position
 * index and position kind. Each step then works out its own colours from the order progress.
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

@EViewGroup(R.layout.layout_orderdetail_status)
public class OrderDetailStatusView extends BaseLinearLayout {
    @ViewById
    OrderDetailStatusItemView order_status1;
    @ViewById
    OrderDetailStatusItemView order_status2;
    @ViewById
    OrderDetailStatusItemView order_status3;
    @ViewById
    OrderDetailStatusItemView order_status4;
    @ViewById
    TextView tv_status;
    @ViewById
    TextView tv_comment;

    public OrderDetailStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Indices 0 to 3 line up with progress values 1 to 4, since a step counts as reached when its
     * index is at most progress minus 1.
     */
    public void init(OrderDetailResponse.DataBean bean) {
        if (bean != null) {
            order_status1.init(bean, 0, OrderDetailStatusItemView.ORDERDETAILSTATUSFIRST);
            order_status2.init(bean, 1, OrderDetailStatusItemView.ORDERDETAILSTATUSMIDDLE);
            order_status3.init(bean, 2, OrderDetailStatusItemView.ORDERDETAILSTATUSMIDDLE);
            order_status4.init(bean, 3, OrderDetailStatusItemView.ORDERDETAILSTATUSEND);
            tv_status.setText(getStatus(bean.getOrderProgress()));
            // Only progress 4 shows the comment view; progress 5 also reads as completed but hides
            // it.
            if (bean.getOrderProgress() == 4) {
                tv_comment.setVisibility(VISIBLE);
            } else {
                tv_comment.setVisibility(GONE);
            }
        }
    }

    /**
     * Unknown progress values yield an empty label.
     */
    private String getStatus(int orderStatus) {
        switch (orderStatus) {
            case 1:
                return "订单已提交";
            case 2:
                return "订单已支付";
            case 3:
                return "卖家已发货";
            case 4:
            case 5:
                return "交易完成";
            default:
                return "";
        }
    }
}
