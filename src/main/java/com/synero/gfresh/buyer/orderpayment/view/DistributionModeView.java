/*
 * Shows one province's delivery pricing: its name, the starting freight and a child row for each
 * price tier. A tap opens the city list screen. setData caches the bean that the click handler
 * later reads, so it must run before any tap.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.orderpayment.ui.DistributionModeCityActivity;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_distribution_mode_item)
public class DistributionModeView extends BaseLinearLayout{
    @ViewById
    TextView tv_cityname,tv_money;
    @ViewById
    LinearLayout layout_add;

    ModelCityAndFeeResponse.DataBean mBean;
    public DistributionModeView(Context context, AttributeSet set){
        super(context, set);
    }
    @AfterViews
    void afterView(){

    }
    public void setData(ModelCityAndFeeResponse.DataBean Bean){
        mBean=Bean;
        tv_cityname.setText(mBean.getProvinceName());
        tv_money.setText("起步价："+ NumberUtils.formatPrice(mBean.getMinFreight()));

        // Earlier tier rows are removed so that calling setData again replaces the rows instead of
        // duplicating them.
        layout_add.removeAllViews();
        for (int i=0;i<mBean.getGradientList().size();i++){
            // A new row is built in code for each tier and filled before it is added, keeping the
            // order of getGradientList.
            DistributionModeAddItemView  registItemView_= DistributionModeAddItemView_.build(context,null);
            registItemView_.setData(mBean.getGradientList().get(i));
            layout_add.addView(registItemView_);
        }

    }
    @Click
    public void layout_select(){
        // Requires mBean to be set and its city list to be an ArrayList at runtime; otherwise this
        // line throws.
        DistributionModeCityActivity.launch(context, (ArrayList<ModelCityAndFeeResponse.DataBean.CityListBean>)mBean.getCityList());

    }
}
