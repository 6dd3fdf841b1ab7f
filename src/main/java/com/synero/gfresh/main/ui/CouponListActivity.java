/*
 * Screen listing the user's coupons for one type at a time. initView binds an adapter to the
 * shared mList, registers for type selection and requests the list for type "0". Each type change
 * clears the list, rebuilds the adapter and sends a new request. Every request is wrapped in a
 * CouponsListener that records a sequence number, and only the answer to the newest request
 * reaches onResponse. onResponse stores the rules URL and either appends the coupons or shows the
 * empty view. The rules button opens that URL in a web view once it has arrived.
 */
package com.synero.gfresh.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.purchase.view.ProductNoView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.main.adapter.CouponListAdapter;
import com.synero.gfresh.main.views.MineCouponSelectView;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.OnClickUtil;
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

/**
 * Description:我的优惠券界面
 */
@EActivity(R.layout.activity_user_couponlist)
public class CouponListActivity extends MobclickAgentActivity  implements MineCouponSelectView.ItemOnclickListener, BaseHttpPostHelper.OnPostResponseListener{

    @RestService
    RestBuyer restBuyer;
    @ViewById
    MineCouponSelectView mMineCouponSelectView;
    @ViewById
    ProductNoView mProductNoView;
    @ViewById
    LoadingView loadingView;
    @ViewById
    ListView mListView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    CouponListAdapter  mCouponListAdapter;
    /**
     * Coupon type sent with each request. It starts at "0" for the first load and is replaced by
     * each selection.
     */
    String type="0";
    /**
     * Stays empty until a response carries a rules URL. Until then the rules button does nothing.
     */
    String couponsUrl="";

    /**
     * The same list object is given to every adapter and filled in place by onResponse, so the
     * adapters only need notifyDataSetChanged.
     */
    private List<CounponChoiceResponse.DataBean.CouponsListBean> mList = new ArrayList<>();
    // Number of the latest getClientCoupons request; only its answer is shown.
    private int couponsRequest;
    @AfterViews
    void afterView() {
        initView();
    }

    @Click(R.id.img_back)
    public void img_back(){

        finish();
    }

    @Click(R.id.tv_right)
    public void tv_right(){

        // The click only counts when OnClickUtil allows it, and it only does anything when a rules
        // URL has been received.
        if(OnClickUtil.getInstance().canClick()) {
            if (!StringUtils.isEmpty(couponsUrl)) {
                //字符串不为空
                WebViewActivity.launch(this,"礼券规则",couponsUrl);
            }
        }
    }
    private void initView() {
        mCouponListAdapter = new CouponListAdapter(this,mList,type);
        mListView.setAdapter(mCouponListAdapter);
        mMineCouponSelectView.seItemOnclickListener(this);
        showLoading();
        // The first three arguments go out as empty strings; only the type varies between
        // requests.
        gfreshHttpPostHelper.getClientCoupons(new CouponsListener(),"","","",type);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Starts the subclass CouponListActivity_ that AndroidAnnotations generates, because the
     * injected views and beans only exist there.
     */
    public static void lunch(Context context) {

        Intent intent = new Intent(context, CouponListActivity_.class);
        context.startActivity(intent);
    }

    @Override
    public void onlicklistener(String type) {
        showLoading();
        this.type = type;
        // The list is cleared before the new request so that entries of the old type are never
        // shown under the new one. The empty view is hidden until the answer decides it again.
        mList.clear();
        mProductNoView.setVisibility(View.GONE);
        mCouponListAdapter = new CouponListAdapter(this,mList,this.type);
        mListView.setAdapter(mCouponListAdapter);
        gfreshHttpPostHelper.getClientCoupons(new CouponsListener(),"","","",this.type);

    }


    @Override
    public void onStartPost() {

    }

    /**
     * Every answer that gets this far clears the loading view, including failures. A failed answer
     * leaves the list as it was.
     */
    @Override
    public void onResponse(boolean status, Response response, String requestName) {
        removeLoading();
        if (status) {
            if (TextUtils.equals(requestName, "getClientCoupons")) {
                CounponChoiceResponse response1 = (CounponChoiceResponse) response;
                if (response1.getData() != null) {
                    // The rules URL is taken from any non-null data, even when its coupon list is
                    // empty.
                    couponsUrl = response1.getData().getCouponsUrl();
                }
                // Null data or an empty coupon list both show the "no data" view. For example, a
                // new type with zero coupons leaves mList empty and shows it.
                if (response1.getData() != null && response1.getData().getCouponsList().size() != 0) {

                    mList.addAll(response1.getData().getCouponsList());
                } else {
                    mProductNoView.setVisibility(View.VISIBLE);
                    mProductNoView.setTvMessagedata("没有数据", "");
                }
                // Runs on both branches so that a list cleared by a type change is redrawn even
                // when nothing was added.
                mCouponListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Passes on the answer of one getClientCoupons request, unless a later one has been sent since.
     */
    private class CouponsListener implements BaseHttpPostHelper.OnPostResponseListener {
        /**
         * The number is taken when the listener is built, just before its request is sent. If the
         * first load gets 1 and a quick type change gets 2, the answer for 1 finds couponsRequest
         * at 2 and is dropped.
         */
        private final int request = ++couponsRequest;

        @Override
        public void onStartPost() {

        }

        @Override
        public void onResponse(boolean status, Response response, String requestName) {
            // A dropped answer also skips removeLoading, but the newest request still clears the
            // loading view when it answers.
            if (request == couponsRequest) {
                CouponListActivity.this.onResponse(status, response, requestName);
            }
        }
    }
}
