/*
 * Collects a withdrawal request: a bank chosen from a spinner, a branch picked on a separate
 * screen, account number, holder name, amount and a verification code. On start it reads the
 * amount cap and the phone number from the launching intent, wires the click handlers and requests
 * the bank list. When that list arrives, onResponse fills the spinner. Tapping the branch field
 * opens the branch list for the selected bank's code, and onActivityResult writes the chosen
 * branch back under the same request code. The confirm path runs verifyEmpty before anything else.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.BankBranchListResponse;
import com.synero.gfresh.response.BankListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_take_on)
public class TakeOnActivity extends MobclickAgentActivity implements View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener {


    /**
     * The branch field is a Button that shows the branch returned by the branch picker; tapping it
     * opens the picker instead of taking typed text.
     */
    private Button etPartBankName;

    private EditText etBankCode;

    private EditText etMoney;


    private EditText etUserName;


    private EditText etVerifyCode;

    private EditText etCity;

    private EditText etBankName;

    private String mBankName;

    private String mPartBankName;

    private String mBankCode;

    private String mCode;

    private String mCity;

    private String mUserName;

    private String mMoney;


    private String mPhoneNum;

    private Context mContext;
    /**
     * Backs the spinner adapter. Index 0 holds the prompt string and bank names follow in
     * bankListALl order, so spinner position p maps to bank p - 1.
     */
    ArrayList listBankName;
    ArrayAdapter mTruckAdapter1;

    @ViewById
    Spinner sp_bank_name;

    /**
     * Last spinner position seen; starting at -1 makes the first selection event count as a
     * change.
     */
    int selectP = -1;

    /**
     * Comes from the "clientMoney" extra and caps the amount in verifyEmpty.
     */
    private String mClientMoney;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    LoadingView loadingView;

    @AfterViews
    void afterView() {
        // Views must be bound and the adapter set before the bank list request, because its
        // response adds to listBankName and notifies mTruckAdapter1.
        initView();
        Intent i = getIntent();
        if (i != null) {
            mClientMoney = i.getStringExtra("clientMoney");
            mPhoneNum = i.getStringExtra("phoneNum");
        }
        setOnListener();
        initSpinnerData();
    }

    private void initSpinnerData() {
        showLoading();
         gfreshHttpPostHelper.getBankList(TakeOnActivity.this);
    }

    private void initView() {
        mContext = this;
        etVerifyCode = findViewById(R.id.et_verify_code);
        etCity = findViewById(R.id.et_city);
        etBankName = findViewById(R.id.et_bank_name);
        etPartBankName = findViewById(R.id.et_part_bank_name);
        etBankCode = findViewById(R.id.et_bank_code);
        etMoney = findViewById(R.id.et_money);
        etUserName = findViewById(R.id.et_user_name);
        listBankName = new ArrayList();
        // Prompt entry at position 0; selectBankBranch checks for this position and verifyEmpty
        // checks for this text to mean "no bank chosen".
        listBankName.add(0, getString(R.string.g_input_bank_select));
        mTruckAdapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listBankName);
        mTruckAdapter1.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        sp_bank_name.setAdapter(mTruckAdapter1);
    }

    private void initSpinner(final List<BankListResponse.DataBean.BankListBean> bankList) {
        // An empty or missing list leaves only the prompt, so the spinner stays at position 0 and
        // bankListALl is never read.
        if (bankList == null || bankList.size() == 0) {
            return;
        }
        bankListALl = bankList;
        for (int i = 0; i < bankList.size(); i++) {
            listBankName.add(bankList.get(i).getCNBankName());
        }
        mTruckAdapter1.notifyDataSetChanged();
        sp_bank_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the branch only when the bank actually changes, since a branch belongs to
                // one bank; reselecting the same position keeps it.
                if (selectP != position) {
                    selectP = position;
                    etPartBankName.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    List<BankListResponse.DataBean.BankListBean> bankListALl;

    private void setOnListener() {
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_verify_code).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        // The branch field is registered as a click target so that tapping it opens the branch
        // picker.
        findViewById(R.id.et_part_bank_name).setOnClickListener(this);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onStartPost() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                takeOnMoney();
                break;
            case R.id.btn_verify_code:
                getVerfiyCode();
                break;
            case R.id.img_back:
                finish();
                break;

            case R.id.et_part_bank_name:
                selectBankBranch();
                break;


        }
    }


    /**
     * 查询支行
     */
    private void selectBankBranch() {

        if (sp_bank_name.getSelectedItemPosition() == 0) {
            showToast(getString(R.string.g_input_bank_tips));
            return;
        }

        // Subtracts one to skip the prompt entry, so spinner position 3 reads bankListALl index 2.
        // Request code 50004 must match the case in onActivityResult.
        String bankCode = bankListALl.get(sp_bank_name.getSelectedItemPosition() - 1).getBankCode();
        Intent i = new Intent(this, BankBranchListActivity_.class);
        i.putExtra("code", bankCode);
        startActivityForResult(i, 50004);

    }

    /**
     * Copies the current field values into the m-fields and checks them in a fixed order. It shows
     * one toast, focuses the first failing field and returns true only when all checks pass.
     */
    private boolean verifyEmpty() {
        mBankName = String.valueOf(sp_bank_name.getSelectedItem());
        mPartBankName = etPartBankName.getText().toString();
        mBankCode = etBankCode.getText().toString();
        mMoney = etMoney.getText().toString();
        mCode = etVerifyCode.getText().toString();
        mUserName = etUserName.getText().toString();

        if (mBankName.equals(getString(R.string.g_input_bank_select))) {
            showToast(getString(R.string.g_input_bank_tips));
            etBankName.setFocusable(true);
            etBankName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mPartBankName)) {
            showToast(getString(R.string.g_input_banks_tips));
            etPartBankName.setFocusable(true);
            etPartBankName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mBankCode)) {
            showToast(getString(R.string.g_input_bank_num_tips));
            etBankCode.setFocusable(true);
            etBankCode.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mUserName)) {
            showToast(getString(R.string.g_input_bank_name_tips));
            etUserName.setFocusable(true);
            etUserName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mMoney)) {
            showToast(getString(R.string.g_input_withdraw_tips));
            etMoney.setFocusable(true);
            etMoney.requestFocus();
            return false;
        } else if (parseAmount(mMoney) == 0) {
            showToast(getString(R.string.g_input_withdraw_zero_tips));
            etMoney.setFocusable(true);
            etMoney.requestFocus();
            return false;
        } else if (parseAmount(mMoney) > parseAmount(mClientMoney)) {
            showToast(getString(R.string.g_error_money));
            return false;
        } else if (TextUtils.isEmpty(mCode)) {
            showToast(R.string.error_verfiy_code);
            etVerifyCode.setFocusable(true);
            etVerifyCode.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returns 0 both for text Double.parseDouble rejects and for null, so callers see bad input as
     * zero.
     */
    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    protected void takeOnMoney() {
        if (!verifyEmpty()) {
            return;
        }
        // Stops without a message when no user is logged in; once both checks pass, the loading
        // view is shown.
        if (!AccountUtils.getInstance(this).isLogin()) {
            return;
        }
        showLoading();
    }

    protected void getVerfiyCode() {
        // The code request needs the phone number supplied by the launching intent.
        if (TextUtils.isEmpty(mPhoneNum)) {
            showToast(getString(R.string.g_cell_phone_empty));
            return;
        }
        gfreshHttpPostHelper.getVerifyCode(this, mPhoneNum, "25");
    }

    @Override
    public void onResponse(boolean success, Response response, String requestTag) {
        // The loading view is removed for every reply, successful or not; failed replies show
        // nothing further here.
        removeLoading();
        if (success) {
            // A saved withdrawal sets the success result code and finishes. Because that tag is
            // not "getBankList", the reply's description is also shown as a toast.
            if (TextUtils.equals(requestTag, "saveClientWithdrawDetail")) {
                setResult(Constants.INTENT_KEY.REQUEST_TAKEON_MONEY_SUCCESS);
                finish();
            }
            if (TextUtils.equals(requestTag, "getBankList")) {
                initSpinner(((BankListResponse) response).getData().getBankList());
            } else {
                showToast(response.getDesc());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are read; a cancelled branch picker leaves the branch field as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 50004:
                    try {
                        BankBranchListResponse.DataBean bankbranchInfo = (BankBranchListResponse.DataBean) data.getExtras().getSerializable("bankbranchInfo");
                        etPartBankName.setText(bankbranchInfo.getCNBankBranch());
                        ManagerLog.v(bankbranchInfo.getCNBankBranch());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    }
}
