/*
 * Shows the order's total discount amount, and hides its whole root when there is none.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * 减免金额view
 */

@EViewGroup(R.layout.layout_payment_totaldiscountmoney)
public class TotalDiscountMoneyView extends BaseLinearLayout {

    @ViewById
    TextView tv_money;
    @ViewById
    LinearLayout lin_root;

    public TotalDiscountMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
    }

    public void setData(OrderPaymentResponse orderPaymentResponse) {

        // Shown first so that a view hidden by an earlier call appears again when a later response
        // has a non-zero discount.
        lin_root.setVisibility(VISIBLE);
        // An empty amount counts as 0.0; text that is not a number makes parseDouble throw out of
        // setData.
        double discountMoney = TextUtils.isEmpty(orderPaymentResponse.getData().getSimpleOrderVo().getTotalDiscountMoney()) ?
                0.0 : Double.parseDouble(orderPaymentResponse.getData().getSimpleOrderVo().getTotalDiscountMoney());
        // Example: "0" or "0.00" parses to 0.0 and hides the view, while "5.50" shows it with the
        // formatted price of the original string.
        if (discountMoney == 0.0) {
            lin_root.setVisibility(GONE);
        } else {
            tv_money.setText("共计减 " + NumberUtils.formatPrice(orderPaymentResponse.getData().getSimpleOrderVo().getTotalDiscountMoney()));
        }
    }
}
