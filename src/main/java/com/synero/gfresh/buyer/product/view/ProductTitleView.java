/*
 * Header view that shows an area's circular image and name taken from a ProductListResponse, with
 * its child views bound from view_product_title.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.product.response.ProductListResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_product_title)
public class ProductTitleView extends BaseLinearLayout {
	@ViewById
	CircularImageView mCircularImageView;

	@ViewById
	TextView tv_product_name;
	
	public ProductTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	
	
	}

	@AfterViews
	void afterView() {

	}

	/**
	 * A null response shows only the placeholder drawable and leaves the name text as it was.
	 * Otherwise getData() and getHomeAreaVo() must be non-null, and the image path is the file
	 * path and file name joined with no separator inserted.
	 */
	public void initData(ProductListResponse productlistres) {
		if (productlistres == null) {
			mCircularImageView.setCircularImageSrc(null, R.drawable.g_circular_top_blue);
		} else {
			//加载区域图片
			
			mCircularImageView.setCircularImageSrc(productlistres.getData().getHomeAreaVo().getFilePath()+productlistres.getData().getHomeAreaVo().getFileName(), R.drawable.g_circular_top_blue);
			//设置区域名称
			tv_product_name.setText(productlistres.getData().getHomeAreaVo().getHomeAreaName());
		}

	}
}
