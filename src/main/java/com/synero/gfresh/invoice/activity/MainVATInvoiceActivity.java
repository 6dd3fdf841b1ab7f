/*
 * Shows the status of the user's VAT invoice qualification and routes to its detail, photo upload
 * and address screens. Each onResume asks GfreshHttpPostHelper to query the record. The reply
 * comes back through onResponse, keyed by method name, and fills data, the status text and the
 * visibility of the upload and address rows. Tapping the update-status text posts a status change
 * and, on success, queries again. The upload and address rows only act once the record has an ID.
 */
package com.synero.gfresh.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.bean.VATInvoiceInfo;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

/**
 * 增值税发票主页面
 */
@EActivity(R.layout.layout_main_vat_invoice)
public class MainVATInvoiceActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener{

    @ViewById
    Button btn_submit;
    @ViewById
    LinearLayout layout_address,layout_upload;
    @RestService
    RestBuyer restBuyer;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    LoadingView loadingView;

    @ViewById
    TextView tv_status;

    /**
     * Supplies the injected loading view to the base activity.
     */
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView(){

    }

    @Click(R.id.top_back)
    void clickBack(){
        finish();
    }

    @Override
    protected void onResume() {
        // Querying on every resume refreshes the status whenever this screen comes back to the
        // front.
        gfreshHttpPostHelper.queryClientAddedInvoice(MainVATInvoiceActivity.this);
        super.onResume();
    }

    /**
     * Stays false until the first query result is shown; it limits the automatic opening of the
     * detail screen to that first result.
     */
    private boolean isFirst;

    /**
     * Maps status codes 0 to 3 to their labels, for example 2 shows g_passed; any other code
     * leaves the status text empty.
     */
    private void setStatus(int status){
        String text = "";
        switch (status){
            case 0:
                text = getString(R.string.g_be_submit);
                break;
            case 1:
                text = getString(R.string.g_review);
                break;
            case 2:
                text = getString(R.string.g_passed);
                break;
            case 3:
                text = getString(R.string.g_unpass);
                break;
        }
        tv_status.setText(text);
    }

    private VATInvoiceInfo data;

    void showUIThreadForVATinvoiceData(ClientInvoiceResponse response){
        removeLoading();
        data = response.getData();
        if (data != null) {
            setStatus(data.getStatus());
        }
        // Only on the first result, a record with an empty ID opens the detail screen straight
        // away.
        if (data != null && TextUtils.isEmpty(data.getID()) && !isFirst){
            SetInvoiceDetailActivity.launch(MainVATInvoiceActivity.this,response.getData());
        }
        if(data != null){
            // Upload and address rows show only when the record has an ID; a null data leaves
            // their visibility as it was.
            if(TextUtils.isEmpty(data.getID())){
                layout_upload.setVisibility(View.GONE);
                layout_address.setVisibility(View.GONE);
            }else{
                layout_upload.setVisibility(View.VISIBLE);
                layout_address.setVisibility(View.VISIBLE);
            }
        }
        // Set even when data is null, so no later result auto-opens the detail screen.
        isFirst = true;
    }

    @Click(R.id.tv_update_status)
    void clickUpdateAddedInvoiceStatus(){
        // Nothing is sent until a query result has set data.
        if (data != null) {
            gfreshHttpPostHelper.updateAddedInvoiceStatus(MainVATInvoiceActivity.this,data.getID());
        }
    }

    void showUpdateAddedInvoiceStatus(Response response){
        if(response.isSuccess()){
            Toast.makeText(MainVATInvoiceActivity.this,response.getDesc(),Toast.LENGTH_SHORT).show();
            // Re-queries so the status label shows the updated state.
            gfreshHttpPostHelper.queryClientAddedInvoice(MainVATInvoiceActivity.this);
        }
    }

    @Click(R.id.btn_submit)
    void clickAddQualify(){
        // The detail screen gets the current record, even one with no ID yet.
        if (data != null) {
            SetInvoiceDetailActivity.launch(MainVATInvoiceActivity.this,data);
        }
    }

    @Click(R.id.layout_upload)
    void clickUpload(){
        if (data != null && !TextUtils.isEmpty(data.getID())) {
            UploadInvoicePhotoActivity.launch(MainVATInvoiceActivity.this, data);
        }
    }

    @OnActivityResult(Constants.SETINVOICEDETAILURL_ID)
    void onUploadResult(int resultCode,Intent data){
        if (data != null){
            data.getSerializableExtra("");
        }
    }

    @Click(R.id.layout_address)
    void clickAddress(){
        if (data != null && !TextUtils.isEmpty(data.getID())){
            NewInvoiceAddressActivity.launch(MainVATInvoiceActivity.this,data);
        }
    }

    public static void launch(Context context){
        Intent intent = new Intent(context, MainVATInvoiceActivity_.class);
        context.startActivity(intent);
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String methodName) {
        // Loading is removed for every outcome; failed calls get no further handling here.
        removeLoading();
        if (isSuccess){
            // The method name picks the handler; the cast relies on a queryClientAddedInvoice
            // reply being a ClientInvoiceResponse.
            if (TextUtils.equals(methodName, "queryClientAddedInvoice")){
                showUIThreadForVATinvoiceData((ClientInvoiceResponse)response);
            }else if (TextUtils.equals(methodName, "updateAddedInvoiceStatus")){
                showUpdateAddedInvoiceStatus(response);
            }
        }
    }
}
