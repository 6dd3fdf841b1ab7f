/*
 * Displays an order's extra cost entries as rows, each row holding up to two entries, and shows
 * the sum of all entries in tv_price. init fills the rows, then decides whether the whole block is
 * visible. The block stays visible when the order progress is 4 or 5 or when at least one row was
 * built. A visible block opens the inspection sheet page for the order when tapped.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_reparation)
public class OrderDetailReparationView extends BaseLinearLayout {
    @ViewById
    LinearLayout layout_reparation;
    @ViewById
    TextView tv_price;
    @ViewById
    View view_line;
    /**
     * Last non-null bean passed to init; the click listener reads it when tapped rather than when
     * created.
     */
    private OrderDetailResponse.DataBean bean;

    public OrderDetailReparationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Can be called again with fresh data: rows are rebuilt, and a null bean keeps the earlier
     * bean for the visibility and click logic below.
     */
    public void init(OrderDetailResponse.DataBean bean) {
        if (bean != null) {
            this.bean = bean;
            if (bean.getDetailCostList() != null && bean.getDetailCostList().size() > 0) {
                // Clears rows from an earlier call so repeated init does not stack duplicate rows.
                layout_reparation.removeAllViews();
                double price = 0;
                // Each item view shows up to two cost entries; the index advances inside the loop
                for (int i = 0; i < bean.getDetailCostList().size(); ) {
                    price += ((OrderDetailResponse.DataBean.DetailCostListBean) bean.getDetailCostList().get(i)).getMoney();
                    OrderDetailResponse.DataBean.DetailCostListBean first = (OrderDetailResponse.DataBean.DetailCostListBean) bean.getDetailCostList().get(i);
                    OrderDetailReparationItemView view = OrderDetailReparationItemView_.build(context);
                    // i only moves past the first entry when it is non-null.
                    if (first != null) {
                        i++;
                    }
                    OrderDetailResponse.DataBean.DetailCostListBean second = null;
                    // An odd-sized list ends with a row whose second entry stays null.
                    if (bean.getDetailCostList().size() > i) {
                        second = (OrderDetailResponse.DataBean.DetailCostListBean) bean.getDetailCostList().get(i);
                        price += second.getMoney();
                    }
                    if (second != null) {
                        i++;
                    }
                    view.init(first, second);
                    layout_reparation.addView(view);
                }
                // The total is formatted once, after all entries have been summed.
                tv_price.setText(NumberUtils.formatPrice(price));
            }
        }
        // Nothing to decide when neither this call nor an earlier one supplied a bean.
        if (this.bean == null) {
            return;
        }
        // Orders at progress 4 or 5 stay visible even without cost rows, so the inspection sheet
        // can still be opened.
        if (this.bean.getOrderProgress() == 4 || this.bean.getOrderProgress() == 5 || layout_reparation.getChildCount() > 0) {
            // The divider only makes sense when there are rows above it.
            if (layout_reparation.getChildCount() == 0) {
                view_line.setVisibility(GONE);
            } else {
                view_line.setVisibility(VISIBLE);
            }
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps that OnClickUtil.canClick() rejects.
                    if (OnClickUtil.getInstance().canClick()) {
                        // The page address is the inspection URL with the order id appended as an
                        // orderId query parameter.
                        WebViewActivity.launch(context, "验货单查看", OrderDetailReparationView.this.bean.getInspectionUrl()
                                + "?orderId=" + OrderDetailReparationView.this.bean.getOrderID());
                    }
                }
            });
        } else {
            setVisibility(GONE);
        }
    }
}
