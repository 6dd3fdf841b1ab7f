/*
 * Renders one product line of an order: title, prices, quantity, spec with a short send date, and
 * an image. One init fills it from an order-list item, hides the assist area, and may show a
 * compensation link. The other init fills it from an order-detail item, shows the assist area, and
 * opens the product page on tap. Both read the same bound views and differ only in which extra
 * areas they show and which taps they handle.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_order_item)
public class OrderListItemView extends BaseLinearLayout {
    @ViewById
    OrderDetailAssistView assistview;
    @ViewById
    LinearLayout layout_assist;
    @ViewById
    LinearLayout layout_product;
    @ViewById
    LinearLayout lin_compensate;
    @ViewById
    ImageView img_product;
    @ViewById
    TextView tv_money;
    @ViewById
    TextView tv_number;
    @ViewById
    TextView tv_spec;
    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_unit;
    @ViewById
    TextView tv_unit_name;
    @ViewById
    TextView tv_weight;
    /**
     * Kept only for the product-tap listener set in the detail variant of init.
     */
    private OrderDetailResponse.DataBean.OrderDispatchListBean orderDispatchListBean;

    public OrderListItemView(Context context) {
        super(context);
    }

    /**
     * @param status -1 shows the prices and spec greyed out
     */
    public void init(OrderListResponse.DataBean.ListBean.OrderDispatchListBean bean, int status) {
        if (bean != null) {
            // Title is product name and category, separated by a space.
            tv_title.setText(bean.getCnproductName() + " " + bean.getCategoryTypeName());
            tv_money.setText("￥" + bean.getRealSalePrice());
            tv_unit.setText("/" + bean.getStockUnitName());
            tv_number.setText("X" + bean.getQty());
            tv_weight.setText("￥" + bean.getPerPrice());
            tv_unit_name.setText("/" + bean.getUnitName());
            // splitDate shortens the send date to month and day.
            tv_spec.setText(bean.getFirstSpecName() + " " + bean.getSpecification() + " " + splitDate(bean.getSendDate()));
            GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), img_product);
            // The list variant never shows the assist area.
            assistview.setVisibility(GONE);
            layout_assist.setVisibility(GONE);
            // The compensation link only appears when the item has a compensation URL.
            if (StringUtils.isEmpty(bean.getCompensateUrl())) {
                lin_compensate.setVisibility(GONE);
            } else {
                lin_compensate.setVisibility(VISIBLE);
                lin_compensate.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the compensation page with the detail id and a from=App marker as
                        // query parameters.
                        WebViewActivity.launch(context, "确认理赔", bean.getCompensateUrl() + "?id=" + bean
                                .getDetailID() + "&from=App");
                    }
                });
            }
            if (status == -1) {
                tv_money.setTextColor(context.getResources().getColor(R.color.c_A5AAB4));
                tv_number.setTextColor(context.getResources().getColor(R.color.c_A5AAB4));
                tv_weight.setTextColor(context.getResources().getColor(R.color.c_A5AAB4));
                tv_spec.setTextColor(context.getResources().getColor(R.color.c_A5AAB4));
            } else {
                tv_money.setTextColor(context.getResources().getColor(R.color.dodgerblue));
                tv_number.setTextColor(context.getResources().getColor(R.color.dodgerblue));
                tv_weight.setTextColor(context.getResources().getColor(R.color.dodgerblue));
                // The spec returns to its normal grey, and the price fields to blue, whenever
                // status is not -1.
                tv_spec.setTextColor(context.getResources().getColor(R.color.c_999999));
            }
        }
    }

    /**
     * type is passed through unchanged to assistview.init.
     */
    public void init(OrderDetailResponse.DataBean.OrderDispatchListBean bean, int type) {
        if (bean != null) {
            orderDispatchListBean = bean;
            // Unlike the list variant, the title also includes the port.
            tv_title.setText(bean.getCnproductName() + " " + bean.getCategoryTypeName() + " " + bean.getPort());
            tv_money.setText("￥" + bean.getRealSalePrice());
            tv_unit.setText("/" + bean.getStockUnitName());
            tv_number.setText("X" + bean.getQty());
            tv_weight.setText("￥" + bean.getPerPrice());
            tv_unit_name.setText("/" + bean.getUnitName());
            tv_spec.setText(bean.getFirstSpecName() + " " + bean.getSpecification() + " " + splitDate(bean
                    .getSendDate()));
            GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), img_product);
            assistview.init(bean, type);
            assistview.setVisibility(VISIBLE);
            layout_assist.setVisibility(VISIBLE);
            // A tap on the product area opens the product page with the product id, the literal
            // "name" and the port id.
            layout_product.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductDetailActivity.launch(context, orderDispatchListBean.getGxproductID(),
                            "name", orderDispatchListBean.getPortID());
                }
            });
        }
    }

    /**
     * Input shaped like "YYYY-MM-DD hh:mm" becomes "MM-DD". A value with no space, or whose date
     * part has fewer than three dash-separated pieces, gives an empty string.
     */
    private String splitDate(String date) {
        String[] parts = date.split(" ");
        if (parts.length > 1) {
            String[] dateParts = parts[0].split("-");
            if (dateParts.length > 2) {
                return dateParts[1] + "-" + dateParts[2];
            }
        }
        return "";
    }
}
