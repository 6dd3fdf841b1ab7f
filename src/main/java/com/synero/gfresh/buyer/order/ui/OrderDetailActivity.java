/*
 * Shows one order's detail screen. afterView reads orderId from the launch intent, and every
 * onResume fetches the detail again through gfreshHttpPostHelper while a loading indicator is
 * shown. The helper reports back through onResponse, which clears the indicator and, for a
 * successful getOrderDetail result, hands the same DataBean to six section views.
 */
package com.synero.gfresh.buyer.order.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.order.response.OrderDetailResponse;
import com.synero.gfresh.buyer.order.view.OrderDetailAddressView;
import com.synero.gfresh.buyer.order.view.OrderDetailPayListView;
import com.synero.gfresh.buyer.order.view.OrderDetailProductPriceView;
import com.synero.gfresh.buyer.order.view.OrderDetailReparationView;
import com.synero.gfresh.buyer.order.view.OrderDetailStatusView;
import com.synero.gfresh.buyer.order.view.OrderListLayoutView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.layout_orderdetail)
public class OrderDetailActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {
    @ViewById
    LoadingView loadingView;
    @ViewById
    OrderDetailAddressView order_address;
    @ViewById
    OrderListLayoutView order_layout;
    @ViewById
    OrderDetailProductPriceView order_price;
    @ViewById
    OrderDetailPayListView order_paylist;
    @ViewById
    OrderDetailReparationView order_reparation;
    @ViewById
    OrderDetailStatusView order_status;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private String orderId;

    @Override
    public void onStartPost() {

    }
    @AfterViews
    void afterView() {
        // Read when the views are bound, before the first onResume, so the id is in place for the
        // first fetch. An intent without the extra leaves it null.
        orderId = getIntent().getStringExtra("orderId");
    }
    private void getData() {
        showLoading();
        gfreshHttpPostHelper.getOrderDetail(this, orderId);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than once in afterView refreshes the detail each time the screen
        // comes back to the foreground.
        getData();
        super.onResume();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onResponse(boolean success, Response response, String action) {
        // Cleared before the checks, so the indicator also disappears on failures and on other
        // actions.
        removeLoading();
        // The cast assumes this action's response is an OrderDetailResponse. Any other type would
        // throw ClassCastException.
        if(success && TextUtils.equals(action, "getOrderDetail")) {
            OrderDetailResponse re = (OrderDetailResponse)response;
            showDetailResponse(re);
        }
    }
    private void showDetailResponse(OrderDetailResponse re) {
        if(re != null) {
            // Every view receives the same DataBean instance, so if one view changes its lists,
            // the later views see that change.
            order_address.init(re.getData());
            order_layout.init(re.getData());
            order_price.init(re.getData());
            order_paylist.init(re.getData());
            order_status.init(re.getData());
            order_reparation.init(re.getData());
        }
    }
    @Click
    void img_back() {
        finish();
    }

    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity_.class);
        // The key must match the "orderId" read in afterView.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}
