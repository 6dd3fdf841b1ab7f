/*
 * Shows a product's three rate views, switching all of them between weekly and monthly data when
 * the top chooser reports a position. launch passes the ProductRateVoBean serialized under
 * "ratevobean"; afterView reads it, registers this activity as the chooser's listener and shows
 * the weekly data first.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.productdetail.views.DynamicndexItemView;
import com.synero.gfresh.buyer.productdetail.views.DynamicndexTopChooseView;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 市场行情
 */
@EActivity(R.layout.activity_dynamicndex)
public class DynamicndexActivity extends MobclickAgentActivity implements DynamicndexTopChooseView.ChooseListener {

    @ViewById
    DynamicndexTopChooseView mDynamicndexTopChooseView;// 标题选择类

    @ViewById
    DynamicndexItemView mDynamicndexItemView_pull_goods;// -拉货率

    @ViewById
    DynamicndexItemView mDynamicndexItemView_death;// -死亡率

    @ViewById
    DynamicndexItemView mDynamicndexItemView_shrink;// -缩水率

    @ViewById
    LinearLayout lin_add;

    @ViewById
    LoadingView loadingView;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;


    ProductDetailResponse.DataBean.ProductRateVoBean productRateVoBean;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        // The key must match the one launch uses.
        productRateVoBean = (ProductDetailResponse.DataBean.ProductRateVoBean) getIntent().getSerializableExtra("ratevobean");
        ManagerLog.i("productRateVoBean = " + productRateVoBean);
        mDynamicndexTopChooseView.setChooseListener(this);
        setWeekRate();
    }

    @Override
    public void chooseInfo(int position) {
        if (position == 0) {
            setWeekRate();
        } else {
            setMonthRate();
        }
    }

    private void setWeekRate() {
        // All three views receive the same weekly object; only the label passed differs.
        mDynamicndexItemView_pull_goods.setData(productRateVoBean.getWeekRate(), "拉货率");// -拉货率
        mDynamicndexItemView_death.setData(productRateVoBean.getWeekRate(), "死亡率");// -死亡率
        mDynamicndexItemView_shrink.setData(productRateVoBean.getWeekRate(), "缩水率");// -缩水率

    }

    private void setMonthRate() {
        // Same as the weekly case, but with the monthly object.
        mDynamicndexItemView_pull_goods.setData(productRateVoBean.getMonthRate(), "拉货率");// -拉货率
        mDynamicndexItemView_death.setData(productRateVoBean.getMonthRate(), "死亡率");// -死亡率
        mDynamicndexItemView_shrink.setData(productRateVoBean.getMonthRate(), "缩水率");// -缩水率
    }

    @Click
    public void img_back() {
        finish();
    }

    public static void launch(Context context, ProductDetailResponse.DataBean.ProductRateVoBean productRateVoBean) {
        // DynamicndexActivity_ is the subclass AndroidAnnotations generates; unlike the delivery
        // screen, this one is started without waiting for a result.
        Intent intent = new Intent(context, DynamicndexActivity_.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ratevobean", productRateVoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
