/*
 * Drives the registration screen through Robolectric in three ways: a full sign-up reached from
 * the login screen and then used to log in, a table of input checks that each expect their own
 * message, and the refusals for a taken name, a taken phone and a wrong code. Each screen is built
 * directly as an activity. Where the route between screens matters, the next screen gets the
 * intent the previous one started.
 */
package com.synero.gfresh.account;

import android.content.Intent;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.regist.RegisterActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegisterJobTest extends AccountTestCase {

    @Test
    public void registersFromTheLoginScreenAndTheNewBuyerLogsIn() {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        click(login, R.id.tv_register);
        // Building the register screen from the intent the login screen's register link started
        // gives it the same extras a real tap would pass.
        Intent intent = nextStarted(login);
        RegisterActivity_ reg = Robolectric.buildActivity(RegisterActivity_.class, intent).setup().get();
        type(reg, R.id.et_username, "acctnew");
        type(reg, R.id.et_regpassword, "new123");
        type(reg, R.id.et_regphone, "13800001399");
        click(reg, R.id.btn_verify_code);
        toast("验证码已发送");
        assertFalse(reg.findViewById(R.id.btn_verify_code).isClickable());
        // The code is looked up by the same number typed into the phone field, so it matches the
        // code sent in the step above.
        type(reg, R.id.et_reg_code, code("13800001399"));
        click(reg, R.id.btn_regist);
        toast("注册成功");
        assertTrue(reg.isFinishing());

        // Logging in with the new name and password shows that the account was really created, not
        // only that the screen closed.
        login("acctnew", "new123");
        assertEquals("acctnew", AccountUtils.getInstance(reg).getClientName());
    }

    @Test
    public void eachFieldCheckShowsItsMessage() {
        RegisterActivity_ reg = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        // Each row holds username, password, phone, code and the name of the string resource the
        // toast must show. The rows move forward one field at a time, so each row fills just
        // enough to pass the checks before its own.
        String[][] cases = {
                {"", "", "", "", "error_name"},
                {"abc", "", "", "", "error_name_length1"},
                {"abcdefghijklmnopqrstu", "", "", "", "error_name_length2"},
                {"鲜果", "", "", "", "error_password"}, // two Chinese characters count as four
                {"acctnew2", "", "", "", "error_password"},
                {"acctnew2", "12345", "", "", "error_pwd_length3"},
                {"acctnew2", "123456", "", "", "error_phone"},
                {"acctnew2", "123456", "1380000139", "", "error_phone_length"},
                {"acctnew2", "123456", "13800001398", "", "error_code"},
        };
        // One screen serves every row, and all four fields are retyped each time, so no text from
        // an earlier row carries into the next check.
        for (String[] c : cases) {
            type(reg, R.id.et_username, c[0]);
            type(reg, R.id.et_regpassword, c[1]);
            type(reg, R.id.et_regphone, c[2]);
            type(reg, R.id.et_reg_code, c[3]);
            click(reg, R.id.btn_regist);
            // The resource name is resolved to its id at run time, so "error_name" becomes the
            // text of R.string.error_name.
            toast(reg.getString(reg.getResources().getIdentifier(c[4], "string", reg.getPackageName())));
        }
        // No row, not even the last one with every field but the code filled, may close the
        // screen.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void theCodeButtonStopsAtATakenNameOrPhoneAndAWrongCodeIsRefused() {
        RegisterActivity_ reg = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        type(reg, R.id.et_username, "buyer1");
        type(reg, R.id.et_regpassword, "123456");
        type(reg, R.id.et_regphone, "13800001397");
        click(reg, R.id.btn_verify_code);
        toast("该用户名已被注册");

        // The second attempt uses a new screen and a free name, so only the phone number can be
        // refused.
        RegisterActivity_ reg2 = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        type(reg2, R.id.et_username, "acctnew3");
        type(reg2, R.id.et_regpassword, "123456");
        type(reg2, R.id.et_regphone, "13800000001");
        click(reg2, R.id.btn_verify_code);
        toast("该手机号已注册");

        // The phone is switched to one no account holds, and the code "000000" was never sent for
        // it. Registering is then refused by the code check alone, and the screen stays open.
        type(reg2, R.id.et_regphone, "13800001397");
        type(reg2, R.id.et_reg_code, "000000");
        click(reg2, R.id.btn_regist);
        toast("验证码错误");
        assertFalse(reg2.isFinishing());
    }
}
