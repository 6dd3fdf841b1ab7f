/*
 * Shows one recommended image and, on click, opens a product detail screen for the product ID
 * parsed from the stored link. The image loads from the given URL, or uses a built-in drawable
 * when the URL is null. afterView seeds the view with empty values, and initData replaces both the
 * image and the link.
 */
package com.synero.gfresh.buyer.shoppingmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_mall_brand_image)
public class MallbrandIamgeView extends BaseLinearLayout {

    @ViewById
    ImageView img_reconmmed;

    String linkUrl;

    public MallbrandIamgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @AfterViews
    void afterView() {
        // Runs after the layout's views are bound, so img_reconmmed is set before initData uses
        // it.
        initData("","");
    }



    public void initData(String url, String linkUrl) {
        this.linkUrl = linkUrl;
        if (url == null) {
            img_reconmmed.setBackgroundResource(R.drawable.g_img_shop_recommend);
        } else {
            mImageManager.loadUrlImage(url, img_reconmmed);
        }

    }

    @Click
    public void img_reconmmed(){
        ManagerLog.d("productId=" + linkUrl);
        if (OnClickUtil.getInstance().canClick()) {
            if (!StringUtils.isEmpty(linkUrl)) {
                String productId = "";
                // Example: "a=1&ID=42&b=2" splits on "&ID=" into "a=1" and "42&b=2", and the text
                // before the next "&" gives 42. Without "&ID=", the id passed on stays empty.
                if (linkUrl.contains("&ID=")) {
                    String[] split = linkUrl.split("&ID=", -1);
                    productId = split[1];
                    if (productId.contains("&")) {
                        String[] split1 = productId.split("&");
                        productId = split1[0];
                    }
                }
                ProductDetailActivity.launch(context, productId, "");
            }
        }
    }
}
