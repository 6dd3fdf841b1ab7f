/*
 * Login screen for signing in with a mobile number and a verification code, wired by
 * AndroidAnnotations. Each @ViewById field is filled from the view whose id matches its name, and
 * each @Click method is bound to the button whose id matches the method name. Submitting returns
 * early when either field is empty.
 */
package com.synero.gfresh.login;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.login.views.CodeButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.layout_mobilecode_login)
public class MobileCodeLogin extends MobclickAgentActivity {

    @ViewById
    EditText edit_account, edit_code;
    @ViewById
    Button btn_submit, btn_forget_password, btn_normal_login, btn_register;
    @ViewById
    CodeButton codeButton;

    @AfterViews
    void afterView(){

    }

    @Click
    void btn_submit(){
        // getText() returns an Editable, hence toString(). A value made only of spaces is not
        // empty, so it passes this check.
        if (TextUtils.isEmpty(edit_account.getText().toString())){
            return;
        }
        if (TextUtils.isEmpty(edit_code.getText().toString())){
            return;
        }

    }

    @Click
    void btn_forget_password(){

    }

    @Click
    void btn_register(){

    }

    @Click
    void btn_normal_login(){

    }

}
