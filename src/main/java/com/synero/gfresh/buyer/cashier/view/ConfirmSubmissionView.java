/*
 * Bottom bar of the cashier with a pay button and a pay-in-batches button. The four-argument
 * setData stores the amount, time, payment type and action type, then initViewForBatches decides
 * what is shown. Type R relabels the button and hides the timer and batches. Other types show a
 * countdown and offer batches only above batchesMoney, and never for LOAN. Each click goes through
 * OnClickUtil and is forwarded to its listener, so both listeners must be set first.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_cashier_confirm_submission)
public class ConfirmSubmissionView extends BaseLinearLayout {


    /**
     * 控件声明
     */
    @ViewById
    LinearLayout layout_sure_pay;
    @ViewById
    LinearLayout layout_batches_pay;
    @ViewById
    TextView tv_time;
    @ViewById
    TextView tv_sure;

    ConfirmSubmissionListener mConfirmSubmissionListener;
    BatchesConfirmSubmissionListener mBatchesConfirmSubmissionListener;


    /**
     * 变量声明
     */
    public String money;
    String time;
    String paymentType;
    String paymentActionType;

    public ConfirmSubmissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String money, String time,String paymentType,String paymentActionType) {
        this.money = money;
        this.time = time;
        this.paymentType = paymentType;
        this.paymentActionType = paymentActionType;
        initViewForBatches(paymentActionType);
    }

    /**
     * Amounts strictly above this threshold offer batches: 5000.01 shows the option, while exactly
     * 5000 does not.
     */
    private int batchesMoney=5000;//分叉金额

    /**
     * Reads the stored fields, so call it after setData; the parameter is used only for the LOAN
     * check. An empty money leaves every view untouched, and paymentType must not be null.
     */
    public void initViewForBatches(String paymentActionType){
        if(StringUtils.isEmpty(money)){
            return;
        }
        // Type R relabels the button as 充值 (recharge) and hides both the countdown and the batches
        // option.
        if(paymentType.equals("R")){
            tv_time.setVisibility(View.GONE);
            tv_sure.setText("充值");
            layout_batches_pay.setVisibility(View.GONE);
        }else{
            if (StringUtils.isEmpty(time)) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                // time must be an integer string; zero or a negative value hides the timer, and a
                // positive value such as 90 is formatted by Util.secToTimeForCashier after 剩余.
                if(Integer.parseInt(time)<=0){
                    tv_time.setVisibility(View.GONE);
                }else{
                    tv_time.setText("剩余"+ Util.secToTimeForCashier(Integer.parseInt(time)));
                }

            }

            // Batches needs both an amount over the threshold and an action type other than LOAN;
            // money must parse as a number.
            if(Double.parseDouble(money)>batchesMoney&&!paymentActionType.equals("LOAN")){
                layout_batches_pay.setVisibility(View.VISIBLE);
            }else{
                layout_batches_pay.setVisibility(View.GONE);
            }

        }



    }



    /**
     * Updates only the timer text and visibility and always hides batches. Unlike the other
     * overload, it stores nothing and does not check the payment type.
     */
    public void setData(String time) {
        if (StringUtils.isEmpty(time)) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
            if(Integer.parseInt(time)<=0){
                tv_time.setVisibility(View.GONE);
            }else{
                tv_time.setText("剩余"+ Util.secToTimeForCashier(Integer.parseInt(time)));
            }

        }
        layout_batches_pay.setVisibility(View.GONE);
    }

    @AfterViews
    void afterView() {

    }

    @Click
    public void layout_sure_pay() {
        // canClick throttles repeated taps; the listener must be set before a tap gets through.
        if (OnClickUtil.getInstance().canClick()) {
            mConfirmSubmissionListener.confirmSubmission();
        }
    }

    @Click
    public void layout_batches_pay() {
        // Same throttle as the pay button, forwarding to the batches listener, which must be set
        // first.
        if (OnClickUtil.getInstance().canClick()) {
            mBatchesConfirmSubmissionListener.batchesconfirmSubmission();
        }
    }


    public void setBatchesConfirmSubmissionListener(BatchesConfirmSubmissionListener mBatchesConfirmSubmissionListener) {
        this.mBatchesConfirmSubmissionListener = mBatchesConfirmSubmissionListener;
    }

    public void setConfirmSubmissionListener(ConfirmSubmissionListener mConfirmSubmissionListener) {
        this.mConfirmSubmissionListener = mConfirmSubmissionListener;
    }

    public interface ConfirmSubmissionListener {
        void confirmSubmission();
    }
    public interface BatchesConfirmSubmissionListener {
        void batchesconfirmSubmission();
    }
}
