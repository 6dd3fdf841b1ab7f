/*
 * Shows a paged billing list with pull-to-refresh: pulling down reloads page 1, pulling up asks
 * for the next page, and the load-more button repeats the current page. Each request goes through
 * the HTTP helper with this fragment as listener, and onResponse passes billing answers to
 * showOrderList. Page 1 replaces the list and later pages append to it. An empty-state layout
 * takes the list's place whenever no rows are held.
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
import com.synero.gfresh.product.adapter.ProductInvoiceListAdapter;
import com.synero.gfresh.product.beans.QueryForBillingListBean;
import com.synero.gfresh.response.QueryForBillingListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_trace_invoice1)
public class ProductTraceInvoice1Fragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>,BaseHttpPostHelper.OnPostResponseListener {

	private Context context = null;
	private List<QueryForBillingListBean.BillingListBean> list = new ArrayList<>();
	/**
	 * Page number, sent as a string; it counts from 1, and only onPullDownToRefresh resets it.
	 */
	private int currentPage = 1;
	
	@ViewById
	EDUPullToRefreshListView lv_product_trace;
	
	@ViewById(R.id.layout_empty)
	RelativeLayout mLayoutEmpty;
	
	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;
	
	@ViewById
	LoadingView loadingView;
	
	private ProductInvoiceListAdapter mAdapter = null;
	@AfterViews
	void afterView(){
		initView();
		initData();
	}
	
	@Override
	protected LoadingView getLoadingView(){
		return loadingView;
	}
	
	@Click(R.id.btn_more)
	 public void  btn_more(){
		initData();
	}
	
	private void initView(){
		context = getActivity();
		// The adapter is given list, which showOrderList changes in place before each
		// notifyDataSetChanged.
		mAdapter=new ProductInvoiceListAdapter(context, list);
		lv_product_trace.setAdapter(mAdapter);
		lv_product_trace.setOnRefreshListener(this);
		initData();
	}
	private void initData() {
		gfreshHttpPostHelper.queryForBillingList(this,currentPage+"");
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		currentPage = 1;
		initData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// The page advances before the request, so pulling up twice from page 1 asks for page 3.
		currentPage ++;
		initData();
	}

	@Override
	public void onStartPost() {
		showLoading();
	}

	@Override
	public void onResponse(boolean isOk, Response response, String method) {
		removeLoading();
		// Ends the pull animation for every answer, failed ones included, so a failed request does
		// not leave the refresh indicator running.
		lv_product_trace.onRefreshComplete();
		if (isOk){
			if (TextUtils.equals(method,"queryForBillingList")){
				showOrderList((QueryForBillingListResponse) response);
			}
		}
	}
	private void showOrderList(QueryForBillingListResponse response) {
		// getData and its billing list must be non-null here. With results, page 1 replaces the
		// list and later pages append. With none, page 1 clears the list while a later page leaves
		// it as it was, so an empty page 4 keeps pages 1 to 3.
		if(!response.getData().getBillingList().isEmpty()){//有数据
			if(currentPage ==1){
				list.clear();
			}
			list.addAll(response.getData().getBillingList());
			mAdapter.notifyDataSetChanged();
		}else{//无数据
			if(currentPage ==1){
				list.clear();
				mAdapter.notifyDataSetChanged();
			}
		}
		//暂无填充
		if(list.size()>0){
			// Chooses between the list and the empty layout by whether any rows remain after this
			// page.
			mLayoutEmpty.setVisibility(View.GONE);
			lv_product_trace.setVisibility(View.VISIBLE);
		}else{
			mLayoutEmpty.setVisibility(View.VISIBLE);
			lv_product_trace.setVisibility(View.GONE);
		}
	}
}
