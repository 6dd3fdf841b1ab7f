/*
 * Keeps a product quantity between 1 and a stock limit using minus and plus buttons, shows it in
 * tv_number, and reports each change through OnProductDetailChangeNumber. setMaxProductQty sets
 * the limit and resets the count to 1, and the buttons then move it one step at a time.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_change_pro_number)
public class ProductDetailChangeProNumber extends BaseLinearLayout {
    @ViewById
    TextView tv_number;
    @ViewById
    Button btn_add, btn_reduce;
    /**
     * Starts at 1, and the minus button never takes it below 1; maxProductQty is 0 until
     * setMaxProductQty runs.
     */
    private int productNumber = 1;
    private int maxProductQty;
    private OnProductDetailChangeNumber onProductDetailChangeNumber;

    public ProductDetailChangeProNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        tv_number.setText(productNumber + "");
    }

    /**
     * At 1 the count stays 1, but the listener is still called and the label redrawn.
     */
    @Click
    void btn_reduce() {
        if (productNumber > 1) {
            productNumber--;
        }
        if (onProductDetailChangeNumber != null) {
            onProductDetailChangeNumber.onChangeNumber(productNumber);
        }
        init();
    }

    /**
     * With maxProductQty 5 and a count of 5, or before any limit is set (0), the count stays put
     * and a toast appears; the listener is called either way.
     */
    @Click
    void btn_add() {
        if (productNumber < maxProductQty) {
            productNumber += 1;
        } else {
            showToast("已到达最大库存数");
        }
        if (onProductDetailChangeNumber != null) {
            onProductDetailChangeNumber.onChangeNumber(productNumber);
        }
        init();
    }

    public int getProductNumber() {
        return productNumber;
    }

    /**
     * Stores the count without redrawing tv_number or checking the limit; the label catches up on
     * the next button tap.
     */
    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public OnProductDetailChangeNumber getOnProductDetailChangeNumber() {
        return onProductDetailChangeNumber;
    }

    public void setOnProductDetailChangeNumber(OnProductDetailChangeNumber onProductDetailChangeNumber) {
        this.onProductDetailChangeNumber = onProductDetailChangeNumber;
    }

    public int getMaxProductQty() {
        return maxProductQty;
    }

    /**
     * Resets the count to 1, redraws the label and reports the count, so tv_number must already be
     * bound.
     */
    public void setMaxProductQty(int maxProductQty) {
        productNumber = 1;
        init();
        this.maxProductQty = maxProductQty;
        if (onProductDetailChangeNumber != null) {
            onProductDetailChangeNumber.onChangeNumber(productNumber);
        }
    }

    public interface OnProductDetailChangeNumber {
        void onChangeNumber(int productNumber);
    }
}
