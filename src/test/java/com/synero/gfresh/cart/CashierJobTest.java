/*
 * Drives the buyer's cashier end to end in Robolectric against the server the tests log in to. An
 * order is submitted at checkout, and the cashier it starts is built from that intent. A channel
 * row is touched, the pay bar is pressed, and the outcome is read from the latest toast, a started
 * intent or a shown dialog. The static helpers cashierFor, choose, pay and needPay are the path
 * every test follows. Each test ends by asking the server through needPay for the amount still
 * owed, and checks that it equals the full order total.
 */
package com.synero.gfresh.cart;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.cashier.ui.CashierActivity_;
import com.synero.gfresh.buyer.cashier.ui.CashierAddBankCardActivity_;
import com.synero.gfresh.buyer.cashier.ui.CashierBatchesActivity_;
import com.synero.gfresh.buyer.cashier.ui.JDWebViewActivity_;
import com.synero.gfresh.buyer.cashier.ui.LoanWebViewActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel constants are child positions in the cashier's mListView, and position 3 is used by
 * no test here.
 */
public class CashierJobTest extends AppTestCase {

    // positions in the server's list of other channels
    static final int ALIPAY = 0, WECHAT = 1, JD = 2, LOAN = 4;

    @Before
    public void noToast() {
        // Toast assertions read only the latest toast, so clearing the recorded toasts keeps one
        // test's messages out of the next.
        ShadowToast.reset();
    }

    /** Submits an order of the lines at checkout; with no balance the checkout opens the cashier. */
    static ActivityController<CashierActivity_> cashierFor(String priceQtyJsons) {
        // The order is made with empty cart ids, so no cart line is tied to it, and the account
        // decides whether checkout goes to the cashier or to the balance screen.
        OrderPaymentActivity_ pay = CheckoutJobTest.checkout(priceQtyJsons, "");
        touchAfterClickGuard(pay.findViewById(R.id.layout_sure_pay));
        Intent intent = nextStarted(pay);
        // Fails here if checkout started another screen, such as the account payment screen that
        // CheckoutJobTest.submitted expects.
        assertEquals(CashierActivity_.class.getName(), intent.getComponent().getClassName());
        ActivityController<CashierActivity_> cashier = Robolectric.buildActivity(CashierActivity_.class, intent).setup();
        ListView channels = cashier.get().findViewById(R.id.mListView);
        // choose reads rows with getChildAt, so the list needs its adapter and at least one
        // laid-out child before any channel is touched.
        await(() -> channels.getAdapter() != null && channels.getChildCount() > 0);
        return cashier;
    }

    static void choose(CashierActivity_ cashier, int channel) {
        ListView channels = cashier.findViewById(R.id.mListView);
        // getChildAt counts visible child views, so the channel constants match list positions
        // only while the list is unscrolled. touchRow lets the pressed-state delay pass so the
        // item click fires.
        CheckoutJobTest.touchRow(channels.getChildAt(channel));
    }

    static void pay(CashierActivity_ cashier) {
        touchAfterClickGuard(cashier.findViewById(R.id.layout_sure_pay));
    }

    static double needPay(CashierActivity_ cashier) {
        // The order id comes from the cashier's own mOrderId extra, and data.needPayMoney is read
        // from the server's prepare-pay query, so the amount does not depend on what the screen
        // shows.
        return CartJobTest.ask("/mall-app-buyers-manage/order/getPreparePayOrder", "orderId=" + cashier.getIntent().getStringExtra("mOrderId"))
                .getAsJsonObject("data").get("needPayMoney").getAsDouble();
    }

    @Test
    public void cashierPaysByAlipayWhichLeavesTheOrderUnpaid() {
        login("cart3", "cart123");
        CashierActivity_ cashier = cashierFor(CheckoutJobTest.KIWI).get();
        assertTrue(CheckoutJobTest.screen(cashier).containsAll(java.util.List.of("￥190.00", "支付宝", "微信支付", "京东快捷支付", "确认支付")));
        choose(cashier, ALIPAY);
        pay(cashier);
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed Alipay payment leaves the whole 190 owed.
        assertEquals(190.0, needPay(cashier), 0.001);
    }

    @Test
    public void otherChannelsReachTheirStandInOrPageAndTheChecksShowTheirMessages() {
        login("cart3", "cart123");
        CashierActivity_ cashier = cashierFor(CheckoutJobTest.KIWI).get();
        // Pressing pay before any channel is touched, on an account with no bound card, gives the
        // add-card prompt.
        pay(cashier);
        assertEquals("请先添加银行代扣卡", ShadowToast.getTextOfLatestToast());
        choose(cashier, LOAN);
        // For this account, touching the loan row alone shows that it is not opened, with no pay
        // press needed.
        assertEquals("极鲜白条未开通", ShadowToast.getTextOfLatestToast());

        choose(cashier, WECHAT);
        pay(cashier);
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));

        choose(cashier, JD);
        pay(cashier);
        // JD does not pay in place. It starts a web view whose postDate extra carries
        // paymentActionType=JD, and the order stays unpaid.
        Intent page = nextStarted(cashier);
        assertEquals(JDWebViewActivity_.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("postDate").contains("paymentActionType=JD"));
        assertEquals(190.0, needPay(cashier), 0.001);
    }

    @Test
    public void aBoundCardPaysByBankWithholdingThroughTheBanksSms() {
        login("cart5", "cart123");
        ActivityController<CashierActivity_> controller = cashierFor(CheckoutJobTest.KIWI);
        CashierActivity_ cashier = controller.get();
        // layout_not_bank is the entry for an account without a bound card, and it starts the
        // add-card form.
        touchAfterClickGuard(cashier.findViewById(R.id.layout_not_bank));
        Intent add = nextStarted(cashier);
        assertEquals(CashierAddBankCardActivity_.class.getName(), add.getComponent().getClassName());

        CashierAddBankCardActivity_ form = Robolectric.buildActivity(CashierAddBankCardActivity_.class, add).setup().get();
        touch(form.findViewById(R.id.btn_submit));
        // An empty form fails first on the bank, so the bank is picked before any field is typed.
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        touch(form.findViewById(R.id.ll_open_bank));
        // Answers the bank picker as its result would, with the intent started by ll_open_bank,
        // request code REQUEST_OPENBANK, and the bank code and name extras.
        shadowOf(form).receiveResult(nextStarted(form), Constants.REQUEST_OPENBANK, new Intent().putExtra("bankcode", "102").putExtra("bankname", "工商银行"));
        ((EditText) form.findViewById(R.id.edit_card_name)).setText("周卡");
        ((EditText) form.findViewById(R.id.edit_card_num)).setText("6222020000001605");
        ((EditText) form.findViewById(R.id.edit_card_idcard)).setText("31010119900101160");
        touch(form.findViewById(R.id.btn_submit));
        // The ID typed above has 17 digits, one short of the 18 typed next, so the ID check fails
        // before the phone is looked at.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_card_idcard)).setText("310101199001011605");
        ((EditText) form.findViewById(R.id.edit_card_phonenum)).setText("1380000160");
        touch(form.findViewById(R.id.btn_submit));
        // Ten phone digits are rejected, and the 11 typed next pass.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_card_phonenum)).setText("13800001605");
        touch(form.findViewById(R.id.btn_submit));
        // A valid submit shows a confirm dialog, and touching its mBtnSure finishes the form.
        touch(await(() -> CheckoutJobTest.shown(form, R.id.mBtnSure)).findViewById(R.id.mBtnSure));
        assertTrue(form.isFinishing());
        // the card and ID card numbers went in the request's body, not in its URL, which the app logs
        assertTrue(ShadowLog.getLogsForTag("Gfresh-buyer").stream().noneMatch(l -> l.msg.contains("6222020000001605") || l.msg.contains("310101199001011605")));

        // Passing the cashier through pause and resume makes it show the new card ending 1605,
        // which the next line waits for.
        controller.pause().resume();
        await(() -> CheckoutJobTest.screen(cashier).contains("尾号1605"));
        pay(cashier);
        // With a bound card, pay shows a dialog whose tv_title tells the buyer to answer the
        // bank's SMS, and no money moves yet.
        TextView sms = await(() -> CheckoutJobTest.shown(cashier, R.id.tv_title)).findViewById(R.id.tv_title);
        assertEquals("验证短信已发送至您的手机\n请回复短信同意银行代扣", sms.getText().toString());
        assertEquals(190.0, needPay(cashier), 0.001);
    }

    @Test
    public void ordersOver5000CanBePaidInBatches() {
        login("cart3", "cart123");
        // Seven units of pq6 make an order of 6020, at which total the cashier shows the 分批支付
        // entry checked below.
        CashierActivity_ cashier = cashierFor("[{\"qty\":7,\"priceQtyId\":\"pq6\",\"contractBuyType\":\"\",\"modelId\":\"\",\"stockType\":\"0\"}]").get();
        assertTrue(CheckoutJobTest.screen(cashier).containsAll(java.util.List.of("￥6020.00", "分批支付")));
        choose(cashier, ALIPAY);
        // Alipay is touched first, then the batches entry starts CashierBatchesActivity_ from the
        // same cashier.
        touchAfterClickGuard(cashier.findViewById(R.id.layout_batches_pay));
        Intent batches = nextStarted(cashier);
        assertEquals(CashierBatchesActivity_.class.getName(), batches.getComponent().getClassName());
        CashierBatchesActivity_ screen = Robolectric.buildActivity(CashierBatchesActivity_.class, batches).setup().get();
        // The batches screen lists the total, the amount of the batch, the bank and its limits.
        assertTrue(CheckoutJobTest.screen(screen).containsAll(java.util.List.of("￥6020.00", "6020.00", "工商银行", "单笔5万/单日20万")));
        touchAfterClickGuard(screen.findViewById(R.id.layout_sure_pay));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed batch payment leaves all 6020 owed.
        assertEquals(6020.0, needPay(cashier), 0.001);
    }

    @Test
    public void theLoanChannelOpensItsPageForABuyerWithCredit() {
        // cart6 is the account whose loan row leads to a page, unlike cart3 whose loan is not
        // opened.
        login("cart6", "cart123");
        CashierActivity_ cashier = cashierFor(CheckoutJobTest.KIWI).get();
        choose(cashier, LOAN);
        pay(cashier);
        Intent page = nextStarted(cashier);
        assertEquals(LoanWebViewActivity_.class.getName(), page.getComponent().getClassName());
        // The loan channel, like JD, hands postDate to a web view, here with
        // paymentActionType=LOAN.
        assertTrue(page.getStringExtra("postDate").contains("paymentActionType=LOAN"));
        LoanWebViewActivity_ loan = Robolectric.buildActivity(LoanWebViewActivity_.class, page).setup().get();
        assertTrue(CheckoutJobTest.screen(loan).contains("极鲜白条"));
        assertEquals(190.0, needPay(cashier), 0.001);
    }
}
