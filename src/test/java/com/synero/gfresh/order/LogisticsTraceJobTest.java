/*
 * Checks the logistics trace of order lines. trace() opens an order list tab, the order's detail,
 * then the named line's logistics row. It waits until loading is hidden and the trace list has
 * rows. From a trace, rows lead to a truck's position page, a courier's tracking events or a
 * delivery note page. The last test opens the trace with an order code that matches no shipment
 * and checks that loading still ends.
 */
package com.synero.gfresh.order;

import android.content.Intent;
import android.view.View;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity_;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.product.activity.LogisticsTraceActivity_;
import com.synero.gfresh.product.activity.VehiclePositionActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogisticsTraceJobTest extends OrderTestCase {

    @Test
    public void aShippedLineShowsItsFlightAndTruckAndTheTrucksPosition() {
        LogisticsTraceActivity_ trace = trace(3, "智利三文鱼");
        List<View> rows = rows(trace, R.id.lv_logistics_trace);
        // The first row is the truck's departure, with carrier, plate and the link to its
        // position; the flight row is found anywhere below.
        assertTrue(texts(rows.get(0)).containsAll(List.of("配送车辆已出发", "鲜达物流   沪A17017", "查看车辆位置")));
        assertNotNull(showing(rows, "货物已随航班到港", "LA800"));
        // The row is fetched with row() so the touched view is one the list has drawn, not a
        // detached adapter view.
        touch(row(trace, R.id.lv_logistics_trace, "配送车辆已出发").findViewById(R.id.tv_cheliang));
        Intent intent = nextStarted(trace);
        assertEquals(VehiclePositionActivity_.class.getName(), intent.getComponent().getClassName());

        VehiclePositionActivity_ vehicle = Robolectric.buildActivity(VehiclePositionActivity_.class, intent).setup().get();
        // The plate shown on the trace row is the vehicle value in the position page's URL.
        assertEquals("https://vehicle.example/wechataction/e6gps/getvehcileinfomob?vehicle=沪A17017",
                shadowOf((android.webkit.WebView) vehicle.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aCourierParcelShowsTheCouriersTrace() {
        LogisticsTraceActivity_ trace = trace(3, "新西兰奇异果");
        List<String> header = texts(trace.findViewById(R.id.layout_product));
        assertTrue(header.containsAll(List.of("顺丰速运", "SF1701170117", "95338", "在途中")));
        // Courier events appear after the header is filled, so this row is awaited rather than
        // read at once.
        assertNotNull(await(() -> showing(rows(trace, R.id.lv_logistics_trace), "【上海】快件正在派送中")));
    }

    @Test
    public void aDeliveredLineOpensItsDeliveryNote() {
        LogisticsTraceActivity_ trace = trace(0, "舟山带鱼");
        // A delivered line's row shows its delivery note number starting with SH, and its link
        // opens the note in the web view screen with that number in the url.
        touch(row(trace, R.id.lv_logistics_trace, "送货单号：SH").findViewById(R.id.tv_cheliang));
        Intent page = nextStarted(trace);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("物流配送单", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").startsWith("http://www.shop.example/delivery?id=SH"));
    }

    @Test
    public void anUnknownShipmentStillClearsTheLoading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsTraceActivity_.class).putExtra("OrderCode", "none");
        LogisticsTraceActivity_ trace = Robolectric.buildActivity(LogisticsTraceActivity_.class, intent).setup().get();
        // No rows ever appear for this code, so waiting on rows as trace() does would never end;
        // only the hidden loading view is awaited.
        await(() -> trace.findViewById(R.id.loadingView).getVisibility() == View.GONE);
    }

    /** The trace of an order line, opened from the line's logistics row on the order's detail. */
    private static LogisticsTraceActivity_ trace(int tab, String product) {
        OrderDetailActivity_ detail = detail(tab, product);
        // The line is picked by product name because an order may hold several lines.
        touchAfterClickGuard(showing(lines(detail), product).findViewById(R.id.layout_logistic));
        LogisticsTraceActivity_ trace = Robolectric.buildActivity(LogisticsTraceActivity_.class, nextStarted(detail)).setup().get();
        // Waiting for both a hidden loading view and at least one row lets callers read rows right
        // away.
        await(() -> trace.findViewById(R.id.loadingView).getVisibility() == View.GONE && !rows(trace, R.id.lv_logistics_trace).isEmpty());
        return trace;
    }
}
