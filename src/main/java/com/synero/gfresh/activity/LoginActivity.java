/*
 * Signs a client in with a user name and password and records the account locally on success.
 * btn_login checks the fields and sends the login post; the helper reports through onStartPost and
 * onResponse. A successful "login" response goes to loginSuccess, which saves the client's
 * details, opens the chat client when an IM name exists, sets a result code if the caller asked
 * for one, and closes the screen. Links start the register and forgot-password screens.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.regist.RegisterActivity_;
import com.synero.gfresh.response.LoginResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.GrowingIOCSUtils;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import cn.leancloud.chatkit.LCChatKit;

/**
 * 登录
 */
@EActivity(R.layout.activity_login)
public class LoginActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

    @ViewById
    EditText et_username;
    @ViewById
    EditText et_password;
    @ViewById
    LoadingView loadingView;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    /**
     * "login"：登录成功后返回结果给打开者
     */
    @Extra(Constants.INTENT_KEY_NAME.NEED_BACK)
    String needBack;

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Click
    void btn_login() {
        // The user name is trimmed, but the password is sent as typed, so surrounding spaces count
        // as part of it.
        String userName = et_username.getText().toString().trim();
        String password = et_password.getText().toString();
        // An empty field stops the post, shows its own message and takes focus; the user name is
        // checked first.
        if (TextUtils.isEmpty(userName)) {
            showToast(R.string.error_name);
            et_username.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.error_password);
            et_password.requestFocus();
            return;
        }
        KeyBoardUtils.closeKeybord(et_password, this);
        gfreshHttpPostHelper.login(this, userName, password);
    }

    @Click
    void tv_register() {
        startActivity(new Intent(this, RegisterActivity_.class));
    }

    @Click
    void tv_forget_password() {
        startActivity(new Intent(this, ForgetPasswordActivity_.class));
    }

    @Click
    void img_back() {
        finish();
    }

    @Override
    public void onStartPost() {
        showLoading();
    }

    @Override
    public void onResponse(boolean isSuccess, Response response, String methodName) {
        // Loading is removed before the tag check, so it also clears on failure.
        removeLoading();
        // 失败时服务器的提示已由 helper 弹出
        if (isSuccess && TextUtils.equals(methodName, "login")) {
            loginSuccess((LoginResponse) response);
        }
    }

    private void loginSuccess(LoginResponse response) {
        // Account details are saved first because the IM check below reads the stored IM name back
        // through accountUtils.
        final AccountUtils accountUtils = AccountUtils.getInstance(this);
        accountUtils.setClientID(response.getData().getClientID());
        accountUtils.setClientName(response.getData().getClientName());
        accountUtils.setClientPhone(response.getData().getPhone());
        accountUtils.setIMClientName(response.getData().getIMClientName());
        GrowingIOCSUtils.getInstance(this).setGrowingIO2AccountFromLogin(response);
        gfreshHttpPostHelper.experByLogin();
        if (!TextUtils.isEmpty(accountUtils.getIMClientName())) {
            // Opening is asynchronous: the callback may run after finish, and it records whether
            // the chat client started by the absence of an exception.
            LCChatKit.getInstance().open(accountUtils.getIMClientName(), new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    accountUtils.setInitializeIM(e == null);
                }
            });
        }
        // TextUtils.equals accepts null, so a missing extra just skips the result; without
        // setResult the caller sees the default cancelled result.
        if (TextUtils.equals(needBack, Constants.INTENT_KEY_NAME.NEED_BACK_LOGIN)) {
            // Only a result code is set, with no data intent.
            setResult(Constants.INTENT_KEY.LOGIN_RESULT_SUCCESS_CODE);
        }
        finish();
    }

    /**
     * Starts the screen without the needBack extra, so this path never sets a login result code.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity_.class);
        context.startActivity(intent);
    }
}
