/*
 * Binds one order to a card showing its code, total, invoice label, one row per dispatch entry and
 * a status badge. The list binding takes a list item, fills the embedded OrderPayStatusView,
 * styles the badge from status and progress, and makes the card open the order detail screen on
 * tap. The detail binding takes a detail response, hides the badge and the pay view, and copies
 * invoice data into each dispatch entry before binding its row. setPageStatus should run before
 * the list binding, because that value is passed to the pay view and ends up in the strings its
 * buttons post.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderitem)
public class OrderListLayoutView extends BaseLinearLayout {
    @ViewById
    TextView tv_ordercode, tv_price, tv_status, tv_invoice, tv_haspay;
    @ViewById
    LinearLayout layout_item, layout_invoice;
    @ViewById
    OrderPayStatusView order_pay_status;
    /**
     * The list binding caches these values in fields, and the tap listener reads the fields rather
     * than the item. pageStatus stays 0 until setPageStatus is called.
     */
    private int pageStatus, orderProgress, orderStatus = 0;
    private String orderCode, orderId;

    public OrderListLayoutView(Context context) {
        super(context);
    }

    public OrderListLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
    }

    public void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
    }

    public void init(OrderListResponse.DataBean.ListBean item) {
        if (item != null) {
            order_pay_status.setVisibility(VISIBLE);
            order_pay_status.init(item, pageStatus);
            tv_ordercode.setText("订单号：" + item.getOrderCode());
            tv_price.setText("￥" + item.getTotalMoney());
            orderStatus = item.getOrderStatus();
            orderProgress = item.getOrderProgress();
            orderCode = item.getOrderCode();
            orderId = item.getOrderID();
            // Invoice type "0" and "1" each give a prefixed label followed by the invoice title.
            // An empty type or any other value falls back to the no-invoice label.
            if (TextUtils.isEmpty(item.getInvoiceType())) {
                tv_invoice.setText("不要发票");
            } else if (TextUtils.equals("0", item.getInvoiceType())) {
                tv_invoice.setText("(增票) " + item.getInvoiceTitle());
            } else if (TextUtils.equals("1", item.getInvoiceType())) {
                tv_invoice.setText("(普票) " + item.getInvoiceTitle());
            } else {
                tv_invoice.setText("不要发票");
            }
            // Rows are rebuilt only when the dispatch list is non-null and non-empty. Otherwise
            // any rows added by an earlier bind stay in layout_item.
            if (item.getOrderDispatchList() != null && item.getOrderDispatchList().size() > 0) {
                layout_item.removeAllViews();
                for (int i = 0; i < item.getOrderDispatchList().size(); i++) {
                    OrderListItemView view = OrderListItemView_.build(context);
                    view.init(item.getOrderDispatchList().get(i), item.getOrderStatus());
                    layout_item.addView(view);
                }
            }
            setStatus(item);
            // Each bind installs a new listener that replaces the previous one. It reads
            // orderStatus and orderId from the fields, and an order status of -1 stops the detail
            // screen from opening.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OnClickUtil.getInstance().canClick()) {
                        if (orderStatus != -1) {
                            OrderDetailActivity.launch(context, orderId);
                        }
                    }
                }
            });
        }
    }

    /**
     * A null item leaves the views as they are.
     */
    public void init(OrderDetailResponse.DataBean item) {
        if (item == null) {
            return;
        }
        tv_ordercode.setText("订单号：" + item.getOrderCode());
        tv_price.setText("￥" + item.getTotalMoney());
        tv_status.setVisibility(View.GONE);
        order_pay_status.setVisibility(View.GONE);
        // hasInvoice is true only for types "0" and "1". It is written, together with the invoice
        // URL, into each dispatch bean of the response before that bean's row is bound.
        boolean hasInvoice = false;
        if (!TextUtils.isEmpty(item.getInvoiceType())) {
            if (TextUtils.equals("0", item.getInvoiceType())) {
                tv_invoice.setText("(增票) " + item.getInvoiceTitle());
                hasInvoice = true;
            } else if (TextUtils.equals("1", item.getInvoiceType())) {
                tv_invoice.setText("(普票) " + item.getInvoiceTitle());
                hasInvoice = true;
            } else {
                tv_invoice.setText("不要发票");
            }
        } else {
            tv_invoice.setText("不要发票");
        }
        if (item.getOrderDispatchList() != null && item.getOrderDispatchList().size() > 0) {
            layout_item.removeAllViews();
            for (int i = 0; i < item.getOrderDispatchList().size(); i++) {
                OrderListItemView view = OrderListItemView_.build(context);
                OrderDetailResponse.DataBean.OrderDispatchListBean bean = item.getOrderDispatchList().get(i);
                bean.setWantInvoice(hasInvoice);
                bean.setInvoiceUrl(item.getInvoiceUrl());
                // Rows here receive the order progress, whereas the list binding passes them the
                // order status.
                view.init(bean, item.getOrderProgress());
                layout_item.addView(view);
            }

        }
    }

    /**
     * Order status 0 gets black badge text on a transparent background, a visible invoice block
     * and a blue price. Any other status gets the closed label on a drawable background, hides the
     * invoice block and greys the price.
     */
    private void setStatus(OrderListResponse.DataBean.ListBean item) {
        if (item.getOrderStatus() == 0) {
            tv_haspay.setVisibility(GONE);
            tv_status.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            tv_status.setTextColor(context.getResources().getColor(R.color.black));
            // Progress 1 depends on the amount already paid: hasPayMoney 50 shows "已付：50" plus the
            // balance-due label, while 0 shows only the plain payment label. Progress values other
            // than 1 to 5 leave the badge text from an earlier bind.
            switch (item.getOrderProgress()) {
                case 1:
                    if (item.getHasPayMoney() > 0) {
                        tv_haspay.setText("已付：" + item.getHasPayMoney());
                        tv_haspay.setVisibility(VISIBLE);
                        tv_status.setText("待付余款");
                    } else {
                        tv_status.setText("待付款");
                    }
                    break;
                case 2:
                    tv_status.setText("待发货");
                    break;

                case 3:
                    tv_status.setText("待收货");
                    break;
                case 4:
                case 5:
                    tv_status.setText("完成");
                    break;
            }
            layout_invoice.setVisibility(View.VISIBLE);
            tv_price.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        } else {
            layout_invoice.setVisibility(View.GONE);
            tv_status.setBackgroundResource(R.drawable.g_img_order_status_close);
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setText("交易关闭");
            tv_price.setTextColor(context.getResources().getColor(R.color.c_A5AAB4));
        }
    }
}
