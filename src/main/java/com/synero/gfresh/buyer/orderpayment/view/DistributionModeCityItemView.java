/*
 * Displays one city of a delivery area by putting the bean's name into tv_info.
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

@EViewGroup(R.layout.layout_distribution_city_item)
public class DistributionModeCityItemView extends BaseLinearLayout{
    @ViewById
    TextView tv_info;
    public DistributionModeCityItemView(Context context, AttributeSet set){
        super(context, set);
    }
    @AfterViews
    void afterView(){

    }
    /**
     * The bean and tv_info must be non-null, because the name is written straight into the bound
     * view without checks.
     */
    public void setData(ModelCityAndFeeResponse.DataBean.CityListBean Bean){
        tv_info.setText(Bean.getName());
    }
}
