/*
 * Collects a recharge amount and opens the recharge web page with it, passed as the "money" extra
 * exactly as typed. The result code from that page is checked, and only its success code is
 * forwarded to this screen's own caller.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_recharge)
public class RechargeActivity extends MobclickAgentActivity implements View.OnClickListener {

    private Context mContext;
    private String mMoney;
    private EditText etMoney;

    @AfterViews
    void afterView() {
        initView();
        setOnListener();
    }

    private void initView() {
        mContext = this;
        etMoney = (EditText) findViewById(R.id.et_money);
    }

    private  void setOnListener() {
        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                rechargeMoney();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void rechargeMoney() {
        mMoney=etMoney.getText().toString();
        // An empty amount shows a toast and refocuses the field; no page is opened.
        if (TextUtils.isEmpty(mMoney)) {
            showToast(getString(R.string.g_recharge_empty));
            etMoney.setFocusable(true);
            etMoney.requestFocus();
            return;
        }
        // Only the exact text "0" is rejected here; e.g. "0.00" or "00" passes this check.
        if (mMoney.equals("0")) {
            showToast(getString(R.string.g_recharge_zero));
            etMoney.setFocusable(true);
            etMoney.requestFocus();
            return;
        }
        // The underscore class is the one started for an @EActivity; its result comes back under
        // REQUEST_RECHARGE_WANGYIN.
        Intent intent=new Intent(mContext, RechargeWebActivity_.class);
        intent.putExtra("money",mMoney);
        startActivityForResult(intent,Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the web page's success code is forwarded; any other result leaves this screen open
        // for another try.
        if (requestCode==Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN&&resultCode==Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN_SUCCESS){
            setResult(Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN_SUCCESS);
            finish();
        }
    }
}
