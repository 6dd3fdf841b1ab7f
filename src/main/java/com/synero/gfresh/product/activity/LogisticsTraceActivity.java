/*
 * Shows logistics tracking for one order. On start it posts getLogisticsInfo with the order code
 * from the intent, then adds header views to layout_product and fills lv_logistics_trace. When the
 * product info has no express company ID, the server's logistics list is shown through
 * LogisticTraceAdapter. Otherwise the express code, shipper code and platform type go into a
 * second request, getLogisticCodeTrace, whose traces fill the list through
 * OtherLogisticTraceAdapter. Both replies come into onResponse, told apart by type.
 */
package com.synero.gfresh.product.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.product.adapter.LogisticTraceAdapter;
import com.synero.gfresh.product.adapter.OtherLogisticTraceAdapter;
import com.synero.gfresh.product.beans.LogisticsTraceBean;
import com.synero.gfresh.product.views.LogisticsPromptView;
import com.synero.gfresh.product.views.LogisticsPromptView_;
import com.synero.gfresh.product.views.OtherLogisticsTraceTopView;
import com.synero.gfresh.product.views.OtherLogisticsTraceTopView_;
import com.synero.gfresh.product.views.ProductTraceForLogisticsView;
import com.synero.gfresh.response.LogisticsTraceResponse;
import com.synero.gfresh.response.OtherLogisticCodeTraceResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @describe 物流轨迹
 *
 **/
@EActivity(R.layout.activity_logistics_trace)
public class LogisticsTraceActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {
    private Context context = null;
    //物流轨迹产品信息
    private List<LogisticsTraceBean> mList = new ArrayList<>();
    /**
     * Backs mOtherLogisticTraceAdapter; it is filled only from getLogisticCodeTrace replies.
     */
    private List<OtherLogisticCodeTraceResponse.TracesBean> mListOther = new ArrayList<>();
    private LogisticTraceAdapter mAdapter = null;
    OtherLogisticTraceAdapter mOtherLogisticTraceAdapter;

    //订单编号
    private String OrderCode;
    @ViewById
    LinearLayout layout_product;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * Created in showOrderList. initOtherLogisticCodeTrace uses it, which works because the second
     * request is only sent from showOrderList after this is assigned.
     */
    ProductTraceForLogisticsView productTraceView;
    OtherLogisticsTraceTopView mOtherLogisticsTraceTopView;
    private String logisticCode = "";//本地快递公司单号
    private String shipperCode = "";//快递公司代码
    @ViewById
    ListView lv_logistics_trace;
    @ViewById(R.id.layout_empty)
    RelativeLayout mLayoutEmpty;
    /**
     * Sent with shipperCode and logisticCode in the getLogisticCodeTrace request.
     */
    private String thirdpartPlatformType = "";//第三方物流查询平台
    @ViewById
    LoadingView loadingView;
    @ViewById
    TextView tvOrderCode;
    @ViewById
    TextView tvComment;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    public static void launch(Context context, String ordercode) {
        Intent intent = new Intent(context, LogisticsTraceActivity_.class);
        intent.putExtra("OrderCode", ordercode);
        context.startActivity(intent);
    }

    @AfterViews
    void afterView() {
        OrderCode = getIntent().getStringExtra("OrderCode");
        ManagerLog.d("===========OrderCode :" + OrderCode);
        initView();
        //获取物流信息数据
        showLoading();
        gfreshHttpPostHelper.getLogisticsInfo(this, OrderCode);
    }

    @Click(R.id.img_back)
    void Click_back() {
        finish();
    }

    private void initView() {
        context = this;
        // Both adapters are built here, but showOrderList attaches only one of them, depending on
        // the branch.
        mAdapter = new LogisticTraceAdapter(this, mList);
        mOtherLogisticTraceAdapter = new OtherLogisticTraceAdapter(this, mListOther);
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isUpdate, Response response, String type) {
        if (isUpdate) {
            if (TextUtils.equals(type, "getLogisticsInfo")) {
                showOrderList((LogisticsTraceResponse) response);
            } else {
                removeLoading();
            }
        } else if (TextUtils.equals(type, "getLogisticsInfo")) {
            removeLoading();
        }
        if (TextUtils.equals(type, "getLogisticCodeTrace")) {
            initOtherLogisticCodeTrace((OtherLogisticCodeTraceResponse) response);
        }
    }

    private void initOtherLogisticCodeTrace(OtherLogisticCodeTraceResponse response) {
        removeLoading();
        // The list is shown only when traces are non-empty; otherwise the empty layout is shown
        // instead.
        if (response != null && null != response.getTraces() && response.getTraces().size() > 0) {
            mLayoutEmpty.setVisibility(View.GONE);
            lv_logistics_trace.setVisibility(View.VISIBLE);
            mListOther.clear();
            mListOther.addAll(response.getTraces());
            mOtherLogisticTraceAdapter.notifyDataSetChanged();
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            lv_logistics_trace.setVisibility(View.GONE);
        }
        // The state is passed on whenever a reply exists, even one with no traces.
        if (response != null) {
            productTraceView.setLogisticsStatus(response.getState());
        }
    }

    private void showOrderList(LogisticsTraceResponse logisticsTraceResponse) {
        // This branch removes the loading view here. The other branch keeps it shown until the
        // getLogisticCodeTrace reply arrives.
        if (logisticsTraceResponse.getData().getProductInfo().getExpressCompanyID() == null) {
            removeLoading();
            lv_logistics_trace.setAdapter(mAdapter);
            //以下为公司快递信息
            productTraceView = new ProductTraceForLogisticsView(this);
            productTraceView.initTraceViewInfo(logisticsTraceResponse.getData().getProductInfo());
            productTraceView.setGone();
            //加载温馨提示
            if (!StringUtils.isEmpty(logisticsTraceResponse.getData().getProductInfo().getSpecialConditionName())) {
                LogisticsPromptView view = LogisticsPromptView_.build(context, null);
                view.setData(logisticsTraceResponse.getData().getProductInfo().getSpecialConditionName());
                layout_product.addView(view);
            }
            layout_product.addView(productTraceView);
            View childView = new View(this);
            // The spacer is 20 pixels high, since LayoutParams sizes are in pixels.
            childView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
            childView.setBackgroundResource(R.color.gray_white);
            layout_product.addView(childView);

            //LogisticStatusID大于0时设置轨迹背景
            try {
                // A status that parses above zero turns the trace background on. For example, "2"
                // gives true, while "0", "" or null give false, the last two through the catch.
                if (Integer.parseInt(logisticsTraceResponse.getData().getProductInfo().getLogisticStatusID()) > 0) {
                    productTraceView.setImgTraceBg(true);
                } else {
                    productTraceView.setImgTraceBg(false);
                }
            } catch (Exception e) {
                productTraceView.setImgTraceBg(false);
            }
            // The list is cleared and refilled, so it is replaced rather than appended to. An
            // empty logistics list shows the empty layout.
            mList.clear();
            if (logisticsTraceResponse.getData().getLogisticsList().size() > 0) {
                mLayoutEmpty.setVisibility(View.GONE);
                lv_logistics_trace.setVisibility(View.VISIBLE);
            } else {
                mLayoutEmpty.setVisibility(View.VISIBLE);
                lv_logistics_trace.setVisibility(View.GONE);
            }
            mList.addAll(logisticsTraceResponse.getData().getLogisticsList());
            mAdapter.notifyDataSetChanged();
        } else {//第三方物流信息
            lv_logistics_trace.setAdapter(mOtherLogisticTraceAdapter);
            productTraceView = new ProductTraceForLogisticsView(this);
            productTraceView.initTraceViewInfo(logisticsTraceResponse.getData().getProductInfo());
            productTraceView.setGone();
            layout_product.addView(productTraceView);
            View childView = new View(this);
            // A 2-pixel divider separates the product view from the courier header below it.
            childView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
            childView.setBackgroundResource(R.color.gray_white);
            layout_product.addView(childView);

            /**
             * 加载快递信息
             */
            mOtherLogisticsTraceTopView = OtherLogisticsTraceTopView_.build(this, null);
            mOtherLogisticsTraceTopView.initdata(logisticsTraceResponse.getData().getProductInfo());
            layout_product.addView(mOtherLogisticsTraceTopView);
            View view02 = new View(this);
            view02.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
            view02.setBackgroundResource(R.color.gray_white);
            layout_product.addView(view02);

            logisticCode = logisticsTraceResponse.getData().getProductInfo().getExpressCode();
            shipperCode = logisticsTraceResponse.getData().getProductInfo().getShipperCode();
            thirdpartPlatformType =  logisticsTraceResponse.getData().getProductInfo().getThirdpartPlatformType();
            // The reply arrives in onResponse as "getLogisticCodeTrace" and fills the list through
            // initOtherLogisticCodeTrace.
            gfreshHttpPostHelper.getLogisticCodeTrace(LogisticsTraceActivity.this, logisticCode, shipperCode, thirdpartPlatformType);
        }

    }


}
