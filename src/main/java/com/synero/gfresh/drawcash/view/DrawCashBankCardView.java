/*
 * Shows one saved bank card in the cash-withdrawal list, with its bank ID, account number and
 * account name, plus a selection indicator. setData fills the texts and remembers the row's
 * position. The indicator is set either by comparing that position with a selected position
 * (setSelectPosition) or from the item's own flag (initData). The annotated views are injected
 * from the named layout after construction, so they cannot be used inside the constructor.
 */
package com.synero.gfresh.drawcash.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.QueryClientBankCardResponse;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

//提现中的银行卡数据
@EViewGroup(R.layout.layout_drawcash_bankcard)
public class DrawCashBankCardView extends BaseLinearLayout{

    @ViewById
    ImageView img_select;
    @ViewById
    TextView tv_bankname,tv_card_num,tv_name;
    /**
     * Row index stored by setData, and 0 until then. setSelectPosition compares against it.
     */
    private int position;


    public DrawCashBankCardView(Context context) {
        super(context);

    }

    public void setData(int position, QueryClientBankCardResponse.DataBean.ClientBankCardListBean data){
        this.position=position;
        tv_bankname.setText(data.getBankID());
        tv_card_num.setText(data.getAccountNo());
        tv_name.setText(data.getAccountName());
    }

    /**
     * setData must run first, because position is read here. For example, a row at position 2
     * shows button_i_01 when select_position is 2 and button_i_02 for any other value.
     */
    public void setSelectPosition(int select_position){
        if (position==select_position){
            img_select.setBackgroundResource(R.drawable.button_i_01);
        }else{
            img_select.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    /**
     * Selection comes from the item's flag, not from position; position only appears in the log
     * lines.
     */
    public void initData(QueryClientBankCardResponse.DataBean.ClientBankCardListBean data){

            if (data.isFalg()){
                img_select.setBackgroundResource(R.drawable.button_i_01);
                ManagerLog.d("--------positio11111111111= "+position+"/////" + data.isFalg());
            }
            else{
                ManagerLog.d("--------positio22222222= "+position+"/////" + data.isFalg());
                img_select.setBackgroundResource(R.drawable.button_i_02);
            }

    }


}
