/*
 * Fills a header with a third-party courier's name, tracking code and phone number, taken from the
 * product info. A null name or code shows as empty text.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.response.LogisticsTraceResponse;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 *  第三方简单物流信息
 */
@EViewGroup(R.layout.view_otherlogisticstrace)
public class OtherLogisticsTraceTopView extends LinearLayout {

    private Context mContext;
    @ViewById
    TextView tv_source;
    @ViewById
    TextView tv_code;
    @ViewById
    TextView tv_phone;

    public OtherLogisticsTraceTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    public void initdata(final LogisticsTraceResponse.DataBean.ProductInfoBean productInfoBean) {
        tv_source.setText(productInfoBean.getExpressName() == null ? "" : productInfoBean.getExpressName());
        tv_code.setText(productInfoBean.getExpressCode() == null ? "" : productInfoBean.getExpressCode());
        // An empty phone string counts as missing here, unlike for name and code, and both null
        // and empty show the placeholder meaning none available.
        tv_phone.setText((productInfoBean.getExpressPhone() == null || productInfoBean.getExpressPhone().equals("")) ? "暂无" : productInfoBean.getExpressPhone());
    }
}
