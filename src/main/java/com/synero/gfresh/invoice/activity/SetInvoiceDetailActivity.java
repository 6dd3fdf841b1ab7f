/*
 * Edits the six text fields of a VAT invoice record passed in through the launching intent, then
 * posts them to the server or asks the server to delete the record. afterView reads the record and
 * fills the form. clickSave checks the form, copies it into the record and hands the record to the
 * post helper, while clickDelete sends only the record's ID. Both requests report back through
 * onStartPost and onResponse, which show the loading view, then hide it and close the screen on
 * success.
 */
package com.synero.gfresh.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.bean.VATInvoiceInfo;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.layout_vat_invoice_detail)
public class SetInvoiceDetailActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener{

    /**
     * Set to this activity in afterView and used for the account lookup when saving.
     */
    Context context;
    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    LoadingView loadingView;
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

    private VATInvoiceInfo vatInvoiceInfo;

    @AfterViews
    void afterView(){
        context = this;
        // The key must match the one launch writes; a missing extra leaves the record null and the
        // form blank.
        vatInvoiceInfo = (VATInvoiceInfo) getIntent().getSerializableExtra("VATInvoiceInfo");
        initView();
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Click(R.id.back)
    void clickBack(){
        finish();
    }

    private void initView(){
        if(vatInvoiceInfo != null){
            // Text is copied only when a company name exists, so a record with an empty name shows
            // a blank form even if its other fields are set.
            if(!TextUtils.isEmpty(vatInvoiceInfo.getCompanyName())){
                edit_company_name.setText(vatInvoiceInfo.getCompanyName());
                edit_identifier.setText(vatInvoiceInfo.getIDCode());
                edit_register_address.setText(vatInvoiceInfo.getRegisterAddress());
                edit_register_phone.setText(vatInvoiceInfo.getRegisterPhone());
                edit_company_bank_name.setText(vatInvoiceInfo.getBankName());
                edit_company_bank_number.setText(vatInvoiceInfo.getBankCode());
            }
            // The delete button appears only for a record with a non-empty ID; when no record was
            // passed it keeps its layout visibility.
            if(!TextUtils.isEmpty(vatInvoiceInfo.getID()))
                btn_delete.setVisibility(View.VISIBLE);
            else
                btn_delete.setVisibility(View.GONE);
        }
    }

    public static void launch(Context context, VATInvoiceInfo vatInvoiceInfo){
        Intent intent = new Intent(context, SetInvoiceDetailActivity_.class);
        intent.putExtra("VATInvoiceInfo",vatInvoiceInfo);
        ((BaseActivity)context).startActivityForResult(intent, Constants.SETINVOICEDETAIL_ID);
    }

    @Click(R.id.btn_save)
    void clickSave(){
        // Form text is written into the launched record before the request goes out, so the record
        // holds the edits whether or not the post succeeds.
        if(canSubmit()){
            vatInvoiceInfo.setCompanyName(edit_company_name.getText().toString());
            vatInvoiceInfo.setIDCode(edit_identifier.getText().toString());
            vatInvoiceInfo.setRegisterAddress(edit_register_address.getText().toString());
            vatInvoiceInfo.setRegisterPhone(edit_register_phone.getText().toString());
            vatInvoiceInfo.setBankName(edit_company_bank_name.getText().toString());
            vatInvoiceInfo.setBankCode(edit_company_bank_number.getText().toString());
            // A null ID or IDCode is sent as an empty string. The five trailing empty strings fill
            // the license path and the four photo URL slots that UploadInvoicePhotoActivity fills.
            gfreshHttpPostHelper.saveClientAddedInvoice(this, AccountUtils.getInstance(context).getClientID(), vatInvoiceInfo.getID() == null ? "" : vatInvoiceInfo.getID(),
                    vatInvoiceInfo.getCompanyName(), vatInvoiceInfo.getIDCode() == null ? "" : vatInvoiceInfo.getIDCode(), vatInvoiceInfo.getRegisterAddress(),
                    vatInvoiceInfo.getRegisterPhone(), vatInvoiceInfo.getBankName(), vatInvoiceInfo.getBankCode(),"","","","","");
        }else{
            Toast.makeText(this,getString(R.string.g_unwrite_tips),Toast.LENGTH_SHORT).show();
        }
    }

    void showAddedInvoiceStatus(Response response){
        // Loading is hidden for every outcome. A null response ends here with no message; any
        // other response shows its description, after closing the screen on success or leaving it
        // open on failure.
        removeLoading();
        if(response != null) {
            if (response.isSuccess())
                finish();
            Toast.makeText(this,response.getDesc(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否完成填写
     */
    private boolean canSubmit(){
        // Only length is checked, so a field holding just spaces counts as filled.
        if(TextUtils.isEmpty(edit_company_name.getText())) return false;
        if(TextUtils.isEmpty(edit_identifier.getText())) return false;
        if(TextUtils.isEmpty(edit_register_address.getText())) return false;
        if(TextUtils.isEmpty(edit_register_phone.getText())) return false;
        if(TextUtils.isEmpty(edit_company_bank_name.getText())) return false;
        if(TextUtils.isEmpty(edit_company_bank_number.getText())) return false;

        return true;
    }

    @Click(R.id.btn_delete)
    void clickDelete(){
        // A null ID goes out as an empty string, and the result is handled in onResponse the same
        // way as a save.
        gfreshHttpPostHelper.deleteClientAddedInvoice(this,(vatInvoiceInfo.getID() == null ? "" : vatInvoiceInfo.getID()));
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccessed, Response response, String rawResponse) {
        // The success flag and raw body are ignored; only the parsed Response decides what
        // happens.
        showAddedInvoiceStatus(response);
    }
}
