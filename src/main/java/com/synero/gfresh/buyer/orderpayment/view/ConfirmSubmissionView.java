/*
 * Bottom bar of the order payment screen that either submits a new order or confirms payment of an
 * existing one, and shows the amount due. setData picks the mode by whether the order already has
 * a code. Without a code it checks each product for delivery support and may show a warning; with
 * one it shows the due amount and the payment countdown. initCalculationPrice stores the payment
 * method view and calls setPrice, which reads orderPaymentResponse, so setData must run first.
 * setPrice picks either the full amount or the remaining deposit, based on the payment type.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 订单付款方式与提交订单
 */
@EViewGroup(R.layout.layout_payment_confirm_submission)
public class ConfirmSubmissionView extends BaseLinearLayout {

    @ViewById
    TextView tv_sure;

    @ViewById
    TextView tv_need_pay;

    @ViewById
    TextView tv_daizhifu;

    @ViewById
    TextView tv_time;

    @ViewById
    TextView tv_top_message;

    @ViewById
    LinearLayout lin_top_message;

    ConfirmSubmissionListener mConfirmSubmissionListener;
    OrderPaymentResponse orderPaymentResponse;
    PaymentMethodView paymentMethodView;
    private Double integralViewPrice = 0.0;
    private Double aMoney;

    public ConfirmSubmissionView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @AfterViews
    void afterView() {
        // Set only once the views are bound.
        tv_daizhifu.setText("待支付: ");
    }

    @Click
    public void layout_sure_pay() {
        // canClick throttles repeated taps; a listener must be set beforehand or this call throws
        // a NullPointerException.
        if(OnClickUtil.getInstance().canClick())
        mConfirmSubmissionListener.ConfirmSubmission();
    }

    public interface ConfirmSubmissionListener {
        void ConfirmSubmission();
    }

    public void setData(OrderPaymentResponse response) {
        orderPaymentResponse = response;
        // A null order code means the order is not placed yet, so the button reads as submit and
        // no countdown is shown.
        if (orderPaymentResponse.getData().getSimpleOrderVo().getOrderCode() == null) {
            tv_sure.setText("提交订单");
            tv_time.setVisibility(View.GONE);

            boolean salesRange = true;
            for (int i = 0; i < orderPaymentResponse.getData().getPrepareOrderProductList().size();
                    i++) {

                // A product fails when its model list is null or empty or its model id is null,
                // and one failing product is enough to show the warning. An empty product list
                // skips the loop and leaves the warning hidden.
                if (orderPaymentResponse.getData().getPrepareOrderProductList().get(i).getModelList() == null
                        || orderPaymentResponse.getData()
                        .getPrepareOrderProductList().get(i).getModelList().size() == 0||orderPaymentResponse.getData()
                        .getPrepareOrderProductList().get(i).getModelId() == null) {
                    lin_top_message.setVisibility(VISIBLE);
                    // The wording depends on the total number of products in the list, not on how
                    // many failed the check.
                    if (response.getData().getPrepareOrderProductList().size() == 1) {
                        tv_top_message.setText("非常抱歉，该商品暂不支持配送您的收货地址，请查看商品的可配送区域后重新选择");
                    } else {
                        tv_top_message.setText("非常抱歉，部分商品暂不支持配送您的收货地址，请查看商品的可配送区域后重新选择");
                    }
                    salesRange = false;
                }
            }

            if (salesRange) {
                lin_top_message.setVisibility(GONE);
            }
            }
        else {
            lin_top_message.setVisibility(GONE);
            tv_sure.setText("确认支付");
            tv_need_pay.setText(
                    orderPaymentResponse.getData().getSimpleOrderVo().getNeedPayMoney() + "");
            setText(orderPaymentResponse.getData().getSimpleOrderVo().getNeedPayMoney() + "");
            tv_time.setVisibility(View.VISIBLE);
            // Empty seconds hide the countdown, non-numeric seconds make parseInt throw
            // NumberFormatException, and zero or less also hides it.
            if (StringUtils.isEmpty(orderPaymentResponse.getData().getSimpleOrderVo().getLastPaySeconds())) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                if (Integer.parseInt(
                        orderPaymentResponse.getData().getSimpleOrderVo().getLastPaySeconds())
                        <= 0) {
                    tv_time.setVisibility(View.GONE);
                } else {
                    tv_time.setText("剩余" + Util.secToTimeForCashier(Integer.parseInt(
                            orderPaymentResponse.getData().getSimpleOrderVo().getLastPaySeconds())));
                }
            }
        }
    }

    public void initCalculationPrice(PaymentMethodView paymentMethodView) {
        this.paymentMethodView = paymentMethodView;
        setPrice();
    }

    public void setPrice() {
        String money;
        // Type 1 pays the full remaining amount. Every other type pays the deposit minus what is
        // already paid, so a deposit of "300" with 100 paid gives 200.0. The deposit string must
        // parse as a double.
        if (paymentMethodView.getPaymentMethodType() == 1) {//如果是一次性付清，支付需要支付的价格
            money = orderPaymentResponse.getData().getSimpleOrderVo().getNeedPayMoney() + "";
        } else {//支付定金,应该支付的定金价格
          //  需要支付的定金是  定金减去已支付
              money = (Double.parseDouble(orderPaymentResponse.getData().getSimpleOrderVo().getDingJinMoney()) - orderPaymentResponse.getData().getSimpleOrderVo().getHasPayMoney()) + "";
        }
        double price = Double.parseDouble(money);

        tv_need_pay.setText(NumberUtils.formatPrice(price));
        setText(price + "");
        //给到积分使用费用量
        integralViewPrice = Double.parseDouble(money);

        // A zero or negative amount, such as a deposit already fully paid, is shown as a formatted
        // zero and passed on as "0".
        if (price <= 0) {
            tv_need_pay.setText(NumberUtils.formatPrice(0));
            setText("0");
        } else {
            tv_need_pay.setVisibility(View.VISIBLE);
            tv_daizhifu.setVisibility(View.VISIBLE);
        }
    }

    public Double getintegralViewPrice() {
        return integralViewPrice;
    }

    public void setConfirmSubmissionListener(
            ConfirmSubmissionListener mConfirmSubmissionListener) {
        this.mConfirmSubmissionListener = mConfirmSubmissionListener;
    }
}
