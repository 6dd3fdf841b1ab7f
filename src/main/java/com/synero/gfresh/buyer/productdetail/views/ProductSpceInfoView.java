/*
 * Shows a specification's loss-compensation rates and sales counts and hosts the quantity picker,
 * passing picker changes on to a listener the owner sets. setProductSpecInfoData caps the picker
 * at the spec's stock, installs a relay to that listener and formats the death, shrink and broken
 * rates. setInfoData fills the three count labels, and isFreezing hides the whole spec block for
 * two status codes.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.shopcart.utils.CartCountUtil;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_prospceinfo)
public class ProductSpceInfoView extends BaseLinearLayout {


    @ViewById
    TextView tv_death, tv_broken, tv_shrink, tv_less_send, tv_saled_qty,tv_qtys;
    @ViewById
    LinearLayout layout_spec_info;
    @ViewById
    ProductDetailChangeProNumber product_change_number;
    /**
     * Read when the picker reports a change, not when the relay is installed, so the owner may set
     * it before or after setProductSpecInfoData.
     */
    private ProductDetailChangeProNumber.OnProductDetailChangeNumber onProductDetailChangeNumber;

    public ProductDetailChangeProNumber getProduct_change_number() {
        return product_change_number;
    }


    public ProductSpceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isFreezing(String productStatus) {
        // Status "2" or "7" hides the block; any other value, null included, shows it, because
        // TextUtils.equals is null-safe.
        if (TextUtils.equals("2", productStatus) || TextUtils.equals("7", productStatus)) {
            layout_spec_info.setVisibility(GONE);
        } else {
            layout_spec_info.setVisibility(VISIBLE);
        }
    }

    public void setProductSpecInfoData(ProductDetailResponse.DataBean.ArriveDateListBean.PackingListBean.SpecificationListBean mDataBean) {
        // Integer.parseInt throws NumberFormatException if the stock quantity is not a
        // whole-number string such as "10".
        product_change_number.setMaxProductQty(Integer.parseInt(mDataBean.getStockQty()));
        // A new relay is installed on each call. It checks the field at callback time and drops
        // the change if no listener is set.
        product_change_number.setOnProductDetailChangeNumber(new ProductDetailChangeProNumber.OnProductDetailChangeNumber() {

            @Override
            public void onChangeNumber(int number) {
                if (onProductDetailChangeNumber != null) {
                    onProductDetailChangeNumber.onChangeNumber(number);
                }
            }
        });
        // Rates are fractions scaled to percent and rounded by format2Price. A result of 0 or less
        // shows 全赔, 100 or more shows 不包赔, and anything else shows a percentage, e.g. 0.05 shows
        // 5%.
        if (NumberUtils.format2Price(mDataBean.getDeadRate() * 100) <= 0) {
            tv_death.setText("全赔");
        } else if (NumberUtils.format2Price(mDataBean.getDeadRate() * 100) >= 100) {
            tv_death.setText("不包赔");
        } else {
            tv_death.setText(CartCountUtil.getInstance().countDoubleByZero(mDataBean.getDeadRate() * 100) + "%");
        }
        // Same thresholds as the death rate: 0 or less, 100 or more, otherwise a percentage.
        if (NumberUtils.format2Price(mDataBean.getShrinkRate() * 100) <= 0) {
            tv_shrink.setText("全赔");
        } else if (NumberUtils.format2Price(mDataBean.getShrinkRate() * 100) >= 100) {
            tv_shrink.setText("不包赔");
        } else {
            tv_shrink.setText(CartCountUtil.getInstance().countDoubleByZero(mDataBean.getShrinkRate() * 100) + "%");
        }
        if (NumberUtils.format2Price(mDataBean.getBrokenRate() * 100) <= 0) {
            tv_broken.setText("全赔");
        } else if (NumberUtils.format2Price(mDataBean.getBrokenRate() * 100) >= 100) {
            tv_broken.setText("不包赔");
        } else {
            tv_broken.setText(CartCountUtil.getInstance().countDoubleByZero(mDataBean.getBrokenRate() * 100) + "%");
        }
    }

    /**
     * Each string is shown exactly as passed, with no formatting or null handling here.
     */
    public void setInfoData(String less_send, String saled_qty,String qtys) {
        tv_less_send.setText(less_send);
        tv_saled_qty.setText(saled_qty);
        tv_qtys.setText(qtys);
    }


    public ProductDetailChangeProNumber.OnProductDetailChangeNumber getOnProductDetailChangeNumber() {
        return onProductDetailChangeNumber;
    }

    public void setOnProductDetailChangeNumber(ProductDetailChangeProNumber.OnProductDetailChangeNumber onProductDetailChangeNumber) {
        this.onProductDetailChangeNumber = onProductDetailChangeNumber;
    }
}
