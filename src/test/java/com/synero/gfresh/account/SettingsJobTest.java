/*
 * Exercises the settings screen that the gear on the mine tab opens. It covers logging out,
 * changing the phone number in three steps, changing the login and payment passwords, the
 * validation messages of those forms, and the three information rows that open a web page. Tests
 * move between screens as a user would, building each next activity from the intent the previous
 * one started. Tests that change credentials end by logging in again with the new ones, which
 * shows the change reached the account.
 */
package com.synero.gfresh.account;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.ModifyPasswordActivity_;
import com.synero.gfresh.activity.ModifyPayPasswordActivity_;
import com.synero.gfresh.activity.MoreActivity_;
import com.synero.gfresh.changemobile.activity.ChangeMobileActivity_;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsJobTest extends AccountTestCase {

    @Test
    public void gearShowsTheVersionAndLogOutClearsTheAccountAndCarts() throws Exception {
        login("acct3", "acct33");
        // The controller is kept, not just the activity. That lets the main screen be paused for
        // the logout and resumed later to check what the mine tab shows.
        ActivityController<MainActivity_> main = mineTab();
        MoreActivity_ more = settings(main.get());
        assertEquals("v1.0", ((TextView) more.findViewById(R.id.tv_version)).getText().toString());
        // A cached cart is seeded here so the check after logout can show that logging out removes
        // it.
        ACache.get(more).put("shoppingpurchase1", new JSONArray("[{\"ID\":\"pq1\",\"NUM\":2}]"));

        // Pausing the main screen puts it where it would be behind settings. Resuming it at the
        // end has it show the logged-out mine tab.
        main.pause();
        click(more, R.id.btn_logout);
        // Logging out first asks for confirmation, so the test waits for the latest dialog and
        // presses its sure button.
        Dialog confirm = await(ShadowDialog::getLatestDialog);
        touch(confirm.findViewById(R.id.mBtnSure));
        await(more::isFinishing);
        assertFalse(AccountUtils.getInstance(more).isLogin());
        // The result code is how the screen that opened settings learns the logout succeeded.
        assertEquals(Constants.INTENT_KEY.LOGOUT_SUCCESS, shadowOf(more).getResultCode());
        assertNull(ACache.get(more).getAsJSONArray("shoppingpurchase1"));

        main.resume();
        // This label is what the account row shows when no one is logged in.
        await(() -> "点击登录".equals(((TextView) mine(main.get()).findViewById(R.id.tv_account)).getText().toString()));
    }

    @Test
    public void changesThePhoneWithACodeForTheOldAndTheNewNumber() throws Exception {
        login("acct4", "acct44");
        MoreActivity_ more = settings(mineTab().get());
        click(more, R.id.ll_change_mobile);
        ChangeMobileActivity_ change = Robolectric.buildActivity(ChangeMobileActivity_.class, nextStarted(more)).setup().get();
        // The old number is read from the screen, so the code typed below belongs to whatever
        // number the account holds.
        String old = ((TextView) change.findViewById(R.id.tv_verify_mobile)).getText().toString();
        click(change, R.id.btn_getcode);
        toast("验证码已发送");
        type(change, R.id.edit_codes, code(old));
        click(change, R.id.btn_confim);
        // A correct code for the old number moves the screen on to its second step.
        await(() -> change.findViewById(R.id.layout_status2).getVisibility() == View.VISIBLE);

        type(change, R.id.edit_new_phonenumber, "13800000002");
        click(change, R.id.btn_get_new_phonenumber_code);
        // A number another account already holds is refused with this message rather than being
        // sent a code.
        toast("该手机号已注册");
        type(change, R.id.edit_new_phonenumber, "13800001394");
        click(change, R.id.btn_get_new_phonenumber_code);
        toast("验证码已发送");
        type(change, R.id.edit_new_phonenumber_codes, code("13800001394"));
        click(change, R.id.btn_confim);
        // The third step shows the number the account is changing to, and its confirm button
        // closes the screen.
        await(() -> change.findViewById(R.id.layout_status3).getVisibility() == View.VISIBLE);
        assertEquals("13800001394", ((TextView) change.findViewById(R.id.tv_change_phone_to)).getText().toString());
        click(change, R.id.btn_confim);
        assertTrue(change.isFinishing());

        // Logging in with the new number as the login name and the unchanged password gives client
        // id 1304, so it is the same account under its new phone.
        loggedOut();
        login("13800001394", "acct44");
        assertEquals("1304", AccountUtils.getInstance(more).getClientID());
    }

    @Test
    public void changingThePhoneStaysAtItsStepOnAMissingOrWrongCodeAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeMobileActivity_.class).putExtra("phone", "13800001395");
        ChangeMobileActivity_ change = Robolectric.buildActivity(ChangeMobileActivity_.class, intent).setup().get();
        // Confirming with the code field empty must not show any toast at all.
        click(change, R.id.btn_confim);
        await(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        type(change, R.id.edit_codes, "000000");
        click(change, R.id.btn_confim);
        toast("验证码错误");
        // A wrong code keeps the first step showing, so the user stays on it.
        assertEquals(View.VISIBLE, change.findViewById(R.id.layout_status1).getVisibility());
        click(change, R.id.img_back);
        assertTrue(change.isFinishing());
    }

    @Test
    public void changesTheLoginPasswordOnlyWhenTheOldOneMatches() throws Exception {
        login("acct2", "acct22");
        MoreActivity_ more = settings(mineTab().get());
        click(more, R.id.ll_modify_password);
        // The password screen is started for a result, so its intent comes from the
        // started-for-result record.
        Intent intent = shadowOf(more).getNextStartedActivityForResult().intent;
        ModifyPasswordActivity_ modify = Robolectric.buildActivity(ModifyPasswordActivity_.class, intent).setup().get();
        type(modify, R.id.et_password, "wrong1");
        type(modify, R.id.et_new_password, "new222");
        type(modify, R.id.et_new_password2, "new222");
        click(modify, R.id.btn_confirm);
        toast("原密码错误");
        assertFalse(modify.isFinishing());

        // Only the old password is retyped; the two new-password fields keep "new222" from the
        // refused attempt.
        type(modify, R.id.et_password, "acct22");
        click(modify, R.id.btn_confirm);
        toast("修改成功");
        assertEquals(Constants.INTENT_KEY.REQUEST_MODIFY_PASSWORD_SUCCESS, shadowOf(modify).getResultCode());

        // Logging in with "new222" after logging out shows the server took the new password.
        loggedOut();
        login("acct2", "new222");
    }

    @Test
    public void loginPasswordChecksShowTheirMessages() {
        ModifyPasswordActivity_ modify = Robolectric.buildActivity(ModifyPasswordActivity_.class).setup().get();
        // Each row holds old password, new password, repeated new password and the message
        // resource name. Three to twenty characters pass the old-password length checks ("abc" and
        // a 21-character value fail). Six characters pass for the new password ("new22" fails).
        // The seven-character repeat "new2222" gets the length message before any match check, and
        // only two valid but differing passwords reach error_pwd_match.
        String[][] cases = {{"", "", "", "error_password2"}, {"abc", "", "", "error_pwd_length1"},
                {"abcdefghij0123456789a", "", "", "error_pwd_length2"}, {"acct22", "", "", "error_password"},
                {"acct22", "new22", "", "error_pwd_length3"}, {"acct22", "new222", "", "error_password"},
                {"acct22", "new222", "new2222", "error_pwd_length3"}, {"acct22", "new222", "new333", "error_pwd_match"}};
        for (String[] c : cases) {
            type(modify, R.id.et_password, c[0]);
            type(modify, R.id.et_new_password, c[1]);
            type(modify, R.id.et_new_password2, c[2]);
            click(modify, R.id.btn_confirm);
            toast(modify.getString(modify.getResources().getIdentifier(c[3], "string", modify.getPackageName())));
        }
        // only letters and digits: the field drops the last character typed
        type(modify, R.id.et_new_password, "new2_");
        // This message comes from typing alone, with no press of confirm.
        toast(modify.getString(R.string.error_pwd_expr));
        assertEquals("new2", ((TextView) modify.findViewById(R.id.et_new_password)).getText().toString());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void changesThePayPasswordByCodeThenByTheOldOne() throws Exception {
        login("acct4", "acct44");
        MoreActivity_ more = settings(mineTab().get());
        click(more, R.id.ll_modify_pay_password);
        Intent intent = nextStarted(more);
        // The phone extra the settings screen passes on is the number the code is sent to, so the
        // same number is used to look up the code.
        String phone = intent.getStringExtra("phone");
        ModifyPayPasswordActivity_ pay = Robolectric.buildActivity(ModifyPayPasswordActivity_.class, intent).setup().get();
        click(pay, R.id.btn_verify_code);
        toast("验证码已发送");
        // Once a code is sent, the code button is disabled.
        assertFalse(pay.findViewById(R.id.btn_verify_code).isEnabled());
        type(pay, R.id.et_verify_code, code(phone));
        type(pay, R.id.et_new_password, "424242");
        type(pay, R.id.et_new_password2, "424242");
        click(pay, R.id.btn_confirm);
        toast(pay.getString(R.string.g_change_mobile_status3));
        assertTrue(pay.isFinishing());

        // The same intent opens a new screen, and the old-password button switches it from the
        // code mode to the old-password mode.
        ModifyPayPasswordActivity_ byOld = Robolectric.buildActivity(ModifyPayPasswordActivity_.class, intent).setup().get();
        click(byOld, R.id.btn_old_password);
        // "444444" is not the payment password just set ("424242"), so the change is refused until
        // the old password is retyped correctly.
        type(byOld, R.id.et_password, "444444");
        type(byOld, R.id.et_new_password, "434343");
        type(byOld, R.id.et_new_password2, "434343");
        click(byOld, R.id.btn_confirm);
        toast("原支付密码错误");
        type(byOld, R.id.et_password, "424242");
        click(byOld, R.id.btn_confirm);
        toast(byOld.getString(R.string.g_change_mobile_status3));
        assertTrue(byOld.isFinishing());
    }

    @Test
    public void payPasswordChecksShowTheirMessages() {
        // With no intent there is no phone, so asking for a code shows the empty-phone message,
        // and confirming with no code shows the code error.
        ModifyPayPasswordActivity_ pay = Robolectric.buildActivity(ModifyPayPasswordActivity_.class).setup().get();
        click(pay, R.id.btn_verify_code);
        toast(pay.getString(R.string.g_cell_phone_empty));
        click(pay, R.id.btn_confirm);
        toast(pay.getString(R.string.error_code));
        // In old-password mode the code row is hidden. The checks then run in turn: empty old
        // password, too short, new password too short, and a mismatch.
        click(pay, R.id.btn_old_password);
        assertEquals(View.GONE, pay.findViewById(R.id.layout_verify_code).getVisibility());
        click(pay, R.id.btn_confirm);
        toast(pay.getString(R.string.error_password));
        type(pay, R.id.et_password, "abc");
        click(pay, R.id.btn_confirm);
        toast(pay.getString(R.string.error_pwd_length1));
        type(pay, R.id.et_password, "444444");
        type(pay, R.id.et_new_password, "42424");
        click(pay, R.id.btn_confirm);
        toast(pay.getString(R.string.error_pwd_length3));
        type(pay, R.id.et_new_password, "424242");
        type(pay, R.id.et_new_password2, "434343");
        click(pay, R.id.btn_confirm);
        toast(pay.getString(R.string.error_pwd_match));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aboutDeliveryAndInspectionOpenTheirPages() throws Exception {
        login("acct3", "acct33");
        MoreActivity_ more = settings(mineTab().get());
        // These three arrays are read in step by the same index: the row to tap, the title the
        // page must show, and the URL its web view must load.
        int[] rows = {R.id.layout_about, R.id.layout_delivery, R.id.layout_inspection};
        String[] titles = {"关于我们", "配送说明", "验货说明"};
        String[] urls = {"http://www.shop.example/about", "http://www.shop.example/delivery", "http://www.shop.example/invite"};
        for (int i = 0; i < rows.length; i++) {
            click(more, rows[i]);
            Intent intent = nextStarted(more);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            // The title can be anywhere under the window's decor view, so every text in it is
            // gathered and searched.
            assertTrue(texts(page.getWindow().getDecorView()).contains(titles[i]));
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    /** Taps the gear once the mine tab has loaded the account and opens the settings screen. */
    private static MoreActivity_ settings(MainActivity_ main) throws Exception {
        View tab = mine(main);
        // The level text is filled only once the tab has the account loaded; the gear is tapped
        // only after that.
        await(() -> ((TextView) tab.findViewById(R.id.tv_level_g)).length() > 0);
        touchAfterClickGuard(tab.findViewById(R.id.imgSet));
        Intent intent = nextStarted(main);
        // This confirms the gear opened the settings screen before that screen is built from the
        // intent.
        assertEquals(MoreActivity_.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MoreActivity_.class, intent).setup().get();
    }
}
