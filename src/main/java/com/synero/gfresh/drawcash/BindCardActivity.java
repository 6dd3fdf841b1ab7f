package com.synero.gfresh.drawcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.views.LoadingView;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加提现银行卡：卡号、开户银行、开户名。成功后通知提现页刷新
 */
public class BindCardActivity extends MobclickAgentActivity implements View.OnClickListener,
        BaseHttpPostHelper.OnPostResponseListener {

    private EditText et_bank_no, et_bank_name, et_account_name;
    private LoadingView loadingView;
    private GfreshHttpPostHelper gfreshHttpPostHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        et_bank_no = (EditText) findViewById(R.id.et_bank_no);
        et_bank_name = (EditText) findViewById(R.id.et_bank_name);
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
        String bankName = et_bank_name.getText().toString().trim();
        String accountName = et_account_name.getText().toString().trim();
        if (TextUtils.isEmpty(bankNo)) {
            showToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            showToast("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(accountName)) {
            showToast("请输入开户名");
            return;
        }
        KeyBoardUtils.closeKeybord(et_bank_no, this);
        gfreshHttpPostHelper.addClientBankCard(this, bankNo, bankName, accountName);
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String methodName) {
        removeLoading();
        if (isSuccess && TextUtils.equals(methodName, "addClientBankCard")) {
            showToast("添加成功");
            EventBus.getDefault().post("addClientBankCard");
            finish();
        }
    }

    public static void launch(Context context, String accountName) {
        Intent intent = new Intent(context, BindCardActivity.class);
        intent.putExtra("accountName", accountName);
        context.startActivity(intent);
    }
}
