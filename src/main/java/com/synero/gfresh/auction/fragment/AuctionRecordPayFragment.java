/*
 * Lists payment records from getMyPayList in a pull-to-refresh view. afterView sets up the list
 * and adapter and requests the data. onResponse stops the indicators and passes successful
 * getMyPayList replies to showOrderList, which switches between the list and the empty layout and
 * then refreshes the adapter. The request takes no page argument and numPage is never changed from
 * 1, so each reply replaces the whole list.
 */
package com.synero.gfresh.auction.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.auction.adapter.AuctionPayRecordAdapter;
import com.synero.gfresh.auction.response.AuctionPayRecordResponse;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.activity_auction_record)
public class AuctionRecordPayFragment extends BaseFragment implements BaseHttpPostHelper.OnPostResponseListener,
        PullToRefreshBase.OnRefreshListener2 {

    private AuctionPayRecordAdapter adapter;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    EDUPullToRefreshListView lv_auction_record;
    @ViewById
    LoadingView loadingView;
    @ViewById(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    private List<AuctionPayRecordResponse.DataBean> mList;
    private int numPage = 1;

    @AfterViews
    void afterView(){
        mList = new ArrayList<>();
        adapter = new AuctionPayRecordAdapter(getActivity(), mList);
        lv_auction_record.setAdapter(adapter);
        lv_auction_record.setOnRefreshListener(this);

        initData();
    }

    @Override
    public void onStartPost() {

    }

    @Click
    void btn_more() {
        // Retry path: the loading view shown here is removed in onResponse, and the same request
        // is sent again.
        showLoading();
        initData();
    }

    private void initData(){
        gfreshHttpPostHelper.getMyPayList(this);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String requestName) {
        // Cleared before the success check so the indicators stop on either outcome.
        removeLoading();
        lv_auction_record.onRefreshComplete();
        if (isSuccess) {
            if (TextUtils.equals(requestName, "getMyPayList")) {
                showOrderList((AuctionPayRecordResponse) response);
            }
        } else {
            // A failed request hides the list and shows the empty layout.
            mLayoutEmpty.setVisibility(View.VISIBLE);
            lv_auction_record.setVisibility(View.GONE);
        }
    }

    private void showOrderList(AuctionPayRecordResponse response) {
        if (response.getData().size() > 0) {
            mLayoutEmpty.setVisibility(View.GONE);
            lv_auction_record.setVisibility(View.VISIBLE);
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            lv_auction_record.setVisibility(View.GONE);
        }

        // Because numPage stays 1, this branch always runs, so the list is cleared before the new
        // records are added.
        if (numPage == 1) {
            mList.clear();
        }
        mList.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down repeats the full request, and the reply replaces the list.
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up sends no request and only stops the refresh indicator, so it does not keep
        // spinning.
        lv_auction_record.onRefreshComplete();
    }
}
