/*
 * Renders the new-arrivals module on the home page. setData stores the recommend bean, shows its
 * name and hands its item list to a grid adapter. initTime is called with a seconds offset and
 * switches a countdown between time-to-start, time-to-end and hidden. initTime reads the bean
 * saved by setData, so it does nothing until setData has run.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.NewsArrivalsModelAdapter;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.util.Util;
import com.synero.gfresh.views.BaseLinearLayout;
import com.synero.gfresh.views.GridViewInScrollView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 首页 新品到货 模块
 *
 */
@EViewGroup(R.layout.layout_news_arrivalsmodel)
public class NewsArrivalsModelView extends BaseLinearLayout {
    @ViewById
    GridViewInScrollView gridView;

    @ViewById
    TextView tv_name;
    @ViewById
    TextView tv_time;
    @ViewById
    TextView tv_status;
    @ViewById
    LinearLayout lin_time;


    /**
     * Bean from the last setData call. It is null until then, which initTime checks.
     */
    HomePageBean.RecommendListBean mBaen;

    public NewsArrivalsModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    public void setData(HomePageBean.RecommendListBean mBaen){
        this.mBaen = mBaen;
        tv_name.setText(mBaen.getCnrecommendName());//名称

        NewsArrivalsModelAdapter adapter = new NewsArrivalsModelAdapter(context,mBaen.getRecommendItemList());
        gridView.setAdapter(adapter);
    }




    //计时器
    public void initTime(int sec) {
        if (mBaen == null) {
            return;
        }
        // Before the start: with startSeconds 100 and sec 30, 70 seconds remain, so the label
        // reads "开抢" and 70 is passed to Util.secToTime2 for display.
        if (mBaen.getStartSeconds() - sec > 0){
            tv_status.setText("开抢");
            lin_time.setVisibility(VISIBLE);
            String time = Util.secToTime2(mBaen.getStartSeconds() - sec);
            tv_time.setText(time);
            return;
        }
        // After the start, the end lies leftSeconds past a non-negative start, and a start of zero
        // or below counts as zero. With start 100, left 50 and sec 120, the first test fails (-20)
        // and 50 + 100 - 120 = 30 seconds are shown under "结束".
        if (mBaen.getLeftSeconds() + (mBaen.getStartSeconds()<=0?0: mBaen.getStartSeconds())-sec > 0){
            tv_status.setText("结束");
            lin_time.setVisibility(VISIBLE);
            String time = Util.secToTime2(mBaen.getLeftSeconds() -sec + (mBaen.getStartSeconds()>0?mBaen.getStartSeconds():0));
            tv_time.setText(time);
            return;
        }
        // Both deadlines have passed, so the countdown row is hidden.
        lin_time.setVisibility(GONE);
    }
}
