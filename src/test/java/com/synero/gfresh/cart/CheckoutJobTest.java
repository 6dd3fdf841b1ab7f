/*
 * Exercises the checkout screen and the account payment screen after it, through Robolectric
 * activities built from the intents the app starts, and through direct queries to the server.
 * checkout builds the checkout screen from the cart's extras and waits for the preview. submitted
 * presses pay and opens the payment screen. payWithBalance or the credit row then settles the
 * order through the pay password dialog. Assertions read on-screen texts, the latest toast, the
 * app's log and the server's view of the order. CashierJobTest reuses checkout, screen, touchRow
 * and shown.
 */
package com.synero.gfresh.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderListActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.CouponChoiceActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.DistributionModeActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.DistributionModeCityActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentNextActivity_;
import com.synero.gfresh.order.OrderRemarkActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutJobTest extends AppTestCase {

    /**
     * One unit of pq3 as cart-line JSON, passed as CartIDs, with an order total of 190 in these
     * tests.
     */
    static final String KIWI = "[{\"qty\":1,\"priceQtyId\":\"pq3\",\"contractBuyType\":\"\",\"modelId\":\"\",\"stockType\":\"0\"}]";

    @Before
    public void noToast() {
        ShadowToast.reset();
    }

    /** The checkout screen as the cart's 去结算 opens it, once the preview is shown. */
    static OrderPaymentActivity_ checkout(String priceQtyJsons, String cartIds) {
        // The extras mirror the cart's launch: the line JSON in CartIDs, cart ids in carts, and
        // orderId and contractBuyType left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPaymentActivity_.class)
                .putExtra("CartIDs", priceQtyJsons).putExtra("orderId", "").putExtra("carts", cartIds).putExtra("contractBuyType", "");
        OrderPaymentActivity_ pay = Robolectric.buildActivity(OrderPaymentActivity_.class, intent).setup().get();
        // 提交订单 appears once the preview has loaded, so callers can read prices as soon as this
        // returns.
        await(() -> screen(pay).contains("提交订单"));
        return pay;
    }

    static List<String> screen(Activity a) {
        // Callers test the list with contains, so a text has to match a whole element, not part of
        // one.
        return texts(a.getWindow().getDecorView());
    }

    /** Submits the order at checkout and opens the account payment screen it starts. */
    static OrderPaymentNextActivity_ submitted(OrderPaymentActivity_ pay) {
        touchAfterClickGuard(pay.findViewById(R.id.layout_sure_pay));
        Intent intent = nextStarted(pay);
        assertEquals(OrderPaymentNextActivity_.class.getName(), intent.getComponent().getClassName());
        OrderPaymentNextActivity_ next = Robolectric.buildActivity(OrderPaymentNextActivity_.class, intent).setup().get();
        // The balance line carries the amount after this prefix, so only the prefix is matched.
        await(() -> screen(next).stream().anyMatch(t -> t.startsWith("(当前账户余额")));
        return next;
    }

    /** A user's touch at a list row, which the list clicks once the row has shown pressed. */
    static void touchRow(View row) {
        touch(row);
        // A list performs the item click only after the row has shown pressed, so the main looper
        // is advanced by the platform's pressed-state duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /** The activity's dialog on screen that holds the view. */
    static Dialog shown(Activity owner, int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // isShowing drops dialogs that were shown earlier and since closed. The owner and the
            // view id pick out the wanted dialog when several exist.
            if (d.isShowing() && d.getOwnerActivity() == owner && d.findViewById(viewId) != null) {
                return d;
            }
        }
        // No match gives null, so callers either wrap this in await or call it once the dialog is
        // known to be up.
        return null;
    }

    /** Chooses the balance, taps pay and enters the password in the dialog. */
    static void payWithBalance(OrderPaymentNextActivity_ next, String password) {
        // The balance row is selected before the pay bar, which then asks for the password.
        touch(next.findViewById(R.id.lin_balance));
        touchAfterClickGuard(next.findViewById(R.id.layout_pay_bar));
        Dialog dialog = await(() -> shown(next, R.id.mEditText));
        ((EditText) dialog.findViewById(R.id.mEditText)).setText(password);
        touchAfterClickGuard(dialog.findViewById(R.id.mBtnSure));
    }

    @Test
    public void checkoutCreatesTheOrderAndPaysItFromTheBalance() {
        login("cart2", "cart123");
        // The order is made from cart line cart1602a, so submitting it can be seen clearing the
        // server's cart.
        OrderPaymentActivity_ pay = checkout(KIWI, "cart1602a");
        // 168 and a delivery fee of 20 + 2 a unit
        assertTrue(screen(pay).containsAll(List.of("新西兰奇异果", "收货地址： 南京东路18号", "￥22.00", "￥190.00")));
        // a preview is no order yet: the invoice ticks and unticks without asking the server, the remark opens
        touchAfterClickGuard(pay.findViewById(R.id.lin_invoice));
        touchPastClickGuard(pay.findViewById(R.id.lin_invoice));
        // After settle, a null latest toast shows that neither invoice touch raised a message.
        settle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        touchAfterClickGuard(pay.findViewById(R.id.layout_remark));
        assertEquals(OrderRemarkActivity_.class.getName(), nextStarted(pay).getComponent().getClassName());
        OrderPaymentNextActivity_ next = submitted(pay);
        String orderId = next.getIntent().getStringExtra("mOrderId");
        // Once the order is submitted, the server reports quantity 0 of pq3 in cart 1602.
        assertEquals(0, CartJobTest.serverQty("1602", "pq3"));
        // The payment screen already applies the 10 coupon, against a balance of 2000.
        assertTrue(screen(next).containsAll(List.of("￥190.00", "抵扣 ￥10.00", "(当前账户余额：￥2000.0)")));

        payWithBalance(next, "666666");
        Intent list = nextStarted(next);
        assertEquals(OrderListActivity_.class.getName(), list.getComponent().getClassName());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // the password went in the request's body, not in its URL, which the app logs
        assertTrue(ShadowLog.getLogsForTag("Gfresh-buyer").stream().noneMatch(l -> l.msg.contains("payPassword=")));
        // the 10 yuan coupon and 180 from the balance
        JsonObject paid = CartJobTest.ask("/mall-app-buyers-manage/order/getAccountPayOrder", "orderId=" + orderId).getAsJsonObject("data");
        // 2000 − (190 − 10) = 1820 is left in the balance, and nothing more is owed.
        assertEquals(1820.0, paid.get("money").getAsDouble(), 0.001);
        assertEquals(0.0, paid.get("needPayMoney").getAsDouble(), 0.001);
    }

    @Test
    public void creditTickedWithTheBalancePaysTheRest() {
        login("cart7", "cart123");
        OrderPaymentNextActivity_ next = submitted(checkout(KIWI, ""));
        String orderId = next.getIntent().getStringExtra("mOrderId");
        // Only the credit row is touched here; the balance row is not.
        touchPastClickGuard(next.findViewById(R.id.lin_credit));
        touchAfterClickGuard(next.findViewById(R.id.layout_pay_bar));
        Dialog dialog = await(() -> shown(next, R.id.mEditText));
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("666666");
        touchAfterClickGuard(dialog.findViewById(R.id.mBtnSure));
        assertEquals(OrderListActivity_.class.getName(), nextStarted(next).getComponent().getClassName());
        // 100 from the balance, the other 90 from the credit of 1000
        JsonObject paid = CartJobTest.ask("/mall-app-buyers-manage/order/getAccountPayOrder", "orderId=" + orderId).getAsJsonObject("data");
        assertEquals(0.0, paid.get("needPayMoney").getAsDouble(), 0.001);
        // 1000 − 90 = 910 of credit remains.
        assertEquals(910.0, paid.get("currEdu").getAsDouble(), 0.001);
    }

    @Test
    public void checkoutAsksForAnAddressAndThePayPassword() {
        login("cart4", "cart123");
        // cart4 has no delivery address, so submitting stops at a toast and no order is made.
        OrderPaymentActivity_ noAddress = checkout(KIWI, "");
        touchAfterClickGuard(noAddress.findViewById(R.id.layout_sure_pay));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // The test signs in again as cart2 and continues in the same run.
        login("cart2", "cart123");
        OrderPaymentNextActivity_ next = submitted(checkout(KIWI, ""));
        String orderId = next.getIntent().getStringExtra("mOrderId");
        // An empty password is refused with 请输入密码, and the dialog stays up, so the next lines look
        // it up again.
        payWithBalance(next, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) shown(next, R.id.mEditText).findViewById(R.id.mEditText)).setText("000000");
        // A plain touch is used on the still-open dialog. A wrong password ends in 支付密码错误 with all
        // 190 still owed.
        touch(shown(next, R.id.mEditText).findViewById(R.id.mBtnSure));
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject unpaid = CartJobTest.ask("/mall-app-buyers-manage/order/getAccountPayOrder", "orderId=" + orderId).getAsJsonObject("data");
        assertEquals(190.0, unpaid.get("needPayMoney").getAsDouble(), 0.001);
    }

    @Test
    public void choosingPickUpDropsTheDeliveryFeeAndTheAreasListTheirCities() {
        login("cart2", "cart123");
        OrderPaymentActivity_ pay = checkout(KIWI, "");
        touchAfterClickGuard(pay.findViewById(R.id.layout_distribution_mode));
        Dialog modes = await(() -> shown(pay, R.id.mView));
        ListView list = modes.findViewById(R.id.mListView);
        // The mode dialog lists two modes, and row 1 is pick-up, after which the fee and its total
        // drop to ￥0.00.
        await(() -> list.getChildCount() == 2);
        touchRow(list.getChildAt(1));
        await(() -> screen(pay).containsAll(List.of("自提 ￥0/件", "￥0.00")));

        touchAfterClickGuard(pay.findViewById(R.id.lin_distribution));
        Intent intent = nextStarted(pay);
        assertEquals(DistributionModeActivity_.class.getName(), intent.getComponent().getClassName());
        DistributionModeActivity_ areas = Robolectric.buildActivity(DistributionModeActivity_.class, intent).setup().get();
        // The areas come in after the activity is built, so the test waits until more than one
        // text is on screen.
        await(() -> screen(areas).size() > 1);
        // the areas of the pick-up mode now chosen
        assertTrue(screen(areas).toString(), screen(areas).containsAll(List.of("上海", "起步价：￥0.00")));
        touch(areas.findViewById(R.id.layout_select));
        Intent cities = nextStarted(areas);
        assertEquals(DistributionModeCityActivity_.class.getName(), cities.getComponent().getClassName());
        DistributionModeCityActivity_ city = Robolectric.buildActivity(DistributionModeCityActivity_.class, cities).setup().get();
        assertTrue(screen(city).toString(), screen(city).contains("上海市"));
    }

    @Test
    public void aChosenCouponIsDeductedAndChoosingItAgainDropsIt() {
        login("cart2", "cart123");
        OrderPaymentNextActivity_ next = submitted(checkout(KIWI, ""));
        CouponChoiceActivity_ choice = chooseCoupon(next);
        assertTrue(screen(choice).toString(), screen(choice).containsAll(List.of("满100减10 平台赠送", "￥10.00")));
        // A tap on a coupon finishes the choice screen, returning to the payment screen.
        assertTrue(choice.isFinishing());
        // the coupon already applied, chosen again, is taken off; chosen once more it is deducted again
        List<String> dropped = screen(next);
        assertTrue(dropped.toString(), dropped.contains("礼券选择") && !dropped.contains("抵扣 ￥10.00"));
        chooseCoupon(next);
        assertTrue(screen(next).toString(), screen(next).containsAll(List.of("抵扣 ￥10.00", "￥190.00")));
    }

    /** Opens the coupon list from the payment screen and taps its only coupon. */
    static CouponChoiceActivity_ chooseCoupon(OrderPaymentNextActivity_ next) {
        // The lookup is scoped to mCouponView because layout_select is found through that
        // container.
        touchAfterClickGuard(next.findViewById(R.id.mCouponView).findViewById(R.id.layout_select));
        Intent intent = nextStarted(next);
        assertEquals(CouponChoiceActivity_.class.getName(), intent.getComponent().getClassName());
        CouponChoiceActivity_ choice = Robolectric.buildActivity(CouponChoiceActivity_.class, intent).setup().get();
        ListView coupons = choice.findViewById(R.id.mListView);
        // The account has exactly one coupon, so row 0 is that coupon.
        await(() -> coupons.getChildCount() == 1);
        touchRow(coupons.getChildAt(0));
        return choice;
    }
}
