/*
 * Lists order-tracing entries for a single date. The date comes first from the "date" argument,
 * reformatted as "yyyy-MM-dd", and later from LHistorySelectLogisticsView through SeleectPosition.
 * Each request sends strDate through GfreshHttpPostHelper, and onResponse passes on only results
 * flagged "queryOrderTracingList". Pull gestures only end the refresh animation and request
 * nothing. Nothing in this class moves currentPage away from 1, so each successful response
 * replaces the list.
 */
package com.synero.gfresh.product.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.product.adapter.ProductTraceListAdapter;
import com.synero.gfresh.product.views.LHistorySelectLogisticsView;
import com.synero.gfresh.response.QueryOrderTracingListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_trace_logistics)
public class ProductTraceLogisticsFragment extends BaseFragment implements LHistorySelectLogisticsView.SelectOnclickListener,
        PullToRefreshBase.OnRefreshListener2<ListView>
        , BaseHttpPostHelper.OnPostResponseListener {
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LHistorySelectLogisticsView mLDatesSelectView;
    @ViewById
    EDUPullToRefreshListView lv_product_trace_logistics;
    @ViewById
    LoadingView loadingView;
    @ViewById(R.id.layout_empty)
    RelativeLayout mLayoutEmpty;
    private Context context = null;
    private List<QueryOrderTracingListResponse.DataBean.OrderListBean> list = new ArrayList<>();
    /**
     * Public and left at 1 by this class, so showOrderList takes its replace path unless code
     * elsewhere changes it.
     */
    public int currentPage = 1;
    private ProductTraceListAdapter mAdapter = null;
    /**
     * Date of the current query; the img_more button re-sends it, so it must track the last
     * selection.
     */
    String strDate = "";
    @AfterViews
    void afterView() {
        initView();
        currentPage = 1;
        // Needs the fragment to have been created with arguments that hold "date"; with no
        // arguments bundle, getString is called on null and throws.
        strDate = DateUtils.getStringByFormat2(getArguments().getString("date"), "yyyy-MM-dd");
        initData();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Click(R.id.img_more)
    public void btn_more() {
        initData();
    }

    private void initView() {
        context = getActivity();
        mAdapter = new ProductTraceListAdapter(context, list);
        lv_product_trace_logistics.setAdapter(mAdapter);
        lv_product_trace_logistics.setOnRefreshListener(this);
        mLDatesSelectView.setOnClickListener(this);
    }

    private void initData() {
        // The loading view is shown here, before the post is sent; SeleectPosition posts without
        // doing this.
        showLoading();
        gfreshHttpPostHelper.queryOrderTracingList(this, strDate);
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String flag) {
        removeLoading();
        lv_product_trace_logistics.onRefreshComplete();
        if (isSuccess) {
            if (TextUtils.equals(flag, "queryOrderTracingList")) {
                showOrderList((QueryOrderTracingListResponse) response);
            }
        }
    }

    private void showOrderList(QueryOrderTracingListResponse response) {

        // Because currentPage stays 1, both branches clear first, and an empty result empties the
        // list and brings up the placeholder.
        if (!response.getData().getOrderList().isEmpty()) {
            if (currentPage == 1) {
                list.clear();
            }
            list.addAll(response.getData().getOrderList());
            mAdapter.notifyDataSetChanged();
        } else {
            if (currentPage == 1) {
                list.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        if(list.size()>0){
            mLayoutEmpty.setVisibility(View.GONE);
            lv_product_trace_logistics.setVisibility(View.VISIBLE);
        }else{
            mLayoutEmpty.setVisibility(View.VISIBLE);
            lv_product_trace_logistics.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pulling down or up only dismisses the refresh indicator; no new data is requested.
        lv_product_trace_logistics.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        lv_product_trace_logistics.onRefreshComplete();
    }

    @Override
    public void SeleectPosition(String date) {
        // The chosen date is saved before posting so that a later img_more tap reloads the same
        // date.
        strDate = date;
        gfreshHttpPostHelper.queryOrderTracingList(this, date);
    }
}
