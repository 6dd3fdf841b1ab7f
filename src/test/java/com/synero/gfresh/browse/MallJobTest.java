/*
 * Checks the market tab of the main screen and the shop page it opens, with Robolectric activities
 * driven by simulated touches. openMarket selects the tab, waits until the market fragment has its
 * list view and two products, and returns that list. rows collects the texts of every row between
 * the list's header and footer views, and rowOf finds where a given view type sits. Both tests
 * start from openMarket, so any check on the list runs only after its data has arrived.
 */
package com.synero.gfresh.browse;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.view.SpecialItemView;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity_;
import com.synero.gfresh.buyer.shoppingmall.view.MallFilterView;
import com.synero.gfresh.main.MainActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MallJobTest extends AppTestCase {

    /**
     * Skips header and footer views by starting at the header count and stopping before the
     * footers. Passing a null convertView makes the adapter build a fresh view for each row, so
     * rows that are off screen are read too.
     */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** Opens the market tab by its tab button and waits for its two products. */
    static ListView openMarket(MainActivity_ main) {
        touchPastClickGuard(main.findViewById(R.id.layout_category));
        ViewPager pager = main.findViewById(R.id.viewpager);
        Fragment mall = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        // The lambda yields null until the fragment has created its view, which makes await keep
        // waiting rather than fail on a missing view.
        ListView list = await(() -> mall.getView() == null ? null : (ListView) mall.getView().findViewById(R.id.listView));
        await(() -> HomeJobTest.products(list) == 2);
        return list;
    }

    /**
     * Precondition: some row has the given type, because the loop stops only on a match and has no
     * upper bound.
     */
    static int rowOf(ListView list, Class<? extends View> type) {
        int row = 0;
        while (!type.isInstance(list.getAdapter().getView(row, null, list))) {
            row++;
        }
        return row;
    }

    @Test
    public void marketTabListsShopsAndProductsAndOpensAShopPage() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openMarket(main);
        assertTrue(rows(list).toString(), rows(list).containsAll(Arrays.asList("烟台苹果 国产", "舟山带鱼 国产")));

        // The shops strip is found by its view type rather than by a fixed position, so the test
        // does not depend on how many rows come before it.
        int shopsRow = rowOf(list, SpecialItemView.class);
        RecyclerView shops = HomeJobTest.shown(list, shopsRow).findViewById(R.id.id_recyclerview_horizontal);
        await(() -> shops.getChildCount() == 2);
        assertTrue(texts(shops).containsAll(Arrays.asList("鲜果行", "海味坊")));
        // Index 1 is the second shop, so the started intent must carry its id "sh2".
        touchPastClickGuard(shops.getChildAt(1).findViewById(R.id.rel_root));
        Intent open = nextStarted(main);
        assertEquals(ShoppingMallDetailActivity_.class.getName(), open.getComponent().getClassName());
        assertEquals("sh2", open.getStringExtra("shopId"));

        ShoppingMallDetailActivity_ shop = Robolectric.buildActivity(ShoppingMallDetailActivity_.class, open).setup().get();
        ListView goods = shop.findViewById(R.id.mSmoothDetailListView);
        await(() -> rows(goods).contains("智利三文鱼 冰鲜"));
        assertTrue(texts(shop.findViewById(R.id.mMallDetailTitleView)).contains("海味坊"));
        View shopTabs = shop.findViewById(R.id.mMallDetailFilterView);
        assertTrue(texts(shopTabs).containsAll(Arrays.asList("全部", "海鲜", "肉类")));
        assertTrue(rows(goods).containsAll(Arrays.asList("新西兰牛排 冷冻", "舟山带鱼 国产")));
        // Selecting this filter tab must add the extra label to the tab strip.
        touchPastClickGuard(shopTabs.findViewById(R.id.tv_Product_info));
        assertTrue(texts(shopTabs).contains("冰鲜海产"));
    }

    @Test
    public void tappingTheGapAboveTheMarketFiltersOpensNothing() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openMarket(main);

        int filtersRow = rowOf(list, MallFilterView.class);
        // filtersRow - 1 is the row just above the filter view.
        touchPastClickGuard(HomeJobTest.shown(list, filtersRow - 1));
        // Waits until the list is no longer pressed, so a delayed item click would already have
        // started something before the null check.
        await(() -> !list.isPressed());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(rows(list).containsAll(Arrays.asList("烟台苹果 国产", "舟山带鱼 国产")));
    }
}
