/*
 * Robolectric tests of the contract purchase screens: the landing page for each contract type, its
 * product list and the contract cart checkout. A @Before step logs the test buyer in and clears
 * toasts, so each test reads only its own messages. Screens are built straight from intents that
 * carry the contract type extra, and the landing and list helpers wait until the server's answer
 * shows. The cart is kept by ShoppingPurchaseUtil per contract type and is emptied at the start of
 * the cart test. Tap, screen and toast come from QuotesJobTest.
 */
package com.synero.gfresh.quotes;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseActivity_;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseListActivity_;
import com.synero.gfresh.buyer.purchase.ui.RuleActivity_;
import com.synero.gfresh.util.ShoppingPurchaseUtil;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.synero.gfresh.quotes.QuotesJobTest.screen;
import static com.synero.gfresh.quotes.QuotesJobTest.tap;
import static com.synero.gfresh.quotes.QuotesJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contract purchases (定期购 1, 精英会员 2, 周期购 3) as buyer quote1, who signed 1 and 2; 1 opens in 2030. */
public class PeriodicPurchaseJobTest extends AppTestCase {

    @Before
    public void loggedIn() {
        // Reset before login so that a toast left from an earlier test cannot pass the toast
        // checks here.
        ShadowToast.reset();
        login("quote1", "quote123");
    }

    /** The landing of the contract type, once it shows the text the server's answer brings. */
    static PeriodicPurchaseActivity_ landing(String type, String shown) {
        // The contract type goes in as the extra the screens read; type "2" is used for the list
        // and cart tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeriodicPurchaseActivity_.class).putExtra("contractBuyType", type);
        PeriodicPurchaseActivity_ a = Robolectric.buildActivity(PeriodicPurchaseActivity_.class, intent).setup().get();
        // Waiting on text from the answer means the screen's state, such as whether the buyer may
        // buy, is known before a test taps.
        await(() -> screen(a).contains(shown));
        return a;
    }

    static PeriodicPurchaseListActivity_ list(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeriodicPurchaseListActivity_.class).putExtra("contractBuyType", type);
        PeriodicPurchaseListActivity_ a = Robolectric.buildActivity(PeriodicPurchaseListActivity_.class, intent).setup().get();
        // Both the header text and at least one list row are needed before the cart test can tap a
        // row's plus button.
        await(() -> screen(a).contains("周期购（每周）") && ((EDUPullToRefreshListView) a.findViewById(R.id.mListView)).getRefreshableView().getCount() > 0);
        return a;
    }

    @Test
    public void landingOpensTheListOnlyWhenTheBuyerMayBuy() {
        PeriodicPurchaseActivity_ elite = landing("2", "正在热卖...");
        assertTrue(screen(elite).contains("精英会员"));
        tap(elite.findViewById(R.id.lin_next));
        Intent intent = nextStarted(elite);
        assertEquals(PeriodicPurchaseListActivity_.class.getName(), intent.getComponent().getClassName());
        // The list is opened with the landing's own contract type passed on.
        assertEquals("2", intent.getStringExtra("contractBuyType"));
        tap(elite.findViewById(R.id.img_rule));
        Intent rule = nextStarted(elite);
        assertEquals(RuleActivity_.class.getName(), rule.getComponent().getClassName());
        assertEquals("http://www.shop.example/contract/week", rule.getStringExtra("url"));
        assertEquals("精英会员规则", rule.getStringExtra("title"));
        RuleActivity_ page = Robolectric.buildActivity(RuleActivity_.class, rule).setup().get();
        assertTrue(screen(page).contains("精英会员规则"));
        // The rule screen loads the url from its intent into the WebView, and its title shows the
        // title extra.
        assertEquals("http://www.shop.example/contract/week", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        PeriodicPurchaseActivity_ regular = landing("1", "2030-01-01 08:00起");
        assertTrue(screen(regular).contains("定期购下单时间"));
        tap(regular.findViewById(R.id.lin_next));
        // Type 1 has signed but opens later, so the next button shows a wait toast instead of
        // opening the list.
        assertEquals("暂未到购买时间，请耐心等待", toast());

        PeriodicPurchaseActivity_ cycle = landing("3", "签订周期购");
        // the text is the same before the answer, which the tap needs
        await(() -> {
            // Tapping on each poll repeats the tap until it lands after the answer, when the
            // unsigned toast shows.
            tap(cycle.findViewById(R.id.lin_next));
            return "暂未签订，请至网页端签订合同".equals(toast());
        });
    }

    @Test
    public void listOutsideTheBuyTimeShowsTheTimeOutView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeriodicPurchaseListActivity_.class).putExtra("contractBuyType", "1");
        PeriodicPurchaseListActivity_ a = Robolectric.buildActivity(PeriodicPurchaseListActivity_.class, intent).setup().get();
        View timeOut = a.findViewById(R.id.mTimeOutView);
        // For a type outside its buy time, the list screen shows the time-out view after the
        // answer.
        await(() -> timeOut.getVisibility() == View.VISIBLE);
        assertTrue(texts(timeOut).containsAll(List.of("本场次已结束", "离开")));
    }

    @Test
    public void contractCartGoesToCheckout() throws Exception {
        PeriodicPurchaseListActivity_ a = list("2");
        // Cleared first because the cart for type "2" is kept by ShoppingPurchaseUtil and could
        // hold items from an earlier run.
        ShoppingPurchaseUtil.getInstance(a, "2").removeAll();
        View bottom = a.findViewById(R.id.mBottomView);
        tap(bottom.findViewById(R.id.btn_go_buy));
        assertEquals("请选择商品", toast());
        tap(bottom.findViewById(R.id.img_cart));
        // With nothing in the cart, both the buy button and the cart icon answer with a toast and
        // open nothing.
        assertEquals("购物车内暂无商品", toast());

        ListView rows = ((EDUPullToRefreshListView) a.findViewById(R.id.mListView)).getRefreshableView();
        // Header count minus first visible position is the child index of the first data row as it
        // is laid out now.
        View row = rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition());
        tap(row.findViewById(R.id.linPlus));
        tap(row.findViewById(R.id.linPlus));
        JSONArray cart = ShoppingPurchaseUtil.getInstance(a, "2").getCartJSONArray();
        // Two plus taps on the same row give one cart entry with quantity 2, not two entries.
        assertEquals(1, cart.length());
        tap(bottom.findViewById(R.id.btn_go_buy));
        Intent intent = nextStarted(a);
        assertEquals(OrderPaymentActivity_.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("contractBuyType"));
        // Only the start of the entry is checked, so further fields after quantity may follow.
        assertTrue(intent.getStringExtra("CartIDs"), intent.getStringExtra("CartIDs").contains("{\"priceQtyId\":\"pq1\",\"qty\":\"2\""));

        View panel = a.findViewById(R.id.mProductCartBttomView);
        tap(bottom.findViewById(R.id.img_cart));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The cart panel total counts 2 boxes, matching the two plus taps.
        assertTrue(texts(panel).toString(), texts(panel).contains("下单详情（总计2箱）"));
        tap(panel.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSure));
        // Deleting after confirming the dialog empties the cart, so the panel hides and buying
        // again asks for a product.
        assertEquals(View.GONE, panel.getVisibility());
        tap(bottom.findViewById(R.id.btn_go_buy));
        assertEquals("请选择商品", toast());
    }
}
