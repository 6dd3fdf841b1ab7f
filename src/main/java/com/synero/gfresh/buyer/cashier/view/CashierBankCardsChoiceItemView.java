/*
 * Draws one row of the bound-card picker: a selected mark when the row's card id equals the chosen
 * id, the bank icon, the bank name and the last four characters of the card code.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_cashier_bankcardschoice_item)
public class CashierBankCardsChoiceItemView extends BaseLinearLayout {

    @ViewById
    ImageView img_select;
    @ViewById
    ImageView img_bank_icon;
    @ViewById
    TextView tv_bank_name;
    @ViewById
    TextView tv_bank_code;

    public CashierBankCardsChoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    /**
     * cardId is the currently chosen card, and only an equal id gets the selected drawable. The
     * icon is looked up by name as g_bank_ plus the lowercased bank code, so ABC gives g_bank_abc;
     * an unknown name yields id 0, which clears the background.
     */
    public void setData(BindCardsResponse.DataBean dataBean, String cardId) {
        if (dataBean.getId().equals(cardId)) {
            img_select.setBackgroundResource(R.drawable.simple_cart_select);
        } else {
            img_select.setBackgroundResource(R.drawable.button_i_02);
        }
        String imgname = "g_bank_" + dataBean.getBankCode().toLowerCase();
        int imgResId = context.getResources().getIdentifier(imgname, "drawable",
                context.getPackageName());
        img_bank_icon.setBackgroundResource(imgResId);
        tv_bank_name.setText(dataBean.getBankName());
        tv_bank_code.setText(dataBean.getCardCode());
        // Only the last four characters are kept, so the card code needs at least four characters
        // or subSequence throws.
        tv_bank_code.setText("尾号" + dataBean.getCardCode()
                .subSequence(dataBean.getCardCode().length() - 4, dataBean.getCardCode().length()));
    }

}
