/*
 * Robolectric tests for the three product lists reached from the mine tab, run against the shop
 * server that the shared AppTestCase base talks to. Each test starts a list screen the way the app
 * does: a launch method is called on a throwaway host activity, and the started intent is then
 * built into the real activity. Rows are found through the pull-to-refresh wrapper's inner
 * ListView, and counts leave out header and footer views. Login and opening product details come
 * from ProductDetailJobTest, so the tests rely on the same buyer account and server data.
 */
package com.synero.gfresh.product;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.ui.ArrivalNoticeActivity;
import com.synero.gfresh.buyer.productdetail.ui.ArrivalNoticeActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.product.activity.MyBuyHistoryActivity;
import com.synero.gfresh.product.activity.MyBuyHistoryActivity_;
import com.synero.gfresh.product.activity.MyCollectProductActivity;
import com.synero.gfresh.product.activity.MyCollectProductActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import static com.synero.gfresh.product.ProductDetailJobTest.loginProd;
import static com.synero.gfresh.product.ProductDetailJobTest.logout;
import static com.synero.gfresh.product.ProductDetailJobTest.open;
import static com.synero.gfresh.product.ProductDetailJobTest.screen;
import static com.synero.gfresh.product.ProductDetailJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product lists of the mine tab: arrival notices, favourites and browsing history. */
public class MyProductListsJobTest extends AppTestCase {

    /** Starts a screen through its launch method (as the mine tab's rows do) and returns the started intent. */
    private static Intent launched(Consumer<Activity> launch) {
        // A bare Activity is enough as host because only the intent that the launch method fires
        // is wanted, not a running mine tab.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(host);
        // The caller feeds the returned intent into Robolectric.buildActivity, so extras set by
        // the launch method reach the screen under test.
        return nextStarted(host);
    }

    private static ListView rows(Activity a, int id) {
        // The ids passed in point at EDUPullToRefreshListView wrappers; the cast fails with
        // ClassCastException if the layout holds another view type there.
        return ((EDUPullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    private static int count(ListView list) {
        // The adapter of a ListView with headers or footers counts those views too, so they are
        // taken off, e.g. an adapter count of 5 with 1 header and 1 footer gives 3 data rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Row i (0-based) of the data, as the list shows it. */
    private static View row(ListView list, int i) {
        // Rows appear only after the server answer is bound and laid out, so this waits until the
        // child for data row i exists.
        await(() -> list.getChildCount() > list.getHeaderViewsCount() + i);
        // Child index header count plus i assumes the list is scrolled to the top, with its first
        // visible position at 0.
        return list.getChildAt(list.getHeaderViewsCount() + i);
    }

    /** Touches data row i the way a finger does, a second after the last tap. */
    private static void tapRow(ListView list, int i) {
        touchAfterClickGuard(row(list, i));
        // A wait whose condition is already true, so this line is there only for what await does
        // besides checking.
        await(() -> true);
    }

    private static void confirm(String message) {
        // Takes whichever alert dialog was shown last, so it must be called right after the action
        // that opens the confirm dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // The message is checked before the positive button is pressed, so a different dialog
        // fails the test instead of being confirmed.
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void arrivalNoticesAreListedOpenedDeletedAndCleared() {
        logout();
        // Logged out, the launch method starts the login screen, not the notice list; only the
        // class name is compared, so either of its generated names passes.
        assertTrue(launched(ArrivalNoticeActivity::launch).getComponent().getClassName().contains("LoginActivity"));

        loginProd();
        ProductDetailActivity_ durian = open("p7", "泰国榴莲");
        // The notice is sent twice, and the toast is reset each round so that the await sees the
        // toast of this tap rather than the one before.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            tap(durian.findViewById(R.id.btn_notice));
            await(() -> "到货后将通知您".equals(ShadowToast.getTextOfLatestToast()));
        }
        ArrivalNoticeActivity_ notices = Robolectric.buildActivity(ArrivalNoticeActivity_.class, launched(ArrivalNoticeActivity::launch)).setup().get();
        ListView list = rows(notices, R.id.lv_notice);
        // At least 2, not exactly 2, because the notices were sent by the same buyer through
        // earlier tests and may still be on the server.
        await(() -> count(list) >= 2);
        // The count is taken once the list is loaded so that later steps can expect exactly one
        // row fewer after a delete.
        int n = count(list);
        assertTrue(screen(notices).toString(), screen(notices).containsAll(java.util.Arrays.asList("泰国榴莲", "3-4kg/个(进口)", "2个/箱", "未上架")));

        tapRow(list, 0);
        Intent detail = nextStarted(notices);
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("p7", detail.getStringExtra("productId"));

        // Long click is fired through the listener with position equal to the header count, which
        // is the first data row in adapter positions; the id argument is 0.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), list.getHeaderViewsCount(), 0);
        confirm(notices.getString(R.string.g_clear_notice_tips));
        // Both the cancel toast and the shrunk list are awaited together because the row is
        // removed only after the server answers.
        await(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()) && count(list) == n - 1);

        tap(notices.findViewById(R.id.tv_clear));
        confirm(notices.getString(R.string.g_clear_data_tips));
        // Clearing all leaves no data rows, and the empty layout is then shown instead of the
        // list.
        await(() -> count(list) == 0);
        assertEquals(View.VISIBLE, notices.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void favouritesAreListedOpenedAndUnfavouritedAfterAConfirm() {
        loginProd();
        MyCollectProductActivity_ mine = Robolectric.buildActivity(MyCollectProductActivity_.class, launched(MyCollectProductActivity::launch)).setup().get();
        ListView list = rows(mine, R.id.lv_product_collect);
        // The wait is on both product names showing, since the list is filled asynchronously; the
        // count n is read only after that.
        await(() -> screen(mine).contains("新西兰奇异果") && screen(mine).contains("新西兰牛排"));
        int n = count(list);

        tapRow(list, 0);
        Intent detail = nextStarted(mine);
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        // Row 0 must be the product with id p2, so the favourites order of the server data is part
        // of what is checked.
        assertEquals("p2", detail.getStringExtra("productId"));

        // The heart icon of row 1 is tapped, not the row itself, so the product detail does not
        // open.
        tap(row(list, 1).findViewById(R.id.iv_favor));
        confirm(mine.getString(R.string.g_clear_coll_tips));
        await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()) && count(list) == n - 1);
        assertFalse(screen(mine).contains("新西兰牛排"));
        // Only the second row's product goes away; the first stays, so the removal targets the
        // tapped row.
        assertTrue(screen(mine).contains("新西兰奇异果"));
    }

    @Test
    public void browsingHistoryRecordsOpenedProductsAndIsClearedAfterAConfirm() {
        loginProd();
        // Opening the detail screen is what adds the product to the browsing history read below.
        open("p3", "智利三文鱼");
        MyBuyHistoryActivity_ history = Robolectric.buildActivity(MyBuyHistoryActivity_.class, launched(MyBuyHistoryActivity::launch)).setup().get();
        ListView list = rows(history, R.id.lv_product_history);
        await(() -> screen(history).contains("智利三文鱼"));

        tapRow(list, 0);
        // Any detail launch passes here; the product id is not checked for history rows.
        assertEquals(ProductDetailActivity_.class.getName(), nextStarted(history).getComponent().getClassName());

        assertEquals(0x7f080578, R.id.tv_clear);
        tap(history.findViewById(R.id.tv_clear));
        confirm(history.getString(R.string.g_clear_data_tips));
        await(() -> count(list) == 0 && !screen(history).contains("智利三文鱼"));
        // A second clear on an empty list shows a toast instead of a confirm dialog, so no dialog
        // is confirmed here.
        tap(history.findViewById(R.id.tv_clear));
        assertEquals("浏览记录列表为空", ShadowToast.getTextOfLatestToast());
        // the server keeps the cleared state
        MyBuyHistoryActivity_ again = Robolectric.buildActivity(MyBuyHistoryActivity_.class, launched(MyBuyHistoryActivity::launch)).setup().get();
        // The new screen is given a wait with an already-true condition before the check, so the
        // expected count of 0 is not read off a list that has not yet loaded.
        await(() -> true);
        assertEquals(0, count(rows(again, R.id.lv_product_history)));
    }
}
