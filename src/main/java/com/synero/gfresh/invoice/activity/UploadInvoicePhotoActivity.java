/*
 * Collects the four certificate photos for a VAT invoice record and posts them along with the
 * record's existing text fields. afterView starts UploadService_ and sets up the four photo views,
 * either from the record passed in the intent or with titles only. onDestroy stops the service, so
 * it runs for the life of the screen. clickSave needs a URL from every photo view before it calls
 * the post helper, whose callbacks drive the loading view and close the screen on success.
 */
package com.synero.gfresh.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.bean.VATInvoiceInfo;
import com.synero.gfresh.invoice.views.VATInvoicePhotoView;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.UploadService_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.layout_upload_invoice_photo)
public class UploadInvoicePhotoActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener{

    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    VATInvoicePhotoView photo_license;
    @ViewById
    VATInvoicePhotoView photo_registration_certificate;
    @ViewById
    VATInvoicePhotoView photo_open_license;
    @ViewById
    VATInvoicePhotoView photo_taxpayer_prove;

    @ViewById
    LoadingView loadingView;

    private VATInvoiceInfo vatInvoiceInfo;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @AfterViews
    void afterView(){
        // Started before the photo views are set up and stopped in onDestroy, so it spans the
        // whole life of this screen.
        UploadService_.intent(this).start();
        vatInvoiceInfo = (VATInvoiceInfo)getIntent().getSerializableExtra("VATInvoiceInfo");
        if(vatInvoiceInfo != null){
            // Each view gets its title, the record's status, its own stored file name and the
            // record's shared file path. The license view also supplies the local path sent with
            // the save.
            photo_license.initPhotoView(getString(R.string.g_license),vatInvoiceInfo.getStatus(),vatInvoiceInfo.getBusName(),vatInvoiceInfo.getFilePath());
            photo_registration_certificate.initPhotoView(getString(R.string.g_registration_certificate),vatInvoiceInfo.getStatus(),vatInvoiceInfo.getTaxCertFile(),vatInvoiceInfo.getFilePath());
            photo_open_license.initPhotoView(getString(R.string.g_open_license),vatInvoiceInfo.getStatus(),vatInvoiceInfo.getOrgCodeCertFile(),vatInvoiceInfo.getFilePath());
            photo_taxpayer_prove.initPhotoView(getString(R.string.g_taxpayer_prove),vatInvoiceInfo.getStatus(),vatInvoiceInfo.getTaxpayerFile(),vatInvoiceInfo.getFilePath());
        }else{
            // Without a record, each view gets only its title.
            photo_license.initPhotoName(getString(R.string.g_license));
            photo_registration_certificate.initPhotoName(getString(R.string.g_registration_certificate));
            photo_open_license.initPhotoName(getString(R.string.g_open_license));
            photo_taxpayer_prove.initPhotoName(getString(R.string.g_taxpayer_prove));
        }
    }

    @Click(R.id.back)
    void clickBack(){
        finish();
    }

    public static void launch(Context context,VATInvoiceInfo vatInvoiceInfo){
        Intent intent = new Intent(context, UploadInvoicePhotoActivity_.class);
        intent.putExtra("VATInvoiceInfo",vatInvoiceInfo);
        ((BaseActivity) context).startActivityForResult(intent,Constants.SETINVOICEDETAILURL_ID);
    }

    @Click(R.id.btn_save)
    void clickSave(){
        // All four URLs must be non-empty; one missing photo shows the unfilled tip and nothing is
        // sent.
        if(TextUtils.isEmpty(photo_license.getUrl())
                ||TextUtils.isEmpty(photo_registration_certificate.getUrl())
                ||TextUtils.isEmpty(photo_open_license.getUrl())
                ||TextUtils.isEmpty(photo_taxpayer_prove.getUrl())){
            Toast.makeText(this,getString(R.string.g_unwrite_tips),Toast.LENGTH_SHORT).show();
            return;
        }

        // Text fields are sent unchanged from the passed record, or from a blank one when none was
        // passed, with a null ID and IDCode sent as "". The license view adds its local path as
        // well as its URL.
        if(vatInvoiceInfo == null){
            vatInvoiceInfo = new VATInvoiceInfo();
        }
        // The argument order matches the text-only save in SetInvoiceDetailActivity: client ID,
        // record ID and six text fields, then the license's local path and the four photo URLs.
        gfreshHttpPostHelper.saveClientAddedInvoice(this,AccountUtils.getInstance(this).getClientID(),
                vatInvoiceInfo.getID() == null ? "" : vatInvoiceInfo.getID(),
                vatInvoiceInfo.getCompanyName(),
                vatInvoiceInfo.getIDCode() == null ? "" : vatInvoiceInfo.getIDCode(),
                vatInvoiceInfo.getRegisterAddress(),
                vatInvoiceInfo.getRegisterPhone(),
                vatInvoiceInfo.getBankName(),
                vatInvoiceInfo.getBankCode(),
                photo_license.getPath(),
                photo_license.getUrl(),
                photo_registration_certificate.getUrl(),
                photo_open_license.getUrl(),
                photo_taxpayer_prove.getUrl());
    }

    void showAddedInvoiceStatus(Response response){
        // Runs for every post result. Loading is hidden first, a null response stops here
        // silently, and any other response shows its description after the screen closes on
        // success.
        removeLoading();
        if(response != null) {
            if (response.isSuccess())
                finish();
            Toast.makeText(this,response.getDesc(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopped before the superclass teardown, pairing with the start in afterView.
        UploadService_.intent(this).stop();
        super.onDestroy();
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccessed, Response response, String rawResponse) {
        // Only the parsed Response is used; the success flag and raw body are ignored.
        showAddedInvoiceStatus(response);
    }
}
