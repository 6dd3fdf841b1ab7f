/*
 * Shows the formatted order amount and decides whether to show the batch-payment block: hidden for
 * payment type "R", and for any other type shown only when the amount is above 5000.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_cashier_money)
public class CashierMoneyView extends BaseLinearLayout{

    @ViewById
    TextView tv_money;

    @ViewById
    LinearLayout lin_batches; //分批次支付

    public CashierMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @AfterViews
    void afterView() {

    }

    public void setData(String price,String payType){
        // An empty price returns before any view changes, so earlier text and visibility stay as
        // they were.
        if(StringUtils.isEmpty(price)){
            return;
        }
        tv_money.setText(NumberUtils.formatPrice(price));
        setText(tv_money.getText().toString());
        if(payType.equals("R")){
            lin_batches.setVisibility(GONE);
        }else{
            // The raw price string is compared, not the formatted text. Example: "5000.00" keeps
            // the block hidden, while "5000.01" shows it.
            if(Double.parseDouble(price)>5000){
                lin_batches.setVisibility(VISIBLE);
            }else{
                lin_batches.setVisibility(GONE);
            }
        }


    }

}
