/*
 * Shows one view per recommendation item whose showType is 0 and keeps their countdowns ticking.
 * lunch starts the generated NewArrivalsActivity_ with a bundle holding the item list and a header
 * image URL. After view injection, initView reads both, adds the item views to lin_add with each
 * item's list index as its view ID, and starts the injected ProductCountDownUtils. On each tick,
 * onCountDown finds the views again by those IDs and passes them the current seconds from
 * OverallCountDownUtil.
 */
package com.synero.gfresh.buyer.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.util.OverallCountDownUtil;
import com.synero.gfresh.buyer.home.view.NewsArrivalsModelView;
import com.synero.gfresh.buyer.home.view.NewsArrivalsModelView_;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.g_activity_news_arrivals)
public class NewArrivalsActivity extends MobclickAgentActivity implements ProductCountDownUtils.CountDownListener {

    private ImageManager mImageManager;
    ArrayList<HomePageBean.RecommendListBean> mRecommendListBean;
    @ViewById
    LinearLayout lin_add;
    @ViewById
    ImageView img_back, img_top;
    @ViewById
    LoadingView loadingView;
    @Bean
    ProductCountDownUtils productCountDownUtils;

    String picUrl;
    OverallCountDownUtil mOverallCountDownUtil;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Runs once the annotated views are injected, so lin_add and img_top are non-null inside
     * initView.
     */
    @AfterViews
    void afterView() {
        initView();
    }

    private void initView() {
        mImageManager = new ImageManager(this);
        mRecommendListBean = getIntent().getBundleExtra("bundle").getParcelableArrayList("mRecommendListBean");
        picUrl = getIntent().getBundleExtra("bundle").getString("url");
        mOverallCountDownUtil = OverallCountDownUtil.getInstance(this);
        initData();
        productCountDownUtils.startCountDown();
        productCountDownUtils.setCountDownListener(this);
    }

    /**
     * 初始化数据，动态添加子控件
     */
    private void initData() {
        for (int i = 0; i < mRecommendListBean.size(); i++) {
            if (mRecommendListBean.get(i).getShowType() == 0) {
                NewsArrivalsModelView mModelView = NewsArrivalsModelView_.build(this, null);
                // The list index becomes the view ID so onCountDown can find this view again;
                // skipped items leave gaps, so showing items 0 and 2 gives IDs 0 and 2.
                mModelView.setId(i);
                mModelView.setData(mRecommendListBean.get(i));
                // Starts each view from OverallCountDownUtil's current seconds, the same source
                // every tick reads.
                mModelView.initTime(mOverallCountDownUtil.getSeconds());
                lin_add.addView(mModelView);
            }
        }

        // Without a URL the header image keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(picUrl)) {
            GImageLoader.displayImage(picUrl, img_top);
        }

    }

    @Click
    public void img_back() {
        this.finish();
    }

    public static void lunch(Context mContext, ArrayList<HomePageBean.RecommendListBean> mRecommendListBean, String url) {
        // AndroidAnnotations does its view and bean injection in the generated subclass, so that
        // class is the one started here.
        Intent mIntent = new Intent(mContext, NewArrivalsActivity_.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelableArrayList("mRecommendListBean", mRecommendListBean);
        mBundle.putString("url", url);
        mIntent.putExtra("bundle", mBundle);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onCountDown() {
        // Walks every index, including items with no view, because the IDs follow list positions
        // rather than the order of the views.
        for (int i = 0; i < mRecommendListBean.size(); i++) {
            NewsArrivalsModelView mModelView = (NewsArrivalsModelView) lin_add.findViewById(i);
            // only items with showType 0 have a view
            if (mModelView != null) {
                mModelView.initTime(mOverallCountDownUtil.getSeconds());
            }
        }
    }
}
