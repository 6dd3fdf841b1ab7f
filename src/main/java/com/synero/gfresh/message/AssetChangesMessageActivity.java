/*
 * Shows a paged, pull-to-refresh list of messages fetched with queryBalanceMessageList. afterView
 * binds the adapter to messageList and requests page 1. A pull-down restarts at page 1 and a
 * pull-up asks for the next page, and every reply comes back to onResponse on this activity as
 * listener. pageNum is the shared state: showData reads it to choose between replacing and
 * appending rows, and onResponse winds it back when a later page fails.
 */
package com.synero.gfresh.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.message.adapter.AssetChangesMessageAdapter;
import com.synero.gfresh.message.bean.AssetChangesMessageInfo;
import com.synero.gfresh.message.response.AssetChangesListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.layout_push_assetchanges)
public class AssetChangesMessageActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, PullToRefreshBase.OnRefreshListener2<ListView> {

	@RestService
	RestBuyer restBuyer;
	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;

	@ViewById
	RelativeLayout layout_empty;
	@ViewById
	EDUPullToRefreshListView listView;
	@ViewById
	LoadingView loadingView;

	/**
	 * The adapter holds this same list instance, so rows change by mutating it in place and
	 * calling notifyDataSetChanged; the field is never reassigned.
	 */
	private List<AssetChangesMessageInfo> messageList = new ArrayList<AssetChangesMessageInfo>();
	private AssetChangesMessageAdapter adapter;
	/**
	 * One-based index of the last page requested; starting at 1 makes the first query fetch the
	 * first page.
	 */
	int pageNum = 1;

	@AfterViews
	void afterView() {
		adapter = new AssetChangesMessageAdapter(AssetChangesMessageActivity.this, messageList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		// Initial load; its result arrives in onResponse.
		gfreshHttpPostHelper.queryBalanceMessageList(this, pageNum);
	}

	@Click(R.id.img_back)
	void clickBack() {
		finish();
	}

	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Starts the generated AssetChangesMessageActivity_ subclass, which performs the
	 * AndroidAnnotations injection; starting this class directly would leave the injected fields
	 * null.
	 */
	public static void launch(Context context) {
		Intent intent = new Intent(context, AssetChangesMessageActivity_.class);
		context.startActivity(intent);
	}

	@Override
	public void onStartPost() {
		showLoading();
	}

	@Override
	public void onResponse(boolean success, Response response, String tag) {
		removeLoading();
		// Ends the refresh animation on both success and failure, so the list is not left in a
		// refreshing state.
		listView.onRefreshComplete();
		if (success) {
			showData((AssetChangesListResponse) response);
		} else if (pageNum > 1) {
			pageNum--;
		}
	}

	private void showData(AssetChangesListResponse response) {
		if (response.getData() != null && response.getData().size() > 0) {
			// Page 1 replaces the rows; later pages append to them.
			if (pageNum == 1) {
				messageList.clear();
			}
			messageList.addAll(response.getData());
			adapter.notifyDataSetChanged();
			layout_empty.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			// An empty first page swaps the list for the empty layout; an empty later page leaves
			// the current rows and views as they are.
			if (pageNum == 1) {
				layout_empty.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNum = 1;
		// Clears the rows at once, so old entries are not shown while page 1 loads.
		messageList.clear();
		adapter.notifyDataSetChanged();
		gfreshHttpPostHelper.queryBalanceMessageList(this, pageNum);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNum++;
		gfreshHttpPostHelper.queryBalanceMessageList(this, pageNum);
	}

}
