/*
 * Footer of an order card showing the entry count, total, delivery fee, a payment deadline, and
 * action buttons chosen from the order and pay status. Delete and cancel post a String on the
 * default EventBus carrying the page status and order id, while pay opens the payment screen. init
 * should run before any tap, because all three handlers read the order id and page status it
 * stores.
 */
package com.synero.gfresh.buyer.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.layout_orderlist_pay_status)
public class OrderPayStatusView extends BaseLinearLayout {
    @ViewById
    TextView tv_time, tv_price, tv_delivery, tv_qty;
    @ViewById
    Button tv_delete, tv_cancel, tv_pay;
    @ViewById
    LinearLayout layout_paystatus;
    private int PageStatus;
    private String orderId;

    public OrderPayStatusView(Context context) {
        super(context);
    }

    public OrderPayStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(OrderListResponse.DataBean.ListBean item, int pageStatus) {
        if (item != null) {
            this.PageStatus = pageStatus;
            orderId = item.getOrderID();
            // The count shown is the number of dispatch entries.
            tv_qty.setText("共" + item.getOrderDispatchList().size() + "件商品 合计：");
            tv_price.setText(item.getTotalMoney() + "");
            tv_delivery.setText("(含运费￥" + item.getDeliveryFee() + "元)");
            // For order status 0, a pay status below 10 shows the pay button and the deadline
            // text. The deadline switches to balance-due wording once hasPayMoney is above 0, and
            // it is blank when no last pay time is given. A pay status of 10 or more hides pay and
            // layout_paystatus. Cancel follows only the cancel flag. Any other order status clears
            // the deadline, and of the three buttons it shows only delete.
            if (item.getOrderStatus() == 0) {
                if (item.getPayStatus() < 10) {
                    if (!TextUtils.isEmpty(item.getLastPayTime())) {
                        if (item.getHasPayMoney() > 0) {
                            tv_time.setText("请于" + item.getLastPayTime() + "前支付尾款");
                        } else {
                            tv_time.setText("请于" + item.getLastPayTime() + "前支付");
                        }
                    } else {
                        tv_time.setText("");
                    }
                    tv_pay.setVisibility(VISIBLE);
                    tv_delete.setVisibility(GONE);
                    layout_paystatus.setVisibility(VISIBLE);
                } else {
                    tv_pay.setVisibility(GONE);
                    tv_delete.setVisibility(GONE);
                    layout_paystatus.setVisibility(GONE);
                }
                if (item.isCancelFlag()) {
                    tv_cancel.setVisibility(VISIBLE);
                } else {
                    tv_cancel.setVisibility(GONE);
                }
            } else {
                tv_time.setText("");
                tv_cancel.setVisibility(GONE);
                tv_pay.setVisibility(GONE);
                tv_delete.setVisibility(VISIBLE);
                layout_paystatus.setVisibility(VISIBLE);
            }
        }
    }

    @Click
    void tv_delete() {
        if (OnClickUtil.getInstance().canClick()) {
            // The posted value is a plain concatenation: page status 2 and order id "A1" give
            // "2sphideOrderspA1", so the page status comes before the marker and the order id
            // after it.
            EventBus.getDefault().post(PageStatus + "sphideOrdersp" + orderId);
        }
    }

    @Click
    void tv_cancel() {
        if (OnClickUtil.getInstance().canClick()) {
            // Built the same way as the delete string but with the cancel marker; page status 2
            // and order id "A1" give "2spcancelOrderspA1".
            EventBus.getDefault().post(PageStatus + "spcancelOrdersp" + orderId);
        }
    }

    @Click
    void tv_pay() {
        if (OnClickUtil.getInstance().canClick()) {
            // The payment screen opens only once init has stored a non-empty order id.
            if (!TextUtils.isEmpty(orderId)) {
                OrderPaymentActivity.launch(context, "", orderId);
            }
        }
    }
}
