/*
 * Shows one rate row for a product: a title, the open rate for this product and for others, and
 * two progress bars with percentage labels. The title string decides which pair of rates fills the
 * bars, so callers must pass a title containing one of the three rate names. Two overloads accept
 * the week bean and the month bean and fill the views in the same way.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_dynamicndex_item)
public class DynamicndexItemView extends BaseLinearLayout {

    @ViewById
    TextView tv_title,tv_titleinfo,pro_number,pro_number2,tv_titleotherinfo;

    @ViewById
    ProgressBar bar,bar2;

    public DynamicndexItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Fills the row from the weekly rates. The branch is chosen by substring match on the title,
     * tested in the order 拉货率, 死亡率, 缩水率. A title that matches none of them sets only the title and
     * open-rate texts and leaves the bars and their labels as they were.
     */
    public void setData(ProductDetailResponse.DataBean.ProductRateVoBean.WeekRateBean raBean,
                        String title){

        tv_title.setText(title);

        // Each percentage is the rate rounded by format2Price, multiplied by 100 and cast to int,
        // which drops any fraction: 0.25 gives 25.
        tv_titleinfo.setText("开箱率："+((int)(100*NumberUtils.format2Price(raBean.getOpenRate())))+"%");
        tv_titleotherinfo.setText(" / "+((int)(100*NumberUtils.format2Price(raBean.getOtherOpenRate())))+"%");
        // In this branch the product's value goes to bar's progress, but the other value goes to
        // bar2's secondary progress rather than its primary progress.
        if(title.contains("拉货率")){

            //拉货率不显示开箱率
            tv_titleinfo.setVisibility(GONE);
            tv_titleotherinfo.setVisibility(GONE);

            // Each bar gets the same truncated percentage as the label beside it, so the bar lines
            // up with the printed number when the bar's maximum is 100.
            bar.setProgress(((int)(100*NumberUtils.format2Price(raBean.getLaHuoRate()))));
            pro_number.setText(((int)(100*NumberUtils.format2Price(raBean.getLaHuoRate())))+"%");
            bar2.setSecondaryProgress(((int)(100*NumberUtils.format2Price(raBean.getOtherLaHuoRate()))));
            pro_number2.setText(((int)(100*NumberUtils.format2Price(raBean.getOtherLaHuoRate())))+"%");

        }else if(title.contains("死亡率")){
            bar.setProgress(((int)(100*NumberUtils.format2Price(raBean.getDeathRate()))));
            pro_number.setText(((int)(100*NumberUtils.format2Price(raBean.getDeathRate())))+"%");
            bar2.setProgress(((int)(100*NumberUtils.format2Price(raBean.getOtherDeathRate()))));
            pro_number2.setText(((int)(100*NumberUtils.format2Price(raBean.getOtherDeathRate())))+"%");
        }else if(title.contains("缩水率")){
            bar.setProgress(((int)(100*NumberUtils.format2Price(raBean.getShrinkRate()))));
            pro_number.setText(((int)(100*NumberUtils.format2Price(raBean.getShrinkRate())))+"%");
            bar2.setProgress(((int)(100*NumberUtils.format2Price(raBean.getOtherShrinkRate()))));
            pro_number2.setText(((int)(100*NumberUtils.format2Price(raBean.getOtherShrinkRate())))+"%");
        }

    }

    /**
     * Same steps as the weekly overload, reading the same getters from the monthly bean.
     */
    public void setData(ProductDetailResponse.DataBean.ProductRateVoBean.MonthRateBean raBean,
                        String title){
        tv_title.setText(title);

        tv_titleinfo.setText("开箱率："+((int)(100*NumberUtils.format2Price(raBean.getOpenRate())))+"%");
        tv_titleotherinfo.setText(" / "+((int)(100*NumberUtils.format2Price(raBean.getOtherOpenRate())))+"%");
        if(title.contains("拉货率")){

            //拉货率不显示开箱率
            tv_titleinfo.setVisibility(GONE);
            tv_titleotherinfo.setVisibility(GONE);

            bar.setProgress(((int)(100*NumberUtils.format2Price(raBean.getLaHuoRate()))));
            pro_number.setText(((int)(100*NumberUtils.format2Price(raBean.getLaHuoRate())))+"%");
            bar2.setSecondaryProgress(((int)(100*NumberUtils.format2Price(raBean.getOtherLaHuoRate()))));
            pro_number2.setText(((int)(100*NumberUtils.format2Price(raBean.getOtherLaHuoRate())))+"%");

        }else if(title.contains("死亡率")){
            bar.setProgress(((int)(100*NumberUtils.format2Price(raBean.getDeathRate()))));
            pro_number.setText(((int)(100*NumberUtils.format2Price(raBean.getDeathRate())))+"%");
            bar2.setProgress(((int)(100*NumberUtils.format2Price(raBean.getOtherDeathRate()))));
            pro_number2.setText(((int)(100*NumberUtils.format2Price(raBean.getOtherDeathRate())))+"%");
        }else if(title.contains("缩水率")){
            bar.setProgress(((int)(100*NumberUtils.format2Price(raBean.getShrinkRate()))));
            pro_number.setText(((int)(100*NumberUtils.format2Price(raBean.getShrinkRate())))+"%");
            bar2.setProgress(((int)(100*NumberUtils.format2Price(raBean.getOtherShrinkRate()))));
            pro_number2.setText(((int)(100*NumberUtils.format2Price(raBean.getOtherShrinkRate())))+"%");
        }
    }
}
