/*
 * Lets a logged-in user change the login password by typing the current password and the new one
 * twice. After the views are bound, afterView finds the three inputs and attaches a watcher to
 * each. Each watcher drops the last character whenever the trimmed text fails
 * StringUtils.isNumberLetter. Tapping confirm runs verifyEmpty, which copies the three inputs into
 * the string fields and checks them. Only if it passes and the account is logged in does it call
 * changePasswordByID on the helper. The helper reports back through onResponse, where a successful
 * "changePasswordByID" reply sets a result code and closes the screen.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.StringUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

/**
 * Description:修改登录密码
 */

@EActivity(R.layout.activity_modify_password)
public class ModifyPasswordActivity extends MobclickAgentActivity implements View.OnClickListener,BaseHttpPostHelper.OnPostResponseListener{
    private Context mContext;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private EditText et_password,et_new_password,et_new_password2;
    //原密码
    private String mPassWord;
    //新密码
    private String mNewPassword;
    //新密码确认
    private String mNewPassword2;

    /**
     * Runs after the layout is inflated, so the findViewById calls in initView can resolve the
     * inputs. setOnListener depends on those fields already being assigned.
     */
    @AfterViews
    void afterView(){
        initView();
        setOnListener();
    }

    private void initView() {
        mContext = this;
        et_password = (EditText) findViewById(R.id.et_password);
        et_new_password = (EditText) findViewById(R.id.et_new_password);
        et_new_password2 = (EditText) findViewById(R.id.et_new_password2);
    }

    private void setOnListener() {
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        // Rejects a character as soon as it is typed. If the check fails for "ab" plus a new
        // character, the text becomes "ab". Calling setText from inside onTextChanged fires this
        // watcher again, so the shortened text is checked once more. Empty text skips the check,
        // so clearing the field never shows a toast. Because the text is trimmed before it is
        // written back, leading and trailing spaces are removed as well.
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
                        // The text is read back after setText so the cursor is placed at the end
                        // of what the field now holds.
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
        // Same strip-and-toast rule as the current-password watcher, applied to the new password.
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

        // Same rule again for the confirmation field.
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
            case R.id.img_back:
                finish();
                break;
            // Validation and the network call both happen in changePayPasswordByOld. The name is
            // shared with the payment-password screen, but this method posts a login-password
            // change.
            case R.id.btn_confirm://修改密码（验证密码）
                changePayPasswordByOld();
                break;
        }
    }

    /**
     * Fills mPassWord, mNewPassword and mNewPassword2, which changePayPasswordByOld then sends, so
     * it must run before the post. Checks run in order and stop at the first failure, which shows
     * a toast and focuses the offending field. The current password must be non-empty with a
     * StringUtils.strLength from 4 to 20. Both new entries must have a strLength of exactly 6 and
     * be equal. For example, a current password of strLength 3 fails here before the new password
     * is looked at.
     */
    private boolean verifyEmpty() {
        mPassWord = et_password.getText().toString();
        mNewPassword = et_new_password.getText().toString();
        mNewPassword2 = et_new_password2.getText().toString();

        if (TextUtils.isEmpty(mPassWord)) {
            showToast(getString(R.string.error_password2));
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
        if (TextUtils.isEmpty(mNewPassword)) {
            showToast(getString(R.string.error_password));
            et_new_password.setFocusable(true);
            et_new_password.requestFocus();
            return false;
        }
        if (StringUtils.strLength(mNewPassword) !=6 ) {
            showToast(getString(R.string.error_pwd_length3));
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
     * 修改密码（通过原密码）
     */
    protected void changePayPasswordByOld() {
        if (!verifyEmpty())
            return;
        //判断是否登录
        if (!AccountUtils.getInstance(this).isLogin())
            return;
        // The helper takes the new password first and the current one second.
        gfreshHttpPostHelper.changePasswordByID(this, mNewPassword, mPassWord);
    }


    @Override
    public void onStartPost() {
    }

    /**
     * Failed replies and any other tag are ignored, so the screen stays open. On success the
     * caller receives REQUEST_MODIFY_PASSWORD_SUCCESS as the result code.
     */
    @Override
    public void onResponse(boolean isSuccess, Response response, String tag) {
        if(isSuccess){
            if(TextUtils.equals(tag,"changePasswordByID")){
                showToast(getString(R.string.g_change_mobile_status3));
                setResult(Constants.INTENT_KEY.REQUEST_MODIFY_PASSWORD_SUCCESS);
                finish();
            }

             }

    }
}
