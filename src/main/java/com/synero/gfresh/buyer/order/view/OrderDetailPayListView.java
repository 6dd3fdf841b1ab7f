/*
 * Lists an order's payments, one row for each entry in the pay info list. init clears the
 * container, then builds an inflated item view for each entry in order and fills it. The whole
 * view is hidden when no row ends up in the container.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_paylist)
public class OrderDetailPayListView extends BaseLinearLayout {

    @ViewById
    LinearLayout layout_paylist;

    public OrderDetailPayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(OrderDetailResponse.DataBean bean) {
        if (bean != null) {
            if (bean.getOrderPayInfoList() != null && bean.getOrderPayInfoList().size() > 0) {
                // Clearing first stops repeated calls from stacking duplicate rows.
                layout_paylist.removeAllViews();
                for (int i = 0; i < bean.getOrderPayInfoList().size(); i++) {
                    OrderDetailPayListItemView view = OrderDetailPayListItemView_.build(context);
                    view.init(bean.getOrderPayInfoList().get(i));
                    layout_paylist.addView(view);
                }
            }
            // Checks the container rather than the list, so a null or empty list on the first call
            // hides the view.
            if (layout_paylist.getChildCount() == 0) {
                setVisibility(GONE);
            }
        }
    }
}
