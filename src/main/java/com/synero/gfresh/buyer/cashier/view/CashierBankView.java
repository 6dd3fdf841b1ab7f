/*
 * Shows the cashier's bank-card option: either the default bound card with its per-payment limit,
 * or a prompt to add a card. setData(response, paymentType) fills the view from the cashier info,
 * and setData(dataBean) swaps in a card picked later. The tag on layout_bank_select records
 * whether a card is present ("true" or "false"), so tapping it can restore the right panel after
 * setGone has hidden both. Tapping the card opens the card picker and tapping the prompt opens
 * add-card; both read the stored cashierDeskInfoResponse, so setData(response, ...) must run
 * first.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.response.BindCardsResponse;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.buyer.cashier.ui.CashierAddBankCardActivity_;
import com.synero.gfresh.buyer.cashier.ui.CashierBankCardsChoiceActivity_;
import com.synero.gfresh.buyer.cashier.utils.CashierHelpUtil;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_cashier_bank)
public class CashierBankView extends BaseLinearLayout {

    @ViewById
    ImageView img_icon;
    @ViewById
    ImageView img_select;
    @ViewById
    LinearLayout layout_bank_info;
    @ViewById
    LinearLayout layout_not_bank;
    @ViewById
    LinearLayout layout_bank_select;
    @ViewById
    TextView tv_bank_name;
    @ViewById
    TextView tv_bank_code;
    @ViewById
    TextView tv_bank_limit;

    /**
     * Null until a setData call, "0" when no card is bound, otherwise the card's limit string as
     * received.
     */
    private String perMoneyLimit;//每次限额
    private String mPaymentType;

    public CashierBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept from the first setData so the click handlers can read the protocol URL from it.
     */
    CashierDeskInfoResponse cashierDeskInfoResponse;

    @AfterViews
    void afterView() {

    }

    /**
     * paymentType must be non-null here because equals is called on it; it is also stored for the
     * card-swap overload.
     */
    public void setData(CashierDeskInfoResponse response, String paymentType) {
        cashierDeskInfoResponse = response;
        mPaymentType = paymentType;
        // Hides img_select, the same state that tapping layout_bank_select restores.
        img_select.setVisibility(GONE);
        setText("true");
        if (response.getData().getDefaultClientCardList() != null) {
            layout_bank_select.setTag("true");
            layout_bank_info.setVisibility(VISIBLE);
            layout_not_bank.setVisibility(GONE);
            String imgname = "g_bank_" + response.getData().getDefaultClientCardList().getBankCode().toLowerCase();
            int imgResId = context.getResources().getIdentifier(imgname, "drawable",
                    context.getPackageName());
            img_icon.setBackgroundResource(imgResId);
            tv_bank_name.setText(response.getData().getDefaultClientCardList().getBankName());
            tv_bank_code.setText("尾号" + response.getData().getDefaultClientCardList().getCardCode()
                    .subSequence(response.getData().getDefaultClientCardList().getCardCode().length() - 4,
                            response.getData().getDefaultClientCardList().getCardCode().length()));
            setIds(response.getData().getDefaultClientCardList().getId());
            perMoneyLimit = response.getData().getDefaultClientCardList().getPerMoneyLimit();
            // A non-empty limit shows, for example, 该卡本次最多可充值500 for paymentType "R" and a limit
            // of "500"; an empty limit hides the line.
            if (!StringUtils.isEmpty(perMoneyLimit)) {
                String pay = "支付";
                if (paymentType.equals(CashierHelpUtil.paymentType_Recharge)) {
                    pay = "充值";
                }
                tv_bank_limit.setText("该卡本次最多可" + pay + perMoneyLimit);
                tv_bank_limit.setVisibility(VISIBLE);
            } else {
                tv_bank_limit.setVisibility(GONE);
            }
        } else {
            layout_bank_select.setTag("false");
            layout_bank_info.setVisibility(GONE);
            layout_not_bank.setVisibility(VISIBLE);
            // With no card, the ids are cleared and the limit reads "0".
            setIds("");
            perMoneyLimit = "0";
        }
    }

    /**
     * Called with the card chosen in the picker. It uses the mPaymentType saved by the first
     * overload, and the constant-first equals gives the pay wording when that is null.
     */
    public void setData(BindCardsResponse.DataBean dataBean) {
        layout_bank_select.setTag("true");
        layout_bank_info.setVisibility(VISIBLE);
        layout_not_bank.setVisibility(GONE);
        tv_bank_name.setText(dataBean.getBankName());
        tv_bank_code.setText("尾号" + dataBean.getCardCode()
                .subSequence(dataBean.getCardCode().length() - 4, dataBean.getCardCode().length()));
        String imgname = "g_bank_" + dataBean.getBankCode().toLowerCase();
        int imgResId = context.getResources().getIdentifier(imgname, "drawable",
                context.getPackageName());
        img_icon.setBackgroundResource(imgResId);
        setIds(dataBean.getId());
        perMoneyLimit = dataBean.getPerMoneyLimit();
        if (!StringUtils.isEmpty(perMoneyLimit)) {
            String pay = "支付";
            if (CashierHelpUtil.paymentType_Recharge.equals(mPaymentType)) {
                pay = "充值";
            }
            tv_bank_limit.setText("该卡本次最多可" + pay + perMoneyLimit);
            tv_bank_limit.setVisibility(VISIBLE);
        } else {
            tv_bank_limit.setVisibility(GONE);
        }
    }

    /**
     * Reselects this option. It notifies the listener, which must have been set or this call
     * throws, then shows the card or the prompt according to the tag that setData wrote.
     */
    @Click
    public void layout_bank_select() {
        setText("true");
        img_select.setVisibility(GONE);
        mOnSelectBankListener.selectBank();
        if (layout_bank_select.getTag().equals("true")) {
            layout_bank_info.setVisibility(VISIBLE);
            layout_not_bank.setVisibility(GONE);
        } else {
            layout_bank_info.setVisibility(GONE);
            layout_not_bank.setVisibility(VISIBLE);
        }
    }

    @Click
    public void layout_bank_info() {
        // OnClickUtil gates repeated taps; the picker receives the current card id and the
        // protocol URL.
        if (OnClickUtil.getInstance().canClick()) {
            CashierBankCardsChoiceActivity_.launch(context, getIds(), cashierDeskInfoResponse.getData().getPinganProtocolUrl());
        }

    }

    @Click
    public void layout_not_bank() {
        if (OnClickUtil.getInstance().canClick()) {
            CashierAddBankCardActivity_.launch(context, cashierDeskInfoResponse.getData().getPinganProtocolUrl());
        }
    }

    /**
     * Hides both panels and shows img_select; tapping layout_bank_select undoes this.
     */
    public void setGone() {
        layout_bank_info.setVisibility(GONE);
        layout_not_bank.setVisibility(GONE);
        img_select.setVisibility(VISIBLE);
        setText("false");
    }

    /**
     * Returns null before any setData call and "0" when no card is bound.
     */
    public String getPerMoneyLimit() {
        return perMoneyLimit;
    }

    public void setOnSelectBankListener(OnSelectBankListener onSelectBankListener) {
        mOnSelectBankListener = onSelectBankListener;
    }

    OnSelectBankListener mOnSelectBankListener;

    public interface OnSelectBankListener {

        void selectBank();
    }

}
