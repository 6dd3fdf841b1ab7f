/*
 * Renders one row of the other-payment list. setData hides the row for bank-withholding types and,
 * for the 极鲜白条 credit type, decides whether the row shows at all. It picks the icon from phrases
 * in the type name, fills the credit strip and draws the selected or unselected mark. The child
 * view fields are filled by CashierOtherPaymentItemView_ during inflation, so setData can only run
 * after that.
 */
package com.synero.gfresh.buyer.cashier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.response.CashierDeskInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 其他支付方式
 */
@EViewGroup(R.layout.layout_cashier_otherpayment_item)
public class CashierOtherPaymentItemView extends BaseLinearLayout {


    /**
     * 控件声明
     */
    @ViewById
    LinearLayout lin_root;
    @ViewById
    TextView tv_mode;
    @ViewById
    ImageView img_icon;
    @ViewById
    ImageView img_select;
    @ViewById
    LinearLayout lin_lous;
    @ViewById
    TextView tv_lous;
    @ViewById
    TextView tv_lous_info;


    public CashierOtherPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 渲染
     */
    public void setData(CashierDeskInfoResponse.DataBean.PayTypeListBean bean, boolean isSelf, double showMoney, boolean isShowLous, boolean isApplyLjl) {
        // Reset on every call so that a credit strip shown for an earlier bean does not stay
        // visible when the same view is filled again; INVISIBLE keeps its space.
        lin_lous.setVisibility(View.INVISIBLE);
        // A name containing 银行代扣 hides the whole row and returns early, so it also skips the
        // selection mark below.
        if (bean.getTypeName().contains("银行代扣")) {
            lin_root.setVisibility(GONE);
            return;
        }
        // Re-show the root, undoing a GONE left by an earlier call on this view.
        lin_root.setVisibility(View.VISIBLE);
        tv_mode.setText(bean.getTypeName());
        // The first matching phrase picks the icon; a name matching none keeps whatever background
        // img_icon already had.
        if (bean.getTypeName().contains("京东")) {
            img_icon.setBackgroundResource(R.drawable.g_cashier_jd);
        } else if (bean.getTypeName().contains("微信")) {
            img_icon.setBackgroundResource(R.drawable.g_cashier_wx);
        } else if (bean.getTypeName().contains("支付宝")) {
            img_icon.setBackgroundResource(R.drawable.g_cashier_ali);
        } else if (bean.getTypeName().contains("极鲜白条")) {
            // With isShowLous false the credit row is hidden entirely. Otherwise the strip shows
            // either the limit for this order (showMoney 120.5 prints as 本订单可用额度：120.5) or an
            // invitation to apply, chosen by isApplyLjl.
            if (isShowLous) {
                lin_lous.setVisibility(View.VISIBLE);
                if (isApplyLjl) {
                    tv_lous.setVisibility(View.VISIBLE);
                    tv_lous.setText("本订单可用额度：" + showMoney);
                    img_icon.setBackgroundResource(R.drawable.g_cashier_ious);
                } else {
                    tv_lous.setVisibility(View.GONE);
                    tv_lous_info.setText("您想用50%的钱做100%的生意吗？\n快去个人中心申请”极鲜白条");
                    img_icon.setBackgroundResource(R.drawable.g_cashier_ious);
                }
            } else {
                lin_root.setVisibility(GONE);
            }
        }

        // Every row reaching this point gets exactly one of the two marks, so a row that loses its
        // selection is redrawn as unselected.
        if (isSelf) {
            img_select.setBackgroundResource(R.drawable.simple_cart_select);
        } else {
            img_select.setBackgroundResource(R.drawable.button_i_02);
        }
    }

    /**
     * Called once the child view fields are bound; there is nothing extra to set up.
     */
    @AfterViews
    void afterView() {

    }

}
