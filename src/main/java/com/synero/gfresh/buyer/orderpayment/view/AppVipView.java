/*
 * App discount block of the payment page, filled from an OrderPaymentNextResponse.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * VIP板块
 */
@EViewGroup(value = R.layout.layout_payment_appvip)
public class AppVipView extends BaseLinearLayout {
    @ViewById
    LinearLayout lin_root;
    @ViewById
    TextView tv_money;

    public AppVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    /**
     * Both branches hide lin_root and set the held value to "0", so the block is never visible and
     * its value is always "0". A non-zero discount only fills the label with the deducted amount.
     */
    public void setData(OrderPaymentNextResponse mOrderPaymentNextResponse) {
        if (mOrderPaymentNextResponse.getData().getAppCutMoney() == 0) {
            lin_root.setVisibility(GONE);
            setText("0");
        } else if (mOrderPaymentNextResponse.getData().getAppCutMoney() != 0) {
            tv_money.setText("已抵扣金额￥" + mOrderPaymentNextResponse.getData().getAppCutMoney());
            setText("0");
            lin_root.setVisibility(GONE);
        }
    }

}
