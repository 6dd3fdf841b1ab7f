/*
 * Checks the buyer's order list. Reached from the mine tab's all-orders row, it shows orders in
 * every status and a count badge on the to-ship and to-receive tabs. A tab narrows the list, and a
 * row opens that order's detail. Pay on an unpaid order opens its checkout showing the product.
 * Cancelling and then deleting an order, each after confirming a dialog, removes it first from the
 * to-pay tab and then from tab 0, including a freshly opened list.
 */
package com.synero.gfresh.order;

import android.content.Intent;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity_;
import com.synero.gfresh.buyer.order.ui.OrderListActivity_;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.main.MainActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class OrderListJobTest extends OrderTestCase {

    @Test
    public void mineOrderRowOpensTheOrdersInEveryStatusByTab() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        touchAfterClickGuard(main.findViewById(R.id.layout_mine));
        // The all-orders row only exists once the mine page is shown, so it is awaited before
        // being touched.
        touchAfterClickGuard(await(() -> main.findViewById(R.id.lin_allorder)));
        Intent intent = nextStarted(main);
        assertEquals(OrderListActivity_.class.getName(), intent.getComponent().getClassName());

        OrderListActivity_ list = Robolectric.buildActivity(OrderListActivity_.class, intent).setup().get();
        // Waiting for six rows means the first page is in before each status below is looked for.
        await(() -> rows(list, R.id.mListView).size() >= 6);
        for (String[] order : new String[][]{{"新西兰奇异果", "待付款"}, {"智利车厘子", "待发货"}, {"智利三文鱼", "待收货"},
                {"智利车厘子", "完成"}, {"新西兰牛排", "交易关闭"}}) {
            // The status doubles as the assertion message, so a failure names the missing status.
            assertNotNull(order[1], showing(rows(list, R.id.mListView), order));
        }
        assertEquals("1", ((TextView) list.findViewById(R.id.tabview_send).findViewById(R.id.tv_incart)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.tabview_get).findViewById(R.id.tv_incart)).getText().toString());

        touchAfterClickGuard(list.findViewById(R.id.tabview_send).findViewById(R.id.layout));
        // The to-ship tab holds one order, so exactly one row tells that the tab's page has
        // replaced the full list.
        await(() -> rows(list, R.id.mListView).size() == 1);
        touchAfterClickGuard(row(list, R.id.mListView, "智利车厘子", "待发货"));
        Intent detail = nextStarted(list);
        assertEquals(OrderDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("orderId"));
    }

    @Test
    public void payOpensTheCheckoutOfThatOrder() {
        OrderListActivity_ list = orders(1);
        // orders(1) is the to-pay tab, where the pay button is offered.
        touchAfterClickGuard(row(list, R.id.mListView, "新西兰奇异果").findViewById(R.id.tv_pay));
        Intent pay = nextStarted(list);
        assertEquals(OrderPaymentActivity_.class.getName(), pay.getComponent().getClassName());
        OrderPaymentActivity_ checkout = Robolectric.buildActivity(OrderPaymentActivity_.class, pay).setup().get();
        assertNotNull(await(() -> showing(List.of(checkout.getWindow().getDecorView()), "新西兰奇异果")));
    }

    @Test
    public void anUnpaidOrderIsCancelledThenDeletedAfterConfirming() {
        OrderListActivity_ list = orders(1);
        touchAfterClickGuard(row(list, R.id.mListView, "烟台苹果").findViewById(R.id.tv_cancel));
        confirm();
        await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // After cancelling, the order leaves the to-pay tab.
        await(() -> showing(rows(list, R.id.mListView), "烟台苹果") == null);

        OrderListActivity_ all = orders(0);
        // In tab 0 the order now shows as closed, and its delete button is touched there.
        touchAfterClickGuard(row(all, R.id.mListView, "烟台苹果", "交易关闭").findViewById(R.id.tv_delete));
        confirm();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(showing(rows(all, R.id.mListView), "烟台苹果"));
        // A newly built list shows that the order is gone after loading again, not only from the
        // list already shown.
        assertNull(showing(rows(orders(0), R.id.mListView), "烟台苹果"));
    }
}
