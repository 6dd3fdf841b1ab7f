/*
 * Checks what an order's detail screen shows for orders in different statuses, each opened by
 * detail() from a row in a list tab. A shipped order shows consignee, address, amounts, status and
 * two product lines, and a line's logistics row starts the trace screen with an order code. An
 * unpaid order hides logistics, review and payments. An invoiced order opens its invoice and
 * inspection pages in the web view screen. A reviewed line starts nothing when its review row is
 * touched.
 */
package com.synero.gfresh.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity_;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.product.activity.LogisticsTraceActivity_;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailJobTest extends OrderTestCase {

    @Test
    public void listRowOpensTheDetailAndALinesLogistics() {
        OrderDetailActivity_ detail = detail(3, "智利三文鱼");
        List<String> shown = texts(detail.getWindow().getDecorView());
        // containsAll only checks that each text appears somewhere in the window, in any order.
        assertTrue(shown.containsAll(List.of("收货人：周单", "收货地址：上海上海市黄浦区淮海中路17号", "已付金额：410.0", "运费", "￥46.00", "￥410.00")));
        assertEquals("卖家已发货", text(detail.findViewById(R.id.order_status), R.id.tv_status));
        // The shipped order has two lines; the salmon line is found by name, not by position.
        assertEquals(2, lines(detail).size());
        assertEquals("整条 3-4kg/条 12-24", text(showing(lines(detail), "智利三文鱼"), R.id.tv_spec));

        touchAfterClickGuard(showing(lines(detail), "智利三文鱼").findViewById(R.id.layout_logistic));
        Intent trace = nextStarted(detail);
        assertEquals(LogisticsTraceActivity_.class.getName(), trace.getComponent().getClassName());
        // Only the presence of an order code is checked, not its value.
        assertFalse(trace.getStringExtra("OrderCode").isEmpty());
    }

    @Test
    public void anUnpaidOrderHasNoLogisticsReviewNorPayments() {
        OrderDetailActivity_ detail = detail(1, "新西兰奇异果");
        assertEquals("订单已提交", text(detail.findViewById(R.id.order_status), R.id.tv_status));
        View line = lines(detail).get(0);
        assertEquals(View.GONE, line.findViewById(R.id.layout_logistic).getVisibility());
        assertEquals(View.GONE, line.findViewById(R.id.layout_comment).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.order_paylist).getVisibility());
    }

    @Test
    public void anInvoicedOrderOpensItsInvoiceAndInspectionPages() {
        OrderDetailActivity_ detail = detail(0, "舟山带鱼");
        View line = lines(detail).get(0);
        // The line must read as invoiced before its invoice row is touched.
        assertEquals("已开票", text(line, R.id.tv_invoice_status));
        touch(line.findViewById(R.id.layout_invoice));
        Intent invoice = nextStarted(detail);
        assertEquals(WebViewActivity.class.getName(), invoice.getComponent().getClassName());
        // The invoice page url ends in the invoice code that ProductTraceJobTest also finds in the
        // invoice list.
        assertEquals("http://www.shop.example/invoice?invoiceCode=26317001", invoice.getStringExtra("url"));

        touchAfterClickGuard(detail.findViewById(R.id.order_reparation));
        Intent inspection = nextStarted(detail);
        assertEquals("验货单查看", inspection.getStringExtra("title"));
        // The expected url is built from the "orderId" extra the list row put on the detail
        // intent, so it follows whichever order was opened.
        assertEquals("http://www.shop.example/inspection?orderId=" + detail.getIntent().getStringExtra("orderId"), inspection.getStringExtra("url"));
    }

    @Test
    public void aReviewedLineCannotBeReviewedAgain() {
        // Tab 0 holds more than one 智利车厘子 order, so "完成" picks the done one.
        OrderDetailActivity_ detail = detail(0, "智利车厘子", "完成");
        View line = lines(detail).get(0);
        assertEquals("评论（已完成）", text(line, R.id.tv_comment));
        touchAfterClickGuard(line.findViewById(R.id.layout_comment));
        // No next activity means touching the review row of a reviewed line starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Casts to TextView, so an id naming another kind of view fails with ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
