/*
 * Checks the cart tab against the shop server it talks to. ask and serverQty post forms straight
 * to that server, so a test can confirm what a tap changed there as well as on screen. cartTab
 * selects the tab and returns the cart fragment's root view, loadedCartTab also waits for the list
 * to fill, and row finds a visible cart line by its text. The cart selection and stock maps are
 * singletons that outlive a test, so they are cleared before each one, together with recorded
 * toasts.
 */
package com.synero.gfresh.cart;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.buyer.shopcart.utils.CartSelectUtil;
import com.synero.gfresh.buyer.shopcart.utils.CartStockUtil;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity_;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartJobTest extends AppTestCase {

    @Before
    public void nothingChosen() {
        // Without this, lines selected in one test would still count as chosen in the next.
        CartSelectUtil.getInstance().cartSelectHash.clear();
        CartStockUtil.getInstance().cartStockHash.clear();
        ShadowToast.reset();
    }

    /** Asks the shop server directly (form post), for checking what a job changed there. */
    static JsonObject ask(String path, String form) {
        try {
            // setDoOutput(true) makes HttpURLConnection send the request as a POST, with the form
            // as its body.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // The whole response body is read and parsed as one JSON object, so a body that is
                // not a JSON object fails the test.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Checked failures are wrapped in a RuntimeException, so a server problem fails the
            // test instead of the helper returning a value.
            throw new RuntimeException(e);
        }
    }

    /** The server's cart quantity of a line, 0 when it is not in the cart. */
    static int serverQty(String clientId, String priceQtyId) {
        // Looks up the line by the server's "priceQtyID" field in the "data" array and returns its
        // "cartQty". When no line matches, the result is 0, which the delete test relies on.
        for (JsonElement e : ask("/mall-app-buyers-manage/client/getShoppingCart", "clientId=" + clientId).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("priceQtyID").getAsString().equals(priceQtyId)) {
                return e.getAsJsonObject().get("cartQty").getAsInt();
            }
        }
        return 0;
    }

    /** The cart tab of the home screen, opened by its tab button. */
    static View cartTab(MainActivity_ main) {
        touch(main.findViewById(R.id.layout_cart));
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Position 2 of the pager is the cart page. The root is taken from whatever fragment the
        // adapter returns for it.
        View root = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        // This await has a condition that is already true. It is there for whatever await does
        // before it returns, not for its condition.
        await(() -> true);
        return root;
    }

    static View loadedCartTab(MainActivity_ main) {
        View root = cartTab(main);
        RecyclerView list = root.findViewById(R.id.listView);
        // Both checks are needed: the list is hidden on an empty cart, and it can be visible
        // before any rows are bound.
        await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        // the tab loads on resume and again when shown: let the second answer arrive too
        waitOutClickGuard();
        await(() -> true);
        return root;
    }

    /** The row of the list that shows the text. */
    static View row(View root, String text) {
        RecyclerView list = root.findViewById(R.id.listView);
        // Only the children that are currently laid out are searched, and await retries until a
        // matching line appears.
        return await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    @Test
    public void cartTabShowsTheServerCartAndChecksOutTheChosenLines() {
        login("cart1", "cart123");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        View cart = loadedCartTab(main);
        List<String> shown = texts(cart);
        assertTrue(shown.toString(), shown.containsAll(List.of("鲜果行", "智利车厘子", "单价：￥420.00/箱", "西冷 5kg/箱", "新西兰奇异果", "已享有9.5折优惠", "去结算")));

        touch(cart.findViewById(R.id.layout_all_select));
        // Selecting all three lines puts their count into the bill button's label.
        assertEquals("去结算(3)", ((android.widget.TextView) cart.findViewById(R.id.btn_bill)).getText().toString());
        // 2 x 420 and 168 at the VIP 9.5 discount, 450 without one
        assertEquals("￥1407.60", ((android.widget.TextView) cart.findViewById(R.id.view_cartbill).findViewById(R.id.tv_price)).getText().toString());
        // The saving is 5% of the discounted lines, 1008 x 0.05 = 50.40, and 1008 x 0.95 = 957.60
        // plus 450 gives the 1407.60 above.
        assertEquals("￥50.40", ((android.widget.TextView) cart.findViewById(R.id.tv_sale_price)).getText().toString());

        touchAfterClickGuard(cart.findViewById(R.id.btn_bill));
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderPaymentActivity_.class.getName(), checkout.getComponent().getClassName());
        // The carts extra lists the ids of all three selected lines, comma-separated.
        assertEquals("cart1601a,cart1601b,cart1601c", checkout.getStringExtra("carts"));
        assertTrue(checkout.getStringExtra("CartIDs").contains("\"priceQtyId\":\"pq1\""));

        // The shop header on a cart line opens that shop's page.
        touchAfterClickGuard(row(cart, "鲜果行").findViewById(R.id.layout_toshop));
        assertEquals(ShoppingMallDetailActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsTheEmptyCartAndNothingChosenCannotCheckOut() {
        AccountUtils.getInstance(RuntimeEnvironment.getApplication()).setClientID("");
        MainActivity_ out = Robolectric.buildActivity(MainActivity_.class).setup().get();
        View empty = cartTab(out);
        assertTrue(texts(empty).contains("购物车还是空的"));
        // With no account the list is hidden and the empty-cart text is shown instead.
        assertEquals(View.GONE, empty.findViewById(R.id.listView).getVisibility());

        login("cart1", "cart123");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        View cart = loadedCartTab(main);
        // Logged in but with nothing selected, billing only shows a toast and starts no activity.
        touchAfterClickGuard(cart.findViewById(R.id.btn_bill));
        assertEquals(main.getString(R.string.g_choose_product), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void plusAndMinusChangeTheServerCartWithinTheStockAndLongPressDeletes() {
        login("cart4", "cart123");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        View cart = loadedCartTab(main);
        touch(row(cart, "新西兰牛排").findViewById(R.id.layout_cart_add));
        // "1604" and "pq7" are the client and line whose server quantity is tracked. One plus tap
        // must bring it to 15.
        await(() -> serverQty("1604", "pq7") == 15);
        // The screen is awaited separately from the server, because the new quantity reaches the
        // line's text after the server answers.
        View line = await(() -> texts(row(cart, "新西兰牛排")).contains("15") ? row(cart, "新西兰牛排") : null);
        touch(line.findViewById(R.id.layout_cart_add));
        // 15 is the stock limit: another plus is refused with a toast and the number stays the
        // same.
        assertEquals("已达到最大库存", ShadowToast.getTextOfLatestToast());
        assertEquals("15", ((android.widget.TextView) line.findViewById(R.id.btn_cart_num_edit)).getText().toString());
        touch(line.findViewById(R.id.layout_cart_reduce));
        await(() -> serverQty("1604", "pq7") == 14);

        row(cart, "新西兰牛排").performLongClick();
        // The long press opens a confirm dialog, found through CheckoutJobTest.shown by its sure
        // button.
        Dialog dialog = await(() -> CheckoutJobTest.shown(main, R.id.mBtnSure));
        touch(dialog.findViewById(R.id.mBtnSure));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete the line is gone from the server, so serverQty falls back to 0.
        assertEquals(0, serverQty("1604", "pq7"));
        await(() -> !texts(cart).contains("新西兰牛排"));
        // Only the deleted line leaves the list, and the other line stays.
        assertTrue(texts(cart).contains("舟山带鱼"));
    }
}
