/*
 * Shows the phone number that receives order notifications and opens NotifySendPhoneActivity to
 * change it. setData(OrderPaymentResponse) must run before any click, since the click handler
 * reads order code and order type from the stored response. The phone can also be pushed in
 * directly with setData(String).
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.NotifySendPhoneActivity;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 通知手机
 */
@EViewGroup(R.layout.layout_payment_notification_phone)
public class NotificationPhoneView extends BaseLinearLayout {
    public NotificationPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @ViewById
    ImageView img_select;

    @ViewById
    TextView tv_phone;


    @AfterViews
    void afterView() {

    }

    /**
     * Read by the click handler, so it must be set through setData before the row is tapped.
     */
    OrderPaymentResponse oderPaymentResponse;

    public void setData(OrderPaymentResponse orderPaymentResponse) {
        this.oderPaymentResponse = orderPaymentResponse;

        if (!TextUtils.isEmpty(orderPaymentResponse.getData().getSimpleOrderVo().getReceiverCellPhone())) {//如果有数据了.用数据显示
            tv_phone.setText(orderPaymentResponse.getData().getSimpleOrderVo().getReceiverCellPhone());
            // The stored text mirrors the shown phone so other code can read it.
            setText(orderPaymentResponse.getData().getSimpleOrderVo().getReceiverCellPhone());
        } else {//如果没有数据
            // With no phone, order type "9" only clears the stored text and returns, leaving
            // tv_phone and img_select unchanged.
            if (oderPaymentResponse.getData().getSimpleOrderVo().getOrderType() != null && oderPaymentResponse.getData().getSimpleOrderVo().getOrderType().equals("9")){//订单类型为9时清空文本
                setText("");
                return;
            }
            // Otherwise a non-empty order code shows the locked message and hides img_select.
            if (!TextUtils.isEmpty(oderPaymentResponse.getData().getSimpleOrderVo().getOrderCode())) {//说明订单已经生成。不可更改
                tv_phone.setText("订单已经生成，无法修改");
                img_select.setVisibility(GONE);
            }
        }
    }

    /**
     * 直接设置通知手机
     *
     * @param phone 手机号，为null时不处理
     */
    public void setData(String phone) {
        if (phone != null) {
            tv_phone.setText(phone);
            setText(phone);
        }
    }


    @Click
    public void layout_notice_phone() {
        if (OnClickUtil.getInstance().canClick()) {
            // Locked when the order code is non-empty and the order type is null or anything other
            // than "9". Type "9" stays editable even with an order code.
            if (!TextUtils.isEmpty(oderPaymentResponse.getData().getSimpleOrderVo().getOrderCode()) && (oderPaymentResponse.getData().getSimpleOrderVo().getOrderType() == null || !oderPaymentResponse.getData().getSimpleOrderVo().getOrderType().equals("9"))) {//说明订单已经生成。不可更改
                showToast("订单已生成，无法修改通知手机");
            } else {
                Intent intent = new Intent(context, NotifySendPhoneActivity.class);
                // That literal prompt text is removed, so if tv_phone shows only the prompt the
                // passed phone is an empty string.
                intent.putExtra("phone", tv_phone.getText().toString().replace("请填写电话", ""));
                context.startActivity(intent);
            }
        }
    }


}
