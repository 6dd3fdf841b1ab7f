package com.synero.gfresh.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity_;
import com.synero.gfresh.buyer.order.ui.OrderListActivity_;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The order jobs run as buyer order1, whose orders (shop.json) stand in every status: two to pay
 * (新西兰奇异果, 烟台苹果), to ship (智利车厘子 JJ), to receive (智利三文鱼 + 新西兰奇异果), to review
 * (舟山带鱼, invoiced), done (智利车厘子 JJJ) and cancelled (新西兰牛排).
 */
abstract class OrderTestCase extends AppTestCase {

    @Before
    public void logIn() {
        login("order1", "order123");
    }

    /** Touches the sure button of the confirm dialog once it shows. */
    static void confirm() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSure));
    }

    /** The order list at a tab, as the mine tab's order row opens it, once its first page is shown. */
    static OrderListActivity_ orders(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity_.class).putExtra("queryStatus", tab);
        OrderListActivity_ list = Robolectric.buildActivity(OrderListActivity_.class, intent).setup().get();
        await(() -> !rows(list, R.id.mListView).isEmpty());
        return list;
    }

    /** The rows of a list (or pull-to-refresh list), as its adapter builds them. */
    static List<View> rows(Activity activity, int listId) {
        View view = activity.findViewById(listId);
        ListView list = view instanceof EDUPullToRefreshListView ? ((EDUPullToRefreshListView) view).getRefreshableView() : (ListView) view;
        ListAdapter adapter = list.getAdapter() instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(adapter.getView(i, null, list));
        }
        return out;
    }

    /** The list's row that shows the texts, scrolled into sight as a user scrolls to it, or null. */
    static View row(Activity activity, int listId, String... shown) {
        View view = activity.findViewById(listId);
        ListView list = view instanceof EDUPullToRefreshListView ? ((EDUPullToRefreshListView) view).getRefreshableView() : (ListView) view;
        List<View> all = rows(activity, listId);
        int at = all.indexOf(showing(all, shown));
        if (at < 0) {
            return null;
        }
        list.setSelection(list.getHeaderViewsCount() + at);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(list.getHeaderViewsCount() + at - list.getFirstVisiblePosition());
    }

    /** The first of the views that shows every one of the texts (each within some shown text), or null. */
    static View showing(List<? extends View> views, String... shown) {
        for (View v : views) {
            String all = String.join("\n", texts(v));
            if (Arrays.stream(shown).allMatch(all::contains)) {
                return v;
            }
        }
        return null;
    }

    /** An order's detail screen, opened from its row in a list tab and shown. */
    static OrderDetailActivity_ detail(int tab, String... shown) {
        OrderListActivity_ list = orders(tab);
        touchAfterClickGuard(row(list, R.id.mListView, shown));
        OrderDetailActivity_ detail = Robolectric.buildActivity(OrderDetailActivity_.class, nextStarted(list)).setup().get();
        await(() -> texts(detail.findViewById(R.id.order_address)).size() > 0);
        return detail;
    }

    /** The product lines of a detail screen. */
    static List<View> lines(OrderDetailActivity_ detail) {
        ViewGroup items = detail.findViewById(R.id.order_layout).findViewById(R.id.layout_item);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            out.add(items.getChildAt(i));
        }
        return out;
    }
}
