/*
 * Lists the buyer's orders for one order tab page by page, with pull-down refresh, pull-up loading
 * and cancel or delete actions confirmed through a dialog. Requests go through the injected post
 * helper, which reports to onStartPost and onResponse; onResponse branches on the request tag.
 * currentPage and the list shared with the adapter carry the paging state: page 1 replaces the
 * list and later pages append to it. Reloads also come from OrderUpdateEvent posts on the event
 * bus and from a matching activity result. Cancel and delete requests arrive as bus strings that
 * carry a tab number.
 */
package com.synero.gfresh.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.order.adapter.OrderListAdapter;
import com.synero.gfresh.buyer.order.response.OrderListResponse;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.receiver.OrderUpdateEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：我的订单-全部
 */
@EFragment(R.layout.fragment_order_list)
public class OrderTabFragmentLoadAll extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, BaseHttpPostHelper.OnPostResponseListener {

    private Activity mActivity = null;
    /**
     * Tab code from the arguments. It is sent as a string with every list request, passed to the
     * adapter and compared with the first field of cancel and delete strings.
     */
    private int mPage;
    private String mStartTime;
    private String mEndTime;
    private String mOrderCode;

    @ViewById
    EDUPullToRefreshListView mListView;

    @ViewById(R.id.layout_empty)
    RelativeLayout mLayoutEmpty;

    @ViewById
    LoadingView loadingView;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private List<OrderListResponse.DataBean.ListBean> list = new ArrayList<>();
    /**
     * One-based page number for the next list request; 1 means the response replaces the list.
     */
    private int currentPage = 1;

    private OrderListAdapter mAdapter = null;
    private int deleteOrCancelCount = -1;
    /**
     * ID recorded in the delete callback, so that showHideOrder can drop that row once the server
     * confirms.
     */
    private String hideOrderID = null;

    public static OrderTabFragmentLoadAll getInstance(int page) {
        // The generated subclass is instantiated so that the annotated views and helper bean are
        // injected.
        OrderTabFragmentLoadAll fragment = new OrderTabFragmentLoadAll_();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OrderTabFragmentLoadAll getInstance(int page, String startTime, String endTime, String orderCode) {
        OrderTabFragmentLoadAll fragment = new OrderTabFragmentLoadAll_();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putString("orderCode", orderCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPage = bundle.getInt("page");
            mStartTime = bundle.getString("startTime");
            mEndTime = bundle.getString("endTime");
            mOrderCode = bundle.getString("orderCode");
        }

        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, including while its views are absent.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(OrderUpdateEvent event) {
        if (event != null) {
            currentPage = 1;
            initData();
        }
    }

    /**
     * Receives every String posted on the bus. The text is split on "sp": field 0 must parse as an
     * integer tab code, and field 2 goes to the dialog. For example, "3spcancelOrderspA1" splits
     * into 3, cancelOrder and A1, and only the tab whose mPage is 3 reacts.
     */
    @Subscribe
    public void onEventMainThread(String cancel) {
        if (cancel != null) {

            if (cancel.contains("cancelOrder")) {
                String[] split = cancel.split("sp");
                if (Integer.parseInt(split[0]) == mPage) {
                    DeleteShopCartDialog dialog = DeleteShopCartDialog.getInstance(split[2], "", "是否取消该订单？");
                    dialog.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
                        @Override
                        public void onShopCartDeleteResult(String type, String data) {
                            // The type the dialog returns is matched against order IDs; the scan
                            // keeps the index of the last match.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getOrderID().equals(type)) {
                                    deleteOrCancelCount = i;
                                }
                            }
                            showLoading();
                            gfreshHttpPostHelper.cancelOrder(OrderTabFragmentLoadAll.this, type);
                        }
                    });
                    dialog.show(getFragmentManager(), null);
                }
            } else if (cancel.contains("hideOrder")) {
                String[] split = cancel.split("sp");
                if (Integer.parseInt(split[0]) == mPage) {
                    DeleteShopCartDialog dialog = DeleteShopCartDialog.getInstance(split[2], "", "是否删除该订单？");
                    dialog.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
                        @Override
                        public void onShopCartDeleteResult(String type, String data) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getOrderID().equals(type)) {
                                    deleteOrCancelCount = i;
                                }
                            }
                            // Stored before the request so that the success branch knows which row
                            // to remove.
                            hideOrderID = type;
                            showLoading();
                            gfreshHttpPostHelper.hideOrder(OrderTabFragmentLoadAll.this, type);
                        }
                    });
                    dialog.show(getFragmentManager(), null);
                }
            }
        }
    }

    @AfterViews
    void afterView() {
        initView();
        setOnListener();
        // Views and listeners must exist before loading, because the response writes to mListView
        // and mLayoutEmpty.
        currentPage = 1;
        initData();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    private View layout = null;

    private void initView() {
        mActivity = getActivity();
        // The adapter holds this same list instance, so changing the list and calling
        // notifyDataSetChanged updates the rows.
        mAdapter = new OrderListAdapter(list, getActivity(), mPage);
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(this);
    }

    private View mView = null;

    private void setOnListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (OnClickUtil.getInstance().canClick()) {
                    // Click positions are one higher than list indexes, hence i - 1. Orders with
                    // status -1 do not open the detail screen.
                    if (list.get(i - 1).getOrderStatus() != -1) {
                        OrderDetailActivity.launch(getActivity(), list.get(i - 1).getOrderID());
                    }
                }
            }
        });
    }

    private void initData() {
        // The reply arrives in onResponse with the tag "getOrderList".
        gfreshHttpPostHelper.getOrderList(this, "" + mPage, currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.INTENT_KEY.REQUEST_ORDERS_LIST && resultCode == Constants.INTENT_KEY.REQUEST_ORDERS_LIST_SUCCESS) {
            currentPage = 1;
            initData();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        currentPage = 1;
        initData();
    }

    /**
     * 上拉加载
     *
     * @param refreshView
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request; it is rolled back on a failed request but not on
        // an empty result.
        currentPage++;
        initData();
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        removeLoading();
        // Runs for every response, including cancel and delete, so a pending refresh indicator
        // always stops.
        mListView.onRefreshComplete();
        // Pulling up from page 2 sets currentPage to 3; if that request fails it returns to 2.
        // Page 1 is never decremented.
        if (!isSuccess && TextUtils.equals(tag, "getOrderList") && currentPage > 1) {
            currentPage--;
        }
        if (isSuccess) {
            if (TextUtils.equals(tag, "getOrderList")) {
                showOrderList((OrderListResponse) response);
            } else if (TextUtils.equals(tag, "removeOrder")) {
                showRemoveOrder(response);
            } else if (TextUtils.equals(tag, "cancelOrder")) {
                showToast("取消成功");
                showCancelOrder();
            } else if (TextUtils.equals(tag, "hideOrder")) {
                showToast("删除成功");
                showHideOrder();
            }
        }
    }

    /**
     * Refetches the first page so the cancelled order's state comes from the server.
     */
    private void showCancelOrder() {
        showLoading();
        currentPage = 1;
        // Passes 1 explicitly, the same value just stored in currentPage, so the reply replaces
        // the whole list.
        gfreshHttpPostHelper.getOrderList(this, "" + mPage, 1);
    }

    /**
     * Removes locally the last order whose ID matches the one recorded in the dialog callback.
     */
    private void showHideOrder() {
        // If hideOrderID is null or not found, nothing is removed, but the adapter is still
        // notified.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getOrderID().equals(hideOrderID)) {
                list.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showRemoveOrder(Response response) {
        EventBus.getDefault().post(new OrderUpdateEvent());
        Toast.makeText(getActivity(), response.getDesc(), Toast.LENGTH_SHORT).show();
    }

    private void showOrderList(OrderListResponse orderListResponse) {
        // Page 1 with 10 orders clears the list and holds 10; page 2 with 10 more appends, giving
        // 20. An empty page 1 clears the list, and an empty later page leaves it untouched.
        if (!orderListResponse.getData().getList().isEmpty()) {
            if (currentPage == 1) {
                list.clear();
            }
            list.addAll(orderListResponse.getData().getList());
            mAdapter.notifyDataSetChanged();
        } else {
            if (currentPage == 1) {
                list.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        // Visibility depends on the whole list, so an empty later page keeps the existing rows
        // visible.
        if (list.size() > 0) {
            mLayoutEmpty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

}
