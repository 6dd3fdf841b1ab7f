/*
 * Completes password recovery: the user types a new password twice, and after local checks it is
 * sent with the phone number from the intent extra "phone" to
 * gfreshHttpPostHelper.changePasswordByPhone. Clicking confirm runs verifyEmpty, then
 * changePassword shows the loading view and posts the request. The asynchronous onResponse removes
 * the loading view and, on success, shows a toast and closes the screen.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 忘记密码中的重置保存密码
 */
@EActivity(R.layout.activity_forget_change_password)
public class FindPasswordActivity extends MobclickAgentActivity implements View.OnClickListener,
        BaseHttpPostHelper.OnPostResponseListener {

    /**
     * Injected loading view, returned by the overridden getLoadingView hook.
     */
    @ViewById
    LoadingView loadingView;
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private Context mContext;
    /**
     * Phone number from the previous step; it stays null if the intent has no "phone" extra and is
     * sent as is.
     */
    private String mPhoneNum;
    /**
     * Filled by verifyEmpty from the two fields so changePassword sends the value that was just
     * checked.
     */
    private String mPassword;
    private String mPassword2;

    private EditText etPassword;
    private EditText etPassword2;


    @AfterViews
    void afterView() {
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            mPhoneNum = intent.getStringExtra("phone");
        }

        setOnListener();
    }

    private void initView() {
        mContext = this;
        etPassword = (EditText) findViewById(R.id.et_password);
        etPassword2 = (EditText) findViewById(R.id.et_password2);
    }

    private void setOnListener() {
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                changePassword();
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 验证是否能为空
     */
    private boolean verifyEmpty() {
        // Checks run in order and stop at the first failure, which toasts a message and moves
        // focus to the field at fault; both entries must be non-empty, exactly 6 long by
        // StringUtils.strLength, and equal.
        mPassword = etPassword.getText().toString();
        mPassword2 = etPassword2.getText().toString();

        if (TextUtils.isEmpty(mPassword)) {
            showToast(getString(R.string.error_password));
            etPassword.setFocusable(true);
            etPassword.requestFocus();
            return false;
        }
        if(StringUtils.strLength(mPassword)!=6) {
            showToast(getString(R.string.error_pwd_length3));
            etPassword.setFocusable(true);
            etPassword.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mPassword2)) {
            showToast(getString(R.string.error_password));
            etPassword2.setFocusable(true);
            etPassword2.requestFocus();
            return false;
        }
        if(StringUtils.strLength(mPassword2)!=6) {
            showToast(getString(R.string.error_pwd_length3));
            etPassword2.setFocusable(true);
            etPassword2.requestFocus();
            return false;
        }
        // Example: 123456 and 123465 both pass the length checks but fail here, which focuses the
        // second field.
        if(!mPassword.equals(mPassword2)) {
            showToast(getString(R.string.error_pwd_match));
            etPassword2.setFocusable(true);
            etPassword2.requestFocus();
            return false;
        }

        return true;
    }

    private void changePassword() {
        // Invalid input returns before showLoading, so the loading view is never shown without a
        // request behind it.
        if(!verifyEmpty())
            return;

        // 修改忘记密码
        showLoading();
        gfreshHttpPostHelper.changePasswordByPhone(FindPasswordActivity.this,
                mPhoneNum, mPassword);

    }


    @Override
    public void onResponse(boolean isSuccess, Response response, String responeName) {
        // Loading is removed on every reply; on failure the screen stays open so the user can try
        // again.
        removeLoading();
        if(isSuccess) {

            showToast(getString(R.string.g_find_password_success));
            finish();
        }

    }

    @Override
    public void onStartPost() {

    }
}
