/*
 * Renders one coupon row from a CouponsListBean: type label, name with source, amount, usage range
 * and validity dates, plus a top line coloured by coupon type. The state argument then greys the
 * row and shows a stamp for used ("1") or expired ("2") coupons. Any other value leaves the normal
 * look.
 */
package com.synero.gfresh.main.views;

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

@EViewGroup(R.layout.layout_counpon_minechoice_item)
public class CounponMineChoiceItemView extends BaseLinearLayout {

    @ViewById
    TextView tv_type, tv_money, tv_name, tv_info, tv_date;
    @ViewById
    ImageView imgTopLine, imgSelect, img_state;

    public CounponMineChoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    /**
     * Colours and the stamp are reset first, so a row that last showed a used or expired coupon
     * returns to the normal look before the new state is applied. state must not be null, since
     * equals is called on it.
     */
    public void setData(CounponChoiceResponse.DataBean.CouponsListBean bean, String state) {
        img_state.setVisibility(GONE);
        tv_name.setTextColor(context.getResources().getColor(R.color.textcolor));
        tv_type.setTextColor(context.getResources().getColor(R.color.textcolor));
        tv_money.setTextColor(context.getResources().getColor(R.color.dodgerblue));
        // 顶部线条颜色按类型区分
        if (null != bean.getUsedType() && bean.getUsedType().equals("通用券")) {
            imgTopLine.setBackgroundResource(R.drawable.g_counpon_line_blue);
        } else {
            imgTopLine.setBackgroundResource(R.drawable.g_counpon_line_green);
        }
        // 类型
        if (!TextUtils.isEmpty(bean.getUsedType())) {
            // For example, a type of "通用券" shows as "通用券:". An empty or null type clears the
            // label.
            tv_type.setText(bean.getUsedType() + ":");
        } else {
            tv_type.setText("");
        }
        // 优惠券名称 + 来源
        if (!TextUtils.isEmpty(bean.getFromTypeNameCN())) {
            tv_name.setText(bean.getCoupons() + " " + bean.getFromTypeNameCN());
        } else {
            tv_name.setText(bean.getCoupons());
        }
        // 红包大小
        tv_money.setText("￥" + bean.getMoney());
        // 可用范围
        if (TextUtils.isEmpty(bean.getUsedRange())) {
            // An empty or null range falls back to the all-products text.
            tv_info.setText("适用范围: " + "适用所有商品");
        } else {
            tv_info.setText("适用范围: " + bean.getUsedRange());
        }
        // 使用期限
        tv_date.setText(DateUtils.getStringByFormat2(bean.getStartTime(), "yyyy-MM-dd") + "至" + DateUtils.getStringByFormat2(bean.getEndTime(), "yyyy-MM-dd"));
        // 优惠券已经使用
        if (state.equals("1")) {
            tv_name.setTextColor(context.getResources().getColor(R.color.textsize_color));
            tv_type.setTextColor(context.getResources().getColor(R.color.textsize_color));
            tv_money.setTextColor(context.getResources().getColor(R.color.textsize_color));
            img_state.setVisibility(VISIBLE);
            imgTopLine.setBackgroundResource(R.drawable.g_counpon_line_grey);
            img_state.setBackgroundResource(R.drawable.g_coupon_use);
            // 优惠券过期
        } else if (state.equals("2")) {
            tv_name.setTextColor(context.getResources().getColor(R.color.textsize_color));
            tv_type.setTextColor(context.getResources().getColor(R.color.textsize_color));
            tv_money.setTextColor(context.getResources().getColor(R.color.textsize_color));
            img_state.setVisibility(VISIBLE);
            imgTopLine.setBackgroundResource(R.drawable.g_counpon_line_grey);
            img_state.setBackgroundResource(R.drawable.g_coupon_outdate);
        }
    }
}
