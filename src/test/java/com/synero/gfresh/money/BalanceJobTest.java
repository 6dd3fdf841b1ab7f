/*
 * Checks the balance screen that the mine tab's recharge button opens: its account figures and
 * bank details, the limits on the amount field, and the two ways forward, the next button to the
 * cashier and the exclusive-account row to a payment web page. Every test runs as money1, logged
 * in before each test. Touches go through the base class's tap, which spaces them at least 1001 ms
 * apart so the app's one-second tap guard lets each through.
 */
package com.synero.gfresh.money;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.MyAccountActivity_;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity_;
import com.synero.gfresh.main.ExclusiveWebViewActivity_;
import com.synero.gfresh.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BalanceJobTest extends MoneyTestCase {

    @Before
    public void logIn() {
        login("money1", "money123");
    }

    @Test
    public void mineTabRechargeShowsTheAccountAndNextOpensTheCashier() {
        MainActivity_ main = mineTab();
        tap(main.findViewById(R.id.btn_recharge));
        Intent intent = nextStarted(main);
        assertEquals(MyAccountActivity_.class.getName(), intent.getComponent().getClassName());
        MyAccountActivity_ account = Robolectric.buildActivity(MyAccountActivity_.class, intent).setup().get();
        await(() -> text(account, R.id.tv_use_money).length() > 0);
        List<String> shown = texts(account.getWindow().getDecorView());
        // The expected list holds money1's balance in two formats, the margin, the points and the
        // bank rows, whose receiving account number comes from the extras the mine tab put in the
        // intent.
        assertTrue(shown.toString(), shown.containsAll(List.of("2200.0", "2200.00", "500.00", "800", "开户行：工商银行  西南支行", "收款账号：310066001801")));

        type(account, R.id.et_money, "100.5");
        tap(account.findViewById(R.id.btn_next));
        Intent cashier = nextStarted(account);
        assertEquals(CashierActivity_.class.getName(), cashier.getComponent().getClassName());
        // The cashier gets the amount exactly as typed, "100.5", together with payment type R and
        // action type 3.
        assertEquals("100.5", cashier.getStringExtra("money"));
        assertEquals("R", cashier.getStringExtra("paymentType"));
        assertEquals("3", cashier.getStringExtra("actionTypeID"));
    }

    @Test
    public void amountMustBeGivenNotZeroAndAtMostFiveMillion() {
        // balance("1801") builds the screen's intent directly, with a bank code ending in the
        // client id, instead of going through the mine tab.
        MyAccountActivity_ account = balance("1801");
        tap(account.findViewById(R.id.btn_next));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_money, "0.00");
        ((EditText) account.findViewById(R.id.et_money)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(account).getNextStartedActivity());

        // Input over the limit is clamped: 6000000 becomes 5000000 with a toast. 12.345, which has
        // three decimals, clears the field.
        type(account, R.id.et_money, "6000000");
        assertEquals("5000000", text(account, R.id.et_money));
        assertEquals("充值金额不可大于500万", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_money, "12.345");
        assertEquals("", text(account, R.id.et_money));
    }

    @Test
    public void exclusiveAccountRowOpensThePaymentPageForTheAmount() {
        MyAccountActivity_ account = balance("1801");
        tap(account.findViewById(R.id.lin_exclusivenumber));
        // With no amount the row only shows a toast. With 200 typed, it starts the payment page,
        // whose URL carries client id 1801, money 200, payment type R and action type POS.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_money, "200");
        tap(account.findViewById(R.id.lin_exclusivenumber));
        Intent intent = nextStarted(account);
        ExclusiveWebViewActivity_ page = Robolectric.buildActivity(ExclusiveWebViewActivity_.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://api.shop.example/mall-app-buyers-manage/client/payment?clientID=1801&money=200&paymentType=R&paymentActionType=POS",
                shadowOf(web).getLastLoadedUrl());
    }
}
