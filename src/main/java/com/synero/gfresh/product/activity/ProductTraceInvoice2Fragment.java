/*
 * Shows a paged, pull-to-refresh list of invoiced billing entries fetched through
 * GfreshHttpPostHelper. Pull-down resets currentPage to 1 and pull-up increments it. Either way
 * initData then sends the page number, and the helper reports back to this fragment through
 * onStartPost and onResponse. onResponse keeps only results flagged "queryInvoicedList" and passes
 * them to showOrderList, which replaces or appends rows in the list the adapter reads. Row
 * selection changes come back from the adapter through SelectPosition and are written into that
 * same list.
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
import com.synero.gfresh.product.adapter.ProductInvoice2ListAdapter;
import com.synero.gfresh.product.beans.QueryInvoicedListBean;
import com.synero.gfresh.response.QueryInvoicedListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_trace_invoice2)
public class ProductTraceInvoice2Fragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, BaseHttpPostHelper.OnPostResponseListener, ProductInvoice2ListAdapter.IsSelectListener {
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    EDUPullToRefreshListView list_invoice2;
    @ViewById
    LoadingView loadingView;
    @ViewById(R.id.layout_empty)
    RelativeLayout mLayoutEmpty;
    private Context context = null;
    /**
     * The adapter is built on this exact list object, so rows must be changed in place and then
     * notified; assigning a new list here would leave the adapter showing the old rows.
     */
    private List<QueryInvoicedListBean.BillingListBean> list = new ArrayList<>();
    /**
     * 1-based page number; while it is 1, a non-empty or empty result replaces the current rows
     * instead of appending to them.
     */
    private int currentPage = 1;
    private ProductInvoice2ListAdapter mAdapter = null;
    @AfterViews
    void afterView() {
        initView();
        initData();
    }
    @Click(R.id.img_more)
    public void btn_more(){
        initData();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    private void initView() {
        context = getActivity();
        mAdapter = new ProductInvoice2ListAdapter(context, list);
        mAdapter.setSelectListener(this);
        list_invoice2.setAdapter(mAdapter);
        list_invoice2.setOnRefreshListener(this);
        initData();
    }

    private void initData() {
        // The page goes out as a decimal string, for example page 3 as "3"; the result arrives
        // later in onResponse, not as a return value.
        gfreshHttpPostHelper.queryInvoicedList(this, "" + currentPage);
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        currentPage = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // After two pull-ups from the start, page 3 is requested; the number is not lowered when a
        // page comes back empty.
        currentPage = currentPage + 1;
        initData();
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String flag) {
        // The loading view and the refresh indicator are cleared for every response, failed or
        // not, so a failed request does not leave the list spinning.
        removeLoading();
        list_invoice2.onRefreshComplete();
        if (isSuccess) {
            if (TextUtils.equals(flag, "queryInvoicedList")) {
                showOrderList((QueryInvoicedListResponse) response);
            }
        }
    }

    private void showOrderList(QueryInvoicedListResponse response) {

        // A non-empty page 1 clears old rows before appending, and later pages only append. An
        // empty result clears only on page 1, so an empty later page leaves the earlier rows in
        // place.
        if (!response.getData().getBillingList().isEmpty()) {
            if (currentPage == 1) {
                list.clear();
            }
            list.addAll(response.getData().getBillingList());
            mAdapter.notifyDataSetChanged();
        } else {
            if (currentPage == 1) {
                list.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty placeholder depends on the merged list, not on the last response, so an empty
        // later page still shows the list.
        if (list.size() > 0) {
            mLayoutEmpty.setVisibility(View.GONE);
            list_invoice2.setVisibility(View.VISIBLE);
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            list_invoice2.setVisibility(View.GONE);
        }
    }

    @Override
    public void SelectPosition(int position, boolean is) {
        // The adapter's position is used directly as an index into the shared list, so it must lie
        // within the rows the adapter currently shows.
        list.get(position).setSelect(is);
        mAdapter.notifyDataSetChanged();
    }
}
