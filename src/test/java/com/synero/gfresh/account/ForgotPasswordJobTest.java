package com.synero.gfresh.account;

import android.content.Intent;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.FindPasswordActivity_;
import com.synero.gfresh.activity.ForgetPasswordActivity_;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgotPasswordJobTest extends AccountTestCase {

    @Test
    public void resetsThePasswordByPhoneAndOnlyTheNewOneLogsIn() {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity_ forget = Robolectric.buildActivity(ForgetPasswordActivity_.class, nextStarted(login)).setup().get();
        type(forget, R.id.et_phone, "13800001301");
        click(forget, R.id.btn_verify_code);
        toast("验证码已发送");
        type(forget, R.id.et_verify_code, code("13800001301"));
        click(forget, R.id.btn_next);
        Intent intent = nextStarted(forget);
        assertEquals("13800001301", intent.getStringExtra("phone"));
        assertTrue(forget.isFinishing());

        FindPasswordActivity_ find = Robolectric.buildActivity(FindPasswordActivity_.class, intent).setup().get();
        type(find, R.id.et_password, "new111");
        type(find, R.id.et_password2, "new111");
        click(find, R.id.btn_confirm);
        toast(find.getString(R.string.g_find_password_success));
        assertTrue(find.isFinishing());

        LoginActivity_ again = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        type(again, R.id.et_username, "acct1");
        type(again, R.id.et_password, "acct11");
        click(again, R.id.btn_login);
        toast("用户名或密码错误");
        login("acct1", "new111");
        assertEquals("1301", AccountUtils.getInstance(again).getClientID());
    }

    @Test
    public void aWrongCodeDoesNotOpenTheResetScreen() {
        ForgetPasswordActivity_ forget = Robolectric.buildActivity(ForgetPasswordActivity_.class).setup().get();
        type(forget, R.id.et_phone, "13800001301");
        click(forget, R.id.btn_verify_code);
        toast("验证码已发送");
        type(forget, R.id.et_verify_code, code("13800001301").equals("123456") ? "654321" : "123456");
        click(forget, R.id.btn_next);
        toast("验证码错误");
        assertNull(shadowOf(forget).getNextStartedActivity());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void thePhoneMustBeElevenDigitsAndRegisteredAndACodeIsNeeded() {
        ForgetPasswordActivity_ forget = Robolectric.buildActivity(ForgetPasswordActivity_.class).setup().get();
        click(forget, R.id.btn_verify_code);
        toast(forget.getString(R.string.error_phone));
        type(forget, R.id.et_phone, "1380000130");
        click(forget, R.id.btn_verify_code);
        toast(forget.getString(R.string.error_phone_length));
        type(forget, R.id.et_phone, "13800001396");
        click(forget, R.id.btn_verify_code);
        toast(forget.getString(R.string.g_unregis_phone));

        click(forget, R.id.btn_next);
        toast(forget.getString(R.string.error_code));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void theNewPasswordIsSixCharactersTypedTwice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindPasswordActivity_.class).putExtra("phone", "13800001301");
        FindPasswordActivity_ find = Robolectric.buildActivity(FindPasswordActivity_.class, intent).setup().get();
        String[][] cases = {{"", "", "error_password"}, {"12345", "", "error_pwd_length3"}, {"123456", "", "error_password"},
                {"123456", "1234567", "error_pwd_length3"}, {"123456", "654321", "error_pwd_match"}};
        for (String[] c : cases) {
            type(find, R.id.et_password, c[0]);
            type(find, R.id.et_password2, c[1]);
            click(find, R.id.btn_confirm);
            toast(find.getString(find.getResources().getIdentifier(c[2], "string", find.getPackageName())));
        }
        assertFalse(find.isFinishing());
    }
}
