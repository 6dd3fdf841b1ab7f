/*
 * Shows one tab of quote orders as a pull-to-refresh list and carries out the actions its rows ask
 * for. Rows do not call the fragment directly. Each QuotesItemView posts a QuotesItemClickStatus
 * on EventBus.getDefault(), and this fragment receives it between registering in afterView and
 * unregistering in onDestroy. onEvent records the row position and the order's id and code. It
 * then either requests the deposit order at once or asks for confirmation before it revokes or
 * deletes. Every request answers in onResponse, which tells them apart by request name and then
 * refreshes the list, removes the recorded row or opens a payment screen.
 */
package com.synero.gfresh.buyer.quoteslist.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentNextResponse;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentNextActivity;
import com.synero.gfresh.buyer.quoteslist.adapter.QuotesListAdapter;
import com.synero.gfresh.buyer.quoteslist.callback.QuotesItemClickStatus;
import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.response.Response;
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
 * 报价列表子fragment
 */
@EFragment(R.layout.fragment_order_list)
public class QuotesTabFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    EDUPullToRefreshListView mListView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LoadingView loadingView;
    @ViewById
    RelativeLayout layout_empty;
    @ViewById
    TextView tv_empty;
    /**
     * Backing list shared with mAdapter. Each change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<QuotesListResponse.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Paging index of the latest list request, starting at 1. mPage is separate and holds the tab
     * that came in the arguments.
     */
    private int currentPage = 1;
    private QuotesListAdapter mAdapter = null;
    /**
     * Row index from the last item event, or -1 when no row is pending. A successful revoke or
     * delete removes this index from list.
     */
    private int QuotesListItemClickPosition = -1;
    /**
     * bookId and bookOrderCode are set on each item event and read later, when the deposit
     * response decides which screen opens next.
     */
    private String bookId = "";
    private String bookOrderCode = "";
    private int mPage;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments mPage stays 0.
            mPage = bundle.getInt("page");
        }
    }

    /**
     * Passes the tab through the arguments so onCreate can read it back. The object built is the
     * annotation subclass QuotesTabFragment_, which performs the injection.
     */
    public static QuotesTabFragment getInstance(int page) {
        QuotesTabFragment quotesTabFragment = new QuotesTabFragment_();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        quotesTabFragment.setArguments(bundle);
        return quotesTabFragment;
    }

    /**
     * 初始
     */
    @AfterViews
    void afterView() {
        EventBus.getDefault().register(this); // 注册
        initView();
        // A newly built view always starts from the first page.
        currentPage = 1;
        getQuotesListData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tv_empty.setText("暂无报价订单");
        mActivity = getActivity();
        mAdapter = new QuotesListAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(this);
    }


    /**
     * 获取报价订单数据
     */
    private void getQuotesListData() {
        showLoading();
        // Both values are sent as strings: the tab comes first, then the page number.
        gfreshHttpPostHelper.getPreparePayBookOrder(this, mPage + "", currentPage + "");
    }

    /**
     * 撤销报价单
     */
    private void revokedQuotesOrder(String bookId) {
        showLoading();
        gfreshHttpPostHelper.cancelBookOrder(this, bookId);
    }


    /**
     * 删除报价单
     */
    private void deleteQuotesOrder(String bookId) {
        showLoading();
        gfreshHttpPostHelper.deleteBookOrder(this, bookId);
    }

    /**
     * 定金
     */
    private void depositQuotesOrder(String bookId) {
        showLoading();
        // 获取账户中心付款方式下单
        gfreshHttpPostHelper.getAccountPayOrder(this, bookId, "5");
    }


    /***
     * 显示撤销或删除报价单对话框
     */
    private void showRevokedQuotesOrderDialog(String bookId, boolean isDelete) {
        // One dialog serves both actions. isDelete picks the title here, and in the callback it
        // picks which request is sent with the bookId the dialog passes back.
        String title = isDelete ? "是否删除此报价订单" : "是否撤销此报价订单";
        DeleteShopCartDialog dialog = DeleteShopCartDialog.getInstance(bookId, "", title);
        dialog.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
            @Override
            public void onShopCartDeleteResult(String bookId, String delivaryDate) {
                if (!isDelete) {
                    // 撤销
                    revokedQuotesOrder(bookId);
                } else {
                    // 删除
                    deleteQuotesOrder(bookId);
                }

            }
        });
        dialog.show(getFragmentManager(), "DeleteShopCartDialog");
    }


    /***
     * 响应条目点击事件
     */
    @Subscribe
    public void onEvent(QuotesItemClickStatus status) {
        if (status != null) {
            // Stored before dispatching, so the success response that comes later knows which row
            // to remove.
            QuotesListItemClickPosition = status.getPosition();
            processQuotesItemClick(status);
        }
    }

    /**
     * 响应网络请求
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String requestName) {
        removeLoading();
        // The loading and refresh indicators are ended before the result is checked, so they also
        // stop when a request fails.
        mListView.onRefreshComplete();
        if (isSuccess) {
            if (TextUtils.equals(requestName, "getPreparePayBookOrder")) {
                // 获取报价订单数据
                showQuotesListData((QuotesListResponse) response);
            } else if (TextUtils.equals(requestName, "cancelBookOrder")) {

                // 撤销成功
                showToast("撤销成功");
                removeQuotesListItemByStatus();
            } else if (TextUtils.equals(requestName, "deleteBookOrder")) {
                // 删除成功
                showToast("删除成功");
                removeQuotesListItemByStatus();
            } else if (TextUtils.equals(requestName, "getAccountPayOrder")) {
                showDepositResponse((OrderPaymentNextResponse) response);
            }
        } else if (TextUtils.equals(requestName, "getPreparePayBookOrder") && currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onStartPost() {

    }


    private void showDepositResponse(OrderPaymentNextResponse response) {
        boolean hasMoneyFlag = response.getData().isHasMoneyFlag();
        //结果同购物车结算单有钱则为true   true: 够钱，到订单支付界面  false: 不够钱 直接跳转收银台支付
        isGoNext(hasMoneyFlag);
    }

    //跳转界面
    private void isGoNext(boolean hasMoney) {
        if (!hasMoney) {
            // When the balance is short the cashier opens; otherwise the order payment screen
            // opens. Both get the order code and id saved from the last item event.
            CashierActivity.launch(getActivity(), "", bookOrderCode, "5", "P", bookId);
        } else {
            OrderPaymentNextActivity.launch(getActivity(), "", bookOrderCode, "5", "P", bookId, null);
        }
    }


    /**
     * 删除已点击的报价单条目
     */
    private void removeQuotesListItemByStatus() {
        // Removes by index, so the index stored at click time has to still match the list.
        // Resetting the marker to -1 means a repeated response removes nothing more. The empty
        // view is refreshed either way.
        if (QuotesListItemClickPosition >= 0) {
            list.remove(QuotesListItemClickPosition);
            mAdapter.notifyDataSetChanged();
            QuotesListItemClickPosition = -1;
        }
        showEmptyView();
    }


    /**
     * 处理订单内部点击事件
     */
    private void processQuotesItemClick(QuotesItemClickStatus status) {
        String type = status.getAction();
        bookId = status.getBookID();
        bookOrderCode = status.getBookOrderCode();
        // "balance" is accepted but does nothing here, and "showorder" matches no branch. Both
        // kinds of row open their screens themselves.
        if (TextUtils.equals(type, "deposit")) {
            // 支付定金
            depositQuotesOrder(status.getBookID());
        } else if (TextUtils.equals(type, "delete")) {
            // 删除
            showRevokedQuotesOrderDialog(status.getBookID(), true);
        } else if (TextUtils.equals(type, "revoked")) {
            // 撤销
            showRevokedQuotesOrderDialog(status.getBookID(), false);
        } else if (TextUtils.equals(type, "balance")) {
        }
    }

    /**
     * 显示报价单列表数据
     */
    private void showQuotesListData(QuotesListResponse orderListResponse) {
        if (orderListResponse != null) {
            // Page 1 replaces the whole list and later pages append to it. An empty later page
            // leaves the list as it was.
            if (currentPage == 1) {
                list.clear();
            }
            list.addAll(orderListResponse.getData().getList());
            showEmptyView();
            mAdapter.notifyDataSetChanged();

        }
    }


    /**
     * 显示空布局
     */
    private void showEmptyView() {
        // Switches between the list and the empty layout. It runs after each load and after each
        // removal.
        if (list.size() == 0) {
            mListView.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down goes back to the first page, so the list is cleared and refilled when the
        // answer arrives.
        currentPage = 1;
        getQuotesListData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is incremented before the request, and a failed request rolls it back.
        currentPage++;
        getQuotesListData();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in afterView, after which no more item
        // events reach this fragment.
        EventBus.getDefault().unregister(this); // 注销
        super.onDestroy();
    }
}
