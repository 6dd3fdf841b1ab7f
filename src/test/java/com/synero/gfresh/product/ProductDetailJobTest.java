/*
 * Robolectric tests of the product detail screen, plus the static helpers that the other product
 * tests import: open, tap, screen, loginProd and logout. open fires ProductDetailActivity.launch
 * from a bare host activity, builds the started intent into the generated activity and waits until
 * the fee line has arrived from the server. Tests then read every text on screen through screen
 * and tap views through a helper that waits out the app's click guard. Login state lives in
 * AccountUtils and carries across tests, so each test sets it first with loginProd or logout.
 */
package com.synero.gfresh.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailJobTest extends AppTestCase {

    /** Opens the detail screen the way the product rows do (ProductDetailActivity.launch) and waits for its fee line. */
    static ProductDetailActivity_ open(String productId, String name) {
        // A plain Activity serves as host so that the intent built by the real launch method, with
        // its extras, is the one tested.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProductDetailActivity.launch(host, productId, name);
        ProductDetailActivity_ detail = Robolectric.buildActivity(ProductDetailActivity_.class, nextStarted(host)).setup().get();
        TextView mode = detail.findViewById(R.id.tv_mode);
        // The fee line text is filled in only from the server answer, so when it contains the fee
        // label the rest of the detail has loaded too.
        await(() -> mode.getText().toString().contains("运费单价"));
        return detail;
    }

    /** Touches a view the way a user does: after the app's one-second double-tap guard (OnClickUtil). */
    static void tap(View view) {
        // Without waiting out the guard, a second tap within a second of the last one would be
        // dropped by the app.
        touchAfterClickGuard(view);
        await(() -> true);
    }

    static List<String> screen(Activity a) {
        // Collects texts from the whole decor view, so text in the title bar and overlays is
        // included as well as the content.
        return texts(a.getWindow().getDecorView());
    }

    /** Logs in as the buyer only these tests use (logged out first, so the login really completes). */
    static void loginProd() {
        logout();
        login("prod1", "prod123");
    }

    static void logout() {
        // Overwrites the stored client id through AccountUtils; the other tests treat this as
        // being logged out, with the screens sending taps to login.
        AccountUtils.getInstance(RuntimeEnvironment.getApplication()).setClientID("");
    }

    @Test
    public void detailShowsTheProductAndADateChangeShowsItsSpec() {
        loginProd();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        List<String> t = screen(detail);
        // The list of all texts goes in the failure message so that a failing run shows what the
        // screen held.
        assertTrue(t.toString(), t.contains("智利车厘子") && t.contains("JJ(进口)") && t.contains("￥420.00"));
        assertTrue(t.contains("上海 上海市 黄浦区 运费单价: 2.0 起运价: 20.0"));
        assertTrue(t.contains("2条问答记录") && t.contains("2个评论") && t.contains("拉货率：10% 死亡率：2% 缩水率：4%"));

        RecyclerView dates = detail.findViewById(R.id.recyclerview_horizontal);
        // The product has two arrival dates; tapping the second swaps in that date's spec and
        // price.
        assertEquals(2, dates.getAdapter().getItemCount());
        tap(dates.getChildAt(1).findViewById(R.id.ll_root_view));
        t = screen(detail);
        // The old spec text must be gone, so the spec is replaced rather than added beside it.
        assertTrue(t.toString(), t.contains("JJJ(进口)") && t.contains("￥480.00") && !t.contains("JJ(进口)"));
    }

    @Test
    public void theHeartTogglesTheFavouriteOnTheServerAndOnScreen() {
        loginProd();
        ProductDetailActivity_ detail = open("p7", "泰国榴莲");
        View heart = detail.findViewById(R.id.layout_collect);
        assertEquals(View.VISIBLE, heart.getVisibility());
        TextView label = detail.findViewById(R.id.tv_collect);
        // The label's text color is how the screen marks a favourite; the starting color is kept
        // to compare against after each toggle.
        int plain = label.getCurrentTextColor();
        // not among prod1's favourites: the heart opens plain
        assertEquals(detail.getResources().getColor(R.color.black), plain);
        tap(heart);
        // The color changes only once the server has accepted the favourite, so the test waits for
        // it.
        await(() -> label.getCurrentTextColor() != plain);
        // the server now holds it: a new detail screen opens with the heart on
        TextView again = open("p7", "泰国榴莲").findViewById(R.id.tv_collect);
        // A freshly opened detail must show the same color as the toggled one, which proves the
        // state came from the server, not from the old screen.
        assertEquals(label.getCurrentTextColor(), again.getCurrentTextColor());
        tap(heart);
        await(() -> label.getCurrentTextColor() == plain);
        // The test ends with the favourite removed again, so later runs start from the plain
        // heart.
        assertEquals(plain, ((TextView) open("p7", "泰国榴莲").findViewById(R.id.tv_collect)).getCurrentTextColor());
    }

    @Test
    public void aSpecShowsItsRatesFlightAndInvoiceAndTheSecondPackingItsOwnSpec() {
        logout();
        ProductDetailActivity_ detail = open("p4", "新西兰牛排");
        List<String> t = screen(detail);
        // Opened logged out: the spec's rates, flight number, invoice note and both packings show
        // without login.
        assertTrue(t.toString(), t.containsAll(List.of("2%", "5%", "3%", "NZ289", "可开票", "10kg/箱", "5kg/箱")));
        ListView packs = detail.findViewById(R.id.layout_packspec).findViewById(R.id.listView);
        // touchAfterClickGuard is used directly instead of tap, since the await below covers the
        // wait.
        touchAfterClickGuard(packs.getChildAt(1));
        await(() -> screen(detail).containsAll(List.of("￥450.00", "4%", "全赔")));
    }

    @Test
    public void addToCartBuyNowAndArrivalNotice() {
        loginProd();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        TextView badge = detail.findViewById(R.id.tv_incart);
        // A hidden badge means nothing in the cart yet, so the count starts at "0".
        String before = badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "0";
        // One tap on the plus button takes the quantity from 1 to 2 before adding to the cart.
        tap(detail.findViewById(R.id.btn_add));
        tap(detail.findViewById(R.id.btn_add_cart));
        await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The badge must rise by exactly 2, e.g. from "3" to "5", so the quantity chosen is the
        // one added.
        await(() -> String.valueOf(Integer.parseInt(before) + 2).equals(badge.getText().toString()));

        tap(detail.findViewById(R.id.btn_tobuy));
        Intent pay = nextStarted(detail);
        assertEquals(OrderPaymentActivity_.class.getName(), pay.getComponent().getClassName());
        // The cart ids extra is a JSON array with a single entry of quantity "2" for price line
        // pq1, with empty contract type and model.
        assertEquals("[{\"qty\":\"2\",\"priceQtyId\":\"pq1\",\"contractBuyType\":\"\",\"modelId\":\"\",\"stockType\":\"0\"}]", pay.getStringExtra("CartIDs"));

        ProductDetailActivity_ soldOut = open("p7", "泰国榴莲");
        // For a sold-out product the buy bar is hidden and only the arrival notice button is left.
        assertEquals(View.GONE, soldOut.findViewById(R.id.layout_buy).getVisibility());
        tap(soldOut.findViewById(R.id.btn_notice));
        await(() -> "到货后将通知您".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theGalleryTapShowsTheProductImages() {
        logout();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        tap(detail.findViewById(R.id.img_product));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer is the last dialog shown; its pager must hold a single page for this
        // product's one image.
        assertEquals(1, findPager(viewer.getWindow().getDecorView()).getAdapter().getCount());
    }

    /**
     * Depth-first search of the view tree; it returns the first ViewPager in child order, or null
     * when there is none.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void loggedOutBuyersAreSentToLoginAndAProductWithoutSpecsSaysSo() {
        logout();
        ProductDetailActivity_ detail = open("p1", "智利车厘子");
        // Both buttons send a logged-out buyer to the login screen instead of adding or buying.
        for (int id : new int[]{R.id.btn_add_cart, R.id.btn_tobuy}) {
            tap(detail.findViewById(id));
            assertEquals(LoginActivity_.class.getName(), nextStarted(detail).getComponent().getClassName());
        }
        // the heart shows on products without a shop
        ProductDetailActivity_ soldOut = open("p7", "泰国榴莲");
        for (int id : new int[]{R.id.layout_collect, R.id.btn_notice}) {
            tap(soldOut.findViewById(id));
            assertEquals(LoginActivity_.class.getName(), nextStarted(soldOut).getComponent().getClassName());
        }

        loginProd();
        // The toast is reset before opening so that the null check below can only see toasts from
        // this screen.
        ShadowToast.reset();
        ProductDetailActivity_ bare = open("p8", "秘鲁牛油果");
        // nothing is said until the buyer tries to buy
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        tap(bare.findViewById(R.id.btn_add_cart));
        // Without specs, adding to the cart shows a toast and nothing more.
        assertEquals("商品参数未设置", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(bare.findViewById(R.id.btn_tobuy));
        assertEquals("商品参数未设置", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so buying without specs never reaches the payment screen.
        assertEquals(null, shadowOf(bare).getNextStartedActivity());
    }
}
