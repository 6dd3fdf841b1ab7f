/*
 * Robolectric tests of making a reservation quote, the pre-order list and the quotes list, for a
 * single test buyer logged in before each test. The static helpers tap, toast and screen are also
 * used by PeriodicPurchaseJobTest. Screens are built from intents, driven through taps and a
 * date-picking dialog, and what changed is checked by posting forms straight to the shop server
 * through ask. book looks up a book order on the server by id, and quote creates one there, so the
 * list test need not drive the reservation screen. State on the server and the logged-in account
 * carry across tests.
 */
package com.synero.gfresh.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentNextActivity_;
import com.synero.gfresh.buyer.quotes.ui.MakeQuotesActivity_;
import com.synero.gfresh.buyer.quotes.ui.PreQuotesListActivity_;
import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.buyer.quoteslist.ui.QuotesListActivity_;
import com.synero.gfresh.buyer.quoteslist.ui.QuotesTabFragment;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Making a reservation (quote), the pre-order list and the quotes list, as buyer quote1. */
public class QuotesJobTest extends AppTestCase {

    @Before
    public void loggedIn() {
        ShadowToast.reset();
        login("quote1", "quote123");
    }

    /** Taps past the app's shared one-second tap guard (OnClickUtil). */
    static void tap(View view) {
        // touchPastClickGuard is the base class's helper; the wait after it is only for what await
        // does besides checking.
        touchPastClickGuard(view);
        await(() -> true);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The product detail's quote button: MakeQuotesActivity.launch(ctx, productId, imgUrl). */
    static MakeQuotesActivity_ makeQuotes() {
        return makeQuotes("p1", "￥420.0/箱");
    }

    static MakeQuotesActivity_ makeQuotes(String productId, String firstPrice) {
        // The extras match what the launch method puts in: product id and an image url built from
        // the id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeQuotesActivity_.class)
                .putExtra("productId", productId).putExtra("imgUrl", productId + ".jpg");
        MakeQuotesActivity_ a = Robolectric.buildActivity(MakeQuotesActivity_.class, intent).setup().get();
        // The first spec price shows only after the product data loads, so waiting on it means the
        // form is ready.
        await(() -> screen(a).contains(firstPrice));
        return a;
    }

    /** Taps a date row of the reservation and picks today + days in the date dialog. */
    static void pickDate(Activity a, int row, int days) {
        tap(a.findViewById(row).findViewById(R.id.layout_select));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog content's first child holds the wheel row as its child 1, year, month and day
        // in that order.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        wheels = (ViewGroup) wheels.getChildAt(1);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        WheelView year = (WheelView) wheels.getChildAt(0);
        // The year wheel index is the target year less the first year in its adapter, e.g. first
        // item Y and target Y+1 gives index 1.
        year.setCurrentItem(day.get(Calendar.YEAR) - Integer.parseInt(year.getAdapter().getItem(0)));
        ((WheelView) wheels.getChildAt(1)).setCurrentItem(day.get(Calendar.MONTH));
        ((WheelView) wheels.getChildAt(2)).setCurrentItem(day.get(Calendar.DAY_OF_MONTH) - 1);
        // The buttons sit at child 2 of the wheel row's parent; the second of them confirms the
        // pick.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) wheels.getParent()).getChildAt(2);
        touch(buttons.getChildAt(1));
        await(() -> true);
    }

    static void fill(Activity a, String price, String qty) {
        // Arrival 10 days ahead and reply date 3 days ahead leave a gap of 7 days, well over the
        // 48 hours the screen requires.
        pickDate(a, R.id.baseSelectView_dhrq, 10);
        pickDate(a, R.id.baseSelectView_yjrq, 3);
        ((EditText) a.findViewById(R.id.edt_maxUnitPrice)).setText(price);
        ((EditText) a.findViewById(R.id.tvNum)).setText(qty);
    }

    /** Asks the shop server directly (form post), for checking what a job changed there. */
    static JsonObject ask(String path, String form) {
        try {
            // The base url of the shared test server comes from the base class; the path is
            // appended as given.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any I/O or parse failure becomes an AssertionError, so a broken server call fails
            // the test at once.
            throw new AssertionError(e);
        }
    }

    /** quote1's book order with this id on the server. */
    static JsonObject book(String id) {
        // Only the first page of type 0 orders is searched; the caller gets null when the id is
        // not on it.
        for (JsonElement e : ask("/order/getPreparePayBookOrder", "clientId=2901&type=0&curPage=1").getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void reservationOrderedNowPaysItsDepositFromTheBalance() {
        // 新西兰牛排's second spec, whose lines share the first's filter spec id
        MakeQuotesActivity_ a = makeQuotes("p4", "￥860.0/箱");
        ArrayList<View> spec = new ArrayList<>();
        // The spec is found by its text inside the spec layout, and the first match is tapped.
        a.findViewById(R.id.layout_prospec).findViewsWithText(spec, "眼肉", View.FIND_VIEWS_WITH_TEXT);
        tap(spec.get(0));
        // The price changes once the second spec is chosen, so later steps run against that spec.
        await(() -> screen(a).contains("￥920.0/箱"));
        fill(a, "400", "2");
        // deposit 2 x 400 x 10%
        await(() -> screen(a).contains("￥80.00"));
        tap(a.findViewById(R.id.btn_tobuy));
        Intent intent = nextStarted(a);
        assertEquals(OrderPaymentNextActivity_.class.getName(), intent.getComponent().getClassName());
        String bookId = intent.getStringExtra("mOrderId");
        // The order created on checkout is on the server with status 1 and the chosen spec's name.
        assertEquals(1, book(bookId).get("status").getAsInt());
        assertEquals("眼肉", book(bookId).get("specName").getAsString());

        OrderPaymentNextActivity_ next = Robolectric.buildActivity(OrderPaymentNextActivity_.class, intent).setup().get();
        await(() -> screen(next).stream().anyMatch(t -> t.startsWith("(当前账户余额")));
        // The balance option is touched without the tap wait, and the pay bar tap then opens the
        // password dialog.
        touch(next.findViewById(R.id.lin_balance));
        tap(next.findViewById(R.id.layout_pay_bar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("212121");
        tap(dialog.findViewById(R.id.mBtnSure));
        // Status 2 is awaited because payment goes through the server after the password is
        // confirmed.
        await(() -> book(bookId).get("status").getAsInt() == 2);
        // quote1's 5 yuan coupon and 75 from the balance pay the whole deposit
        assertEquals(80.0, book(bookId).get("receivedMoney").getAsDouble(), 0.001);
    }

    @Test
    public void reservationChecksShowTheirMessages() {
        // Each step below fixes just the earlier check, so each tap shows the next message in the
        // order the screen validates.
        MakeQuotesActivity_ a = makeQuotes();
        tap(a.findViewById(R.id.btn_tobuy));
        assertEquals("请选择到货日期", toast());
        tap(a.findViewById(R.id.baseSelectView_yjrq).findViewById(R.id.layout_select));
        assertEquals("请先选择到货日期", toast());
        // A date of yesterday is refused by the dialog, which then stays open and is dismissed
        // before the next pick.
        pickDate(a, R.id.baseSelectView_dhrq, -1);
        assertEquals("到货日期只能为当天以和以后的时间", toast());
        ShadowDialog.getLatestDialog().dismiss();
        pickDate(a, R.id.baseSelectView_dhrq, 3);
        tap(a.findViewById(R.id.btn_tobuy));
        assertEquals("请选择要求最晚应价日期", toast());
        pickDate(a, R.id.baseSelectView_yjrq, 2);
        assertEquals("最晚应价日期必须小于到货日期48小时", toast());
        ShadowDialog.getLatestDialog().dismiss();
        pickDate(a, R.id.baseSelectView_yjrq, 1);
        tap(a.findViewById(R.id.btn_tobuy));
        assertEquals("请输入您的出价金额", toast());
        ((EditText) a.findViewById(R.id.edt_maxUnitPrice)).setText("400");
        ((EditText) a.findViewById(R.id.tvNum)).setText("0");
        tap(a.findViewById(R.id.btn_add_cart));
        assertEquals("请输入预定数量", toast());
        tap(a.findViewById(R.id.lin_books));
        assertEquals("暂无预订订单", toast());
    }

    @Test
    public void anEarlierArrivalDateAsksForTheReplyDateAgain() {
        MakeQuotesActivity_ a = makeQuotes();
        fill(a, "300", "1");
        // arrival moved to the day after the reply date, less than two days after it
        pickDate(a, R.id.baseSelectView_dhrq, 4);
        tap(a.findViewById(R.id.btn_add_cart));
        assertEquals("请选择要求最晚应价日期", toast());
    }

    @Test
    public void preOrderListOrdersTheSelectedQuotes() {
        MakeQuotesActivity_ a = makeQuotes();
        fill(a, "300", "1");
        tap(a.findViewById(R.id.btn_add_cart));
        assertEquals("加入预订单成功", toast());
        ((EditText) a.findViewById(R.id.tvNum)).setText("3");
        tap(a.findViewById(R.id.btn_add_cart));
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_books_number)).getText().toString());
        tap(a.findViewById(R.id.lin_books));
        Intent intent = nextStarted(a);
        PreQuotesListActivity_ pre = Robolectric.buildActivity(PreQuotesListActivity_.class, intent).setup().get();
        // all selected: 4 x 300, deposit a tenth
        assertTrue(screen(pre).toString(), screen(pre).containsAll(List.of("总计: ￥1200.00", "￥120.00")));
        // The first check tap unselects all, so ordering asks for a selection; the second selects
        // all again.
        tap(pre.findViewById(R.id.lin_check));
        tap(pre.findViewById(R.id.btn_go_buy));
        assertEquals("请选择报价单", toast());
        tap(pre.findViewById(R.id.lin_check));
        // The server total is read before ordering so that exactly two new orders can be checked
        // afterwards.
        int before = ask("/order/getPreparePayBookOrder", "clientId=2901&type=1&curPage=1").getAsJsonObject("data").get("total").getAsInt();
        tap(pre.findViewById(R.id.btn_go_buy));
        Intent list = nextStarted(pre);
        assertEquals(QuotesListActivity_.class.getName(), list.getComponent().getClassName());
        // The quotes list is opened on the tab with status 0.
        assertEquals(0, list.getIntExtra("queryStatus", -1));
        assertEquals(before + 2, ask("/order/getPreparePayBookOrder", "clientId=2901&type=1&curPage=1").getAsJsonObject("data").get("total").getAsInt());
    }

    /** A quote of quote1's made on the server, its deposit paid from the balance when asked; its book id. */
    static String quote(boolean paid) throws Exception {
        // A single order of quantity 1 at a top price of 500 for product p1, for the test buyer's
        // address.
        String json = "[{\"clientID\":\"2901\",\"productID\":\"p1\",\"specificationID\":\"pq1\",\"packingID\":\"pq1\",\"addressID\":\"ad2901\",\"qty\":1,\"maxUnitPrice\":500,\"sendDate\":\"2027-01-10\",\"lastDate\":\"2027-01-07\"}]";
        JsonObject made = ask("/order/createBookOrder", "clientBookOrders=" + URLEncoder.encode(json, "UTF-8")).getAsJsonObject("data");
        if (paid) {
            // Pays the new order's deposit from the account balance with the buyer's pay password,
            // found by its order code.
            ask("/order/payOrderByClientMoney", "clientID=2901&payPassword=212121&actionTypeID=5&usedMoneyFlag=1&point=0&couponsId=&usedEduFlag=0&orderCode="
                    + made.get("orderCode").getAsString());
        }
        return made.get("orderId").getAsString();
    }

    /** The shown tab's row of the quote, once the tab has loaded it. */
    static View row(QuotesListActivity_ a, String bookId) {
        return await(() -> {
            QuotesTabFragment tab = (QuotesTabFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            EDUPullToRefreshListView list = tab.getView().findViewById(R.id.mListView);
            // Every adapter position is tried, headers included; the type check skips items that
            // are not quotes.
            for (int i = 0; i < list.getRefreshableView().getAdapter().getCount(); i++) {
                Object item = list.getRefreshableView().getAdapter().getItem(i);
                if (item instanceof QuotesListResponse.DataBean.ListBean && ((QuotesListResponse.DataBean.ListBean) item).getId().equals(bookId)) {
                    // Child views exist only for visible rows, so the position is shifted by the
                    // first visible position.
                    View row = list.getRefreshableView().getChildAt(i - list.getRefreshableView().getFirstVisiblePosition());
                    if (row == null) {
                        list.getRefreshableView().setSelection(i);  // scrolls to it, as a user does
                    }
                    return row;
                }
            }
            // null also comes back while the quote is still not in the adapter, as when the tab
            // has not loaded yet.
            return null;
        });
    }

    @Test
    public void quotesListPaysDeletesAndRevokesQuotes() throws Exception {
        String waiting = quote(false), published = quote(true);
        // The paid deposit is 50, a tenth of the 500 top price times quantity 1.
        assertEquals(50.0, book(published).get("receivedMoney").getAsDouble(), 0.001);
        // The controller is kept so the activity can be destroyed at the end of the test.
        ActivityController<QuotesListActivity_> controller = Robolectric.buildActivity(QuotesListActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), QuotesListActivity_.class).putExtra("queryStatus", 1)).setup();
        QuotesListActivity_ a = controller.get();
        View row = row(a, waiting);
        // The waiting quote shows its status, product, date and the deposit still to pay.
        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("待发布", "智利车厘子", "2027-01-10", "定金:", "￥50")));
        tap(row.findViewById(R.id.btn_pay_deposit));
        Intent pay = nextStarted(a);
        assertEquals(OrderPaymentNextActivity_.class.getName(), pay.getComponent().getClassName());
        assertEquals(waiting, pay.getStringExtra("mOrderId"));

        tap(row.findViewById(R.id.btn_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSure));
        await(() -> "删除成功".equals(toast()));
        // After the delete, the server no longer lists the order at all.
        assertEquals(null, book(waiting));

        // Switching tabs reloads the fragment, so the published quote's row is looked up anew.
        tap(a.findViewById(R.id.tabview_price).findViewById(R.id.layout));
        View answer = row(a, published);
        assertTrue(texts(answer).contains("待应价"));
        tap(answer.findViewById(R.id.btn_revoked));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSure));
        await(() -> "撤销成功".equals(toast()));
        // revoked: no longer valid, the deposit back in the balance
        assertEquals(4, book(published).get("status").getAsInt());
        // Revoking sets status 4 and the received deposit back to 0.
        assertEquals(0.0, book(published).get("receivedMoney").getAsDouble(), 0.001);
        controller.destroy();
    }
}
