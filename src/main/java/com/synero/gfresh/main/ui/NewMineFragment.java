/*
 * Builds the "mine" tab. When the account is logged in, it requests client home info and order
 * counts through GfreshHttpPostHelper, and onResponse fills the account, modules and order views
 * from the replies. When logged out, it switches the account and order views to their
 * not-logged-in state. This refresh runs from both onResume and setUserVisibleHint(true). The home
 * reply is kept in clientHomeResponse so the settings button can pass its data to MoreActivity_;
 * without it a network toast is shown instead.
 */
package com.synero.gfresh.main.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.activity.MoreActivity_;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.views.MineAccountView;
import com.synero.gfresh.main.views.MineModulesView;
import com.synero.gfresh.main.views.MineOrderView;
import com.synero.gfresh.response.ClientHomeResponse;
import com.synero.gfresh.response.OrderNumResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.GrowingIOCSUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EFragment(R.layout.new_fragment_mine)
public class NewMineFragment extends BaseFragment implements BaseHttpPostHelper.OnPostResponseListener {
    @RestService
    RestBuyer restBuyer;
    @ViewById
    MineAccountView mMineAccountView;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    MineOrderView mMineOrderView;
    @ViewById
    MineModulesView mMineModulesView;

    /**
     * Holds the last successful getClientHomeInfo result. It stays null until that request
     * succeeds, and loadMore checks it before opening the settings screen.
     */
    ClientHomeResponse clientHomeResponse;

    @AfterViews
    void afterView() {
        mMineAccountView.steUserName();
    }

    /**
     * Chooses between the logged-out UI and the two requests. Both requests report back to this
     * fragment as listener, so their results arrive in onResponse, told apart by tag.
     */
    private void initLogin() {
        if (!AccountUtils.getInstance(getActivity()).isLogin()) {
            //没有登录状态
            mMineAccountView.initNotLogin();
            mMineOrderView.initNotLogin();
        } else {
            gfreshHttpPostHelper.getClientHomeInfo(this);
            gfreshHttpPostHelper.queryNumByClientID(this);
        }
    }

    @Override
    public void onResume() {
        // The login check runs on every resume, so logging in on another screen and returning
        // refreshes this page.
        initLogin();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only fires when the fragment becomes visible; hiding it sends no request.
        if (isVisibleToUser) {
            initLogin();
            ManagerLog.d("mine onresume");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean success, Response result, String tag) {
        // Failed responses are dropped, so the views keep whatever they showed before.
        if (success) {
            if (TextUtils.equals(tag, "getClientHomeInfo")) {
                clientHomeResponse = (ClientHomeResponse) result;
                //设置用户电话号码
                AccountUtils.getInstance().setClientPhone(clientHomeResponse.getData().getPhone() == null ? "" : clientHomeResponse.getData().getPhone());
                mMineAccountView.initData(clientHomeResponse);
                mMineModulesView.initData(clientHomeResponse);
                GrowingIOCSUtils.getInstance(getActivity()).setGrowingIO2Account(clientHomeResponse.getData());
            } else if (TextUtils.equals(tag, "queryNumByClientID")) {
                OrderNumResponse orderNumResponse = (OrderNumResponse) result;
                mMineOrderView.initData(orderNumResponse);
            }
        }
    }

    @Click(R.id.imgSet)
    void clickSetting() {
        // Returns early when OnClickUtil reports that a click is not allowed right now.
        if (!OnClickUtil.getInstance().canClick()) return;
        //加载设置详情
        if (AccountUtils.getInstance(getActivity()).isLogin()) {
            loadMore();
        } else {
            LoginActivity_.launch(getActivity());
        }
    }

    /**
     * more
     */
    private void loadMore() {
        // Null means home info has not arrived or its request failed, so the user gets the network
        // toast instead of the settings page.
        if (clientHomeResponse != null) {
            Intent intent = new Intent(getActivity(), MoreActivity_.class);
            intent.putExtra("phone", clientHomeResponse.getData().getPhone());
            intent.putExtra("info", clientHomeResponse.getData());
            startActivity(intent);
        } else {
            ToastNetWork();
        }
    }
}
