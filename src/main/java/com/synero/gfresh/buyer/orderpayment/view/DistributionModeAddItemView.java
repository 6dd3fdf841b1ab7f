/*
 * Renders one freight price tier, showing its box range as min~max followed by 箱 and its price
 * after a ￥ sign.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_distribution_add_mode_item)
public class DistributionModeAddItemView extends BaseLinearLayout{

    @ViewById
    TextView tv_info,tv_money;
    public DistributionModeAddItemView(Context context, AttributeSet set){
        super(context, set);
    }
    @AfterViews
    void afterView(){

    }
    /**
     * Writes directly into tv_info and tv_money, so the layout must be bound first; a tier of 1 to
     * 10 priced 20 reads "1~10箱" and "￥ 20".
     */
    public void setData(ModelCityAndFeeResponse.DataBean.GradientListBean Bean){
        tv_info.setText(Bean.getMinRange()+"~"+Bean.getMaxRange()+"箱");
        tv_money.setText("￥ "+Bean.getPrice());
    }
}
