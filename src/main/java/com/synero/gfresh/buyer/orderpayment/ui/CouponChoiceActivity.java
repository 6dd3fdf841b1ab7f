/*
 * Lists the client's coupons for one order and hands the chosen coupon back through EventBus.
 * afterView reads the three intent extras, binds an adapter to the shared mList, shows the loading
 * view and calls getClientCoupons with this activity as the listener. onResponse clears the
 * loading view, keeps the rules URL, and then either shows the empty view or refills mList.
 * Tapping a row posts that coupon bean on the default EventBus and closes the screen, so the
 * opener must be subscribed for that type. The right-hand text opens the rules URL in a web view.
 */
package com.synero.gfresh.buyer.orderpayment.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.orderpayment.adapter.CouponChoiceAdapter;
import com.synero.gfresh.buyer.orderpayment.response.CounponChoiceResponse;
import com.synero.gfresh.buyer.purchase.view.ProductNoView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.WebViewActivity;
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
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.activity_counpon_choice)
public class CouponChoiceActivity  extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener{
    @ViewById
    LoadingView loadingView;
    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private Context mContext;
    @ViewById
    ProductNoView mProductNoView;
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }
    /**
     * These "" defaults are overwritten in afterView, and getStringExtra returns null for any
     * extra that is absent.
     */
    String couponsId= "";
    String orderType= "";
    String couponsUrl= "";
    String orderId= "";
    @ViewById
    TextView tv_right;
    @AfterViews
    void afterView() {
        mContext = this;
        couponsId = getIntent().getStringExtra("couponsId");
        orderType = getIntent().getStringExtra("orderType");
        orderId = getIntent().getStringExtra("orderId");
        // The adapter must exist before the request goes out, because onResponse calls
        // notifyDataSetChanged on it.
        initView();
        setOnListener();
        showLoading();
        // The reply arrives in onResponse, which acts only when the request name is
        // "getClientCoupons".
        gfreshHttpPostHelper.getClientCoupons(this,couponsId,orderType,orderId,"");
    }
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll; assigning
     * a new list would leave the adapter showing the old rows.
     */
    private List<CounponChoiceResponse.DataBean.CouponsListBean>  mList = new ArrayList<>();

    @Override
    public void onResponse(boolean isSuccess, Response response, String RequestName) {
        // Runs for every reply, including failures, so the loading view never stays on screen.
        removeLoading();
        if (isSuccess == true && TextUtils.equals(RequestName, "getClientCoupons")) {
            final CounponChoiceResponse couponsResponse = (CounponChoiceResponse) response;
            if (couponsResponse.getData() != null) {
                // Stored before the empty check, so the rules link still works when the client has
                // no coupons.
                couponsUrl = couponsResponse.getData().getCouponsUrl();
            }
            // With no data or zero coupons, the empty view is shown and mList is left as it was.
            if (couponsResponse.getData() == null || couponsResponse.getData().getCouponsList().size() == 0) {
                mProductNoView.setVisibility(View.VISIBLE);
                mProductNoView.setTvMessagedata("您还没有礼券", "");
                return;
            }
                // For example, a reply with 4 coupons replaces whatever rows were there with
                // exactly those 4.
                mList.clear();
                mList.addAll(couponsResponse.getData().getCouponsList());
                mCouponChoiceAdapter.notifyDataSetChanged();
        }
    }
    CouponChoiceAdapter mCouponChoiceAdapter;
    @ViewById
    ListView mListView;

    private void initView() {
        mCouponChoiceAdapter = new CouponChoiceAdapter(this, mList,couponsId);
        mListView.setAdapter(mCouponChoiceAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly, which matches the rows because the adapter is
                // backed by the same list.
                EventBus.getDefault().post(mList.get(position));
                finish();
            }
        });
    }

    @Click
    public void  tv_right(){

        // Returns without doing anything when OnClickUtil reports that a click is not allowed
        // right now.
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }
        // Until a reply has supplied a URL, tapping here does nothing.
        if(StringUtils.isEmpty(couponsUrl)){
            return;
        }
        WebViewActivity.launch(this, "礼券规则", couponsUrl);
    }

    public static void launch(Context context, String couponsId,String orderType,String orderId) {
        // Targets CouponChoiceActivity_, the subclass that AndroidAnnotations generates to do the
        // view and bean injection; starting the plain class would leave those fields null.
        Intent intent = new Intent(context, CouponChoiceActivity_.class);
        intent.putExtra("couponsId", couponsId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);

    }

    private void setOnListener() {


    }

    @Click
    public void img_back() {
        finish();

    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
