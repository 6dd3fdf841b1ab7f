/*
 * Fills a product header with the product's name, its image and the death and shrink rates of its
 * first quality category; setData is the only method that writes these views.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_quotes_commodity_information)
public class SelectForSpmcView extends BaseLinearLayout {


    @ViewById
    TextView tv_title,tv_info;

    @ViewById
    ImageView img_product;


    public SelectForSpmcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
    }

    public void setData(ReserveProductInfoResponse bean,String url_img){
        tv_title.setText(bean.getData().getProductName());
        // Only the first category is read, so the list must be non-null and non-empty or this
        // throws. The two rates are shown as returned, with a percent sign appended to each.
        tv_info.setText("死亡率"+bean.getData().getProductCategoryTypeList().get(0).getDeathRate()+"%" + " 缩水率"+bean.getData().getProductCategoryTypeList().get(0).getShrinkRate()+"%");
        GImageLoader.displayImage(url_img, img_product);

    }

}
