/*
 * Shows the order remark and lets the user open OrderRemarkActivity_ to edit it while the order
 * still allows edits. setData(response) picks the text shown from the order's remark, type and
 * code, and saves the pay status that the click handler checks. setData(String) shows a remark
 * passed in directly. Each shown remark is also passed to the inherited setText.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.order.OrderRemarkActivity_;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_payment_remarks)
public class RemarksView extends BaseLinearLayout {
    @ViewById
    TextView tv_remark;
    @ViewById
    ImageView img_select;
    OrderPaymentResponse oderPaymentResponse;

    /**
     * Saved from the response by setData; empty or null means remark editing is still allowed.
     */
    private String mPayStatus;

    public RemarksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    /**
     * Passes tv_remark's text, not the raw argument, to setText, so the stored value is exactly
     * what is shown.
     */
    public void setData(String remark) {
        tv_remark.setText(remark);
        setText(tv_remark.getText().toString());
    }

    public void setData(OrderPaymentResponse oderPaymentResponse) {
        this.oderPaymentResponse = oderPaymentResponse;
        mPayStatus = oderPaymentResponse.getData().getSimpleOrderVo().getPayStatus();
        if (StringUtils.isEmpty(oderPaymentResponse.getData().getSimpleOrderVo().getRemark())) {
            // With no remark and order type "9", the stored text becomes "" and the view is left
            // as it is.
            if (oderPaymentResponse.getData().getSimpleOrderVo().getOrderType() != null && oderPaymentResponse.getData().getSimpleOrderVo().getOrderType().equals("9")) {
                setText("");
            } else {
                // With no remark, another order type and a non-empty order code, the view shows
                // the no-edit notice, stores "" and hides the select icon; with an empty order
                // code nothing changes.
                if (!TextUtils.isEmpty(oderPaymentResponse.getData().getSimpleOrderVo().getOrderCode())) {
                    tv_remark.setText("订单已经生成，无法修改备注");
                    setText("");
                    img_select.setVisibility(GONE);
                }
            }

        } else {
            tv_remark.setText(oderPaymentResponse.getData().getSimpleOrderVo().getRemark());
            setText(tv_remark.getText().toString());
        }
    }

    @Click
    public void layout_remark() {
        if (OnClickUtil.getInstance().canClick()) {
            // Editing is allowed when the pay status is empty or the order type is "9". The
            // response is read only when the pay status is non-empty, which only setData(response)
            // sets, so it is never null here.
            if (TextUtils.isEmpty(mPayStatus) || (oderPaymentResponse.getData().getSimpleOrderVo().getOrderType() != null && oderPaymentResponse.getData().getSimpleOrderVo().getOrderType().equals("9"))) {
                Intent intent = new Intent(context, OrderRemarkActivity_.class);
                // The "请填写备注信息" text is stripped so the editor opens without it when the view
                // shows it.
                intent.putExtra("remark", tv_remark.getText().toString().replace("请填写备注信息", ""));
                context.startActivity(intent);
            } else {
                showToast("订单已生成，无法修改备注");
            }
        }

    }
}
