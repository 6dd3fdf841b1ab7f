/*
 * Shows one bank entry: its name, a card-type label picked from the codes "0", "1" or "2", the
 * per-payment and per-day limit texts, and a selection mark. The fields are bound only by the
 * CashierBatchesBankChoiceItemView_ subclass, so setData must be called on an instance made by its
 * build method.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_cashier_batches_bankchoice_item)
public class CashierBatchesBankChoiceItemView extends BaseLinearLayout{

    @ViewById
    LinearLayout lin_root;
    @ViewById
    ImageView img_icon;
    @ViewById
    ImageView img_select;
    @ViewById
    TextView tv_bank_code;
    @ViewById
    TextView tv_bank_name;
    @ViewById
    TextView tv_litmitmoney;

    public CashierBatchesBankChoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置bank信息
     * @param response
     * @param isSelect 是否选中
     */
    public void setData(CashierDeskInfoResponse.DataBean.BankLimitInfosBean.BankBean response,boolean isSelect){
        tv_bank_name.setText(response.getBankName());
        // A card type other than these three codes sets no label text, so the label keeps whatever
        // the layout gave it.
        if(response.getCardType().equals("0")){
            tv_bank_code.setText("借记卡");
        }else if(response.getCardType().equals("1")){
            tv_bank_code.setText("储蓄卡");
        }else if(response.getCardType().equals("2")){
            tv_bank_code.setText("信用卡");
        }

        // Example: a per-payment text of "5000" and a per-day text of "20000" show as
        // "5000/20000".
        tv_litmitmoney.setText(response.getPerMoneyLimitText()+"/"+response.getDayMoneyLimitText());

        // The mark is set as a background resource: simple_cart_select when selected, button_i_02
        // otherwise.
        if(isSelect){
            img_select.setBackgroundResource(R.drawable.simple_cart_select);
        }else{
            img_select.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    @AfterViews
    void afterView() {

    }

}
