/*
 * Lets the buyer turn the account balance offset on or off. State lives in the tag of lin_balance
 * ("true"/"false") and in the view's held value ("1"/"0"), which the activity and getBalanceMoney
 * read. setData must run before any click, because the click handler uses the stored response,
 * credit view and confirm view.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 余额抵扣
 */
@EViewGroup(value = R.layout.layout_payment_balance)
public class BalancePaymentView extends BaseLinearLayout {
    @ViewById
    LinearLayout lin_balance;
    @ViewById
    ImageView img_select;
    @ViewById
    TextView tv_money;

    public BalancePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        // Starts as selected; setData turns this off when there is no held value or no positive
        // balance.
        lin_balance.setTag("true");
    }

    OrderPaymentNextResponse mOrderPaymentNextResponse;
    CreditLimitView creditLimitView;
    ConfirmSubmissionNextView mConfirmSubmissionView;

    /**
     * A null held value or a balance of zero or less clears the selection; otherwise the current
     * selection survives a refresh. The balance label is refreshed in every case.
     */
    public void setData(OrderPaymentNextResponse mOrderPaymentNextResponse, CreditLimitView creditLimitView, ConfirmSubmissionNextView mConfirmSubmissionView) {
        this.mOrderPaymentNextResponse = mOrderPaymentNextResponse;
        this.creditLimitView = creditLimitView;
        this.mConfirmSubmissionView = mConfirmSubmissionView;
        if (getText() != null) {
            if (mOrderPaymentNextResponse.getData().getMoney() <= 0) {
                img_select.setBackgroundResource(R.drawable.g_payment_check_false);
                setText("0");
                lin_balance.setTag("false");
            }
        } else {
            setText("0");
            lin_balance.setTag("false");
            img_select.setBackgroundResource(R.drawable.g_payment_check_false);
        }
        tv_money.setText("(当前账户余额：￥" + mOrderPaymentNextResponse.getData().getMoney() + ")");
    }

    @Click
    public void lin_balance() {
        if (lin_balance.getTag().equals("false")) {
            if (mOrderPaymentNextResponse.getData().getMoney() > 0) {
                setLin_balance();
                mConfirmSubmissionView.setPrice();
            } else {
                showToast("余额为0,不能选择");
            }
        } else {
            setText("0");
            lin_balance.setTag("false");
            mConfirmSubmissionView.setPrice();
            img_select.setBackgroundResource(R.drawable.g_payment_check_false);
            if (mOrderPaymentNextResponse.getData().getMoney() > 0) {
                creditLimitView.setLin_credit();
            }
        }
    }

    public String getlin_balance() {
        return lin_balance.getTag().toString();
    }

    /**
     * Marks the balance as used without recalculating, so callers must call setPrice themselves,
     * as the click handler does.
     */
    public void setLin_balance() {
        lin_balance.setTag("true");
        img_select.setBackgroundResource(R.drawable.g_paymet_check_true);
        setText("1");
    }

    /**
     * Returns the whole balance when selected, else 0: a balance of 50 gives 50 when selected and
     * 0 when not.
     */
    public double getBalanceMoney() {
        if (getText().equals("1")) {
            return mOrderPaymentNextResponse.getData().getMoney();
        }
        return 0;
    }
}
