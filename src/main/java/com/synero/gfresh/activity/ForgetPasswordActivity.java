/*
 * Runs the first step of password recovery: check that a phone number is registered, request a
 * verification code for it, and confirm the code before opening FindPasswordActivity_. The
 * CodeButton listener validates the phone on confirmClick and starts checkPhone on its button
 * click. Every server call goes through gfreshHttpPostHelper and returns asynchronously to
 * onResponse, which branches on the response name: a registered phone triggers getVerfiyCode, and
 * a confirmed code opens the next screen. mPhoneNum is the shared state, stored by VerifyEmpty,
 * read by each request and passed on as the "phone" extra.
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
import com.synero.gfresh.login.views.CodeButton;
import com.synero.gfresh.response.RegistCheckPhoneResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 忘记密码
 */
@EActivity(R.layout.activity_forget_password)
public class ForgetPasswordActivity extends MobclickAgentActivity implements View.OnClickListener,
        BaseHttpPostHelper.OnPostResponseListener {
    private Context mContext;

    @ViewById
    LoadingView loadingView;
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    private String mPhoneNum;
    private String mCode;
    private EditText etPhone;
    private EditText etVerifyCode;
    private CodeButton btnVerify;

    private String mPhoneStatus;
    /**
     * Seconds left in the countdown run by initTimer; it is lowered before display, so starting at
     * 120 the first label shows 119.
     */
    private int secondCount = 120;
    private boolean canNext;


    @AfterViews
    void afterView() {
        initView();
        setOnListener();
    }

    private void initView() {
        mContext = this;
        this.btnVerify = (CodeButton)findViewById(R.id.btn_verify_code);
        this.btnVerify.setOnCodeTimerListener(new CodeButton.OnCodeTimerListener(){

            @Override
            public void onTimeChanged(int time) {

            }

            @Override
            public void confirmClick() {
                // Passes the phone check result to canClick; VerifyEmpty also stores mPhoneNum for
                // the later checkPhone call.
                btnVerify.canClick(VerifyEmpty());

            }

            @Override
            public void onCodeButtonClick() {
                checkPhone();
            }
        });
        etPhone = (EditText) findViewById(R.id.et_phone);
        etVerifyCode = (EditText) findViewById(R.id.et_verify_code);
    }

    private void setOnListener() {
        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                nextChangePassword();
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 验证是否为空
     */
    private boolean VerifyEmpty() {
        // Stores the phone text as a side effect, so later requests use the value from the last
        // validation, not the current field text.
        mPhoneNum = etPhone.getText().toString();

        if (TextUtils.isEmpty(mPhoneNum)) {
            showToast(getString(R.string.error_phone));
            etPhone.setFocusable(true);
            etPhone.requestFocus();
            return false;
        }
        // The number must be exactly 11 long by StringUtils.strLength; a 10-digit entry toasts
        // error_phone_length and refocuses the field.
        if(StringUtils.strLength(mPhoneNum)!=11) {
            showToast(getString(R.string.error_phone_length));
            etPhone.setFocusable(true);
            etPhone.requestFocus();
            return false;
        }

        return true;
    }

    private void initTimer() {
        // Each run lowers secondCount by one, shows it through g_reget_code and disables the
        // button, then posts itself again after 1000 ms; at 0 it restores the get-code label and
        // enables the button, which ends the loop.
        btnVerify.post(new Runnable() {
            @Override
            public void run() {
                if (secondCount > 0) {
                    secondCount--;
                    String text = String.format(getResources().
                                    getString(R.string.g_reget_code),
                            secondCount+"");
                    btnVerify.setText(text);
                    btnVerify.setEnabled(false);
                    btnVerify.postDelayed(this, 1000);
                } else if (secondCount == 0) {
                    btnVerify.setText(getString(R.string.g_get_mobile_codes));
                    btnVerify.setEnabled(true);
                }
            }
        });
    }

    private void nextChangePassword(){
        if(!VerifyEmpty()){
            return;
        }

        // The code is only checked for emptiness here; whether it is valid is decided by the
        // server in vaildCodeIsTrue.
        mCode = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(mCode)) {
            showToast(getString(R.string.error_code));
            etVerifyCode.setFocusable(true);
            etVerifyCode.requestFocus();
            return;
        }

        showLoading();
        gfreshHttpPostHelper.vaildCodeIsTrue(ForgetPasswordActivity.this, mPhoneNum, mCode);
    }

    /***
     * 检查手机号是否已注册
     */
    private void checkPhone(){
        // Uses mPhoneNum as last stored by VerifyEmpty; it is null if no validation has run yet.
        showLoading();
        gfreshHttpPostHelper.checkPhone(ForgetPasswordActivity.this,
                mPhoneNum);
    }

    /**
     * 获取验证码
     */
    protected void getVerfiyCode(){

        // No loading view is shown here; the checkPhone reply has already removed it before this
        // request starts.
        gfreshHttpPostHelper.getVerifyCode(
                ForgetPasswordActivity.this, mPhoneNum, "23");
    }
    @Override
    public void onResponse(boolean isSuccess, Response response, String responeName) {
        // Removes the loading view on every reply; failures get no further handling.
        removeLoading();
        if(isSuccess){
            if(TextUtils.equals("getVerifyCode", responeName)){

                showToast(response.getDesc());

            } else if(TextUtils.equals("vaildCodeIsTrue", responeName)){

                // A valid code moves on with the validated phone number and closes this screen, so
                // going back does not return here.
                Intent intent = new Intent(mContext, FindPasswordActivity_.class);
                intent.putExtra("phone", mPhoneNum);
                startActivity(intent);
                finish();

            } else if(TextUtils.equals("checkPhone", responeName)){

                int isPhone = ((RegistCheckPhoneResponse)response).getData();

                // Any non-zero value counts as registered and leads straight to the code request;
                // 0 shows g_unregis_phone and refocuses the phone field.
                if(isPhone != 0){

                    getVerfiyCode();

                } else {
                    showToast(getString(R.string.g_unregis_phone));
                    etPhone.setFocusable(true);
                    etPhone.requestFocus();

                }
            }

        }
    }

    @Override
    public void onStartPost() {

    }
}
