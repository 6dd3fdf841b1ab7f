/*
 * Shows the points-deduction section for the OrderPaymentResponse flow and links it to a
 * ConfirmSubmissionView. Its limit is the points owned, read from getClientMoneyVo().getPoint().
 * setData fills the section and attaches a text watcher that rejects input above the owned points
 * or above the due amount reported by the confirm view. A click on the row toggles use, and the
 * tag on lin_integral holds "true" or "false". Accepted points go to the base class through
 * setText, and each change ends with a call to confirmSubmissionView.setPrice.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.math.BigDecimal;

@EViewGroup(R.layout.layout_payment_integral)
public class IntegralView extends BaseLinearLayout {

    @ViewById
    LinearLayout lin_integral,lin_integral_input;
    @ViewById
    ImageView img_select;
    @ViewById
    EditText edt_actual_integral;
    @ViewById
    TextView tv_integral,tv_integral_money,tv_actual_integral_money;

    /**
     * The click handler and setEdt_actual_integral read this field, so setData must be called
     * first.
     */
    OrderPaymentResponse orderPaymentResponse;
    ConfirmSubmissionView confirmSubmissionView;
    private String daiPrice="0";
    /**
     * Input text from just before the latest edit, restored when an edit is rejected.
     */
    private String beforeStr="";

    public IntegralView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView(){
        // Initially selected; setData resets the tag to "false" when the base class text is null.
        lin_integral.setTag("true");
    }

    public void setData(final OrderPaymentResponse orderPaymentResponse, ConfirmSubmissionView confirmSubmissionView){
        this.orderPaymentResponse=orderPaymentResponse;
        this.confirmSubmissionView=confirmSubmissionView;

        // Integer.parseInt throws on a non-integer count. With no points the section hides and
        // reports "0".
        if (Integer.parseInt(this.orderPaymentResponse.getData().getClientMoneyVo().getPoint())<=0){
            setVisibility(GONE);
            setText("0");
            return;
        }
        // A null base text marks first setup, so the section starts unselected with no deduction.
        if (getText()==null){
            lin_integral.setTag("false");
            img_select.setBackgroundResource(R.drawable.g_payment_check_false);
            lin_integral_input.setVisibility(GONE);
            setText("0");
            edt_actual_integral.setText("");
            tv_actual_integral_money.setText("(可抵扣：￥0)");
        }
        tv_integral.setText("积分："+orderPaymentResponse.getData().getClientMoneyVo().getPoint());
        // The header shows all owned points as money, so 1234 points show 12.34.
        tv_integral_money.setText("(可抵扣：￥"+Double.parseDouble(orderPaymentResponse.getData().getClientMoneyVo().getPoint())/100 +")");

        // Reverts input that exceeds the owned points or the amount still due
        edt_actual_integral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captured before the edit so onTextChanged can roll back to it.
                beforeStr=edt_actual_integral.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // First the owned points are checked, then points/100 against the due amount. With
                // 3.0 due, 350 points gives 3.5 and is rejected. The rollback through setText runs
                // this watcher again.
                if (edt_actual_integral.getText().toString().length()!=0&&Double.parseDouble(edt_actual_integral.getText().toString())>Double.parseDouble(IntegralView.this.orderPaymentResponse.getData().getClientMoneyVo().getPoint())){
                    showToast("输入积分不能大于已有积分");
                    edt_actual_integral.setText(beforeStr);
                }else if (edt_actual_integral.getText().toString().length()!=0&&IntegralView.this.confirmSubmissionView.getintegralViewPrice()<Double.parseDouble(edt_actual_integral.getText().toString())/100){
                    showToast("输入积分抵扣金额不能大于待付款");
                    edt_actual_integral.setText(beforeStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including a rollback, updates the shown deduction and the base text,
                // and then recomputes the total.
                if (edt_actual_integral.getText().toString().length()!=0) {
                    tv_actual_integral_money.setText("(可抵扣：￥" + NumberUtils.formatNumTwo(Double.parseDouble(edt_actual_integral.getText().toString()) / 100) + ")");
                    setText(edt_actual_integral.getText().toString());
                }else {
                    tv_actual_integral_money.setText("(可抵扣：￥"+"0)");
                    setText("0");
                }
                IntegralView.this.confirmSubmissionView.setPrice();
            }
        });

    }

    @Click
    public void lin_integral(){
        // Clicks are ignored when there are no points.
        if (Integer.parseInt(orderPaymentResponse.getData().getClientMoneyVo().getPoint())<=0){
            return;
        }

        // Selecting shows the input and reapplies any points already typed.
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
        // Recomputed whether the section was just selected or cleared.
        confirmSubmissionView.setPrice();
    }

    /**
     * Emptying the input triggers the watcher, which sets "0" and recomputes once more.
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
        // Below the owned-points cap the price turns into whole points by truncation, so 12.349
        // becomes 1234.9 and then 1234. Setting the text also runs the watcher.
        if (price<Double.parseDouble(orderPaymentResponse.getData().getClientMoneyVo().getPoint())/100){
            edt_actual_integral.setText(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(100)).intValue()+"");
            tv_actual_integral_money.setText("(可抵扣：￥" + NumberUtils.formatNumTwo(Double.parseDouble(edt_actual_integral.getText().toString()) / 100) + ")");
        }else {
            // At or above the cap all owned points are used, so a price of 20 with 1500 points
            // (cap 15.0) gives 1500.
            edt_actual_integral.setText(orderPaymentResponse.getData().getClientMoneyVo().getPoint()+"");
            tv_actual_integral_money.setText("(可抵扣：￥" + NumberUtils.formatNumTwo(Double.parseDouble(orderPaymentResponse.getData().getClientMoneyVo().getPoint()) / 100) + ")");

        }
    }
}
