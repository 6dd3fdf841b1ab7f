/*
 * Changes the payment password in one of two modes held in mFlag: "1" verifies an SMS code sent to
 * the phone number passed in the "phone" extra, and "2" asks for the old password. The two tab
 * buttons switch the mode, swap which input is visible and clear every field. The code button
 * requests an SMS through the helper and, if a phone number is present, starts a 120-second
 * countdown on itself. Confirm runs verifyEmpty for the current mode and, if the user is logged
 * in, posts updateTradingPassword with the code, old password, both new entries and the mode.
 * Replies arrive in onResponse, keyed by tag, and onDestroy cancels any pending countdown tick.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.StringUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

/**
 * Description:修改支付密码
 */

@EActivity(R.layout.activity_modify_pay_password)
public class ModifyPayPasswordActivity extends MobclickAgentActivity implements View.OnClickListener,BaseHttpPostHelper.OnPostResponseListener{
    private Button btnVerifyPhone,btnOldPassword;
    /**
     * "1" means SMS-code mode and "2" means old-password mode. It decides which checks verifyEmpty
     * runs and is sent to the server as the last argument.
     */
    private String mFlag = "1";
    private Context mContext;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private EditText et_password,et_new_password,et_new_password2,et_verify_code;
    //定义验证码的服务器回调时间，默认为120秒
    private int secondCount = 120;
    private RelativeLayout mLayoutVerifyCode;
    private Button btnVerifyCode;
    /**
     * Kept so onDestroy can remove the countdown if it is still posted.
     */
    private Runnable mTimerRunnable;
    //原密码
    private String mPassWord;
    //新密码
    private String mNewPassword;
    //新密码确认
    private String mNewPassword2;
    //验证码
    private String mCode;
    private String mVerifyCode;
    /**
     * Taken from the "phone" extra and stays null when that extra is absent. It gates both the
     * code request and the countdown.
     */
    private String mPhoneNum;

    @AfterViews
    void afterView(){
        initView();
        setOnListener();
        //获取上个页面传过来的用户号码
        Intent intent = getIntent();
        if (intent != null) {
            mPhoneNum =  intent.getStringExtra("phone");
        }
    }

    private void initView() {
        mContext = this;
        btnVerifyPhone = (Button) findViewById(R.id.btn_verify_phone);
        btnOldPassword = (Button) findViewById(R.id.btn_old_password);
        btnVerifyPhone = (Button) findViewById(R.id.btn_verify_phone);
        btnVerifyCode =  (Button) findViewById(R.id.btn_verify_code);
        et_verify_code = (EditText) findViewById(R.id.et_verify_code);
        et_password = (EditText) findViewById(R.id.et_password);
        et_new_password = (EditText) findViewById(R.id.et_new_password);
        et_new_password2 = (EditText) findViewById(R.id.et_new_password2);
        mLayoutVerifyCode = (RelativeLayout) findViewById(R.id.layout_verify_code);
        // The screen starts in SMS-code mode, so verifyEmpty asks for a code until the
        // old-password tab is tapped.
        mFlag = "1";

    }

    private void setOnListener() {
        btnVerifyPhone.setOnClickListener(this);
        btnOldPassword.setOnClickListener(this);
        btnVerifyPhone.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        btnVerifyCode.setOnClickListener(this);
        // Each watcher drops the last character when the trimmed text fails
        // StringUtils.isNumberLetter. Its setText fires the watcher again, so the shortened text
        // is re-checked.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = et_password.getText().toString().trim();
                int textLength = trim.length();
                if(textLength>0){
                    boolean isNumberLetter = StringUtils.isNumberLetter(trim);
                    if(!isNumberLetter){
                        trim = trim.substring(0,textLength-1);
                        et_password.setText(trim);
                        trim = et_password.getText().toString().trim();
                        et_password.setSelection(trim.length());
                        showToast(getString(R.string.error_pwd_expr));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_new_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = et_new_password.getText().toString().trim();
                int textLength = trim.length();
                if(textLength>0){
                    boolean isNumberLetter = StringUtils.isNumberLetter(trim);
                    if(!isNumberLetter){
                        trim = trim.substring(0,textLength-1);
                        et_new_password.setText(trim);
                        trim = et_new_password.getText().toString().trim();
                        et_new_password.setSelection(trim.length());
                        showToast(getString(R.string.error_pwd_expr));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_new_password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = et_new_password2.getText().toString().trim();
                int textLength = trim.length();
                if(textLength>0){
                    boolean isNumberLetter = StringUtils.isNumberLetter(trim);
                    if(!isNumberLetter){
                        trim = trim.substring(0,textLength-1);
                        et_new_password2.setText(trim);
                        trim = et_new_password2.getText().toString().trim();
                        et_new_password2.setSelection(trim.length());
                        showToast(getString(R.string.error_pwd_expr));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the code row, shows the old-password input and switches to mode "2". The
            // fields are cleared so nothing typed in the other mode is submitted.
            case R.id.btn_old_password://通过原密码修改
                btnVerifyPhone.setBackgroundResource(R.drawable.left_shape_red_on);
                btnOldPassword.setBackgroundResource(R.drawable.right_shape_red_nm);
                mLayoutVerifyCode.setVisibility(View.GONE);
                et_password.setVisibility(View.VISIBLE);
                mFlag = "2";
                clearText();
                break;
            // Switches back to mode "1", showing the code row and hiding the old-password input.
            case R.id.btn_verify_phone://通过短信验证修改
                btnVerifyPhone.setBackgroundResource(R.drawable.left_shape_red_nm);
                btnOldPassword.setBackgroundResource(R.drawable.right_shape_red_on);
                mLayoutVerifyCode.setVisibility(View.VISIBLE);
                et_password.setVisibility(View.GONE);
                mFlag = "1";
                clearText();
                break;
            case R.id.btn_verify_code://获取验证码
                getVerfiyCode();
                // This repeats getVerfiyCode's phone check so the countdown starts only when a
                // request was actually sent. It starts at once, without waiting for the server's
                // reply.
                if (mPhoneNum != null && !mPhoneNum.equals("")) {
                    initTimer();
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_confirm://修改支付密码
                changePayPassword();
                break;
        }
    }

    /**
     * Setting empty text fires the watchers with length 0, which skips their check, so no toast
     * appears.
     */
    private void clearText() {
        et_password.setText("");
        et_new_password.setText("");
        et_new_password2.setText("");
        et_verify_code.setText("");
    }

    /**
     * In mode "1" only the code is required, and the hidden old-password field is still read and
     * sent. In mode "2" the old password must be non-empty with a strLength from 4 to 20. mCode is
     * assigned only in mode "1", so in mode "2" it keeps its earlier value, or null if it was
     * never set. Both modes then require two new entries of strLength 6 that are equal. The first
     * failure shows a toast, focuses the field and returns false.
     */
    private boolean verifyEmpty() {
        mPassWord = et_password.getText().toString();
        mNewPassword = et_new_password.getText().toString();
        mNewPassword2 = et_new_password2.getText().toString();

        if(mFlag.equals("1")){
            mCode = et_verify_code.getText().toString();
            if (TextUtils.isEmpty(mCode)) {
                showToast(getString(R.string.error_code));
                et_verify_code.setFocusable(true);
                et_verify_code.requestFocus();
                return false;
            }
        }else{
            if (TextUtils.isEmpty(mPassWord)) {
                showToast(getString(R.string.error_password));
                et_password.setFocusable(true);
                et_password.requestFocus();
                return false;
            }
            if (StringUtils.strLength(mPassWord) < 4) {
                showToast(getString(R.string.error_pwd_length1));
                et_password.setFocusable(true);
                et_password.requestFocus();
                return false;
            }
            if (StringUtils.strLength(mPassWord) > 20) {
                showToast(getString(R.string.error_pwd_length2));
                et_password.setFocusable(true);
                et_password.requestFocus();
                return false;
            }
        }
        if (TextUtils.isEmpty(mNewPassword)) {
            showToast(getString(R.string.error_password));
            et_new_password.setFocusable(true);
            et_new_password.requestFocus();
            return false;
        }
        if (StringUtils.strLength(mNewPassword) !=6) {
            showToast(getString(R.string.error_pwd_length3));
            et_new_password.setFocusable(true);
            et_new_password.requestFocus();
            return false;
        }
        if (StringUtils.strLength(mPassWord) > 20) {
            showToast(getString(R.string.error_pwd_length2));
            et_new_password.setFocusable(true);
            et_new_password.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mNewPassword2)) {
            showToast(getString(R.string.error_password));
            et_new_password2.setFocusable(true);
            et_new_password2.requestFocus();
            return false;
        }
        if (StringUtils.strLength(mNewPassword2) !=6) {
            showToast(getString(R.string.error_pwd_length3));
            et_new_password2.setFocusable(true);
            et_new_password2.requestFocus();
            return false;
        }
        if (!mNewPassword.equals(mNewPassword2)) {
            showToast(getString(R.string.error_pwd_match));
            et_new_password2.setFocusable(true);
            et_new_password2.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * 获取验证码
     */
    protected void getVerfiyCode(){
        // The string "23" is passed to the helper unchanged. A null or empty phone number shows a
        // toast and no request is made.
        if(mPhoneNum != null && !mPhoneNum.equals("")){
            gfreshHttpPostHelper.getVerifyCode(this,mPhoneNum,"23");
        }else {
            showToast(getString(R.string.g_cell_phone_empty));
        }
    }
    /**
     * 修改支付密码
     */
    protected void changePayPassword() {
        if (!verifyEmpty())
            return;
        //判断是否登录
        if (!AccountUtils.getInstance(this).isLogin())
            return;
        // Sends the values that verifyEmpty just stored, plus mFlag so the server knows which
        // proof was supplied.
        gfreshHttpPostHelper.updateTradingPassword(this,mCode,mPassWord,mNewPassword,mNewPassword2,mFlag);
    }

    /**
     * 120秒倒计时
     */
    private void initTimer() {
        // The first tick runs immediately through post. It lowers the count from 120 to 119, shows
        // 119, disables the button and reposts itself after 1000 ms. When a tick finds the count
        // at 0, it restores the label and re-enables the button, which is roughly 120 seconds
        // after the start. Disabling the button keeps a second countdown from starting while one
        // is running.
        secondCount = 120;
        btnVerifyCode.post(mTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if (secondCount>0) {
                    secondCount--;
                    String format = String.format(getResources().getString(R.string.g_reget_code), "" + secondCount);
                    btnVerifyCode.setText(format);
                    btnVerifyCode.setEnabled(false);
                    btnVerifyCode.postDelayed(this,1000);
                }else if (secondCount==0) {
                    btnVerifyCode.setText(getString(R.string.g_get_mobile_codes));
                    btnVerifyCode.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the countdown from updating the button after the screen
        // is destroyed.
        if (mTimerRunnable != null) {
            btnVerifyCode.removeCallbacks(mTimerRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onStartPost() {

    }

    /**
     * Failed replies are ignored; a failed code request leaves the countdown running. A successful
     * code request shows the server's description text, and a successful update closes the screen.
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        if(isSuccess){
            if(TextUtils.equals(tag,"getVerifyCode")){
                 showToast(response.getDesc());
            }else if (TextUtils.equals(tag,"updateTradingPassword")){
                 //设置支付密码成功
                    showToast(getString(R.string.g_change_mobile_status3));
                    finish();
             }
        }
    }
}
