/*
 * Checks the tracking hub opened from the home menu. hub() starts the main screen and waits for
 * the home fragment's seven dates. It then opens the menu and its invoice-tracking entry, and
 * builds the hub from the started intent, which must carry those dates. Tests check that shipment
 * rows group an order's products under its status, that the second tab lists products and
 * expandable invoices, that a recycled row keeps no old status, that another date can empty the
 * list, and that a recreated hub shows the shipments list.
 */
package com.synero.gfresh.order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.ui.HomePageFragment;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.product.activity.LogisticsTraceActivity_;
import com.synero.gfresh.product.activity.ProductTraceActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ProductTraceJobTest extends OrderTestCase {

    @Test
    public void homeMenuOpensTodaysShipmentsAndTheInvoices() {
        ProductTraceActivity_ hub = hub();
        List<View> orders = rows(hub, R.id.lv_product_trace_logistics);
        assertNotNull(showing(orders, "待发货", "智利车厘子"));
        // A single to-receive row lists both products of that order.
        assertNotNull(showing(orders, "待收货", "智利三文鱼", "新西兰奇异果"));

        touchAfterClickGuard(hub.findViewById(R.id.tab2));
        assertNotNull(await(() -> showing(rows(hub, R.id.lv_product_trace), "智利车厘子")));
        // The second option of the history selector switches to the invoice list.
        touchAfterClickGuard(hub.findViewById(R.id.LHistorySelectView).findViewById(R.id.LinSelect2));
        View invoice = await(() -> row(hub, R.id.list_invoice2, "发票号：26317001"));
        assertTrue(texts(invoice).contains("上海周记鲜果有限公司(普通发票)"));
        // The invoice row starts collapsed, with its order section hidden.
        assertEquals(View.GONE, invoice.findViewById(R.id.layout_order).getVisibility());
        touch(invoice.findViewById(R.id.rel_orderdetail));
        // the list draws the opened row once it lays out again
        assertNotNull(await(() -> showing(List.of(row(hub, R.id.list_invoice2, "发票号：26317001").findViewById(R.id.layout_order)), "舟山带鱼")));
    }

    @Test
    public void shipmentsOfADayOpenTheirTraceAndKeepNoStaleStatus() {
        ProductTraceActivity_ hub = hub();
        List<View> rows = rows(hub, R.id.lv_product_trace_logistics);
        View received = showing(rows, "待收货");
        // The button is taken from a row the list has drawn, so the touch reaches the hub's click
        // handling.
        touch(row(hub, R.id.lv_product_trace_logistics, "待收货").findViewById(R.id.btn_trace));
        Intent trace = nextStarted(hub);
        assertEquals(LogisticsTraceActivity_.class.getName(), trace.getComponent().getClassName());

        // the done order's row, drawn into the recycled row of an order to receive, shows no status
        ListView list = ((EDUPullToRefreshListView) hub.findViewById(R.id.lv_product_trace_logistics)).getRefreshableView();
        // Positions on the list's adapter include header views, so the header count is added;
        // received is passed as the view to reuse.
        View recycled = list.getAdapter().getView(list.getHeaderViewsCount() + rows.indexOf(showing(rows, "JJJ")), received, list);
        assertEquals("", ((TextView) recycled.findViewById(R.id.tv_query_status)).getText().toString());

        // The date selector's first option is a day with no shipments, so the list empties and the
        // empty layout shows.
        touchAfterClickGuard(hub.findViewById(R.id.mLDatesSelectView).findViewById(R.id.LinSelect1));
        await(() -> rows(hub, R.id.lv_product_trace_logistics).isEmpty());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void turningThePhoneOnTheInvoicesShowsTheShipmentsAlone() {
        // A second hub is built from the same intent, kept in its controller so it can be
        // recreated.
        ActivityController<ProductTraceActivity_> turned = Robolectric.buildActivity(ProductTraceActivity_.class, hub().getIntent()).setup();
        await(() -> !rows(turned.get(), R.id.lv_product_trace_logistics).isEmpty());
        touchAfterClickGuard(turned.get().findViewById(R.id.tab2));
        assertNotNull(await(() -> showing(rows(turned.get(), R.id.lv_product_trace), "智利车厘子")));
        settle();

        // Recreating destroys and rebuilds the activity, the way turning the phone does.
        turned.recreate();
        ProductTraceActivity_ hub = turned.get();
        await(() -> !rows(hub, R.id.lv_product_trace_logistics).isEmpty());
        // Although the invoices tab was open, the rebuilt hub shows the shipments list and hides
        // the products list.
        assertTrue(hub.findViewById(R.id.lv_product_trace_logistics).isShown());
        assertFalse(hub.findViewById(R.id.lv_product_trace).isShown());
    }

    /** The tracking hub, opened from the home menu once the home page has its dates, showing today's shipments. */
    private static ProductTraceActivity_ hub() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        HomePageFragment home = (HomePageFragment) pager.getAdapter().instantiateItem(pager, 0);
        // The hub's intent must carry seven dates, so the fragment's timeList is awaited at that
        // size before the menu is used.
        await(() -> home.timeList.size() == 7);
        touch(main.findViewById(R.id.layout_menu));
        touchAfterClickGuard(main.findViewById(R.id.img_Invoicetracking));
        Intent intent = nextStarted(main);
        assertEquals(7, intent.getStringArrayExtra("dates").length);
        ProductTraceActivity_ hub = Robolectric.buildActivity(ProductTraceActivity_.class, intent).setup().get();
        await(() -> !rows(hub, R.id.lv_product_trace_logistics).isEmpty());
        return hub;
    }
}
