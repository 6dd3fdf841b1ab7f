/*
 * Holds a product list and a position given to the three-argument constructor. The one-argument
 * constructor leaves the list null and the position zero.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.ProductBean;

import java.util.List;

import org.androidannotations.annotations.EViewGroup;

/**
 * 商品列表
 */
@EViewGroup(R.layout.item_product_category_list)
public class ProductCategoryLayout extends LinearLayout {

    private Context context;
    private List<ProductBean> data;
    private int position;

    public ProductCategoryLayout(Context context, List<ProductBean> list, int position) {
        super(context);
        this.context = context;
        this.data = list;
        this.position = position;

    }

    public ProductCategoryLayout(Context context) {
        super(context);
    }

    public void init(int type) {


    }
}
