/*
 * Shows one new-arrival product in a home-page grid cell. setData fills the title, price, unit and
 * image from a recommend item bean, and makes the whole cell open that product's detail screen.
 * The image loader is created in afterView once the views are bound, so setData must run after
 * binding or mImageManager is still null.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 首页 新品到货 商品Item
 *
 */
@EViewGroup(R.layout.g_item_news_arrivals)
public class NewsArrivalsModelItemView extends BaseLinearLayout {

    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_price;

    @ViewById
    TextView tv_spec_remark;

    @ViewById
    ImageView iv_image;

    @ViewById
    TextView tv_unit_name;



    /**
     * Created in afterView and used by setData to load the product picture.
     */
    ImageManager mImageManager;

    public NewsArrivalsModelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        mImageManager = new ImageManager(context);
    }

    public void setData(final HomePageBean.RecommendListBean.RecommendItemListBean mRecommendItemListBean) {
        tv_title.setText(mRecommendItemListBean.getCnproductName());
        // The price shows as the currency sign followed by the raw per-price value, and the unit
        // as a slash plus the unit name, so a price of 12.5 reads "￥12.5".
        tv_price.setText("￥" + mRecommendItemListBean.getPerPrice());
        tv_unit_name.setText("/" + mRecommendItemListBean.getUnitName());

        // The image URL is the file path and file name joined with nothing between them, so the
        // path must end with its own separator.
        mImageManager.loadUrlImage(mRecommendItemListBean.getFilePath() + mRecommendItemListBean.getFileName(), iv_image);

        //商品详情
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped whenever OnClickUtil.getInstance().canClick() returns false.
                // The second launch argument is always an empty string.
                if (OnClickUtil.getInstance().canClick()) {
                    ProductDetailActivity.launch(context, mRecommendItemListBean.getProductID(),"");
                }
            }
        });
    }
}
