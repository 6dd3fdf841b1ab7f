/*
 * Displays one product row (image, name, specification, unit price, quantity) filled from one of
 * several order, invoice or logistics beans. Its trace button opens LogisticsTraceActivity for the
 * order code held in this view. Each init method only writes into the views found in init. The
 * caller therefore picks the one that matches its bean after construction. Both trace listeners
 * read orderCode at click time and share lastClickTime, which drops repeated taps.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.message.bean.QueryLogisticList;
import com.synero.gfresh.product.activity.LogisticsTraceActivity;
import com.synero.gfresh.product.beans.QueryForBillingListBean;
import com.synero.gfresh.product.beans.QueryInvoicedListBean;
import com.synero.gfresh.response.LogisticsTraceResponse;
import com.synero.gfresh.response.QueryOrderTracingListResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.Calendar;

public class ProductTraceView extends BaseLinearLayout {

    private TextView tv_product_name,  tv_spec, tv_time,tv_unit_price, tv_num;
    private ImageView iv_product,img_trace_state;
    private Button btn_trace;


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Set through setOrderCode and read only when the trace button is clicked, so it may be set
     * before or after initTraceView.
     */
    private String orderCode;

    public ProductTraceView(Context context) {
        super(context);
        init();
    }

    public ProductTraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Attaches the layout to this view itself, so the findViewById calls below search its
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_product_trace, this, true);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tv_spec = (TextView) findViewById(R.id.tv_spec);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_unit_price = (TextView) findViewById(R.id.tv_unit_price);
        tv_num = (TextView) findViewById(R.id.tv_num);
        btn_trace = (Button) findViewById(R.id.btn_trace);
        iv_product = (ImageView) findViewById(R.id.iv_product);
        img_trace_state = (ImageView) findViewById(R.id.img_trace_state);
    }

    /**
     * Order tracking: tv_time is left untouched, and the button's visibility is not set here, so a
     * row hidden by another init method stays hidden.
     */
    public void initTraceView(QueryOrderTracingListResponse.DataBean.OrderListBean.OrderDetailListBean orderDetailListBean) {//接订单跟踪时
        tv_product_name.setText(orderDetailListBean.getProductCNName());
        tv_spec.setText(orderDetailListBean.getSpecification());
        // Plain concatenation: salePrice 12.5 and qty 3 show "￥12.5" and " x 3".
        tv_unit_price.setText("￥" + orderDetailListBean.getSalePrice() + "");
        tv_num.setText(" x " + orderDetailListBean.getQty() + "");
        // Path and file name are joined with no separator inserted.
        GImageLoader.displayImage(orderDetailListBean.getFilePath() + orderDetailListBean.getFileName(), iv_product);
        btn_trace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
               // With lastClickTime 5000, a tap at 5800 gives 800 and is ignored, while a tap at
               // 6001 gives 1001 and launches; a gap of exactly 1000 ms is ignored too.
               if(currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                   lastClickTime = currentTime;
                   LogisticsTraceActivity.launch(context,orderCode);
               }
            }
        });
    }
    /**
     * GONE removes the button and its space from the row.
     */
    public void initInvoiceView(QueryForBillingListBean.BillingListBean.OrderDetailListBean orderDetailListBean) {//待开发票时
        btn_trace.setVisibility(GONE);
        tv_product_name.setText(orderDetailListBean.getProductCNName());
        tv_spec.setText(orderDetailListBean.getSpecification());
        tv_unit_price.setText("￥" + orderDetailListBean.getSalePrice() + "");
        tv_num.setText(" x " + orderDetailListBean.getQty() + "");
        GImageLoader.displayImage(orderDetailListBean.getFilePath() + orderDetailListBean.getFileName(), iv_product);
    }

    public void initInvoiceView_complete(QueryInvoicedListBean.BillingListBean.OrderListBean.OrderDetailListBean orderDetailListBean) {//已开发票时
        btn_trace.setVisibility(GONE);
        tv_product_name.setText(orderDetailListBean.getProductCNName());
        tv_spec.setText(orderDetailListBean.getSpecification());
        tv_unit_price.setText("￥" + orderDetailListBean.getSalePrice() + "");
        tv_num.setText(" x " + orderDetailListBean.getQty() + "");
        GImageLoader.displayImage(orderDetailListBean.getFilePath() + orderDetailListBean.getFileName(), iv_product);
    }

    /**
     * Starts at 0, so the first tap always passes the one-second check.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;//连续点击事件时间

    /**
     * Shows the creation date as yyyy-MM-dd and the sent quantity instead of the ordered one.
     */
    public void initTraceViewInfo(LogisticsTraceResponse.DataBean.ProductInfoBean productInfo) {//物流跟踪
        tv_product_name.setText(productInfo.getProductCNName());
        tv_spec.setText(productInfo.getSpecification());
        tv_time.setText(DateUtils.getStringByFormat(productInfo.getCreateTime(), "yyyy-MM-dd"));
        tv_unit_price.setText("￥" + productInfo.getSalePrice() + "");
        tv_num.setText(" x " + productInfo.getSendQty() + "");
        GImageLoader.displayImage(productInfo.getFilePath() + productInfo.getFileName(), iv_product);
        btn_trace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
               if(currentTime - lastClickTime > MIN_CLICK_DELAY_TIME){
                   lastClickTime = currentTime;
                   LogisticsTraceActivity.launch(context,orderCode);
               }
            }
        });
    }
    public void initQueryLogistiInfo(QueryLogisticList itemBean){
        tv_product_name.setText(itemBean.getProductCNName());
        tv_spec.setText(itemBean.getSpecification());
        GImageLoader.displayImage(itemBean.getFilePath() + itemBean.getFileName(), iv_product);
        // INVISIBLE hides the button but keeps its space.
        btn_trace.setVisibility(INVISIBLE);
        try {
            // A status above zero picks g_trace_huoyun, and zero or below picks
            // g_trace_huoyun_wei; if reading the status throws, the positive-status icon is used.
            if(itemBean.getLogisticStatusID()>0) {
                setImgTraceBg(true);
            }else{
                setImgTraceBg(false);
            }
        } catch (Exception e) {
            setImgTraceBg(true);
        }
    }
    public void setGone() {//物流跟踪详情
        btn_trace.setVisibility(INVISIBLE);
    }

    public void setImgTraceBg(Boolean b) {//物流跟踪
        img_trace_state.setVisibility(VISIBLE);
        // Nothing here makes tv_time visible again, so later date text set through setTvTime is
        // not displayed.
        tv_time.setVisibility(GONE);
        if (b) {
            img_trace_state.setBackgroundResource(R.drawable.g_trace_huoyun);
        } else {
            img_trace_state.setBackgroundResource(R.drawable.g_trace_huoyun_wei);
        }
    }

    public void setTvTime(String time) {
        tv_time.setText(DateUtils.getStringByFormat(time,"yyyy-MM-dd"));
    }
}
