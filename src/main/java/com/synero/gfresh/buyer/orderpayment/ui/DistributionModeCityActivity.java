/*
 * Displays a list of delivery cities that the caller passes in, without making any network
 * request. launch packs the list into a Bundle under "cityList" and puts that Bundle in the intent
 * as "bundle". afterView unpacks it the same way and binds it to the adapter. Both keys must stay
 * the same in the two methods.
 */
package com.synero.gfresh.buyer.orderpayment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.orderpayment.adapter.DistributionModeCityAdapter;
import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.purchase.view.ProductNoView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.activity_distribution_mode_city)
public class DistributionModeCityActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener{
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
     * Null until afterView reads it from the intent.
     */
    ArrayList<ModelCityAndFeeResponse.DataBean.CityListBean>  cityList = null;

    @AfterViews
    void afterView() {
        mContext = this;
        setOnListener();
        // Expects exactly the layout that launch writes: a Bundle extra named "bundle" holding the
        // list under "cityList".
        cityList = getIntent().getBundleExtra("bundle").getParcelableArrayList("cityList");
        // Built only after the list has been read, so the adapter receives the passed list instead
        // of null from a missing read.
        mDistributionModeCityAdapter = new DistributionModeCityAdapter(this, cityList);
        mListView.setAdapter(mDistributionModeCityAdapter);

    }

    DistributionModeCityAdapter mDistributionModeCityAdapter;

    @Override
    public void onResponse(boolean isSuccess, Response response, String RequestName) {

    }
    @ViewById
    ListView mListView;


    public static void launch(Context context, ArrayList<ModelCityAndFeeResponse.DataBean.CityListBean> cityList ) {
        Intent intent = new Intent(context, DistributionModeCityActivity_.class);
        Bundle bundle = new Bundle();
        // putParcelableArrayList requires the list elements to implement Parcelable, which is how
        // the list travels inside the intent.
        bundle.putParcelableArrayList("cityList",cityList);
        intent.putExtra("bundle", bundle);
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
