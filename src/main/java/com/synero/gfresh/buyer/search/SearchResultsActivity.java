/*
 * Shows product search results for the term passed in the searchName extra and lets the user
 * search again from the title box. Requests go through gfreshHttpPostHelper.getHomeSearch, and
 * results come back to onResponse keyed by the method name getHomeSearch. The loading view is
 * shown before each request and removed on any response. A countdown helper ticks onCountDown,
 * which raises a seconds counter passed to the adapter; a new non-empty result set resets that
 * counter to 0. The list's pull-to-refresh mode is disabled, and the pull handlers only change
 * currentPage.
 */
package com.synero.gfresh.buyer.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.product.utils.ProductCountDownUtils;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.search.adapter.SeachResultsListAdapter;
import com.synero.gfresh.buyer.search.response.SearchResultResponse;
import com.synero.gfresh.buyer.search.utils.HistoryDataUtil;
import com.synero.gfresh.buyer.search.view.NoDataNotRefreshView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索结果
 * */
@EActivity(R.layout.activity_search_results)
public class SearchResultsActivity extends MobclickAgentActivity implements
		View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener, PullToRefreshBase.OnRefreshListener2,
		ProductCountDownUtils.CountDownListener {

	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;


	@Bean
	ProductCountDownUtils productCountDownUtils;

	@RestService
	RestBuyer restBuyer;

	@ViewById
	EditText tv_title;
	@ViewById
	ImageView img_clear;
	@ViewById
	EDUPullToRefreshListView mListView;

	@ViewById
	NoDataNotRefreshView mNoDataNotRefreshView;

	/**
	 * Shared with the adapter, which is built with this same list, so clearing and refilling it
	 * here and then notifying refreshes the rows.
	 */
	List<SearchResultResponse.DataBean> list = new ArrayList<>();
	/**
	 * Changed only by the pull handlers and never passed to the search request.
	 */
	private int currentPage = 1;
	SeachResultsListAdapter mSeachResultsListAdapter;
	private Context mContext;


	@AfterViews
	void afterView() {
		EventBus.getDefault().register(this);
		initView();

	}


	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}

	@ViewById
	LoadingView loadingView;

	private String searchName;
	@SuppressWarnings({ "deprecation"})
	private void initView() {
		// The searchName extra can be absent, leaving the box empty and sending a null term in the
		// initial request.
		searchName = getIntent().getStringExtra("searchName");
		tv_title.setText(searchName);
		mNoDataNotRefreshView.setMessage("暂无搜索结果");
		mContext = this;
		mSeachResultsListAdapter = new SeachResultsListAdapter(this,list);
		// Keyword handed to the adapter for each row; it is replaced on every new search.
		mSeachResultsListAdapter.setKeyWord(searchName);
		mListView.setAdapter(mSeachResultsListAdapter);
		// Pull gestures are disabled, so the pull handlers below are not triggered by the user.
		mListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
				// the pull-to-refresh header occupies position 0
				ProductDetailActivity.launch(SearchResultsActivity.this,list.get(position -1).getId(),list.get(position -1).getCnproductName());
			}
		});

		tv_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Stores the typed text even when empty, but a request is sent only for
                        // non-empty text.
                        searchName = tv_title.getText().toString();
                        if (!TextUtils.isEmpty(searchName)) {
                            mSeachResultsListAdapter.setKeyWord(searchName);
                            // Saves the term to the shared history, which SearchActivity shows
                            // when it resumes.
                            HistoryDataUtil.getInstance(SearchResultsActivity.this).setData(searchName);
                            // Loading view goes up before the request; onResponse takes it down on
                            // both success and failure.
                            showLoading();
                            gfreshHttpPostHelper.getHomeSearch(SearchResultsActivity.this,searchName);
                        }else{
                            showToast("请输入关键字");
                        }
                        // Consumes the search action whether or not a request was sent.
                        return true;
                    case EditorInfo.IME_ACTION_NONE:
                    case EditorInfo.IME_ACTION_GO:
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_NEXT:
                        // These actions are consumed and do nothing; others fall through to
                        // default handling.
                        return true;
                    default:
                        return false;
                }
            }
        });

        tv_title.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clear icon is visible only while the box holds text.
                if (StringUtils.isEmpty(tv_title.getText().toString())) {
                    img_clear.setVisibility(View.GONE);
                } else {
                    img_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        // The countdown starts before the first results arrive, so early ticks refresh an empty
        // list.
        productCountDownUtils.setCountDownListener(this);
        productCountDownUtils.startCountDown();
        showLoading();
		gfreshHttpPostHelper.getHomeSearch(this,searchName);
	}


	@Override
	public void onResponse(boolean success, Response response, String methodName) {
		// Removes the loading view first, so it never stays up after any response, including a
		// failed or null one.
		removeLoading();
		if (success) {
			// Only getHomeSearch responses are handled; any other method name is ignored apart
			// from removing the loading view.
			if (TextUtils.equals(methodName, "getHomeSearch")) {
				showSearchResult((SearchResultResponse) response);
			}
		} else {
			if (TextUtils.equals(methodName, "getHomeSearch")) {
				// A failed request shows the no-results view but leaves the list data unchanged.
				mNoDataNotRefreshView.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
			}
		}
	}

	private void showSearchResult(SearchResultResponse response) {
		// A null response changes nothing on screen; the loading view has already been removed.
		if (response !=null){
			KeyBoardUtils.closeKeybord(tv_title, this);
			// An empty result set hides the list without clearing it, so the previous results stay
			// in memory behind the no-results view.
			if (!response.getData().isEmpty()){
                // Resets elapsed seconds so timing restarts with the new data: after three ticks
                // the adapter gets 3, and new results bring it back to 0 before the next tick
                // makes it 1.
                second = 0;
				// Clearing before adding replaces the previous results instead of appending to
				// them.
				list.clear();
				list.addAll(response.getData());
				mSeachResultsListAdapter.notifyDataSetChanged();
				mNoDataNotRefreshView.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
			}else{
				mNoDataNotRefreshView.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onStartPost() {

	}
	/**
	 * Opens the results screen with the given term stored under searchName, the key read in
	 * initView.
	 */
	public static void launch(Context context,String searchName) {
		Intent intent = new Intent(context, SearchResultsActivity_.class);
		intent.putExtra("searchName",searchName);
		context.startActivity(intent);
	}

	@Click(R.id.img_clear)
	public void img_clear(){
		tv_title.setText("");
	}

	@Click(R.id.img_back)
	public void img_back(){
		finish();
	}


	@Override
	public void onClick(View v) {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Resets paging state only; no request is sent.
		currentPage =1;
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Advances the page counter without loading more data.
		currentPage++;
	}

    /**
     * Seconds counted since the last non-empty result set, raised by one per countdown tick.
     */
    private int second = 0;
	@Override
	public void onCountDown() {
		second++;
		// Each tick hands the count to the adapter and redraws every row.
		mSeachResultsListAdapter.setSecond(second);
		mSeachResultsListAdapter.notifyDataSetChanged();

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in afterView.
		EventBus.getDefault().unregister(this);
	}

	//============================== 监听 Eventbus ==============================
	@Subscribe
	public void onEvent(GotoCartEvent event) {
		// Any cart-navigation event closes this screen.
		if (event != null) {
			finish();
		}
	}
	//============================== 监听 Eventbus ==============================
}
