/*
 * Shows one product row of an order: name, spec, unit price, quantity and image, filled from one
 * of five bean types depending on the screen. The trace variants make the button open
 * LogisticsTraceActivity for the stored orderCode, with a one-second guard against repeated taps.
 * The invoice and logistics-query variants hide that button instead. setImgTraceBg,
 * setLogisticsStatus and setTvTime adjust the status image, status text and date after a row is
 * filled. Both constructors run init, which every fill method needs.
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

public class ProductTraceForLogisticsView extends BaseLinearLayout {
    private TextView tv_product_name;
    private TextView tv_spec;
    private TextView tv_time;
    private TextView tv_unit_price;
    private TextView tv_num;
    private TextView tv_status;
    private Button btn_trace;
    private ImageView iv_product;
    private ImageView img_trace_state;
    /**
     * Read when the trace button is tapped, not when the listener is attached, so it may be set
     * before or after initTraceView or initTraceViewInfo.
     */
    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    // 记录上一次点击的时间
    private long lastClickTime = 0;
    /**
     * A tap launches only if more than this many milliseconds have passed since the last accepted
     * tap. lastClickTime is shared by both trace listeners and starts at 0, so the first tap
     * passes. Example: after a tap accepted at 5000, a tap at 5800 is dropped and one at 6001
     * launches.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    public ProductTraceForLogisticsView(Context context) {
        super(context);
        init();

    }

    public ProductTraceForLogisticsView(Context context,
                                        AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    private void init() {
        // Inflates with the context field inherited from BaseLinearLayout, which the super
        // constructor call precedes.
        LayoutInflater.from(context).inflate(
                R.layout.layout_product_trace_logistics, this, true);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tv_spec = (TextView) findViewById(R.id.tv_spec);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_unit_price = (TextView) findViewById(R.id.tv_unit_price);
        tv_num = (TextView) findViewById(R.id.tv_num);
        btn_trace = (Button) findViewById(R.id.btn_trace);
        iv_product = (ImageView) findViewById(R.id.iv_product);
        img_trace_state =  (ImageView)findViewById(R.id.img_trace_state);
        tv_status = (TextView) findViewById(R.id.tv_status);

    }


    /**
     * Leaves tv_time and the trace button's visibility unchanged; it only replaces the click
     * listener.
     */
    public void initTraceView(QueryOrderTracingListResponse.DataBean.OrderListBean.OrderDetailListBean bean) {
        tv_product_name.setText(bean.getProductCNName());
        tv_spec.setText(bean.getSpecification());
        // The price and quantity are shown as the bean returns them, after a currency prefix or a
        // " x " prefix; this view applies no number formatting.
        tv_unit_price.setText("￥" + bean.getSalePrice());
        tv_num.setText(" x " + bean.getQty());
        GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), iv_product);

        btn_trace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    LogisticsTraceActivity.launch(context, orderCode);
                }

            }
        });

    }

    public void initInvoiceView(QueryForBillingListBean.BillingListBean.OrderDetailListBean bean) {
        // Invoice rows have no trace action, so the button is hidden and no click listener is
        // attached.
        btn_trace.setVisibility(View.GONE);
        tv_product_name.setText(bean.getProductCNName());
        tv_spec.setText(bean.getSpecification());
        tv_unit_price.setText("￥" + bean.getSalePrice());
        tv_num.setText(" x " + bean.getQty());
        GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), iv_product);
    }

    public void initInvoiceView_complete(QueryInvoicedListBean.BillingListBean.OrderListBean.OrderDetailListBean bean) {
        btn_trace.setVisibility(View.GONE);

        tv_product_name.setText(bean.getProductCNName());
        tv_spec.setText(bean.getSpecification());
        tv_unit_price.setText("￥" + bean.getSalePrice());
        tv_num.setText(" x " + bean.getQty());
        GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), iv_product);
    }

    public void initTraceViewInfo(LogisticsTraceResponse.DataBean.ProductInfoBean bean) {
        tv_product_name.setText(bean.getProductCNName());
        // The spec is shown as the first spec name, a space, then the specification;
        // initQueryLogistiInfo joins the same two parts with a slash instead.
        tv_spec.setText(bean.getFirstSpecName() + " " + bean.getSpecification());
        // Shows the bean's creation time as month-day, through DateUtils.getStringByFormat2.
        tv_time.setText( DateUtils.getStringByFormat2(bean.getCreateTime(), "MM-dd"));
        tv_unit_price.setText("￥" + bean.getSalePrice());
        tv_num.setText(" x " + bean.getSendQty());
        GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), iv_product);
        btn_trace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    LogisticsTraceActivity.launch(context, orderCode);
                }

            }
        });

    }

    /**
     * Unlike the trace variants, this shows the real sale price and the sent quantity and hides
     * the trace button. It always ends by showing the status image, which also hides tv_time.
     */
    public void initQueryLogistiInfo(QueryLogisticList bean) {
        tv_product_name.setText(bean.getProductCNName());
        tv_spec.setText(bean.getFirstSpecName() + "/" + bean.getSpecification());
        tv_unit_price.setText("￥" + bean.getRealSalePrice());
        tv_num.setText(" x " + bean.getSendQty());
        GImageLoader.displayImage(bean.getFilePath() + bean.getFileName(), iv_product);
        btn_trace.setVisibility(View.GONE);
        try {
            // A status ID above 0 selects the g_trace_huoyun image, and 0 or below selects
            // g_trace_huoyun_wei. Any exception while reading or comparing the ID falls back to
            // the first image.
            if((bean.getLogisticStatusID()) > 0){
                setImgTraceBg(true);
            }else{
                setImgTraceBg(false);
            }
        }
        catch(Exception e){
            setImgTraceBg(true);
        }
    }

    public void setGone(){
        btn_trace.setVisibility(View.GONE);
    }

    public void setImgTraceBg(Boolean TraceBg){
        // Showing the state image always hides tv_time, so a later setTvTime has no visible effect
        // until tv_time is made visible again.
        img_trace_state.setVisibility(View.VISIBLE);
        tv_time.setVisibility(View.GONE);
        if(TraceBg == true){
            img_trace_state.setBackgroundResource(R.drawable.g_trace_huoyun);
        }
        else{
            img_trace_state.setBackgroundResource(R.drawable.g_trace_huoyun_wei);
        }
    }

    /**
     * Only "2", "3" and "4" change the text, to in transit, signed for and problem item. Null or
     * any other value leaves the previous text in place.
     */
    public void setLogisticsStatus(String status){
        if(status != null){
            if(status.equals("2")){
                tv_status.setText("在途中");
            }
            else if(status.equals("3")){
                tv_status.setText("已签收");
            }
            else if(status.equals("4")){
                tv_status.setText("问题件");
            }
        }
    }

    public void setTvTime(String content){
        // Formats the date through DateUtils.getStringByFormat with a year-month-day pattern,
        // whereas initTraceViewInfo uses getStringByFormat2 with month-day.
        tv_time.setText(DateUtils.getStringByFormat(content, "yyyy-MM-dd"));
    }






}
