/*
 * Lists logistics messages page by page with pull-to-refresh, and opens the trace screen for a
 * tapped entry. afterView wires the adapter over messageList, requests page 1 through
 * queryLogisticList and installs the item click handler. Pulls change pageNum and request again,
 * and each reply returns to onResponse on this activity. showData relies on pageNum to decide
 * whether a page replaces or extends the list, and a failed later page is rolled back so the next
 * pull-up asks for it again.
 */
package com.synero.gfresh.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.message.adapter.LogisticsMessageAdapter;
import com.synero.gfresh.message.bean.QueryLogisticList;
import com.synero.gfresh.message.response.AueryLogisticListResponse;
import com.synero.gfresh.product.activity.LogisticsTraceActivity;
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

@EActivity(R.layout.layout_push_logisticsmessage)
public class LogisticsMessageActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, PullToRefreshBase.OnRefreshListener2<ListView> {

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
	 * Shared with the adapter and indexed by the click handler, so its order must match the
	 * displayed rows; it is only mutated in place.
	 */
	private List<QueryLogisticList> messageList = new ArrayList<QueryLogisticList>();
	private LogisticsMessageAdapter adapter;
	/**
	 * Last requested page, counted from 1.
	 */
	int pageNum = 1;

	@AfterViews
	void afterView() {
		adapter = new LogisticsMessageAdapter(LogisticsMessageActivity.this, messageList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		gfreshHttpPostHelper.queryLogisticList(this, pageNum);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position counts the refreshable list's header row ahead of the data, so position
				// 1 maps to messageList index 0; that entry's ID is passed to
				// LogisticsTraceActivity.
				LogisticsTraceActivity.launch(LogisticsMessageActivity.this, messageList.get(position-1).getID());
			}
		});
	}

	@Click(R.id.img_back)
	void clickBack() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public static void launch(Context context) {
		// Targets the generated LogisticsMessageActivity_ subclass, which does the annotation
		// injection that afterView depends on.
		Intent intent = new Intent(context, LogisticsMessageActivity_.class);
		context.startActivity(intent);
	}

	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}

	@Override
	public void onStartPost() {
		showLoading();
	}

	@Override
	public void onResponse(boolean success, Response response, String tag) {
		removeLoading();
		// Stops the pull animation whatever the outcome, so a failed request does not leave the
		// list spinning.
		listView.onRefreshComplete();
		if (success) {
			showData((AueryLogisticListResponse) response);
		} else if (pageNum > 1) {
			pageNum--;
		}
	}

	private void showData(AueryLogisticListResponse response) {
		if (response.getData() != null && response.getData().size() > 0) {
			// Only a first page replaces the existing rows; later pages are appended after them.
			if (pageNum == 1) {
				messageList.clear();
			}
			messageList.addAll(response.getData());
			adapter.notifyDataSetChanged();
			layout_empty.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			// With no data on page 1 the empty layout replaces the list; an empty later page
			// changes nothing.
			if (pageNum == 1) {
				layout_empty.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The old rows stay visible until page 1 arrives, because showData clears them only when
		// the new page has data.
		pageNum = 1;
		gfreshHttpPostHelper.queryLogisticList(this, pageNum);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageNum++;
		gfreshHttpPostHelper.queryLogisticList(this, pageNum);
	}

}
