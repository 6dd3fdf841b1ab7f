/*
 * Shows a merchant's logo and name from a shop info item; a null item leaves both views unchanged.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.shoppingmall.response.ShopHomeInfoResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_malldetail_title)
public class MallDetailTitleView extends BaseLinearLayout{

	

	@ViewById
	ImageView mImageView;

	@ViewById
	TextView tv_product_name;

	public MallDetailTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	@AfterViews
	void afterView() {


		 
    }

   


	public void initData(ShopHomeInfoResponse.DataBean item){
		if(item==null) {
			return;
		}
		// The logo URL is the path and the file name joined directly with no separator, so a path
		// of "img/" and a name of "a.png" give "img/a.png"; the path must therefore end with its
		// own separator.
		mImageManager.loadUrlImage(item.getLogoFilePath()+item.getLogoFileName(), mImageView);
		tv_product_name.setText(item.getCnname());



	}
}
