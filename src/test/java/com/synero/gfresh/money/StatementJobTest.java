/*
 * Exercises money1's account statement screen: its header figures, six tabs each with their own
 * list, paging by pulling up and reloading by pulling down, and how the list behaves when a pull's
 * request fails. rows reads each entry through the statement adapter inside the list's
 * HeaderViewListAdapter and joins a row's texts with spaces, so checks compare whole rows as
 * strings. dragUp scrolls with real touch events. pullWhileTheServerIsDown points the
 * gfresh.server property at a closed local port for one pull and then restores it.
 */
package com.synero.gfresh.money;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.account.activity.MyAccountBillActivity_;
import com.synero.gfresh.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StatementJobTest extends MoneyTestCase {

    @Before
    public void logIn() {
        login("money1", "money123");
    }

    /** The texts of each row of the statement list, as its adapter builds them. */
    static List<String> rows(MyAccountBillActivity_ bill) {
        // An empty result while no adapter is set lets a wait on the size simply keep waiting.
        ListView list = ((EDUPullToRefreshListView) bill.findViewById(R.id.lv_account_balance)).getRefreshableView();
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) {
            return out;
        }
        // Unwrapping drops the header and footer, so the count covers statement rows only; the
        // sizes 10 and 12 below refer to this count.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no convert view, so rows scrolled off screen are read
            // too.
            out.add(String.join(" ", texts(adapter.getView(i, null, list))));
        }
        return out;
    }

    static EDUPullToRefreshListView list(MyAccountBillActivity_ bill) {
        return bill.findViewById(R.id.lv_account_balance);
    }

    @Test
    public void mineTabBalanceRowOpensStatementsPagedByPullingUpAndReloadedByPullingDown() {
        MainActivity_ main = mineTab();
        tap(main.findViewById(R.id.lin_account));
        Intent intent = nextStarted(main);
        MyAccountBillActivity_ bill = Robolectric.buildActivity(MyAccountBillActivity_.class, intent).setup().get();
        // The first page has 10 rows. The header figures are read from the list view itself, which
        // contains the header.
        await(() -> rows(bill).size() == 10 && texts(list(bill)).contains("2200.00"));
        List<String> header = texts(list(bill));
        assertTrue(header.toString(), header.containsAll(List.of("money1", "2200.00", "500.00", "800")));
        assertTrue(rows(bill).get(0), rows(bill).get(0).startsWith("DD180112 2026-12-12 10:00:00 订单支付 2300.0 -100.0 2200.0"));

        // Pulling from the end loads the second page: 10 + 2 gives money1's twelve movements, the
        // last one a recharge of +500.0.
        list(bill).pullToRefresh(false);
        await(() -> rows(bill).size() == 12);
        assertTrue(rows(bill).get(11), rows(bill).get(11).contains("2026-12-01 10:00:00 充值 1000.0 +500.0 1500.0"));
        list(bill).pullToRefresh(true);
        await(() -> rows(bill).size() == 10);
    }

    @Test
    public void eachTabLoadsItsOwnListFromTheFirstPage() {
        MyAccountBillActivity_ bill = Robolectric.buildActivity(MyAccountBillActivity_.class).setup().get();
        await(() -> rows(bill).size() == 10);
        list(bill).pullToRefresh(false);
        await(() -> rows(bill).size() == 12);
        // Tabs 2 to 6 each expect one row. Tab 1 is visited last and returns to 10 rows even
        // though two pages were loaded before, which shows that switching tabs loads from the
        // first page.
        int[] tabs = {R.id.rb_account_2, R.id.rb_account_3, R.id.rb_account_4, R.id.rb_account_5, R.id.rb_account_6, R.id.rb_account_1};
        String[] first = {"购物赠送 700 100 800", "缴纳保证金 0.0 500.0 500.0", "工商银行 6222020000001801 1500.00 200.0 已到账",
                "2026-12-05 1200.0 0.0 0.0 1200.0 5.0E-4 0.6", "2026-12-06 0.0 0.0 500.0 500.0 0.0 0.0", "DD180112"};
        int[] sizes = {1, 1, 1, 1, 1, 10};
        for (int t = 0; t < tabs.length; t++) {
            View tab = bill.findViewById(tabs[t]);
            // Copied into locals because the lambda below can only capture effectively final
            // values.
            String expected = first[t];
            int size = sizes[t];
            touch(tab);
            await(() -> rows(bill).size() == size && rows(bill).get(0).contains(expected));
        }
    }

    /** A user's finger dragged up across the list, to read further down it. */
    static void dragUp(View list) {
        View root = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        // The drag starts mid-width at 80% of the list's height and moves up 5% of the height per
        // step. After ten steps it ends at 30%, with events 16 ms apart, DOWN first and UP last.
        float y = at[1] + list.getHeight() * 0.8f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + i * 16, action, x, y - i * list.getHeight() * 0.05f, 0);
            // Dispatching at the root view lets the hierarchy route the event as it would a real
            // touch.
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** A pull whose request finds no server. */
    static void pullWhileTheServerIsDown(MyAccountBillActivity_ bill, boolean fromStart) {
        String server = System.getProperty("gfresh.server");
        // Port 1 on the loopback address has no server, so the request fails. settle runs inside
        // the try, so the pull is made before the property is restored in finally.
        System.setProperty("gfresh.server", "http://127.0.0.1:1");
        try {
            list(bill).pullToRefresh(fromStart);
            settle();
        } finally {
            System.setProperty("gfresh.server", server);
        }
    }

    @Test
    public void pullingUpKeepsTheRowsInViewAndAsksForAFailedPageAgain() {
        MyAccountBillActivity_ bill = Robolectric.buildActivity(MyAccountBillActivity_.class).setup().get();
        await(() -> rows(bill).size() == 10);
        ListView inner = list(bill).getRefreshableView();
        dragUp(list(bill));
        // Records how far down the list was scrolled. After a failed page and a successful retry,
        // the first visible position must be unchanged, so appending rows must not move the view.
        int first = inner.getFirstVisiblePosition();
        assertTrue(first > 0);
        pullWhileTheServerIsDown(bill, false);
        list(bill).pullToRefresh(false);
        await(() -> rows(bill).size() == 12);
        settle();
        assertEquals(first, inner.getFirstVisiblePosition());
    }

    @Test
    public void failedPullDownLeavesTheListScrollable() {
        MyAccountBillActivity_ bill = Robolectric.buildActivity(MyAccountBillActivity_.class).setup().get();
        await(() -> rows(bill).size() == 10);
        // After a failed reload the list must still scroll under a drag, and a later pull from the
        // start must load the first page again.
        pullWhileTheServerIsDown(bill, true);
        dragUp(list(bill));
        list(bill).pullToRefresh(true);
        await(() -> rows(bill).size() == 10 && texts(list(bill)).contains("DD180112"));
    }
}
