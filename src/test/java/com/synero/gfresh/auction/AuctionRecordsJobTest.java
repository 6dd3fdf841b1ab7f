/*
 * Robolectric tests for the auction hall's order, record and recharge tabs and the screens they
 * launch. Each test logs in as the same auction buyer and builds the hall; teardown drains the
 * main looper, then destroys the activity. page joins every text under a view, and find locates
 * the TextView with an exact text whose horizontal centre is inside the window. The hall's pager
 * keeps its neighbouring pages laid out beside the current one, so this check picks the copy on
 * the page in view. The tests follow the launched intents into the payment, record and cashier
 * screens and check the extras passed to them.
 */
package com.synero.gfresh.auction;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.os.Looper;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuctionRecordsJobTest extends AppTestCase {

    private ActivityController<AuctionMainActivity_> controller;
    private AuctionMainActivity_ main;

    @Before
    public void openHall() {
        // The login comes before the activity is built, so every tab loads this buyer's orders and
        // records.
        login("auct1", "auct11");
        controller = Robolectric.buildActivity(AuctionMainActivity_.class).setup().visible();
        main = controller.get();
    }

    @After
    public void closeHall() throws InterruptedException {
        // The hall's other tabs are still loading; let their answers land before their views go.
        for (int i = 0; i < 10; i++) {
            // Runs queued main-looper tasks and sleeps between rounds, so responses from
            // background threads can post back before the views are destroyed.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private String page(View view) {
        return String.join("|", texts(view));
    }

    /** The text's view whose centre lies in the window. */
    private static View find(View view, String text) {
        // getLocationInWindow writes the view's x and y in window pixels into this two-element
        // array.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre test rejects copies laid out off screen. A 200-pixel-wide view at x = -1080
        // has its centre at -980, which is below 0, so it is skipped; a view at x = 100 has its
        // centre at 200, which is kept.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && at[0] + view.getWidth() / 2 >= 0 && at[0] + view.getWidth() / 2 < view.getRootView().getWidth()) {
            return view;
        }
        // The search goes depth-first and returns the first match in child order, or null so await
        // keeps polling.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myOrdersTabListsTheWonBidToPayAndMyBidsAndGoPayOpensCheckout() {
        touch(main.findViewById(R.id.layout_order));
        // the tab's own button: the records page beside it, off the window, has one too
        View goPay = await(() -> find(main.getWindow().getDecorView(), "去付款"));
        // Reads the whole window's text to check the won bid's product and unit price.
        String pay = page(main.getWindow().getDecorView());
        assertTrue(pay, pay.contains("智利车厘子 J") && pay.contains("￥310.00/箱"));
        touch(goPay);
        Intent checkout = nextStarted(main);
        assertEquals(OrderPaymentActivity_.class.getName(), checkout.getComponent().getClassName());
        // The order id must be present and non-empty for the payment screen to load the order.
        assertTrue(!checkout.getStringExtra("orderId").isEmpty());
        // The payment screen is built from the launched intent, so it receives the same extras.
        OrderPaymentActivity_ payment = Robolectric.buildActivity(OrderPaymentActivity_.class, checkout).setup().visible().get();
        // the won bid's order: 4 boxes at the bid price 310.00, plus the delivery fee
        String order = await(() -> page(payment.getWindow().getDecorView()).contains("待支付") ? page(payment.getWindow().getDecorView()) : null);
        // The amount due is 1268.00 for 4 boxes at 310.00 each: 4 × 310.00 = 1240.00, so the
        // delivery fee is 28.00.
        assertTrue(order, order.contains("X4|￥310.00") && order.contains("待支付: |￥1268.00"));

        // The second sub-tab lists the buyer's bids, one of them for 4 boxes.
        touch(main.findViewById(R.id.tv2));
        await(() -> page(main.getWindow().getDecorView()).contains("4箱"));
    }

    @Test
    public void payRecordsFromTheHallListTheWonBid() {
        View record = main.findViewById(R.id.layout_pay_record);
        touch(record);
        Intent started = nextStarted(main);
        // Built with the intent the hall started, so the record screen receives its extras.
        AuctionRecordActivity_ records = Robolectric.buildActivity(AuctionRecordActivity_.class, started).setup().visible().get();
        await(() -> page(records.getWindow().getDecorView()).contains("去付款"));
    }

    @Test
    public void recordsTabListsTheBuyersDeals() {
        touch(main.findViewById(R.id.layout_record));
        await(() -> page(main.getWindow().getDecorView()).contains("￥310.00/箱"));
    }

    @Test
    public void rechargeTabChecksTheAmountThenOpensTheCashierForARecharge() throws InterruptedException {
        touch(main.findViewById(R.id.layout_recharge));
        View next = main.findViewById(R.id.btn_next);
        // Touch with an empty amount; the toast it shows is kept to compare later.
        touchAfterClickGuard(next);
        String empty = ShadowToast.getTextOfLatestToast();
        ((EditText) main.findViewById(R.id.et_money)).setText("0");
        touchAfterClickGuard(next);
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        // An empty field and a zero amount give different messages, and the empty field does give
        // one.
        assertTrue(empty, empty != null && !empty.equals("请输入正确的充值金额"));
        ((EditText) main.findViewById(R.id.et_money)).setText("50");
        touchAfterClickGuard(next);
        Intent cashier = nextStarted(main);
        assertEquals(CashierActivity_.class.getName(), cashier.getComponent().getClassName());
        // The amount reaches the cashier as the string typed, and the payment type "R" marks this
        // payment as a recharge.
        assertEquals("50", cashier.getStringExtra("money"));
        assertEquals("R", cashier.getStringExtra("paymentType"));
    }
}
