/*
 * Shows the user's auction top-up payment records in a pull-to-refresh list, with an empty-state
 * layout when there are none. afterView creates the backing list and adapter once. Each onResume
 * requests getMyPayList, and a successful reply under that tag refills the list and toggles
 * between the list and the empty layout.
 */
package com.synero.gfresh.auction;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.adapter.AuctionPayRecordAdapter;
import com.synero.gfresh.auction.response.AuctionPayRecordResponse;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 拍卖充值记录
 */
@EActivity(R.layout.activity_auction_record)
public class AuctionRecordActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    EDUPullToRefreshListView lv_auction_record;
    /**
     * Shared with the adapter, so it is changed in place and then notifyDataSetChanged is called.
     */
    private List<AuctionPayRecordResponse.DataBean> mList;
    private AuctionPayRecordAdapter adapter;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LoadingView loadingView;
    /**
     * Nothing here changes it from 1, so every reply clears the old records before adding the new
     * ones.
     */
    private int numPage = 1; //默认显示的  页数
    @ViewById(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @AfterViews
    void afterView() {
        mList = new ArrayList<>();
        adapter = new AuctionPayRecordAdapter(this,mList);
        lv_auction_record.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen returns, including its first display after afterView.
        initData();
        super.onResume();
    }

    private void initData() {
        showLoading();
        gfreshHttpPostHelper.getMyPayList(this);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Click(R.id.img_back)
    void Click_back() {
        finish();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AuctionRecordActivity_.class);
        context.startActivity(intent);
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        // A failed reply only removes the loading view, and the records already shown stay.
        removeLoading();
        if (isSuccess){
            if (TextUtils.equals(tag, "getMyPayList")) {
                AuctionPayRecordResponse response2 = (AuctionPayRecordResponse) response;
                showOrderList(response2);
            }
        }
    }

    private void showOrderList(AuctionPayRecordResponse response) {
        // Whether any records came back decides which of the list and the empty layout is visible.
        if (response.getData().size() > 0){
            mLayoutEmpty.setVisibility(View.GONE);
            lv_auction_record.setVisibility(View.VISIBLE);
        }else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            lv_auction_record.setVisibility(View.GONE);
        }
        if (numPage == 1){
            mList.clear();
        }
        mList.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }
}
