/*
 * Shows the signed-in client's VAT invoice qualification record and moves it through its review
 * states. getVATInvoiceData loads the record on a background thread, and
 * showUIThreadForVATinvoiceData stores it in data and lays out the form and photo views on the UI
 * thread. initCompanyInvoiceDetail chooses which buttons and sections to show from the record's
 * status. The add-qualify button opens SetInvoiceDetailActivity or deletes the record, and the
 * save button submits text and photos. Each successful save, delete or new-address result reloads
 * the record, so the layout is rebuilt from the server's latest status.
 */
package com.synero.gfresh.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.bean.VATInvoiceInfo;
import com.synero.gfresh.invoice.views.VATInvoicePhotoView;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.layout_vat_invoice)
public class VATInvoiceActivity extends MobclickAgentActivity {

    Context context;
    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    LoadingView loadingView;
    @ViewById
    VATInvoicePhotoView photo_license;
    @ViewById
    VATInvoicePhotoView photo_registration_certificate;
    @ViewById
    VATInvoicePhotoView photo_open_license;
    @ViewById
    VATInvoicePhotoView photo_taxpayer_prove;

    @ViewById
    Button btn_save;
    @ViewById
    Button btn_add_qualify;

    @ViewById
    TextView tv_company_name;
    @ViewById
    TextView tv_identifier;
    @ViewById
    TextView tv_register_address;
    @ViewById
    TextView tv_register_phone;
    @ViewById
    TextView tv_company_bank_name;
    @ViewById
    TextView tv_company_bank_number;

    @ViewById
    EditText edit_company_name;
    @ViewById
    EditText edit_identifier;
    @ViewById
    EditText edit_register_address;
    @ViewById
    EditText edit_register_phone;
    @ViewById
    EditText edit_company_bank_name;
    @ViewById
    EditText edit_company_bank_number;
    @ViewById
    Button btn_delete;

    @ViewById
    LinearLayout layout_invoice_detail;
    @ViewById
    LinearLayout layout_add_address;
    @ViewById
    LinearLayout layout_address;

    /**
     * The record as last loaded: null until the first load returns, replaced on each reload, and
     * edited in place by onResult. Both button handlers and both background requests read from it.
     */
    private VATInvoiceInfo data;
    private VATInvoiceInfo vatInvoiceInfo;

    @AfterViews
    void afterView(){
        // The only call made at start-up; nothing is shown until the load returns.
        getVATInvoiceData();
    }

    @Background
    void getVATInvoiceData(){
        ClientInvoiceResponse response = null;
        try{
            // Runs off the UI thread; any failure, such as a network error, is printed and leaves
            // response null.
            response = restBuyer.getClientInvoiceData("basic",
                    "queryClientAddedInvoice", AccountUtils.getInstance(this).getClientID());
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Called from finally so the UI step runs on every outcome; a null response changes
            // nothing and the previous layout stays.
            showUIThreadForVATinvoiceData(response);
        }
    }

    @Click(R.id.btn_add_qualify)
    void clickAddQualify(){
        // Status 0 and 3 open the text editor on the loaded record, status 2 deletes it, and
        // status 1 or any other value does nothing. With no record loaded, the tap is ignored.
        if(data != null){
            if(data.getStatus() == 0){
                SetInvoiceDetailActivity.launch(this,data);
            }else if(data.getStatus() == 2){
                deleteClientAddedInvoice();
            }else if(data.getStatus() == 3){
                SetInvoiceDetailActivity.launch(this,data);
            }
        }
    }

    @OnActivityResult(Constants.SETINVOICEDETAIL_ID)
    void onResult(int resultCode,Intent data){
        // Only the text fields change, and only when a result intent and a loaded record both
        // exist; resultCode is not checked. A missing extra comes back as null and clears that
        // field.
        if(data != null){
            String company_name = data.getStringExtra("company_name");
            String identifier = data.getStringExtra("identifier");
            String register_address = data.getStringExtra("register_address");
            String register_phone = data.getStringExtra("register_phone");
            String company_bank_name = data.getStringExtra("company_bank_name");
            String company_bank_number = data.getStringExtra("company_bank_number");

            if(this.data != null){
                this.data.setCompanyName(company_name);
                this.data.setIDCode(identifier);
                this.data.setRegisterAddress(register_address);
                this.data.setRegisterPhone(register_phone);
                this.data.setBankName(company_bank_name);
                this.data.setBankCode(company_bank_number);
                // Re-laying out from the edited record shows the new text without a reload. The
                // edits stay local until clickSubmitVATDetail sends them.
                initCompanyInvoiceDetail();
            }
        }
    }

    /*
                0        未提交
                2        提交成功但是未审核通过
                1        审核成功
                3        审核失败
             */
    @UiThread
    void showUIThreadForVATinvoiceData(ClientInvoiceResponse response){
        // A null response comes from a failed request and leaves the screen unchanged.
        if(response != null){
            data = response.getData();
            initCompanyInvoiceDetail();
            // Each photo view gets its title, the record's status, its own file name and the
            // shared file path, so a reload refreshes the photos along with the text.
            photo_license.initPhotoView(getString(R.string.g_license), data.getStatus(), data.getBusName(), data.getFilePath());
            photo_registration_certificate.initPhotoView(getString(R.string.g_registration_certificate), data.getStatus(), data.getTaxCertFile(), data.getFilePath());
            photo_open_license.initPhotoView(getString(R.string.g_open_license), data.getStatus(), data.getOrgCodeCertFile(), data.getFilePath());
            photo_taxpayer_prove.initPhotoView(getString(R.string.g_taxpayer_prove), data.getStatus(), data.getTaxpayerFile(), data.getFilePath());
        }
    }

    private void initCompanyInvoiceDetail(){
        // Save and the address section start hidden, so each status branch turns on only what it
        // needs.
        btn_save.setVisibility(View.GONE);
        layout_add_address.setVisibility(View.GONE);

        // Status 0 with an empty company name hides the details and labels the button add-qualify,
        // and a name shows the details and relabels it modify. Status 2 shows the details with a
        // delete button and the address section. Status 3 shows the details with modify and save.
        if(data.getStatus() == 0) {
            btn_save.setVisibility(View.VISIBLE);
            layout_invoice_detail.setVisibility(View.GONE);
            btn_add_qualify.setVisibility(View.VISIBLE);
            btn_add_qualify.setText(R.string.g_add_qualify);
            if(!TextUtils.isEmpty(data.getCompanyName())){
                layout_invoice_detail.setVisibility(View.VISIBLE);
                btn_add_qualify.setText(getString(R.string.g_modify));
                setCompanyDetail();
            }
        } else if(data.getStatus() == 2){
            btn_add_qualify.setVisibility(View.VISIBLE);
            btn_add_qualify.setText(R.string.g_delete);
            layout_invoice_detail.setVisibility(View.VISIBLE);
            setCompanyDetail();
            layout_add_address.setVisibility(View.VISIBLE);
        }else if(data.getStatus() == 3){
            layout_invoice_detail.setVisibility(View.VISIBLE);
            btn_add_qualify.setText(getString(R.string.g_modify));
            btn_add_qualify.setVisibility(View.VISIBLE);
            btn_save.setVisibility(View.VISIBLE);
            setCompanyDetail();
        }else{
            // Status 1 or any unknown value shows the details read-only, with the add-qualify
            // button and save both hidden.
            btn_add_qualify.setVisibility(View.GONE);
            btn_add_qualify.setText(getString(R.string.g_delete));
            layout_invoice_detail.setVisibility(View.VISIBLE);
            setCompanyDetail();
        }
    }

    private void setCompanyDetail(){
        // Reads from data, so callers need a loaded record.
        tv_company_name.setText(data.getCompanyName());
        tv_identifier.setText(data.getIDCode());
        tv_register_address.setText(data.getRegisterAddress());
        tv_register_phone.setText(data.getRegisterPhone());
        tv_company_bank_name.setText(data.getBankName());
        tv_company_bank_number.setText(data.getBankCode());
    }

    @Click(R.id.btn_save)
    void clickSubmitVATDetail(){
        if(data != null){
            // Only unsubmitted or rejected records can be submitted. The text checked comes from
            // data, as filled by onResult, not from this screen's edit fields. A missing value or
            // photo URL only logs and returns, with no message to the user.
            if(data.getStatus() == 0 || data.getStatus() == 3){
                if(TextUtils.isEmpty(data.getCompanyName())
                        ||TextUtils.isEmpty(data.getIDCode())
                        ||TextUtils.isEmpty(data.getRegisterAddress())
                        ||TextUtils.isEmpty(data.getRegisterPhone())
                        ||TextUtils.isEmpty(data.getBankName())
                        ||TextUtils.isEmpty(data.getBankCode())
                        ||TextUtils.isEmpty(photo_license.getUrl())
                        ||TextUtils.isEmpty(photo_registration_certificate.getUrl())
                        ||TextUtils.isEmpty(photo_open_license.getUrl())
                        ||TextUtils.isEmpty(photo_taxpayer_prove.getUrl())){
                    ManagerLog.d("can not Submit");
                    return;
                }

                ManagerLog.d("can Submit");
                saveClientAddedInvoice();
            }
        }
    }

    @Background
    void saveClientAddedInvoice(){
        Response response = null;
        try{
            // A null ID or IDCode is sent as an empty string and the other text goes as stored,
            // followed by the license's local path and the four photo URLs.
            response = restBuyer.saveClientAddedInvoice("basic","saveClientAddedInvoice"
                    ,AccountUtils.getInstance(this).getClientID(),
                    data.getID() == null ? "" : data.getID(),
                    data.getCompanyName(),
                    data.getIDCode() != null ? data.getIDCode() : "",
                    data.getRegisterAddress(),
                    data.getRegisterPhone(),
                    data.getBankName(),
                    data.getBankCode(),
                    photo_license.getPath(),
                    photo_license.getUrl(),
                    photo_registration_certificate.getUrl(),
                    photo_open_license.getUrl(),
                    photo_taxpayer_prove.getUrl());
        }catch (Exception e){
            // The error is printed and the response stays null, so showAddedInvoiceStatus does
            // nothing and the screen keeps its state.
            e.printStackTrace();
        }finally {
            showAddedInvoiceStatus(response);
        }
    }

    @Background
    void deleteClientAddedInvoice(){
        Response response = null;
        try{
            // Deletes by record ID, with a null ID sent as an empty string.
            response = restBuyer.deleteClientAddedInvoice("basic",
                    "deleteClientAddedInvoice",
                    data.getID() == null ? "" : data.getID());
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            showDeleteClientAddedInvoiceStatus(response);
        }
    }

    @UiThread
    void showDeleteClientAddedInvoiceStatus(Response response){
        if(response != null){
            // A successful delete reloads the record so the layout follows the new status; a
            // failure or null response changes nothing.
            if(response.isSuccess())
                getVATInvoiceData();
        }
    }

    @UiThread
    void showAddedInvoiceStatus(Response response){
        if(response != null){
            // After a save, the same reload rule applies as after a delete.
            if(response.isSuccess())
                getVATInvoiceData();
        }
    }

    @OnActivityResult(Constants.NEWINVOICEADDRESS_ID)
    void onNewInvoiceAddressResult(int resultCode,Intent data){
        if(data != null){
            // A missing extra reads as false, so only an explicit success triggers the reload;
            // resultCode is not checked.
            boolean issuess = data.getBooleanExtra("isSuccess",false);
            if(issuess){
                getVATInvoiceData();
            }
        }
    }

    public static void launch(Context context){
        Intent intent = new Intent(context,VATInvoiceActivity_.class);
        // Started without a request code, so this screen returns no result to its caller.
        context.startActivity(intent);
    }
}
