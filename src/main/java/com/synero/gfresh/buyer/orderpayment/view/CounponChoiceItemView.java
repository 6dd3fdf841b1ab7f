/*
 * Renders one coupon row in a coupon choice list. It shows a colored top line by usage type, a
 * mark when this coupon is the selected one, and the coupon's type, name, amount, scope and valid
 * date range. setData must be called after the views are bound.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_counpon_choice_item)
public class CounponChoiceItemView extends BaseLinearLayout {

    @ViewById
    TextView tv_type;
    @ViewById
    TextView tv_money;
    @ViewById
    TextView tv_name;
    @ViewById
    TextView tv_info;
    @ViewById
    TextView tv_date;
    @ViewById
    ImageView imgTopLine;
    @ViewById
    ImageView imgSelect;

    public CounponChoiceItemView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public void setData(CounponChoiceResponse.DataBean.CouponsListBean data, String couponsIDs) {
        // The null check comes first, so a coupon without a usage type gets the green line instead
        // of throwing.
        if (data.getUsedType() != null&&data.getUsedType().equals("通用券")){
            imgTopLine.setBackgroundResource(R.drawable.g_counpon_line_blue);
        }else {
            imgTopLine.setBackgroundResource(R.drawable.g_counpon_line_green);
        }

        // The coupon id must be non-null; a null couponsIDs matches nothing, so no row shows the
        // mark.
        if(data.getId().equals(couponsIDs)){
            imgSelect.setVisibility(VISIBLE);
        }else {
            imgSelect.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(data.getUsedType())) {
            tv_type.setText(data.getUsedType() + ":");
        } else {
            tv_type.setText("");
        }
        // The source name is appended after a space only when it is present.
        if (!TextUtils.isEmpty(data.getFromTypeNameCN())){
            tv_name.setText(data.getCoupons() + " " + data.getFromTypeNameCN());
        }else {
            tv_name.setText(data.getCoupons());
        }
        tv_money.setText("￥" + data.getMoney());
        // An empty scope is shown as applying to all goods.
        if (!TextUtils.isEmpty(data.getUsedRange())) {
            tv_info.setText("适用范围: " + data.getUsedRange());
        } else {
            tv_info.setText("适用范围: 适用所有商品");
        }
        // Start and end times are each formatted as year-month-day and joined into one range.
        tv_date.setText(
                DateUtils.getStringByFormat2(data.getStartTime(), "yyyy-MM-dd") + "至" + DateUtils
                        .getStringByFormat2(data.getEndTime(), "yyyy-MM-dd"));
    }

    @AfterViews
    void afterView() {
    }
}
