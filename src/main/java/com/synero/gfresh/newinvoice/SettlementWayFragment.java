/*
 * Fragment that only inflates the settlement-way layout. afterView calls initView, which calls the
 * empty InitData. No request is ever sent, and both helper callbacks ignore their arguments, so
 * the screen shows only its static layout.
 */
package com.synero.gfresh.newinvoice;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_settlement_way)
public class SettlementWayFragment extends BaseFragment implements BaseHttpPostHelper.OnPostResponseListener{

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @AfterViews
    void afterView() {
        initView();
    }

    private void initView() {
        InitData();
    }

    private void InitData() {
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {

    }
}
