/*
 * Binds one logistics trace record into a timeline row. The date and stage name are always shown;
 * a detail section is chosen by the record's type code, and the connector lines depend on the
 * row's index. For types 2 and 3 the second text becomes a link, opening a vehicle position screen
 * or a web page for the delivery order. Types 4 and 5 show a flight line instead. The view fields
 * are filled by LogisticsTraceListView_ after inflation, so initdata needs an inflated instance.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.product.activity.VehiclePositionActivity;
import com.synero.gfresh.product.beans.LogisticsTraceBean;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.StringUtils;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 物流追踪列表item
 */
@EViewGroup(R.layout.view_logisticstracelist)
public class LogisticsTraceListView extends LinearLayout {

    /**
     * Kept from the constructor and used for colours, formatted strings and starting screens from
     * the click listeners.
     */
    private Context mContext;

    @ViewById
    TextView tv_typename;
    @ViewById
    TextView tv_date;
    @ViewById
    TextView tv_wuliu;
    @ViewById
    TextView tv_cheliang;
    @ViewById
    TextView tv_info;
    @ViewById
    TextView tv_info_right;
    @ViewById
    LinearLayout lin_wuliu;
    @ViewById
    LinearLayout lin_info;
    @ViewById
    View line1;
    @ViewById
    View line2;
    @ViewById
    View line3;
    @ViewById
    ImageView iv_logistic;


    public LogisticsTraceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * position is this row's index and rows is the list length. Both set the connector lines, and
     * position 0 also decides whether the vehicle link text appears.
     */
    public void initdata(final LogisticsTraceBean mLogisticsTraceBean, final int position, final int rows) {
        // getTime is rendered with a year-month-day hour:minute:second pattern.
        tv_date.setText(DateUtils.getStringByFormat(mLogisticsTraceBean.getTime(), "yyyy-MM-dd HH:mm:ss"));
        tv_typename.setText(mLogisticsTraceBean.getLogistics());
        // Both sections and the link's colour, text and click listener are reset first, so a view
        // bound again for another row does not keep the previous type's layout. Only the branch for
        // this row's type turns them back on.
        lin_wuliu.setVisibility(GONE);
        lin_info.setVisibility(GONE);
        tv_cheliang.setTextColor(mContext.getResources().getColor(R.color.textsize_color));
        tv_cheliang.setText("");
        tv_cheliang.setOnClickListener(null);
        // The type is compared with equals on the record's value, so a null type throws here. A
        // code other than 2 to 5 leaves both sections hidden after the reset above.
        if (mLogisticsTraceBean.getType().equals("2")) {
            //配送车辆信息
            lin_wuliu.setVisibility(VISIBLE);
            lin_info.setVisibility(VISIBLE);
            // Carrier and truck are joined by three spaces.
            tv_wuliu.setText(mLogisticsTraceBean.getOutAirportLogisCorp() + "   " + mLogisticsTraceBean.getOutAirportTruck());
            tv_cheliang.setTextColor(mContext.getResources().getColor(R.color.item_home_color));
            // Only row 0 gets the link text. Other type-2 rows keep the empty text set by the
            // reset, and their listener below ignores taps.
            if (position == 0){
                tv_cheliang.setText("查看车辆位置");
            }
            // A null driver becomes an empty string before it fills the g_trace_driver template,
            // and a null phone likewise shows as empty.
            tv_info.setText(mContext.getString(R.string.g_trace_driver, "" + (mLogisticsTraceBean.getOutAirportDriver() == null ? "" : mLogisticsTraceBean.getOutAirportDriver())));
            tv_info_right.setText((mLogisticsTraceBean.getDriverPhone() == null ? "" : mLogisticsTraceBean.getDriverPhone()));
            tv_cheliang.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (position == 0){
                        // Passes a fixed base URL and the truck identifier to the vehicle position
                        // screen.
                        VehiclePositionActivity.lunch(mContext, "https://vehicle.example/wechataction/e6gps/getvehcileinfomob?", mLogisticsTraceBean.getOutAirportTruck());
                    }
                }
            });

        } else if (mLogisticsTraceBean.getType().equals("3")) {
            //物流配送单号
            lin_wuliu.setVisibility(VISIBLE);
            tv_cheliang.setTextColor(mContext.getResources().getColor(R.color.item_home_color));
            if (!StringUtils.isEmpty(mLogisticsTraceBean.getSpecialConditionName())){
                tv_wuliu.setText(mLogisticsTraceBean.getSpecialConditionName());
            } else {
                tv_wuliu.setText("");
            }
            // Shows the delivery order ID after its label. Tapping opens getSHOrderUrl in a web
            // view titled for the delivery order.
            tv_cheliang.setText("送货单号：" + mLogisticsTraceBean.getSHIndexID());
            tv_cheliang.setTextColor(mContext.getResources().getColor(R.color.item_home_color));
            tv_cheliang.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    WebViewActivity.launch(mContext, "物流配送单", mLogisticsTraceBean.getSHOrderUrl());
                }
            });

        } else if (mLogisticsTraceBean.getType().equals("4")) {
            lin_wuliu.setVisibility(VISIBLE);
            tv_wuliu.setText(mContext.getString(R.string.g_fight) + mLogisticsTraceBean.getFlight());
        } else if (mLogisticsTraceBean.getType().equals("5")) {
            lin_wuliu.setVisibility(VISIBLE);
            tv_wuliu.setText(mContext.getString(R.string.g_fight) + mLogisticsTraceBean.getFlight());
            if (!StringUtils.isEmpty(mLogisticsTraceBean.getSpecialConditionName())){
                tv_cheliang.setText(mLogisticsTraceBean.getSpecialConditionName());
            }
        }


        // The first row keeps the space of the line above its dot but does not draw it, so the
        // timeline starts at that row.
        if (position == 0) {
            line1.setVisibility(View.INVISIBLE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }

        // On the last row the lower line is hidden and line3 is removed. For example, with rows 3
        // this happens at position 2; with rows 1, position 0 hides both ends.
        if (position == rows - 1) {
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.GONE);
        } else {
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        }

    }
}
