/*
 * Lets the buyer choose between full payment and deposit. It records the choice as a type number
 * and swaps icons and colours to mark the selected option. isTvDepositVisiable must run first: it
 * stores the ConfirmSubmissionView whose setPrice each click calls, and decides whether the
 * deposit option appears at all.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.UnitUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 支付方式
 */
@EViewGroup(R.layout.layout_payment_method)
public class PaymentMethodView extends BaseLinearLayout {
    public PaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewById
    TextView tvDeposit, tvFullPayment, tvNumgerInfo;

    /**
     * Set only by isTvDepositVisiable. Both click handlers call setPrice on it, so that method
     * must be called before either option is tapped.
     */
    ConfirmSubmissionView confirmSubmissionView;

    @AfterViews
    void afterView() {

    }

    public void isTvDepositVisiable(OrderPaymentResponse response, ConfirmSubmissionView view) {

        confirmSubmissionView = view;

        // Pay kind "3" or "0" hides the deposit option and its breakdown, leaving only full
        // payment visible.
        if (response.getData().getSimpleOrderVo().getPayKind().equals("3") || response.getData().getSimpleOrderVo().getPayKind().equals("0")) {
            tvDeposit.setVisibility(View.GONE);
            tvNumgerInfo.setVisibility(View.GONE);
        } else {
            tvDeposit.setVisibility(View.VISIBLE);
            tvNumgerInfo.setVisibility(View.VISIBLE);
            // The breakdown shows total times rate equals deposit with the currency sign stripped.
            // For example, if formatPrice gave "￥100.00" and "￥30.00" with a rate of 0.3, the text
            // would be "(100.00*0.3=30.00)".
            tvNumgerInfo.setText("(" + NumberUtils.formatPrice(response.getData().getSimpleOrderVo().getTotalMoney()).replace("￥", "") + "*" + response.getData().getSimpleOrderVo().getDingJinRate() + "=" + (NumberUtils.formatPrice(response.getData().getSimpleOrderVo().getDingJinMoney())).replace("￥", "") + ")");
        }
    }

    /**
     * 1 means full payment, 2 means deposit. It starts at full payment until a tap changes it.
     */
    private int PaymentMethodType = 1;

    @Click
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void tvFullPayment() {
        PaymentMethodType = 1;
        // The type is updated before setPrice, so any read of getPaymentMethodType during that
        // call sees the new choice.
        confirmSubmissionView.setPrice();
        Drawable drawable = getResources().getDrawable(R.drawable.simple_cart_select);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        tvFullPayment.setCompoundDrawables(drawable, null, null, null);
        tvFullPayment.setCompoundDrawablePadding(UnitUtil.dip2px(context, 10));
        tvFullPayment.setTextColor(context.getResources().getColor(R.color.dodgerblue));

        // The other option gets the unselected icon and the plain text colour, so only one looks
        // chosen.
        Drawable drawable1 = getResources().getDrawable(R.drawable.button_i_02);
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1
                .getIntrinsicHeight());
        tvDeposit.setCompoundDrawables(drawable1, null, null, null);
        tvDeposit.setCompoundDrawablePadding(UnitUtil.dip2px(context, 10));
        tvDeposit.setTextColor(context.getResources().getColor(R.color.textcolor));
        tvNumgerInfo.setTextColor(context.getResources().getColor(R.color.textcolor));

    }

    @Click
    public void tvDeposit() {
        PaymentMethodType = 2;
        confirmSubmissionView.setPrice();
        Drawable drawable = getResources().getDrawable(R.drawable.simple_cart_select);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());
        tvDeposit.setCompoundDrawables(drawable, null, null, null);
        tvDeposit.setCompoundDrawablePadding(UnitUtil.dip2px(context, 10));
        tvDeposit.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        // The breakdown line is coloured with the deposit option because it describes that option.
        tvNumgerInfo.setTextColor(context.getResources().getColor(R.color.dodgerblue));

        Drawable drawable1 = getResources().getDrawable(R.drawable.button_i_02);
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1
                .getIntrinsicHeight());
        tvFullPayment.setCompoundDrawables(drawable1, null, null, null);
        tvFullPayment.setCompoundDrawablePadding(UnitUtil.dip2px(context, 10));
        tvFullPayment.setTextColor(context.getResources().getColor(R.color.textcolor));
    }

    public int getPaymentMethodType() {
        return PaymentMethodType;
    }

    @Override
    public String getIds() {
        return ids;
    }

    @Override
    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
