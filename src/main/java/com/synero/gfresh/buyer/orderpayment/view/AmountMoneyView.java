/*
 * Shows an order's freight, total and already paid amounts plus rebate points, all taken from the
 * simple order object of an OrderPaymentResponse when setData is called.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(value = R.layout.layout_payment_amountmoney)
public class AmountMoneyView extends BaseLinearLayout {
    @ViewById
    TextView tv_freight_money;//运费
    @ViewById
    TextView tv_order_money;//订单总额
    @ViewById
    TextView tv_already_money;//已支付

    @ViewById
    TextView tv_get_point;
    @ViewById
    LinearLayout lin_get_point;
    public AmountMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }
    /**
     * The total strips any ￥ that formatPrice adds and prefixes exactly one, so it always starts
     * with a single ￥. Rebate points show only when present and above zero: "15" shows the row
     * with 15, while "0" or null hides it. The value goes through Integer.parseInt, so it must be
     * a whole number.
     */
    public void setData(OrderPaymentResponse mOrderPaymentResponse){
        tv_freight_money.setText(NumberUtils.formatPrice(mOrderPaymentResponse.getData().getSimpleOrderVo().getDeliveryFee()) + "");
        tv_order_money.setText("￥" + NumberUtils.formatPrice(mOrderPaymentResponse.getData().getSimpleOrderVo().getTotalMoney()).replace("￥", ""));
        tv_already_money.setText(""+ NumberUtils.formatPrice(mOrderPaymentResponse.getData().getSimpleOrderVo().getHasPayMoney().doubleValue()));
        //获得积分
        if (mOrderPaymentResponse.getData().getSimpleOrderVo().getRebatePoint()!=null && Integer.parseInt(mOrderPaymentResponse.getData().getSimpleOrderVo().getRebatePoint())>0){
            tv_get_point.setText(mOrderPaymentResponse.getData().getSimpleOrderVo().getRebatePoint());
            lin_get_point.setVisibility(VISIBLE);
        }else{
            lin_get_point.setVisibility(GONE);

        }
    }
}
