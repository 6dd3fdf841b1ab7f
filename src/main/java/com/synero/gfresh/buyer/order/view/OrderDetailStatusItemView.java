/*
 * Draws one step of a horizontal order progress bar: a status icon between a left and a right
 * connector line, plus a fixed label. The step's zero-based position and the order's progress
 * value decide whether its lines and icon are drawn as reached or not reached. init records the
 * position, hides the outer connector of the first or last step, and then calls setStatus.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_status_item)
public class OrderDetailStatusItemView extends BaseLinearLayout {
    /**
     * Position kinds passed as init's third argument: the first step hides its left connector, and
     * the end step hides its right connector.
     */
    public static final int ORDERDETAILSTATUSFIRST = 0;
    public static final int ORDERDETAILSTATUSMIDDLE = 1;
    public static final int ORDERDETAILSTATUSEND = 2;

    @ViewById
    ImageView img_left_line;
    @ViewById
    ImageView img_right_line;
    @ViewById
    ImageView img_status;
    /**
     * Zero-based position of this step in the bar; setStatus compares it with the progress.
     */
    private int index;
    @ViewById
    TextView tv_status;

    public OrderDetailStatusItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * orderType takes one of the position constants above, not an order type; init does nothing
     * when bean is null.
     */
    public void init(OrderDetailResponse.DataBean bean, int index, int orderType) {
        this.index = index;
        if (bean != null) {
            if (orderType == ORDERDETAILSTATUSFIRST) {
                img_left_line.setVisibility(INVISIBLE);
            } else if (orderType == ORDERDETAILSTATUSMIDDLE) {

            } else if (orderType == ORDERDETAILSTATUSEND) {
                img_right_line.setVisibility(INVISIBLE);
            }
            setStatus(bean.getOrderProgress());
        }
    }

    /**
     * With status 3, steps 0 and 1 get both lines blue and the selected icon. Step 2 gets a blue
     * left line, a grey right line and the selected icon. Step 3 is all grey with the plain icon.
     */
    public void setStatus(int status) {
        if (index < status - 1) {
            img_left_line.setBackgroundColor(context.getResources().getColor(R.color.dodgerblue));
            img_right_line.setBackgroundColor(context.getResources().getColor(R.color.dodgerblue));
            img_status.setBackgroundResource(R.drawable.g_img_status_r_select);
        } else if (index == status - 1) {
            img_left_line.setBackgroundColor(context.getResources().getColor(R.color.dodgerblue));
            img_right_line.setBackgroundColor(context.getResources().getColor(R.color.c_A5AAB4));
            img_status.setBackgroundResource(R.drawable.g_img_status_r_select);
        } else if (index > status - 1) {
            img_left_line.setBackgroundColor(context.getResources().getColor(R.color.c_A5AAB4));
            img_right_line.setBackgroundColor(context.getResources().getColor(R.color.c_A5AAB4));
            img_status.setBackgroundResource(R.drawable.g_img_status_r);
        }
        // The label depends only on the step's position, not on the progress, so a step shows its
        // text whether it has been reached or not.
        switch (index + 1) {
            case 1:
                tv_status.setText("订单已提交");
                break;
            case 2:
                tv_status.setText("订单已支付");
                break;
            case 3:
                tv_status.setText("卖家已发货");
                break;
            case 4:
            case 5:
                tv_status.setText("交易完成");
                break;
        }
    }
}
