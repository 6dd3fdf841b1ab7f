/*
 * Tracks a payment split into batches: the total, the amount paid so far, the amount still due,
 * this batch's amount and the batch counter, and shows them. setData sets the total and adds a
 * watcher to the amount field; the watcher caps typed input at the amount due and recomputes the
 * batch count. setFrequencyData applies a bank limit as the batch amount. setPaymentSuccess adds
 * the batch to the paid total, prepares the next batch, and opens the order list once nothing is
 * left.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderListActivity;
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.ScreenManager;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_cashier_batches_money)
public class CashierBatchesMoneyView extends BaseLinearLayout{

    @ViewById
    TextView tv_money;
    @ViewById
    TextView tv_info2;
    @ViewById
    TextView tv_already_money;
    @ViewById
    TextView tv_this_number;
    @ViewById
    TextView tv_total_number;
    @ViewById
    EditText tv_this_money;
    @ViewById
    LinearLayout lin_info;

    /**
     * Amount of the current batch; setPaymentSuccess adds it to alreadymoney.
     */
    public double thisMoney;
    public double needMoney;     //需要支付的金额
    public double alreadymoney;
    public double totalmoney;
    /**
     * One-based number of the current batch.
     */
    private int successNumber = 1;
    private String daiPrice = "0";
    private String beforeStr = "";     //输入改变之前的字符串

    /**
     * Set when the field is touched, so textChangedListener fires only on user edits.
     * setFrequencyData and setPaymentSuccess clear it before they rewrite the field.
     */
    private boolean flag = false;

    public CashierBatchesMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        InputFilter[] filters={new CashierInputFilter()};
        tv_this_money.setFilters(filters);
    }

    /**
     * Last bank limit or typed amount; it caps the batch size after each successful payment.
     */
    public double mBankLimitMoney;

    /**
     * 设置信息
     * @param price
     * @param paymentType
     * @param bankLimitprice
     */
    public void setData(String price,String paymentType,String bankLimitprice){
        // The total and the amount due both start at the full price, and nothing counts as paid
        // yet.
        totalmoney = Double.parseDouble(price);
        needMoney = totalmoney;
        tv_money.setText(NumberUtils.formatPrice(price));
        tv_this_number.setText(successNumber+"");
        tv_already_money.setText(NumberUtils.formatPrice(0.0));
        // On the first call these setText calls run before the watcher below is added, so they do
        // not trigger it.
        tv_this_money.setText(NumberUtils.formatNumTwo(0.0));
        if(paymentType.equals("ALI")){

            tv_info2.setText("支付宝支付时不同银行有不同的限额，请选择您支付宝绑定的银行名称");
        }else if(paymentType.equals("WX")){

            tv_info2.setText("微信支付时不同银行有不同的限额，请选择您微信绑定的银行名称");
        }else if(paymentType.equals("MP")){
            lin_info.setVisibility(GONE);
            tv_info2.setText("本次扣款请求已经发送至银行，请按照银行短信内容回复，回复之后银行大概需要3分钟告之本系统支付是否成功，所以已支付金额可能和您实际支付的金额暂时不相等，如果订单没有支付完毕，请点击“继续支付”按钮，继续该订单的后续支付，支付完毕后请关闭本页面。");
            tv_info2.setTextColor(context.getResources().getColor(R.color.textsize_color));
            // This call needs needMoney, which is set above.
            setFrequencyData(bankLimitprice);
            tv_this_money.setFocusable(false);
            tv_this_money.setEnabled(false);
        }else if(paymentType.equals("JD")){
            tv_info2.setText("京东支付时不同银行有不同的限额，请选择您京东绑定的银行名称");
        }

        tv_this_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = tv_this_money.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try{
                    if(!StringUtils.isEmpty(tv_this_money.getText().toString())){
                        // Example: with needMoney 300 and input "350", the field is reset to 300
                        // formatted with two decimals. That setText runs the watcher again, and
                        // because the value no longer exceeds needMoney the loop stops.
                        if(needMoney<Double.parseDouble(tv_this_money.getText().toString())){
                            showToast("超出待支付金额");
                            tv_this_money.setText(NumberUtils.formatNumTwo(needMoney));
                        }
                    }
                }catch (Exception e){
                    // Text that cannot be parsed as a number ends up here and only shows a toast.
                    showToast("输入正确的金额");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                try{
                    if(!StringUtils.isEmpty(tv_this_money.getText().toString())){
                        // A typed amount other than "0" becomes both the batch size and the new
                        // limit through setTextChanged, which itself ignores zero values such as
                        // "0.00".
                        if(!tv_this_money.getText().toString().equals("0")){
                            CashierBatchesMoneyView.this.setTextChanged(tv_this_money.getText().toString());
                        }
                    }
                    // Only edits made after a touch, when flag is set, are reported to
                    // textChangedListener.
                    if(flag)
                        textChangedListener.textChanged();
                }catch (Exception e){}

            }
        });

        tv_this_money.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch itself, such as focus
                // and the cursor.
                flag = true;
                ManagerLog.d("flag="+flag);
                return false;
            }
        });
    }

    /**
     * 其他支付方式 - 代扣限额信息,分批次
     * @param info
     */
    public void setFrequencyData(String info){
        // An empty or zero limit changes nothing, which also keeps zero out of the division below.
        if(StringUtils.isEmpty(info) || Double.parseDouble(info) == 0)
            return;
        flag = false;
        mBankLimitMoney = Double.parseDouble(info);
        if(needMoney>Double.parseDouble(info)){
            thisMoney = mBankLimitMoney;

            tv_this_money.setText(NumberUtils.formatNumTwo(Double .parseDouble(info)));
            // Example: with needMoney 12000 and a limit of 5000, ceil(2.4) gives 3 batches still
            // to pay. If successNumber is 2, the total shows 3+2-1=4.
            int number =(int) Math.ceil(needMoney/Double.parseDouble(info));
            tv_total_number.setText((number+successNumber-1)+"");
        }else{
            thisMoney = needMoney;
            tv_this_money.setText(NumberUtils.formatNumTwo(thisMoney));
            tv_total_number.setText(successNumber+"");
        }
    }

    /**
     * Works like setFrequencyData but leaves the field text and flag unchanged, because it runs
     * inside the watcher on the value just typed.
     */
    public void setTextChanged(String info){
        if(StringUtils.isEmpty(info) || Double.parseDouble(info) == 0)
            return;
        mBankLimitMoney = Double.parseDouble(info);
        if(needMoney>Double.parseDouble(info)){
            thisMoney = mBankLimitMoney;
            int number =(int) Math.ceil(needMoney/Double.parseDouble(info));
            tv_total_number.setText((number+successNumber-1)+"");
        }else{
            thisMoney = needMoney;
            tv_total_number.setText(successNumber+"");
        }
    }

    /**
     * 支付成功回调
     */
    public void setPaymentSuccess(){
        // The counter advances first, so the shown current batch becomes the next one.
        successNumber = successNumber+1;
        alreadymoney = alreadymoney + thisMoney;
        tv_already_money.setText(NumberUtils.formatPrice(alreadymoney));
        needMoney = totalmoney - alreadymoney;
        // The amount due is passed through NumberUtils.format2Price before it is compared with the
        // limit.
        needMoney = NumberUtils.format2Price(needMoney);
        // Cleared so the setText calls below are not reported as user edits.
        flag = false;
        // Example: with a total of 12000 and a limit of 5000, 7000 is due after the first batch,
        // so the next batch is 5000. After the second, 2000 is due and becomes the next batch;
        // after the third, 0 is due.
        if(needMoney>mBankLimitMoney){
            thisMoney = NumberUtils.format2Price(mBankLimitMoney);
            tv_this_money.setText(NumberUtils.formatNumTwo(mBankLimitMoney));
        }else{
            thisMoney = NumberUtils.format2Price(needMoney);
            tv_this_money.setText(NumberUtils.formatNumTwo(needMoney));
        }
        tv_this_number.setText(successNumber+"");

        // gotoOrderList looks only at thisMoney, which the else branch above sets to needMoney
        // when the limit covers what is due.
        gotoOrderList();
    }

    /**
     * 跳转回订单列表
     */
    private void gotoOrderList(){

        // Zero means the remaining amount after this payment is zero, so the order is fully paid.
        if(thisMoney == 0){
            showToast("订单支付完成");

            // Activities other than the main one are closed, the order list opens, and the hosting
            // view's context is finished as an Activity.
            ScreenManager.getScreenManager().popAllActivityExceptMain(getClass());
            OrderListActivity.launch(context,0);
            ((Activity)context).finish();
        }
    }

    public interface TextChangedListener{
        void textChanged();
    }

    /**
     * Called from the watcher after user edits, so it should be set before the user can type.
     */
    TextChangedListener textChangedListener;

    public void setTextChangedListener(TextChangedListener listener){
        this.textChangedListener = listener;
    }

}
