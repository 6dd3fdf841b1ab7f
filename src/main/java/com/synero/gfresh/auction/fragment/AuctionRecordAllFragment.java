/*
 * Shows auction records in a pull-to-refresh list, fetched one page at a time through
 * getMyAuctionList with "1" as the last argument. afterView wires the list and adapter and
 * requests page numPage. onResponse receives every reply, stops the indicators and passes
 * successful getMyAuctionList replies to showOrderList. numPage and totalPage are shared by the
 * pull handlers and showOrderList: pull-down resets numPage to 1 so the list is replaced, and
 * pull-up increments it so the next page is appended.
 */
package com.synero.gfresh.auction.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.auction.AuctionRecordActivity_;
import com.synero.gfresh.auction.adapter.AuctionRecordListAdapter;
import com.synero.gfresh.auction.bean.AuctionRecordBean;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.AuctionRecordResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_auction_record_person)
public class AuctionRecordAllFragment extends BaseFragment implements
        BaseHttpPostHelper.OnPostResponseListener,
        PullToRefreshBase.OnRefreshListener2 {

    private AuctionRecordListAdapter adapter;
    @ViewById
    LoadingView loadingView;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    EDUPullToRefreshListView lv_auction_record;
    @ViewById(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    private List<AuctionRecordBean.PageListBean> mList;
    private int totalPage;
    private int numPage = 1;

    @AfterViews
    void afterView(){
        lv_auction_record.setOnRefreshListener(this);

        // The list exists before the adapter is built from it; showOrderList later clears and
        // extends this same instance and then calls notifyDataSetChanged.
        mList = new ArrayList<>();
        adapter = new AuctionRecordListAdapter(getActivity(),mList);
        lv_auction_record.setAdapter(adapter);

        initData();
    }

    @Override
    public void onStartPost() {

    }

    @Click
    void img_back(){
        getActivity().finish();
    }

    @Click
    void btn_more(){
        // Retry path: the loading view shown here is removed in onResponse, and the current
        // numPage is requested again.
        showLoading();
        initData();
    }

    private void initData(){
        gfreshHttpPostHelper.getMyAuctionList(this,"" + numPage,"1");
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    public static void launch(Context context){
        Intent intent = new Intent(context, AuctionRecordActivity_.class);
        context.startActivity(intent);
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String requestName) {
        // These run before the success check, so the indicators stop whichever way the request
        // ends.
        removeLoading();
        lv_auction_record.onRefreshComplete();
        if (isSuccess){
            if (TextUtils.equals(requestName,"getMyAuctionList")){
                showOrderList((AuctionRecordResponse) response);
            }
        }else {
            // Any failed request shows the empty layout in place of the list.
            mLayoutEmpty.setVisibility(View.VISIBLE);
            lv_auction_record.setVisibility(View.GONE);
        }
    }

    private void showOrderList(AuctionRecordResponse response){

        if (response.getData().getPageList().size()> 0){
            mLayoutEmpty.setVisibility(View.GONE);
            lv_auction_record.setVisibility(View.VISIBLE);
        }else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            lv_auction_record.setVisibility(View.GONE);
        }

        totalPage = response.getData().getTotal();
        // Only page 1 replaces the list; later pages are appended. Example: after pages 1 and 2 of
        // ten rows each, a pull-down sets numPage to 1, so the next reply clears all twenty rows
        // before adding ten.
        if (numPage == 1){
            mList.clear();
        }
        mList.addAll(response.getData().getPageList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        numPage = 1;
        gfreshHttpPostHelper.getMyAuctionList(this,"" + numPage,"1");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Loads the next page only while getMaxPage(totalPage) is greater than numPage.
        if (getMaxPage(totalPage) > numPage){
            // Incremented before the request, so the reply arrives with numPage above 1 and is
            // appended instead of clearing the list.
            numPage ++;
            gfreshHttpPostHelper.getMyAuctionList(this,"" + numPage,"1");
        }else {
            // No request is made here, so onResponse will not run and the refresh indicator must
            // be stopped directly.
            lv_auction_record.onRefreshComplete();
            showToast("已经到底咯！");
        }
    }
}
