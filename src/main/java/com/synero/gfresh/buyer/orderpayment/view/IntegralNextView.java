/*
 * Shows the points-deduction section of the payment page. setData fills it from an
 * OrderPaymentNextResponse and links it to a ConfirmSubmissionNextView. A click on the row toggles
 * whether points are used, and a text watcher keeps the typed points within the usable points and
 * within the amount that the confirm view reports as still due. The chosen points go to the base
 * class through setText, and each change ends with a call to the confirm view's setPrice so the
 * total is recomputed. The lin_integral tag holds the selection as the string "true" or "false",
 * and money is points divided by 100, so 250 points deduct 2.5.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.math.BigDecimal;

@EViewGroup(R.layout.layout_payment_integral)
public class IntegralNextView extends BaseLinearLayout {

    @ViewById
    LinearLayout lin_integral,lin_integral_input;
    @ViewById
    ImageView img_select;
    @ViewById
    EditText edt_actual_integral;
    @ViewById
    TextView tv_integral,tv_integral_money,tv_actual_integral_money,tv_integral_notice;
    @ViewById
    View view_line;

    /**
     * The click handler and setEdt_actual_integral read this field, so setData must run before
     * either of them.
     */
    OrderPaymentNextResponse mOrderPaymentNextResponse;
    ConfirmSubmissionNextView confirmSubmissionView;
    private String daiPrice="0";
    /**
     * Holds the input text as it was just before each edit, and is put back when an edit breaks a
     * limit.
     */
    private String beforeStr="";

    public IntegralNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView(){
        // The section starts as selected; setData switches the tag to "false" when the base class
        // text is still null.
        lin_integral.setTag("true");
    }

    public void setData(final OrderPaymentNextResponse orderPaymentResponse, ConfirmSubmissionNextView confirmSubmissionView){
        this.mOrderPaymentNextResponse=orderPaymentResponse;
        this.confirmSubmissionView=confirmSubmissionView;
        // Integer.parseInt throws when the point count is not a whole number. With zero or
        // negative points the section hides and reports "0", so the total ignores points.
        if (Integer.parseInt(mOrderPaymentNextResponse.getData().getPoint())<=0){
            setVisibility(GONE);
            setText("0");
            return;
        }

        // The limits notice appears only when neither rate is 0 or 1, and each rate is multiplied
        // by 100 for display; otherwise the divider line is shown in its place.
        if (mOrderPaymentNextResponse.getData().getOrderRate()!=0 &&
                mOrderPaymentNextResponse.getData().getClientRate()!=0 &&
                mOrderPaymentNextResponse.getData().getOrderRate()!=1 &&
                mOrderPaymentNextResponse.getData().getClientRate()!=1){
            tv_integral_notice.setText("每笔订单所用积分不超过该笔订单总金额的"+mOrderPaymentNextResponse.getData().getOrderRate()*100+"%且不超过剩余可用积分的"+mOrderPaymentNextResponse.getData().getClientRate()*100+"%。");
            view_line.setVisibility(GONE);
        }else {
            tv_integral_notice.setVisibility(GONE);
            view_line.setVisibility(VISIBLE);

        }

        // A null text from the base class counts as first setup, so the section starts unselected,
        // with empty input and a deduction of 0.
        if (getText()==null){
            lin_integral.setTag("false");
            img_select.setBackgroundResource(R.drawable.g_payment_check_false);
            lin_integral_input.setVisibility(GONE);
            setText("0");
            edt_actual_integral.setText("");
            tv_actual_integral_money.setText("(可抵扣：￥0)");
        }
        tv_integral.setText("积分："+orderPaymentResponse.getData().getPoint());
        tv_integral_money.setText("(可使用："+orderPaymentResponse.getData().getCanUsePoint()+")");

        // Reverts input that exceeds the usable points or the amount still due
        edt_actual_integral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before each edit so that onTextChanged can restore it.
                beforeStr=edt_actual_integral.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The two limits are checked in order: points above the usable points, then
                // points/100 above the confirm view's due amount. With 500 usable, 600 typed fails
                // the first check; with 3.0 due, 400 typed gives 4.0 and fails the second. Either
                // failure shows a toast and restores beforeStr, and that setText runs this watcher
                // again. Double.parseDouble throws when the text is not a number.
                if (edt_actual_integral.getText().toString().length()!=0&&Double.parseDouble(edt_actual_integral.getText().toString())>Double.parseDouble(orderPaymentResponse.getData().getCanUsePoint())){
                    showToast("输入积分不能大于可用积分");
                    edt_actual_integral.setText(beforeStr);
                }else if (edt_actual_integral.getText().toString().length()!=0&&IntegralNextView.this.confirmSubmissionView.getintegralViewPrice()<Double.parseDouble(edt_actual_integral.getText().toString())/100){
                    showToast("输入积分抵扣金额不能大于待付款");
                    edt_actual_integral.setText(beforeStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for each accepted or restored edit. It shows points/100 as the deduction
                // and hands the points, or "0" when the input is empty, to the base class before
                // the confirm view recomputes.
                if (edt_actual_integral.getText().toString().length()!=0) {
                    tv_actual_integral_money.setText("(可抵扣：￥" + NumberUtils.formatNumTwo(Double.parseDouble(edt_actual_integral.getText().toString()) / 100) + ")");
                    setText(edt_actual_integral.getText().toString());
                }else {
                    tv_actual_integral_money.setText("(可抵扣：￥"+"0)");
                    setText("0");
                }
                IntegralNextView.this.confirmSubmissionView.setPrice();
            }
        });

    }

    @Click
    public void lin_integral(){
        // With no points, clicks do nothing.
        if (Integer.parseInt(mOrderPaymentNextResponse.getData().getPoint())<=0){
            return;
        }

        // The tag is compared as a string. Selecting shows the input and reuses any points already
        // typed in it.
        if (lin_integral.getTag().equals("false")){
            lin_integral.setTag("true");
            lin_integral_input.setVisibility(VISIBLE);
            img_select.setBackgroundResource(R.drawable.g_paymet_check_true);
            if (edt_actual_integral.getText().toString().length()!=0) {
                setText(edt_actual_integral.getText().toString());
            }
        }else {
            notSelect();
        }
        // Runs in both branches so the total follows the toggle.
        confirmSubmissionView.setPrice();
    }

    /**
     * Clearing the input fires the text watcher, which sets "0" again and calls setPrice.
     */
    public void notSelect(){
        lin_integral.setTag("false");
        img_select.setBackgroundResource(R.drawable.g_payment_check_false);
        setText("0");
        lin_integral_input.setVisibility(GONE);
        edt_actual_integral.setText("");
    }
    public void closeKeybord(){
        KeyBoardUtils.closeKeybord(edt_actual_integral, context);
    }
    public void setEdt_actual_integral(Double price){
        // Caps the amount at the usable points. Below the cap the price becomes whole points by
        // truncation, so 3.456 gives 345 points. Setting the text also fires the text watcher.
        if (price<Double.parseDouble(mOrderPaymentNextResponse.getData().getCanUsePoint())/100){
            edt_actual_integral.setText(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(100)).intValue()+"");
            tv_actual_integral_money.setText("(可抵扣：￥" + NumberUtils.formatNumTwo(Double.parseDouble(edt_actual_integral.getText().toString()) / 100) + ")");
        }else {
            // At or above the cap the usable points are used as they are, so a price of 8 with 500
            // usable points (cap 5.0) gives 500. A null price throws when it is unboxed in the
            // comparison.
            edt_actual_integral.setText(mOrderPaymentNextResponse.getData().getCanUsePoint()+"");
            tv_actual_integral_money.setText("(可抵扣：￥" + NumberUtils.formatNumTwo(Double.parseDouble(mOrderPaymentNextResponse.getData().getCanUsePoint()) / 100) + ")");

        }
    }
}
