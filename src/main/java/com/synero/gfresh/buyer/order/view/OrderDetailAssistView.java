/*
 * Shows one dispatch's compensation rates, delivery condition, logistics row, comment row and
 * invoice state on the order detail screen. init stores the dispatch bean and order status in
 * fields, then sets each row's text and visibility from them. The two @Click handlers read the
 * same fields later, so they depend on init having run. They also use the same status thresholds
 * as init: above 2 for logistics and above 3 for comments. The invoice tap is wired inside init
 * because its address comes from the bean.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.EvaluateActivity_;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.buyer.productdetail.views.StarBarView;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.product.activity.LogisticsTraceActivity;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_orderdetail_assist)
public class OrderDetailAssistView extends BaseLinearLayout {

    @ViewById
    TextView tv_death, tv_shrink, tv_broken, tv_comment, tv_delivery_status, tv_invoice_status;
    @ViewById
    ImageView img_comment, img_invoice;
    @ViewById
    LinearLayout layout_logistic, layout_comment, layout_rate, layout_invoice, lin_compensate;
    @ViewById
    StarBarView view_rating;
    /**
     * Dispatch shown by this view. It stays null until init receives a non-null bean, and both
     * click handlers read it.
     */
    OrderDetailResponse.DataBean.OrderDispatchListBean bean;
    /**
     * Order status as an int. It is only compared against 2 and 3 here, and higher values unlock
     * more rows.
     */
    private int orderStatus;

    @Click
    void layout_logistic() {
        // Drops the tap when OnClickUtil reports that a click is not allowed right now, before any
        // status check.
        if (!OnClickUtil.getInstance().canClick()) return;
        // Uses the same rule as the visibility set in init, so the trace opens only for a status
        // of 3 or more.
        if (orderStatus > 2)
            LogisticsTraceActivity.launch(context, bean.getDispatchID());
    }

    @Click
    void layout_comment() {
        if (!OnClickUtil.getInstance().canClick()) return;
        // Opens the evaluation screen only when the status is above 3 and the dispatch has no
        // comment yet. Tapping an already commented dispatch does nothing.
        if (orderStatus > 3 && bean.getIsCommented() == 0) {
            Intent intent = new Intent(context, EvaluateActivity_.class);
            intent.putExtra("ID", bean.getGxproductID());
            intent.putExtra("dispatchID", bean.getDispatchID());
            context.startActivity(intent);
        }
    }

    /**
     * Each rate is a fraction. It is scaled to percent and rounded by format2Price.
     * A value of 0 or less shows 全赔, 100 or more shows 不包赔, and anything else is truncated
     * to an int. For example, "12.75" shows "12%".
     */
    private void setAssist() {
        //死亡率，萎缩，破损，赔付
        if (NumberUtils.format2Price(bean.getDeadRate() * 100) <= 0) {
            tv_death.setText("全赔");
        } else if (NumberUtils.format2Price(bean.getDeadRate() * 100) >= 100) {
            tv_death.setText("不包赔");
        } else {
            tv_death.setText((int) NumberUtils.format2Price(bean.getDeadRate() * 100) + "%");
        }
        if (NumberUtils.format2Price(bean.getShrinkRate() * 100) <= 0) {
            tv_shrink.setText("全赔");
        } else if (NumberUtils.format2Price(bean.getShrinkRate() * 100) >= 100) {
            tv_shrink.setText("不包赔");
        } else {
            tv_shrink.setText((int) NumberUtils.format2Price(bean.getShrinkRate() * 100) + "%");
        }
        if (NumberUtils.format2Price(bean.getBrokenRate() * 100) <= 0) {
            tv_broken.setText("全赔");
        } else if (NumberUtils.format2Price(bean.getBrokenRate() * 100) >= 100) {
            tv_broken.setText("不包赔");
        } else {
            tv_broken.setText((int) NumberUtils.format2Price(bean.getBrokenRate() * 100) + "%");
        }
    }

    public OrderDetailAssistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing when bean is null, so fields and views from any earlier call stay in place.
     */
    public void init(OrderDetailResponse.DataBean.OrderDispatchListBean bean, int orderStatus) {
        if (bean != null) {
            this.bean = bean;
            this.orderStatus = orderStatus;
            setAssist();
            // The rate row needs an address ID. TextUtils.isEmpty treats both null and "" as
            // missing.
            if (TextUtils.isEmpty(bean.getAddressID())) {
                layout_rate.setVisibility(GONE);
            } else {
                layout_rate.setVisibility(VISIBLE);
            }
            if (!StringUtils.isEmpty(bean.getCompensateUrl())) {
                lin_compensate.setVisibility(GONE);
            } else {
                lin_compensate.setVisibility(GONE);
            }
            // Sets empty text when there is no condition name, so no value from an earlier init
            // call is left behind.
            if (!TextUtils.isEmpty(bean.getSpecialConditionName())) {
                tv_delivery_status.setText(bean.getSpecialConditionName());
            } else {
                tv_delivery_status.setText("");
            }


            if (orderStatus > 2) {
                layout_logistic.setVisibility(VISIBLE);
            } else {
                layout_logistic.setVisibility(GONE);
            }
            if (orderStatus > 3) {
                // A comment flag of 0 shows the arrow image and the plain label. Any other value
                // marks the comment as done and hides the arrow. The star rating is hidden in both
                // cases.
                if (bean.getIsCommented() == 0) {
                    img_comment.setVisibility(VISIBLE);
                    view_rating.setVisibility(GONE);
                    layout_comment.setVisibility(VISIBLE);
                    tv_comment.setText("评论");
                } else {
                    tv_comment.setText("评论（已完成）");
                    layout_comment.setVisibility(VISIBLE);
                    img_comment.setVisibility(GONE);
                    view_rating.setVisibility(GONE);
                }
            } else {
                layout_comment.setVisibility(GONE);
            }
            if (!bean.isWantInvoice()) {
                layout_invoice.setVisibility(GONE);
            } else {
                layout_invoice.setVisibility(VISIBLE);
                // With no invoice code the row reads as pending and shows no arrow, and no click
                // listener is attached here.
                if (TextUtils.isEmpty(bean.getInvoiceCode())) {
                    tv_invoice_status.setText("待开票");
                    img_invoice.setVisibility(GONE);
                } else {
                    // Copied into final locals so the anonymous listener can capture them.
                    final String invoiceCode = bean.getInvoiceCode();
                    final String invoiceUrl = bean.getInvoiceUrl();
                    tv_invoice_status.setText("已开票");
                    img_invoice.setVisibility(VISIBLE);
                    layout_invoice.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Appends the code as a query parameter. For example, url "X" and code
                            // "A1" give "X?invoiceCode=A1".
                            WebViewActivity.launch(context, "订单详情", invoiceUrl + "?invoiceCode=" + invoiceCode);
                        }
                    });
                }
            }
        }
    }
}
