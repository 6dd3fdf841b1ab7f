/*
 * Checks the coupon list reached from the mine tab. money1 has one coupon under each of the three
 * tabs (usable, used, expired), and the title bar's right button opens the coupon rules in a web
 * view. money2 has no coupons and gets the no-data view. onlyRow is the shared wait: it returns
 * the single row only once the expected coupon is in it.
 */
package com.synero.gfresh.money;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.main.ui.CouponListActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponJobTest extends MoneyTestCase {

    /** The only coupon row of the list, once the shown tab's reply is in. */
    static View onlyRow(CouponListActivity_ coupons, String name) {
        ListView list = coupons.findViewById(R.id.mListView);
        // Both the count and the coupon's name are awaited. After a tab switch, the previous tab's
        // single row can still be in the adapter, and a count check alone would pass on it.
        await(() -> list.getAdapter().getCount() == 1 && texts(list.getAdapter().getView(0, null, list)).contains(name + " 平台赠送"));
        // The row is built fresh from the adapter with no convert view, so its texts are the
        // adapter's and do not depend on what is on screen.
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void mineTabCouponsListUsableUsedAndExpiredWithTheRulesPage() {
        login("money1", "money123");
        MainActivity_ main = mineTab();
        tap(main.findViewById(R.id.lin_coupon_mine));
        Intent intent = nextStarted(main);
        CouponListActivity_ coupons = Robolectric.buildActivity(CouponListActivity_.class, intent).setup().get();
        View usable = onlyRow(coupons, "满300减30");
        assertEquals(List.of("全场通用:", "￥30.00", "满300减30 平台赠送", "适用范围: 满300元可用", "2026-12-01至2099-12-31"), texts(usable));
        // The usable coupon shows no state stamp; the used and expired ones below must show it.
        assertEquals(View.GONE, usable.findViewById(R.id.img_state).getVisibility());

        // The tabs are touched directly rather than through tap, since switching tabs is not held
        // back by the tap guard in this test.
        touch(coupons.findViewById(R.id.tv2));
        assertTrue(onlyRow(coupons, "满800减80").findViewById(R.id.img_state).getVisibility() == View.VISIBLE);
        touch(coupons.findViewById(R.id.tv3));
        View expired = onlyRow(coupons, "满1000减100");
        assertTrue(expired.findViewById(R.id.img_state).getVisibility() == View.VISIBLE);
        assertTrue(texts(expired).contains("2019-12-01至2020-01-31"));

        tap(coupons.findViewById(R.id.tv_right));
        Intent rules = nextStarted(coupons);
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("礼券规则", rules.getStringExtra("title"));
        assertEquals("http://www.shop.example/coupons", rules.getStringExtra("url"));
    }

    @Test
    public void aTabWithoutCouponsSaysNoData() {
        login("money2", "money123");
        CouponListActivity_ coupons = Robolectric.buildActivity(CouponListActivity_.class).setup().get();
        await(() -> coupons.findViewById(R.id.mProductNoView).isShown());
        assertTrue(texts(coupons.findViewById(R.id.mProductNoView)).contains("没有数据"));
        // The empty view being shown goes with an adapter holding no rows at all.
        assertEquals(0, ((ListView) coupons.findViewById(R.id.mListView)).getAdapter().getCount());
    }
}
