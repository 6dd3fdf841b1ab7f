/*
 * Covers a product area list: adding to the cart from a row, the cart sheet, checkout, and
 * clearing the cart. names reads product beans straight from the adapter, and open starts the area
 * screen for an area id passed as the "id" extra. The main test runs in a fixed order: log in, add
 * the kiwi line, open the sheet and check it, go to checkout, reopen the sheet and clear it, and
 * finally check that checkout is refused. A second test checks that a tap on the list's first
 * child starts nothing, and a third closes the delivery rules page.
 */
package com.synero.gfresh.browse;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.buyer.product.ProductListActivity_;
import com.synero.gfresh.buyer.product.bean.ProductBean;
import com.synero.gfresh.buyer.product.view.ClearShopCartDialog;
import com.synero.gfresh.product.activity.ProductOtherRuleActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductListJobTest extends AppTestCase {

    static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        // Iterates the adapter's full count. Header positions and beans without an id are left
        // out, so the result holds only real products, in list order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ProductBean.ProductListBean && ((ProductBean.ProductListBean) item).getId() != null) {
                out.add(((ProductBean.ProductListBean) item).getCnproductName());
            }
        }
        return out;
    }

    static ProductListActivity_ open(String areaId) {
        return Robolectric.buildActivity(ProductListActivity_.class, new Intent().putExtra("id", areaId)).setup().get();
    }

    @Test
    public void areaListChangesTheCartAndItsSheetGoesToCheckout() {
        AccountUtils.getInstance(RuntimeEnvironment.getApplication()).setClientID("");
        login("browse1", "browse123");
        ProductListActivity_ area = open("a2");
        ListView list = area.findViewById(R.id.mListView);
        // The await waits for exactly two named products, which is also the point at which the
        // area's data has loaded.
        await(() -> names(list).size() == 2);
        assertTrue(texts(area.findViewById(R.id.tv_title_name)).contains("新西兰"));

        // names counts only products, so the header count is added back to turn the product's
        // index into a list position. This assumes no id-less beans come before it, for example
        // header 1 plus index 1 gives position 2.
        int kiwi = list.getHeaderViewsCount() + names(list).indexOf("新西兰奇异果");
        touchPastClickGuard(HomeJobTest.shown(list, kiwi).findViewById(R.id.linPlus));
        View bottom = area.findViewById(R.id.mBottomView);
        View sheet = area.findViewById(R.id.mProductCartBttomView);
        // The bottom bar's buy label is awaited so that the cart change has reached the screen
        // before settle() and the cart tap.
        await(() -> texts(bottom).contains("立即购买"));
        settle();
        touchPastClickGuard(bottom.findViewById(R.id.img_cart));
        await(() -> sheet.getVisibility() == View.VISIBLE);
        ListView lines = sheet.findViewById(R.id.mListView);
        assertTrue(texts(lines.getAdapter().getView(0, null, lines)).toString(), texts(lines.getAdapter().getView(0, null, lines)).toString().contains("新西兰奇异果"));

        touchPastClickGuard(bottom.findViewById(R.id.btn_go_buy));
        Intent checkout = nextStarted(area);
        assertEquals(OrderPaymentActivity_.class.getName(), checkout.getComponent().getClassName());
        // "pq3" is the price-quantity id of the kiwi line that was just added, carried in the
        // checkout payload.
        assertTrue(checkout.getStringExtra("CartIDs").contains("\"priceQtyId\":\"pq3\""));
        // Settling after the checkout intent lets the area screen finish reacting before the sheet
        // is opened again.
        settle();

        touchPastClickGuard(bottom.findViewById(R.id.img_cart));
        await(() -> sheet.getVisibility() == View.VISIBLE);
        touchPastClickGuard(sheet.findViewById(R.id.tv_delete));
        DialogFragment confirm = (DialogFragment) await(() -> area.getSupportFragmentManager().findFragmentByTag("mClearShopCartDialog"));
        // The dialog fragment is found by its tag, but its button exists only once its view has
        // been created, so the test waits for the view.
        await(() -> confirm.getView() != null);
        touch(confirm.getView().findViewById(R.id.mBtnSure));
        await(() -> ShadowToast.showedToast("购物车清空成功"));
        // Both the emptied sheet and the removed dialog are awaited, so the final checkout tap
        // runs against an empty cart and must only show a toast.
        await(() -> lines.getAdapter().getCount() == 0 && area.getSupportFragmentManager().findFragmentByTag("mClearShopCartDialog") == null);
        touchPastClickGuard(bottom.findViewById(R.id.btn_go_buy));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOnTheAreaTitleAboveTheProductsOpensNothing() {
        ProductListActivity_ area = open("a2");
        ListView list = area.findViewById(R.id.mListView);
        await(() -> names(list).size() == 2);
        // Child 0 of the list is the area title above the products.
        touchAfterClickGuard(list.getChildAt(0));
        // a list takes a tap as an item click once the pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(area).getNextStartedActivity());
        assertTrue(texts(area.findViewById(R.id.tv_title_name)).contains("新西兰"));
    }

    @Test
    public void theDeliveryRulesPageClosesFromItsHeader() {
        ProductOtherRuleActivity_ rules = Robolectric.buildActivity(ProductOtherRuleActivity_.class).setup().get();
        touch(rules.findViewById(R.id.iv_header_back));
        assertTrue(rules.isFinishing());
    }
}
