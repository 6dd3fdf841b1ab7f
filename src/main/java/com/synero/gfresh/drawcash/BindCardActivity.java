/*
 * Lets the user add a bank card for withdrawals. onCreate binds the views by hand, fills in and
 * locks the account name when one is passed in, and requests the bank list. The getBank reply
 * fills the banks list and the spinner in the same order, so a spinner position indexes banks
 * directly. submit checks the three inputs, hides the keyboard and calls addClientBankCard. On
 * success it posts the EventBus string "addClientBankCard" and closes the page.
 */
package com.synero.gfresh.drawcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.GetOpenBankListResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.views.LoadingView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加提现银行卡：卡号、开户银行（银行列表中选）、开户名。成功后通知提现页刷新
 */
public class BindCardActivity extends MobclickAgentActivity implements View.OnClickListener,
        BaseHttpPostHelper.OnPostResponseListener {

    private EditText et_bank_no, et_account_name;
    private Spinner sp_bank;
    /**
     * The list is kept index-aligned with the spinner's names, which is why submit can look up the
     * chosen bank by the selected position.
     */
    private List<GetOpenBankListResponse.DataBean> banks = new ArrayList<>();
    private LoadingView loadingView;
    private GfreshHttpPostHelper gfreshHttpPostHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        // The helper is built with this Activity as its Context, and the Activity is also the
        // listener for both the getBank and addClientBankCard replies.
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        et_bank_no = (EditText) findViewById(R.id.et_bank_no);
        sp_bank = (Spinner) findViewById(R.id.sp_bank);
        et_account_name = (EditText) findViewById(R.id.et_account_name);
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        // 已有提现户名时沿用，不可修改
        String accountName = getIntent().getStringExtra("accountName");
        if (!TextUtils.isEmpty(accountName)) {
            et_account_name.setText(accountName);
            et_account_name.setEnabled(false);
        }
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        // The bank list is requested once per onCreate. If the request fails, the spinner stays
        // empty and submit keeps stopping at the bank prompt.
        gfreshHttpPostHelper.getBank(this);
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String bankNo = et_bank_no.getText().toString().trim();
        String accountName = et_account_name.getText().toString().trim();
        if (TextUtils.isEmpty(bankNo)) {
            showToast("请输入银行卡号");
            return;
        }
        // A spinner with no adapter or no items reports -1, which is the case before the bank list
        // arrives or when it never does.
        if (sp_bank.getSelectedItemPosition() < 0) {
            showToast("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(accountName)) {
            showToast("请输入开户名");
            return;
        }
        KeyBoardUtils.closeKeybord(et_bank_no, this);
        // 接口参数依次为银行ID、卡号、开户名
        gfreshHttpPostHelper.addClientBankCard(this, banks.get(sp_bank.getSelectedItemPosition()).getID(), bankNo, accountName);
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String methodName) {
        removeLoading();
        if (isSuccess && TextUtils.equals(methodName, "getBank")) {
            // Items are appended, not replaced. With one getBank call per page, the list holds a
            // single copy of the banks.
            banks.addAll(((GetOpenBankListResponse) response).getData());
            List<String> names = new ArrayList<>();
            for (GetOpenBankListResponse.DataBean bank : banks) {
                names.add(bank.getCNBankName());
            }
            sp_bank.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        } else if (isSuccess && TextUtils.equals(methodName, "addClientBankCard")) {
            showToast("添加成功");
            // Subscribers match on this exact string, and it is posted before finish.
            EventBus.getDefault().post("addClientBankCard");
            finish();
        }
    }

    public static void launch(Context context, String accountName) {
        // A null or empty name leaves the account-name field editable in onCreate.
        Intent intent = new Intent(context, BindCardActivity.class);
        intent.putExtra("accountName", accountName);
        context.startActivity(intent);
    }
}
