/*
 * Cart screen fragment that sets its title bar text and shows or hides the loading indicator
 * through the OnPostResponseListener callbacks. init is empty, and this class itself sends no
 * request. onResponse removes the loading indicator whatever the outcome or request name.
 */
package com.synero.gfresh.main;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.views.GLinearlayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EFragment(R.layout.fragment_cartnew)
public class CartNewFragment
        extends BaseFragment
        implements BaseHttpPostHelper.OnPostResponseListener {

    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    GLinearlayout mGLinearlayout;


    @AfterViews
    void afrterView() {
        // The title can only be set here, because mGLinearlayout is bound just before an
        // @AfterViews method runs.
        mGLinearlayout.setTitle("购物车");
        init();
    }


    private void init() {

    }

    @Override
    public void onStartPost() {
        showLoading();
    }


    @Override
    public void onResponse(boolean isSuc, Response response, String requestName) {
        // Called for both success and failure, so the indicator never stays on after a response.
        removeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
