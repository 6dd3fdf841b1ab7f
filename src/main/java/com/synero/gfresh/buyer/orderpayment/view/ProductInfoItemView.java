/*
 * Order line item on the payment screen. It fills the product image, name, prices, quantity and
 * spec from one product entry, then hands the same entry to its embedded
 * ProductInfoItemSelectView. The chosen model id and the three adjustment values are read back
 * through this view, which forwards each call to the embedded panel.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 订单item
 */
@EViewGroup(R.layout.layout_payment_productinfoitem)
public class ProductInfoItemView extends BaseLinearLayout {
    @ViewById
    LinearLayout lin_addview;
    @ViewById
    ImageView img_product;
    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_money;
    @ViewById
    TextView tv_unit;
    @ViewById
    TextView tv_number;
    @ViewById
    TextView tv_weight;
    @ViewById
    TextView tv_unit_name;
    @ViewById
    TextView tv_spec;
    @ViewById
    ProductInfoItemSelectView mProductInfoItemSelectView;

    public ProductInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
    }

    /**
     * Must be called after the views are bound. The position, address and order type pass through
     * unchanged to the select panel.
     */
    public void setData(OrderPaymentResponse.DataBean.PrepareOrderProductListBean prepareOrderProductListBean, int position
            , OrderPaymentResponse.DataBean.ClientReceiveAddressVoBean clientReceiveAddressVoBean, String orderType) {
        // The image address is the file path and file name joined with nothing in between.
        ImageLoader.getInstance().displayImage(prepareOrderProductListBean.getFilePath() + prepareOrderProductListBean.getFileName(), img_product);
        tv_title.setText(prepareOrderProductListBean.getCnproductName());
        tv_money.setText("￥" + prepareOrderProductListBean.getRealSalePrice());
        tv_unit.setText("/" + prepareOrderProductListBean.getStockUnitName());
        // For example, a quantity of 3 shows as "X3".
        tv_number.setText("X" + prepareOrderProductListBean.getQty());
        tv_weight.setText("￥" + prepareOrderProductListBean.getPerPrice());
        tv_unit_name.setText("/" + prepareOrderProductListBean.getUnitName());
        // The spec line is the specification, the first spec name and the send date, separated by
        // spaces. A send date containing "现货" is shown as it is; any other date goes through
        // DateUtils.getStringByFormat2 with the pattern MM-dd.
        tv_spec.setText(prepareOrderProductListBean.getSpecification() + " " + prepareOrderProductListBean.getFirstSpecName() + " " + (prepareOrderProductListBean.getSendDate().contains("现货") ? prepareOrderProductListBean.getSendDate() : DateUtils.getStringByFormat2(prepareOrderProductListBean.getSendDate(), "MM-dd")));
        mProductInfoItemSelectView.setData(prepareOrderProductListBean,position,clientReceiveAddressVoBean,orderType);
    }



    /**
     * Forwards to the embedded panel, so the results follow its rules, including "" when
     * adjustment doesn't apply.
     */
    public String modelId() {
        return mProductInfoItemSelectView.modelId();
    }

    public String dayAdjust() {
        return mProductInfoItemSelectView.dayAdjust();
    }

    public String specAdjust() {
        return mProductInfoItemSelectView.specAdjust();
    }

    public String priceAdjust() {
        return mProductInfoItemSelectView.priceAdjust();
    }
}
