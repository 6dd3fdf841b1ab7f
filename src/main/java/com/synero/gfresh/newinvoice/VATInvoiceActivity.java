/*
 * Loads one customer's VAT invoice record by the intent's "id", lets the user fill in company and
 * bank details, and submits them with the URLs of the uploaded certificate photos. afterView
 * starts the upload service and requests the record; onResponse routes the reply by tag, either to
 * InvoiceInfo, which fills the form and photo views, or to showAddedInvoiceStatus after a save.
 * The "type" extra decides whether the form stays editable, and the radio group's selectType
 * decides which photo layout, four photos or three, clickSave checks and sends. onDestroy stops
 * the upload service and releases all seven photo views.
 */
package com.synero.gfresh.newinvoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseActivity;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.invoice.activity.UploadInvoicePhotoActivity_;
import com.synero.gfresh.invoice.bean.VATInvoiceInfo;
import com.synero.gfresh.invoice.views.VATInvoicePhotoView;
import com.synero.gfresh.response.ClientInvoiceResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.UploadService_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.layout_upload_invoice_photo_all)
public class VATInvoiceActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    LoadingView loadingView;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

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

    @RestService
    RestBuyer restBuyer;

    /*照片*/
    @ViewById
    VATInvoicePhotoView photo_license, photo_registration_certificate, photo_open_license, photo_taxpayer_prove;

    @ViewById
    LinearLayout layout_invoice_photo, layout_invoice_photo2;

    @ViewById
    VATInvoicePhotoView photo_license2, photo_registration_certificate2, photo_open_license2;

    @ViewById
    RadioButton radio1;

    @ViewById
    RadioGroup radioGroup;

    @ViewById
    Button btn_save, btn_delete;


    /**
     * Set by InvoiceInfo once the fetch succeeds, or created by clickSave when no record was returned.
     */
    private VATInvoiceInfo vatInvoiceInfo;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    Context context;

    /**
     * Copied from the intent's "type" extra; "1" and "2" put the screen in read-only mode, while
     * "0", "3" and any other value leave it editable.
     */
    String type;

    /**
     * Runs after view injection, so the radio listener and the later InvoiceInfo callback can use
     * the injected views.
     */
    @AfterViews
    void afterView() {
        UploadService_.intent(VATInvoiceActivity.this).start();

        String id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // The reply comes back through onResponse with tag "getClientInvoiceByID", and the form is
        // only filled at that point.
        gfreshHttpPostHelper.getClientInvoiceByID(this, id);

        // Keeps selectType in step with the visible layout: radio1 shows the four-photo layout and
        // sets 1, any other choice shows the three-photo layout and sets 2. clickSave reads
        // selectType to decide which photos to check.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radio1.isChecked()) {
                    selectType = 1;
                    layout_invoice_photo.setVisibility(View.VISIBLE);
                    layout_invoice_photo2.setVisibility(View.GONE);
                } else {
                    selectType = 2;
                    layout_invoice_photo2.setVisibility(View.VISIBLE);
                    layout_invoice_photo.setVisibility(View.GONE);
                }
                ManagerLog.v("selectType=" + selectType);
            }
        });
    }

    /**
     * Fills the form from the fetched record and keeps it for clickSave to update; a null record
     * leaves every photo view with only its label so the user can start from scratch.
     */
    private void InvoiceInfo(VATInvoiceInfo vatInvoiceInfo) {
        this.vatInvoiceInfo = vatInvoiceInfo;

        if (vatInvoiceInfo != null) {
            String taxCardFile = this.vatInvoiceInfo.getTaxCertFile();
            // An empty tax certificate file selects the three-photo layout: the second set gets
            // the business licence, the taxpayer file (shown under the taxpayer label) and the
            // organisation code file, while the first set only gets labels. A non-empty value
            // fills the four-photo set instead. Only the views are filled here; the radio group
            // and selectType stay as they were.
            if (TextUtils.isEmpty(taxCardFile)) {
                photo_license2.initPhotoView(getString(R.string.g_license), this.vatInvoiceInfo.getStatus(), this.vatInvoiceInfo.getBusName(), this.vatInvoiceInfo.getFilePath());
                photo_registration_certificate2.initPhotoView(getString(R.string.g_taxpayer_prove), this.vatInvoiceInfo.getStatus(), this.vatInvoiceInfo.getTaxpayerFile(),
                        this.vatInvoiceInfo.getFilePath());
                photo_open_license2.initPhotoView(getString(R.string.g_open_license), this.vatInvoiceInfo.getStatus(), this.vatInvoiceInfo.getOrgCodeCertFile(), this.vatInvoiceInfo.getFilePath());

                photo_license.initPhotoName(getString(R.string.g_license));
                photo_registration_certificate.initPhotoName(getString(R.string.g_registration_certificate));
                photo_open_license.initPhotoName(getString(R.string.g_open_license));
                photo_taxpayer_prove.initPhotoName(getString(R.string.g_taxpayer_prove));
            } else {
                photo_license.initPhotoView(getString(R.string.g_license), this.vatInvoiceInfo.getStatus(), this.vatInvoiceInfo.getBusName(), this.vatInvoiceInfo.getFilePath());
                photo_registration_certificate.initPhotoView(getString(R.string.g_registration_certificate), this.vatInvoiceInfo.getStatus(), this.vatInvoiceInfo.getTaxCertFile(),
                        this.vatInvoiceInfo.getFilePath());
                photo_open_license.initPhotoView(getString(R.string.g_open_license), this.vatInvoiceInfo.getStatus(), this.vatInvoiceInfo.getOrgCodeCertFile(), this.vatInvoiceInfo.getFilePath());
                photo_taxpayer_prove.initPhotoView(getString(R.string.g_taxpayer_prove), this.vatInvoiceInfo.getStatus(), this.vatInvoiceInfo.getTaxpayerFile(), this.vatInvoiceInfo.getFilePath());

                photo_license2.initPhotoName(getString(R.string.g_license));
                photo_registration_certificate2.initPhotoName(getString(R.string.g_taxpayer_prove));
                photo_open_license2.initPhotoName(getString(R.string.g_open_license));
            }


            // Every view receives the type, whichever layout was filled, because either layout can
            // be shown later through the radio group.
            photo_license.setType(type);
            photo_registration_certificate.setType(type);
            photo_open_license.setType(type);
            photo_taxpayer_prove.setType(type);

            photo_license2.setType(type);
            photo_registration_certificate2.setType(type);
            photo_open_license2.setType(type);

            edit_company_name.setText(this.vatInvoiceInfo.getCompanyName());
            edit_identifier.setText(this.vatInvoiceInfo.getIDCode());
            edit_register_address.setText(this.vatInvoiceInfo.getRegisterAddress());
            edit_register_phone.setText(this.vatInvoiceInfo.getRegisterPhone());
            edit_company_bank_name.setText(this.vatInvoiceInfo.getBankName());
            edit_company_bank_number.setText(this.vatInvoiceInfo.getBankCode());

            // For "1" and "2" the six text fields lose focus in both modes, so they cannot be
            // edited, and the save button reads "返回" (back); clickSave then only finishes the
            // screen. "0" and "3" change nothing.
            if (type.equals("0")) {

            } else if (type.equals("2") || type.equals("1")) {
                edit_company_name.setFocusable(false);
                edit_identifier.setFocusable(false);
                edit_register_address.setFocusable(false);
                edit_register_phone.setFocusable(false);
                edit_company_bank_name.setFocusable(false);
                edit_company_bank_number.setFocusable(false);

                edit_company_name.setFocusableInTouchMode(false);
                edit_identifier.setFocusableInTouchMode(false);
                edit_register_address.setFocusableInTouchMode(false);
                edit_register_phone.setFocusableInTouchMode(false);
                edit_company_bank_name.setFocusableInTouchMode(false);
                edit_company_bank_number.setFocusableInTouchMode(false);

                btn_save.setText("返回");

            } else if (type.equals("3")) {

            }
        } else {
            // With no record, the second set's certificate view is labelled with the registration
            // certificate name. When a record lacks a tax certificate, the same view is labelled
            // as taxpayer proof instead.
            photo_license.initPhotoName(getString(R.string.g_license));
            photo_registration_certificate.initPhotoName(getString(R.string.g_registration_certificate));
            photo_open_license.initPhotoName(getString(R.string.g_open_license));
            photo_taxpayer_prove.initPhotoName(getString(R.string.g_taxpayer_prove));

            photo_license2.initPhotoName(getString(R.string.g_license));
            photo_registration_certificate2.initPhotoName(getString(R.string.g_registration_certificate));
            photo_open_license2.initPhotoName(getString(R.string.g_open_license));

            photo_license.setType(type);
            photo_registration_certificate.setType(type);
            photo_open_license.setType(type);
            photo_taxpayer_prove.setType(type);

            photo_license2.setType(type);
            photo_registration_certificate2.setType(type);
            photo_open_license2.setType(type);

        }
    }

    @Click(R.id.common_back)
    void clickBack() {
        finish();
    }

    /**
     * Starts UploadInvoicePhotoActivity_, not this class, passing the record under the
     * "VATInvoiceInfo" extra. The context is cast to BaseActivity so that a result can be
     * requested with SETINVOICEDETAILURL_ID, so any other kind of context throws
     * ClassCastException.
     */
    public static void launch(Context context, VATInvoiceInfo VATInvoiceInfo) {
        Intent intent = new Intent(context, UploadInvoicePhotoActivity_.class);
        intent.putExtra("VATInvoiceInfo", VATInvoiceInfo);
        ((BaseActivity) context).startActivityForResult(intent, Constants.SETINVOICEDETAILURL_ID);
    }

    /*当前照片布局：1 为 layout_invoice_photo，2 为 layout_invoice_photo2*/
    int selectType = 1;

    @Click(R.id.btn_save)
    void clickSave() {
        // In read-only mode the button acts as a back button and nothing is sent.
        if (type.equals("2") || type.equals("1")) {
            finish();
        } else {
            if (!canSubmit()) {
                Toast.makeText(this, getString(R.string.g_unwrite_tips), Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the length is checked: "12345678901" passes, while "1234567890" or a number
            // with a dash or space is rejected.
            if (edit_register_phone.getText().toString().length() != 11) {
                Toast.makeText(this, "您输入的电话有误！", Toast.LENGTH_SHORT).show();
                return;
            }

            // When the fetch returned no record, a new one is made with the intent's id so the
            // save addresses the same customer.
            if (vatInvoiceInfo == null) {
                vatInvoiceInfo = new VATInvoiceInfo();
                vatInvoiceInfo.setID(getIntent().getStringExtra("id"));
            }
            vatInvoiceInfo.setCompanyName(edit_company_name.getText().toString());
            vatInvoiceInfo.setIDCode(edit_identifier.getText().toString());
            vatInvoiceInfo.setRegisterAddress(edit_register_address.getText().toString());
            vatInvoiceInfo.setRegisterPhone(edit_register_phone.getText().toString());
            vatInvoiceInfo.setBankName(edit_company_bank_name.getText().toString());
            vatInvoiceInfo.setBankCode(edit_company_bank_number.getText().toString());
            // Every photo in the visible layout needs an uploaded URL, otherwise the same "not
            // filled in" toast is shown and nothing is sent.
            if (selectType == 1) {
                if (TextUtils.isEmpty(photo_license.getUrl()) || TextUtils.isEmpty(photo_registration_certificate.getUrl()) || TextUtils.isEmpty(photo_open_license.getUrl()) ||
                        TextUtils.isEmpty(photo_taxpayer_prove.getUrl())) {
                    Toast.makeText(this, getString(R.string.g_unwrite_tips), Toast.LENGTH_SHORT).show();
                } else {
                    // A null ID or ID code is sent as an empty string; the other text values have
                    // just been set from the fields. The arguments after the bank code are the
                    // licence's local path, then the licence, registration certificate,
                    // organisation code and taxpayer URLs, in that order.
                    gfreshHttpPostHelper.saveClientInvoice(
                            this,
                            vatInvoiceInfo.getID() == null ? "" : vatInvoiceInfo.getID(),
                            vatInvoiceInfo.getIDCode() == null ? "" : vatInvoiceInfo.getIDCode(),
                            vatInvoiceInfo.getRegisterAddress(), vatInvoiceInfo.getRegisterPhone(), vatInvoiceInfo.getBankName(), vatInvoiceInfo.getBankCode(),
                            photo_license.getPath(), photo_license.getUrl(), photo_registration_certificate.getUrl(), photo_open_license.getUrl(),
                            photo_taxpayer_prove.getUrl()
                    );
                }
            } else {
                // Three photos are required here, matching the three-photo layout.
                if (TextUtils.isEmpty(photo_license2.getUrl()) || TextUtils.isEmpty(photo_registration_certificate2.getUrl())
                        || TextUtils.isEmpty(photo_open_license2.getUrl())) {
                    Toast.makeText(this, getString(R.string.g_unwrite_tips), Toast.LENGTH_SHORT).show();
                } else {
                    // The registration certificate slot is sent as an empty string, and the second
                    // set's certificate URL goes in the last, taxpayer slot. This mirrors
                    // InvoiceInfo, which loads the taxpayer file into that view when no tax
                    // certificate exists.
                    gfreshHttpPostHelper.saveClientInvoice(this, vatInvoiceInfo.getID() == null ? "" : vatInvoiceInfo.getID(),
                            vatInvoiceInfo.getIDCode() == null ? "" : vatInvoiceInfo.getIDCode(),
                            vatInvoiceInfo.getRegisterAddress(), vatInvoiceInfo.getRegisterPhone(), vatInvoiceInfo.getBankName(), vatInvoiceInfo.getBankCode(),
                            photo_license2.getPath(), photo_license2.getUrl(), "", photo_open_license2.getUrl(), photo_registration_certificate2.getUrl()
                    );
                }
            }
        }
    }

    /**
     * True only when all six text fields are non-empty; whitespace counts as content, so a single
     * space passes.
     */
    private boolean canSubmit() {

        return !TextUtils.isEmpty(edit_company_name.getText().toString()) &&
                !TextUtils.isEmpty(edit_identifier.getText().toString()) &&
                !TextUtils.isEmpty(edit_register_address.getText().toString()) &&
                !TextUtils.isEmpty(edit_register_phone.getText().toString()) &&
                !TextUtils.isEmpty(edit_company_bank_name.getText().toString()) &&
                !TextUtils.isEmpty(edit_company_bank_number.getText().toString());
    }

    /**
     * A successful save closes the screen, and the server's message is toasted whether or not the
     * save succeeded; a null response produces no toast and no finish.
     */
    void showAddedInvoiceStatus(Response response) {
        removeLoading();
        if (response != null) {
            if (response.isSuccess()) {
                finish();
            }
            Toast.makeText(this, response.getDesc(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The upload service started in afterView is stopped here, and each photo view gets its
     * release call before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        UploadService_.intent(this).stop();
        photo_license.onDestory();
        photo_registration_certificate.onDestory();
        photo_open_license.onDestory();
        photo_taxpayer_prove.onDestory();
        photo_license2.onDestory();
        photo_registration_certificate2.onDestory();
        photo_open_license2.onDestory();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    /**
     * Failed requests are not reported here beyond hiding the loading view. A successful fetch
     * hands the response data, which may be null, to InvoiceInfo, and a successful save goes on to
     * showAddedInvoiceStatus.
     */
    @Override
    public void onResponse(boolean success, Response response, String tag) {
        removeLoading();
        if (success) {
            if (TextUtils.equals(tag, "getClientInvoiceByID")) {
                InvoiceInfo(((ClientInvoiceResponse) response).getData());
            } else if (TextUtils.equals(tag, "saveClientInvoice")) {
                showAddedInvoiceStatus(response);
            }
        }
    }
}
