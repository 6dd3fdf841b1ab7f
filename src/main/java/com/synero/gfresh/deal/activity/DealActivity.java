/*
 * Shows the paged purchase records of one product. afterView reads the product ID from the Intent,
 * attaches the adapter and asks for page 1. Pull-down resets currentPage to 1 and pull-up
 * increments it, and both then call queryProductOrderList. onResponse stops the loading and
 * refresh states, and showDealList then replaces or extends the shared list that DealAdapter reads
 * directly. A failed or empty later page steps currentPage back, so the same page is requested
 * again next time.
 */
package com.synero.gfresh.deal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.model.DealInfo;
import com.synero.gfresh.response.DealResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品成交记录：下拉刷新，上拉加载下一页
 */
@EActivity(R.layout.activity_deal_list)
public class DealActivity extends MobclickAgentActivity implements PullToRefreshBase.OnRefreshListener2,
        BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    EDUPullToRefreshListView lv_deal;
    @ViewById
    LoadingView loadingView;
    @ViewById
    RelativeLayout layout_empty;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private String productId;
    /**
     * Page number of the latest request. It stays at 1 or above, because it is only decremented
     * when it is greater than 1.
     */
    private int currentPage = 1;
    private List<DealInfo> list = new ArrayList<>();
    private DealAdapter adapter;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView() {
        // The value comes from the extra that launch writes and is passed as-is to every
        // queryProductOrderList call on this page.
        productId = getIntent().getStringExtra("productId");
        adapter = new DealAdapter();
        lv_deal.setAdapter(adapter);
        lv_deal.setOnRefreshListener(this);
        initData();
    }

    @Click(R.id.img_back)
    void click_back() {
        finish();
    }

    private void initData() {
        gfreshHttpPostHelper.queryProductOrderList(this, productId, currentPage);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        currentPage = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is bumped before the request so that onResponse and showDealList can tell from
        // currentPage whether the reply belongs to page 1 or to a later page.
        currentPage++;
        initData();
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String methodName) {
        removeLoading();
        // The pull indicator is stopped on every reply, success or failure, so the list never
        // stays stuck in its refreshing state.
        lv_deal.onRefreshComplete();
        if (isSuccess && TextUtils.equals(methodName, "queryProductOrderList")) {
            showDealList((DealResponse) response);
        } else if (currentPage > 1) {
            currentPage--;
        }
    }

    /**
     * 第一页替换列表，之后的页追加；空页时页码退回
     */
    private void showDealList(DealResponse response) {
        // A missing data block and a missing list are treated the same way, as an empty page.
        List<DealInfo> datas = response.getData() == null ? null : response.getData().getDatas();
        if (currentPage == 1) {
            list.clear();
        }
        if (datas != null && !datas.isEmpty()) {
            list.addAll(datas);
        } else if (currentPage > 1) {
            currentPage--;
        }
        adapter.notifyDataSetChanged();
        // Visibility depends on the merged list, not on this page alone, so an empty later page
        // still shows the earlier rows.
        layout_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        lv_deal.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void launch(Context context, String productId) {
        // The Intent targets DealActivity_, the subclass that binds the @ViewById fields and calls
        // afterView. Starting DealActivity itself would leave those fields unset.
        Intent intent = new Intent(context, DealActivity_.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    private class DealAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public DealInfo getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused, but the five TextViews are still looked up on
            // every bind.
            if (convertView == null) {
                convertView = View.inflate(DealActivity.this, R.layout.item_deal_list, null);
            }
            DealInfo info = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtils.getX(info.getUserName(), 1, 1));
            ((TextView) convertView.findViewById(R.id.tv_spec)).setText(info.getSpecification());
            ((TextView) convertView.findViewById(R.id.tv_number)).setText(info.getQty());
            ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + info.getSalePrice());
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(DateUtils.getStringByFormat(info.getPayTime(), "yyyy-MM-dd HH:mm"));
            return convertView;
        }
    }
}
