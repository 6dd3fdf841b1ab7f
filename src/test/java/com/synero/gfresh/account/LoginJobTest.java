package com.synero.gfresh.account;

import android.content.Intent;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobTest extends AccountTestCase {

    @Test
    public void avatarOnTheMineTabOpensLoginWhichStoresTheAccount() throws Exception {
        MainActivity_ main = mineTab().get();
        touchAfterClickGuard(mine(main).findViewById(R.id.mCircularImageView));
        Intent intent = nextStarted(main);
        assertEquals(LoginActivity_.class.getName(), intent.getComponent().getClassName());

        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, intent).setup().get();
        type(login, R.id.et_username, "acct3");
        type(login, R.id.et_password, "acct33");
        click(login, R.id.btn_login);
        await(login::isFinishing);
        AccountUtils account = AccountUtils.getInstance(login);
        assertEquals("1303", account.getClientID());
        assertEquals("acct3", account.getClientName());
        assertEquals("im1303", account.getIMClientName());
        assertFalse(account.getClientPhone().isEmpty());
        // the password went in the request's body, not in its URL, which the app logs
        assertTrue(ShadowLog.getLogsForTag("Gfresh-buyer").stream().noneMatch(l -> l.msg.contains("acct33")));
    }

    @Test
    public void emptyFieldsAreRefusedAndAWrongPasswordShowsTheServersMessage() {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        click(login, R.id.btn_login);
        toast(login.getString(R.string.error_name));
        type(login, R.id.et_username, "acct3");
        click(login, R.id.btn_login);
        toast(login.getString(R.string.error_password));

        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        toast("用户名或密码错误");
        assertFalse(AccountUtils.getInstance(login).isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void openedForAResultItAnswersLoginSuccess() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class)
                .putExtra(Constants.INTENT_KEY_NAME.NEED_BACK, Constants.INTENT_KEY_NAME.NEED_BACK_LOGIN);
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, intent).setup().get();
        type(login, R.id.et_username, "acct3");
        type(login, R.id.et_password, "acct33");
        click(login, R.id.btn_login);
        await(login::isFinishing);
        assertEquals(Constants.INTENT_KEY.LOGIN_RESULT_SUCCESS_CODE, shadowOf(login).getResultCode());
    }
}
