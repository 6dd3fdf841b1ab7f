/*
 * Shows auction records in a pull-to-refresh list with the top bar hidden, fetched page by page
 * through getMyAuctionList with "0" as the last argument. afterView wires the list and adapter and
 * requests page numPage. onResponse stops the indicators and hands successful getMyAuctionList
 * replies to showOrderList. That method clears the list for page 1, appends otherwise and stores
 * the total used for paging. Pull-down resets numPage to 1; pull-up advances it or, once the end
 * is reached, shows a toast.
 */
package com.synero.gfresh.auction.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
public class AuctionRecordPersonFragment extends BaseFragment implements BaseHttpPostHelper.OnPostResponseListener,PullToRefreshBase.OnRefreshListener2{


    private AuctionRecordListAdapter adapter;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    RelativeLayout layout_topbar;
    @ViewById
    EDUPullToRefreshListView lv_auction_record;
    @ViewById
    LoadingView loadingView;
    @ViewById(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    private List<AuctionRecordBean.PageListBean> mList;
    private int totalPage;
    private int numPage = 1;

    @AfterViews
    void afterView(){
        lv_auction_record.setOnRefreshListener(this);

        mList = new ArrayList<>();
        adapter = new AuctionRecordListAdapter(getActivity(),mList);
        lv_auction_record.setAdapter(adapter);

        // layout_topbar is hidden in this fragment, so the layout's top bar never shows.
        layout_topbar.setVisibility(View.GONE);

        initData();
    }

    @Override
    public void onStartPost() {
    }

    private void initData(){
        gfreshHttpPostHelper.getMyAuctionList(this,"" + numPage,"0");
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Click
    void btn_more(){
        // Retry path: the loading view shown here is removed in onResponse, and the current
        // numPage is requested again.
        showLoading();
        initData();
    }

    public static void launch(Context context){
        Intent intent = new Intent(context, AuctionRecordActivity_.class);
        context.startActivity(intent);
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String requestName) {
        removeLoading();
        // Cleared before the success check so the indicators stop whichever way the request ends.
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

        // Only page 1 clears the list. This must stay before addAll, or a fresh first page would
        // be wiped right after being added.
        if (numPage == 1){
            mList.clear();
        }
        totalPage = response.getData().getTotal();
        mList.addAll(response.getData().getPageList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // numPage is reset before the request so that showOrderList treats the reply as page 1 and
        // replaces the list.
        numPage = 1;
        gfreshHttpPostHelper.getMyAuctionList(this,"" + numPage,"0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Requests the next page only while getMaxPage(totalPage) exceeds numPage.
        if (getMaxPage(totalPage) > numPage){
            // Example: with numPage 2 and getMaxPage(totalPage) returning 3, numPage becomes 3 and
            // page "3" is requested. On the next pull-up, 3 is not greater than 3, so the toast
            // shows instead.
            numPage ++;
            gfreshHttpPostHelper.getMyAuctionList(this,"" + numPage,"0");
        }else {
            // No request is sent here, so onResponse will not run and the refresh indicator is
            // stopped directly.
            lv_auction_record.onRefreshComplete();
            showToast("已经到底咯！");
        }
    }
}
