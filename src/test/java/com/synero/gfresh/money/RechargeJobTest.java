/*
 * Follows a recharge from the balance screen through the recharge screen to the cashier. It also
 * checks the recharge screen's amount rules and which EventBus String events it takes as its
 * result. The balance screen starts the recharge screen for a result with the net-bank recharge
 * request code, and the cashier then receives the amount and payment type R. After the failed
 * payment, a fresh balance screen must still show 2200.00.
 */
package com.synero.gfresh.money;

import android.content.Intent;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.MyAccountActivity_;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity_;
import com.synero.gfresh.buyer.cashier.view.CashierOtherPaymentView;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.recharge.RechargeCashActivity_;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RechargeJobTest extends MoneyTestCase {

    @Before
    public void logIn() {
        login("money1", "money123");
    }

    @Test
    public void balanceScreenRechargeSendsTheAmountToTheCashierAsARecharge() {
        MyAccountActivity_ account = balance("1801");
        tap(account.findViewById(R.id.btn_recharge));
        // await hands back the started-for-result record once one exists, so both its request code
        // and its intent can be checked.
        ShadowActivity.IntentForResult started = await(() -> shadowOf(account).getNextStartedActivityForResult());
        assertEquals(Constants.INTENT_KEY.REQUEST_RECHARGE_WANGYIN, started.requestCode);
        Intent intent = started.intent;
        assertEquals(RechargeCashActivity_.class.getName(), intent.getComponent().getClassName());
        RechargeCashActivity_ recharge = Robolectric.buildActivity(RechargeCashActivity_.class, intent).setup().get();
        type(recharge, R.id.et_money, "50");
        tap(recharge.findViewById(R.id.btn_next));
        Intent cashier = nextStarted(recharge);
        assertEquals(CashierActivity_.class.getName(), cashier.getComponent().getClassName());
        assertEquals("50", cashier.getStringExtra("money"));
        assertEquals("R", cashier.getStringExtra("paymentType"));

        // the cashier's pay channels are billing stand-ins: the recharge is never paid
        CashierActivity_ desk = Robolectric.buildActivity(CashierActivity_.class, cashier).setup().get();
        ListView channels = desk.findViewById(R.id.mListView);
        await(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);
        // Touches the first channel row on screen. The selection counts as made only when the
        // payment view's ids become "1", and only then is payment confirmed.
        touch(channels.getChildAt(0));
        CashierOtherPaymentView payments = desk.findViewById(R.id.mCashierOtherPaymentView);
        await(() -> "1".equals(payments.getIds()));
        tap(desk.findViewById(R.id.layout_sure_pay));
        await(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        // A new balance screen is built to read the balance from the server again, not from the
        // screen opened at the start.
        assertEquals("2200.00", text(balance("1801"), R.id.tv_use_money));
    }

    @Test
    public void amountMustBeGivenAndNotZeroAndOtherScreensEventsAreNoRechargeResult() {
        // Built without an intent, so no amount is preset and the empty-amount check is reached
        // first.
        RechargeCashActivity_ recharge = Robolectric.buildActivity(RechargeCashActivity_.class).setup().get();
        tap(recharge.findViewById(R.id.btn_next));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_money, "0");
        tap(recharge.findViewById(R.id.btn_next));
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(recharge).getNextStartedActivity());

        // the cashier above it posts its own String events (bank withholding "MP", loan "loan"): no recharge result
        ShadowToast.reset();
        // Toasts were reset just before, so a recharge-failed toast seen now could only come from
        // handling this event.
        EventBus.getDefault().post("MP");
        await(() -> true);
        assertNotEquals("充值失败", ShadowToast.getTextOfLatestToast());
    }
}
