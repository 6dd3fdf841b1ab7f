/*
 * Lists the questions asked about one product, page by page, and lets a logged-in buyer post a new
 * one. The product id arrives as the "productID" intent extra set by launch. Every fetch sends it,
 * with currentPage as a string, through gfreshHttpPostHelper. onResponse routes replies by tag:
 * "addProductFAQ" clears the input and restarts from page 1, while "getProductFAQ" updates the
 * title, broadcasts the total over EventBus and fills or extends mList. Pull-down resets to page 1
 * and pull-up moves to the next page, and both send their request after a one-second delay.
 */
package com.synero.gfresh.buyer.productdetail.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.BaseActivity;
import com.synero.gfresh.buyer.productdetail.adapter.CommodityAskListAdapter;
import com.synero.gfresh.buyer.productdetail.response.CommodityAskListResponse;
import com.synero.gfresh.buyer.search.view.NoDataNotRefreshView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.GLinearlayout;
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

/**
 * 商品问答
 */
@EActivity(R.layout.activity_commodityask)
public class CommodityAskActivity extends BaseActivity implements GLinearlayout.LeftClickListener, PullToRefreshBase.OnRefreshListener2, BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    GLinearlayout mGLinearlayout;
    @ViewById
    LoadingView loadingView;
    @ViewById
    EDUPullToRefreshListView mListView;
    CommodityAskListAdapter mWorkSheetListAdapter;
    /**
     * Shared with the adapter. A page-1 reply replaces its contents and later pages append to it.
     */
    List<CommodityAskListResponse.DataBean.ListBean> mList = new ArrayList<>();
    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    Button btn_smit;
    @ViewById
    EditText edt_message;
    @ViewById
    NoDataNotRefreshView mNoDataNotRefreshView;
    String productID;
    /**
     * 1-based page number. It is changed before a request is sent and rolled back by onResponse
     * when a later page fails.
     */
    private int currentPage = 1;

    @AfterViews
    void afterView() {
        initView();
    }

    private void initView() {
        mGLinearlayout.setLeftOnClickListener(this);
        mGLinearlayout.setLeftIcon(R.drawable.icon_back_white);
        mGLinearlayout.setTitle("商品问答");
        mListView.setOnRefreshListener(this);
        mWorkSheetListAdapter = new CommodityAskListAdapter(this, mList);
        mListView.setAdapter(mWorkSheetListAdapter);

        // Read before the first fetch because every request and the submit use it. It is null if
        // the activity was started without the extra.
        productID = getIntent().getStringExtra("productID");
        showLoading();
        // Only this first load shows the loading view; later refreshes through onRefresh and
        // pull-up do not call showLoading.
        gfreshHttpPostHelper.getProductFAQ(this, productID, currentPage + "");


    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }


    public static void launch(Context context, String productId) {
        Intent intent = new Intent(context, CommodityAskActivity_.class);
        intent.putExtra("productID", productId);
        context.startActivity(intent);
    }

    @Override
    public void leftOnClick() {
        finish();
    }

    @Click
    public void btn_smit() {
        // Checks run in order: tap throttling, then login (which opens the login screen and sends
        // nothing), then non-empty text before posting.
        if (OnClickUtil.getInstance().canClick()) {
            if (!AccountUtils.getInstance(this).isLogin()) {
                LoginActivity_.launch(this);
            } else {
                if (StringUtils.isEmpty(edt_message.getText().toString())) {
                    showLongToast("请输入您的疑问");
                } else {
                    showLoading();
                    gfreshHttpPostHelper.addProductFAQ(this, productID, edt_message.getText().toString());

                }

            }
        }
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response response, String requestTag) {
        removeLoading();
        mListView.onRefreshComplete();
        if (success) {
            if (TextUtils.equals(requestTag,"addProductFAQ")){
                edt_message.setText("");
                showLongToast(response.getMessage());
                // After a successful post the list is emptied at once and page 1 is requested
                // again a second later, so the new question appears from the server's list.
                KeyBoardUtils.closeKeybord(edt_message, this);
                mList.clear();
                mWorkSheetListAdapter.notifyDataSetChanged();
                onRefresh();

            } else if (TextUtils.equals(requestTag,"getProductFAQ")){
                CommodityAskListResponse ccommodityAskListResponse = (CommodityAskListResponse) response;
                if (ccommodityAskListResponse.getData() != null) {
                    mGLinearlayout.setTitle("商品问答(" + ccommodityAskListResponse.getData().getTotal() + ")");
                    // EventBus subscribers receive the count as a plain string, for example
                    // "total=12" when getTotal returns 12.
                    EventBus.getDefault().post("total=" + ccommodityAskListResponse.getData().getTotal());
                }
                // A single & evaluates both sides, and the right side's null check keeps getList
                // from being called on missing data. On page 1 with no items the empty view shows
                // and the method returns before mList is touched.
                if (currentPage == 1 & (ccommodityAskListResponse.getData() == null || ccommodityAskListResponse.getData().getList().size() == 0)) {
                    mNoDataNotRefreshView.setVisibility(View.VISIBLE);
                    mNoDataNotRefreshView.setMessage("该商品暂无提问");
                    return;
                }
                if (currentPage == 1) {
                    mList.clear();
                }
                mNoDataNotRefreshView.setVisibility(View.GONE);
                mList.addAll(ccommodityAskListResponse.getData().getList());
                mWorkSheetListAdapter.notifyDataSetChanged();


            }
        } else if (TextUtils.equals(requestTag,"getProductFAQ") && currentPage > 1) {
            // A failed fetch of a later page steps the counter back. If page 3 fails, currentPage
            // returns to 2 and the next pull-up asks for page 3 again.
            --currentPage;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        onRefresh();
    }

    private void onRefresh() {
        currentPage = 1;
        // handler comes from BaseActivity. currentPage is read when the runnable runs, one second
        // later, not when it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gfreshHttpPostHelper.getProductFAQ(CommodityAskActivity.this, productID, currentPage + "");
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page advances before the delayed request, and onResponse undoes the step if that
        // request fails.
        ++currentPage;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gfreshHttpPostHelper.getProductFAQ(CommodityAskActivity.this, productID, currentPage + "");
            }
        }, 1000);
    }
}
