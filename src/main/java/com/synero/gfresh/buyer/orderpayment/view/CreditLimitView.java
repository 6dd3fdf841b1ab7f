/*
 * Shows the credit-limit payment option and tracks whether the buyer uses it. The lin_credit tag
 * holds the selection as the string "true" or "false", and setText("1") or setText("0") mirrors it
 * for getCurrEdu. Selecting credit may call setLin_balance on the linked BalancePaymentView, and
 * every tap makes ConfirmSubmissionNextView recompute its price, so setData must supply all three
 * before the row is tapped.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_payment_creditlimit)
public class CreditLimitView extends BaseLinearLayout{
    BalancePaymentView balancePaymentView;
    OrderPaymentNextResponse mOrderPaymentNextResponse;
    ConfirmSubmissionNextView mConfirmSubmissionView;
    @ViewById
    LinearLayout lin_credit;
    @ViewById
    ImageView img_select;
    @ViewById
    TextView tv_credit;
    public CreditLimitView(Context context, AttributeSet set){
        super(context, set);
    }
    @AfterViews
    void afterView(){
        // Sets the initial tag to the selected state.
        lin_credit.setTag("true");
    }
    public void setData(OrderPaymentNextResponse mOrderPaymentNextResponse,BalancePaymentView balancePaymentView, ConfirmSubmissionNextView mConfirmSubmissionView){
        this.balancePaymentView=balancePaymentView;
        this.mOrderPaymentNextResponse=mOrderPaymentNextResponse;
        this.mConfirmSubmissionView=mConfirmSubmissionView;
        // The row is hidden with amount "0" when getIsOriginalEdu() is -1 or the available credit
        // is exactly 0.
        if(mOrderPaymentNextResponse.getData().getIsOriginalEdu()==-1||mOrderPaymentNextResponse.getData().getCurrEdu().doubleValue()==0){
            lin_credit.setVisibility(View.GONE);
            setText("0");
        }else {
            lin_credit.setVisibility(View.VISIBLE);
            tv_credit.setText("(可用额度："+ NumberUtils.formatNumTwo(mOrderPaymentNextResponse.getData().getCurrEdu().doubleValue())+")");
        }
        // When no amount has been recorded yet, the row falls back to the deselected state.
        if(getText()==null){
            setLin_credit();
        }


    }
    @Click
    public void lin_credit(){
        // A "false" tag means credit is not selected, so this tap selects it; any other tag
        // deselects it.
        if(lin_credit.getTag().equals("false")){
            // When balance is unselected and getMoney() is positive, setLin_balance is called on
            // the balance view first; either way credit ends up selected in the same manner.
            if(balancePaymentView.getlin_balance().equals("false")&&mOrderPaymentNextResponse.getData().getMoney()>0){
                balancePaymentView.setLin_balance();
                lin_credit.setTag("true");
                img_select.setBackgroundResource(R.drawable.g_paymet_check_true);
                setText("1");
            }else{
                lin_credit.setTag("true");
                img_select.setBackgroundResource(R.drawable.g_paymet_check_true);
                setText("1");
            }

        }else{
            setLin_credit();
        }
        mConfirmSubmissionView.setPrice();
    }
    public void setLin_credit(){
        lin_credit.setTag("false");
        setText("0");
        img_select.setBackgroundResource(R.drawable.g_payment_check_false);
    }
    /**
     * Credit applied to the order: the whole available credit when the amount text is "1",
     * otherwise 0. For example, 500.00 available and selected gives 500.0.
     */
    public double getCurrEdu(){
        return getText().equals("1")?mOrderPaymentNextResponse.getData().getCurrEdu().doubleValue():0;
    }
}
