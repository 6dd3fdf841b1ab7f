/*
 * Shows a promotional price and a regular unit price as labelled values, both in red. The views
 * come from the activity_product_other_rule layout and must be bound before initPrice runs.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.activity_product_other_rule)
public class ProductPriceView extends LinearLayout {
    //促销价格
    @ViewById
    AutoTextToTextView tt_sale_price;
    //商品价格
    @ViewById
    AutoTextToTextView tt_unit_price;

    public ProductPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Each amount is passed as a double to AutoTextToTextView together with a fixed label ending
     * in the yuan sign, so any number formatting happens there. The text colour is set to red on
     * every call.
     */
    public void initPrice(double salePrice, double unitPrice) {
        tt_sale_price.setText("促销价格：￥", salePrice);
        tt_unit_price.setText("商品价格：￥", unitPrice);
        tt_sale_price.setTextColor(Color.RED);
        tt_unit_price.setTextColor(Color.RED);
    }


}
