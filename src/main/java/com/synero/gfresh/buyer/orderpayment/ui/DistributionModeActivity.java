/*
 * Shows the delivery modes and fees that the server returns for one model, region, product and
 * port. afterView builds an adapter over the shared mList, shows the loading view, reads six ID
 * extras and sends them unchanged to getModelCityAndFee, with this activity as the listener.
 * onResponse clears the loading view and either shows an empty message or refills mList and
 * redraws it. launch is the entry point and writes all six extras under the same keys that
 * afterView reads.
 */
package com.synero.gfresh.buyer.orderpayment.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.orderpayment.adapter.DistributionModeAdapter;
import com.synero.gfresh.buyer.orderpayment.response.ModelCityAndFeeResponse;
import com.synero.gfresh.buyer.purchase.view.ProductNoView;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.activity_distribution_mode)
public class DistributionModeActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener{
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
     * Each one is null if its extra was absent; none is checked before being sent in the request.
     */
    String modelID;
    String provinceID;
    String cityID;
    String regionID;
    String productID;
    String portID;

    @AfterViews
    void afterView() {
        mContext = this;
        // Created before the request so that onResponse can always notify the adapter.
        initView();
        setOnListener();
        showLoading();
        modelID = getIntent().getStringExtra("modelID");
        provinceID = getIntent().getStringExtra("provinceID");
        cityID = getIntent().getStringExtra("cityID");
        regionID = getIntent().getStringExtra("regionID");
        productID = getIntent().getStringExtra("productID");
        portID = getIntent().getStringExtra("portID");
        // The result is handled in onResponse only when the request name is "getModelCityAndFee".
        gfreshHttpPostHelper.getModelCityAndFee(this,modelID,provinceID,cityID,regionID,productID,portID);
    }
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private List<ModelCityAndFeeResponse.DataBean> mList = new ArrayList<>();

    @Override
    public void onResponse(boolean isSuccess, Response response, String RequestName) {
        // Called before checking success, so a failed request also removes the loading view.
        removeLoading();
        if (isSuccess == true && TextUtils.equals(RequestName, "getModelCityAndFee")) {
            final ModelCityAndFeeResponse modelCityResponse = (ModelCityAndFeeResponse) response;
            // A null or empty list shows the empty message and leaves the current rows as they
            // were.
            if (modelCityResponse.getData()==null||modelCityResponse.getData().size() == 0) {
                mProductNoView.setVisibility(View.VISIBLE);
                mProductNoView.setTvMessagedata("没有可查看配送方式", "");
                return;
            }
               // For example, a reply with 3 modes clears the old rows and leaves exactly 3.
               mList.clear();
               mList.addAll(modelCityResponse.getData());
               mDistributionModeAdapter.notifyDataSetChanged();
        }
    }
    DistributionModeAdapter mDistributionModeAdapter;
    @ViewById
    ListView mListView;

    private void initView() {
        mDistributionModeAdapter = new DistributionModeAdapter(this, mList);
        mListView.setAdapter(mDistributionModeAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });
    }


    public static void launch(Context context,String modelID,String provinceID,String cityID,String regionID,String productID,String portID) {
        // Uses the AndroidAnnotations-generated subclass, which is the class that performs the
        // injection.
        Intent intent = new Intent(context, DistributionModeActivity_.class);
        intent.putExtra("modelID", modelID);
        intent.putExtra("provinceID", provinceID);
        intent.putExtra("cityID", cityID);
        intent.putExtra("regionID", regionID);
        intent.putExtra("productID", productID);
        intent.putExtra("portID", portID);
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
