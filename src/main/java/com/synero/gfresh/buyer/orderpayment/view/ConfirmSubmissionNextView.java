/*
 * Shows the amount still owed at checkout after deductions, and passes a tap on the pay bar to a
 * listener. setData fills the amount from an order response. setTimeAndMoney stores a base amount,
 * shows the payment countdown and recomputes the total. setPrice reads the coupon, member, points,
 * balance and credit views handed over by initCalculationPrice, so that call must come before
 * setTimeAndMoney or setPrice. The string field money is the base that every recomputation starts
 * from.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_payment_confirm_submission_next)
public class ConfirmSubmissionNextView extends BaseLinearLayout {

    @ViewById
    TextView tv_need_pay;
    @ViewById
    TextView tv_time;

    ConfirmSubmissionListener mConfirmSubmissionListener;
    OrderPaymentResponse orderPaymentResponse;
    CouponView couponView;
    AppVipView appVipView;
    IntegralNextView integralView;
    BalancePaymentView mBalancePaymentView;
    CreditLimitView mCreditLimitView;
    /**
     * Amount left after only the coupon and member discounts, read through getintegralViewPrice;
     * it stays 0.0 until setPrice runs.
     */
    private Double integralViewPrice = 0.0;
    private Double aMoney;
    String actionTypeID;
    String money = "0";
    double price = 0;

    public ConfirmSubmissionNextView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Click(R.id.layout_pay_bar)
    public void layout_pay_bar() {
        // canClick throttles repeated taps; setConfirmSubmissionListener must be called first or
        // this call throws a NullPointerException.
        if(OnClickUtil.getInstance().canClick())
        mConfirmSubmissionListener.ConfirmSubmission();
    }

    @AfterViews
    void afterView() {
    }

    public interface ConfirmSubmissionListener {
        void ConfirmSubmission();
    }

    public void setData(OrderPaymentResponse response) {
        orderPaymentResponse = response;
        tv_need_pay.setText(orderPaymentResponse.getData().getSimpleOrderVo().getNeedPayMoney()+"");
        // Stores the response amount as the base for a later setPrice; setData itself subtracts no
        // deductions.
        money = orderPaymentResponse.getData().getSimpleOrderVo().getNeedPayMoney()+"";
        setText(orderPaymentResponse.getData().getSimpleOrderVo().getNeedPayMoney()+"");
    }

    public void setTimeAndMoney(String Payment_amount,String lastPaySeconds){
        money = Payment_amount;
         // Empty seconds hide the countdown, non-numeric seconds make parseInt throw
         // NumberFormatException, and zero or negative seconds also hide it.
         if (StringUtils.isEmpty(lastPaySeconds)) {
             tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
            if (Integer.parseInt(lastPaySeconds) <= 0) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setText(
                        "剩余" + Util.secToTimeForCashier(Integer.parseInt(lastPaySeconds)));
            }
        }
        setPrice();
    }

    public void initCalculationPrice( String actionTypeID, CouponView couponView, AppVipView appVipView,
            IntegralNextView integralView, BalancePaymentView balancePaymentView,
                                      CreditLimitView mCreditLimitView) {
        this.actionTypeID = actionTypeID;
        this.couponView = couponView;
        this.appVipView = appVipView;
        this.integralView = integralView;
        this.mBalancePaymentView = balancePaymentView;
        this.mCreditLimitView = mCreditLimitView;
    }

    public void setPrice() {
        // The points figure is divided by 100 and the other deductions are subtracted as they are.
        // For example, money "100", coupon "10", member "5", points "300", balance 20 and credit 0
        // give 100-10-5-3-20-0 = 62. Each text must parse as a double.
        price = Double.parseDouble(money) - Double.parseDouble(couponView.getText())
                - Double.parseDouble(appVipView.getText())
                - Double.parseDouble(integralView.getText()) / 100
                - mBalancePaymentView.getBalanceMoney()
                -mCreditLimitView.getCurrEdu();
        tv_need_pay.setText("还需要去收银台支付" + NumberUtils.formatPrice(price));
        setText(price + "");
        //给到积分使用费用量
        integralViewPrice = Double.parseDouble(money) - Double.parseDouble(couponView.getText())
                - Double.parseDouble(appVipView.getText());

        ManagerLog.d("price=" + price);
        // Also catches a small positive remainder whose formatted text reads ￥0.00, so the bar
        // shows the plain pay label and zero instead of a tiny amount.
        if (price <= 0 || NumberUtils.formatPrice(price).equals("￥0.00")) {
            tv_need_pay.setText("支付");
            setText("0");
        } else {
            tv_need_pay.setVisibility(View.VISIBLE);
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
