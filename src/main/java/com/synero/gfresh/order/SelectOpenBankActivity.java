/*
 * Lets the user pick an opening bank from a list fetched from the server and returns the chosen
 * code and name to the caller. afterView binds an adapter to the shared data list and requests the
 * banks. onResponse appends them and refreshes the list, and an item tap returns that row's
 * values.
 */
package com.synero.gfresh.order;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.order.adapter.SelectOpenBankAdapter;
import com.synero.gfresh.response.GetOpenBankListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.layout_select_openbank)
public class SelectOpenBankActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    ImageView img_back;
    @ViewById
    ListView list_openbank;
    @ViewById
    LoadingView loadingView;

    SelectOpenBankAdapter adapter;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    /**
     * The adapter holds this same list, so rows are added in place and notifyDataSetChanged
     * redraws them.
     */
    private List<GetOpenBankListResponse.DataBean> data = new ArrayList<>();


    @Extra
    String bankcode;

    @Extra
    String bankname;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Click
    void img_back() {
        finish();
    }

    @AfterViews
    void afterView() {
        adapter = new SelectOpenBankAdapter(this, data);
        list_openbank.setAdapter(adapter);
        // The loading view stays up until onResponse removes it, whether or not the request
        // succeeds.
        showLoading();
        gfreshHttpPostHelper.getBank(this);

    }

    @ItemClick
    void list_openbank(int position){
        // The position indexes the same list the adapter shows, so it picks the tapped row.
        bankcode = data.get(position).getOppBankCode();
        bankname = data.get(position).getCNBankName();

        Intent intent = new Intent();
        intent.putExtra("status", true);
        intent.putExtra("bankcode", bankcode);
        intent.putExtra("bankname", bankname);
        // REQUEST_OPENBANK is used as the result code, and the caller reads the bankcode and
        // bankname extras.
        setResult(Constants.REQUEST_OPENBANK, intent);
        finish();
    }

    private void showBankList(GetOpenBankListResponse response){
        // A null response adds nothing; each reply appends, so a second load would add the rows
        // again.
        if(response != null ){
            data.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        removeLoading();
        if(isSuccess){
            if(tag.equals("getBank")){
                showBankList((GetOpenBankListResponse) response);
            }
        }
    }

    /**
     * The context is cast to BaseActivity so the result returns to it under REQUEST_OPENBANK.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SelectOpenBankActivity_.class);
        ((BaseActivity) context).startActivityForResult(intent, Constants.REQUEST_OPENBANK);
    }

}
