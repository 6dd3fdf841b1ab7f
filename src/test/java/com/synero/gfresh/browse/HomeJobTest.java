/*
 * Robolectric tests of the buyer home tab in MainActivity: the feed headers, banners, countdown
 * strip, cart stepper, sticky filter bar, city and port picker, menu, lucky draw and retry after a
 * failed load. freshStart logs out and clears the chosen port and the first-run and lucky-draw
 * cache entries, so each test starts as on a fresh install. Static helpers wait for product rows,
 * build a row off screen, scroll a row into view, wait for layout, and read the class of the next
 * launched activity. Tests that change a system property restore it in a finally block.
 */
package com.synero.gfresh.browse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.auction.AuctionMainActivity_;
import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.buyer.home.dialog.LuckDrawDialog;
import com.synero.gfresh.buyer.home.ui.CityPortListActivity;
import com.synero.gfresh.buyer.home.ui.NewArrivalsActivity_;
import com.synero.gfresh.buyer.home.view.FilterViewHome;
import com.synero.gfresh.buyer.product.ProductListActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseActivity_;
import com.synero.gfresh.buyer.purchase.ui.PeriodicPurchaseListActivity_;
import com.synero.gfresh.product.activity.ProductTraceActivity_;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallDetailActivity_;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.PortUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobTest extends AppTestCase {

    /** Logged out, with no port chosen yet and no lucky draw seen, as on a fresh install. */
    @Before
    public void freshStart() {
        // An empty client id is the logged-out state, so taps that need an account go to the login
        // screen.
        AccountUtils.getInstance(RuntimeEnvironment.getApplication()).setClientID("");
        PortUtils.getInstance(RuntimeEnvironment.getApplication()).removePortInfo();
        // Removing the first-run flag and the lucky-draw entry lets port selection and the draw
        // run as on first launch.
        ACache.get(RuntimeEnvironment.getApplication()).remove(PortUtils.ISFIRST);
        ACache.get(RuntimeEnvironment.getApplication()).remove("Luckdraw");
    }

    /** Waits until the home tab shows its product rows. */
    static ListView openHome(MainActivity_ main) {
        ListView list = main.findViewById(R.id.listView);
        // The adapter count includes the header views, so this waits until at least two items
        // follow the headers.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + 1);
        return list;
    }

    static View row(ListView list, int position) {
        // With no recycled view, getView builds a fresh row whose text can be read wherever the
        // list is scrolled.
        return list.getAdapter().getView(position, null, list);
    }

    /** Scrolls the list until the row at the position stands a third down the list, and returns it. */
    static View shown(ListView list, int position) {
        // settle lets the scroll lay out. The child index is the position minus the first visible
        // position, as the list only holds children for rows on screen.
        list.setSelectionFromTop(position, list.getHeight() / 3);
        settle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Waits until the view is laid out on screen, as a user waits to see it. */
    static View laidOut(View view) {
        // Returns the view once it is shown with a nonzero height; until then it yields null, so
        // await keeps polling.
        return await(() -> view != null && view.isShown() && view.getHeight() > 0 ? view : null);
    }

    static String started(MainActivity_ main) {
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void homeTabShowsTheFeedAndOpensAreasAndProducts() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openHome(main);
        // Products start right after the headers, so the header count is the first product's
        // position.
        int first = list.getHeaderViewsCount();
        List<String> headers = texts(list);
        // Header rows from position 1 up to the first product are built fresh, so headers scrolled
        // off screen are counted too.
        for (int i = 1; i < first; i++) {
            headers.addAll(texts(row(list, i)));
        }
        assertTrue(headers.toString(), headers.containsAll(Arrays.asList("智利", "新西兰", "国产", "智利车厘子到港", "今日推荐", "新品上架", "水果", "海鲜", "肉类")));
        assertTrue(texts(row(list, first)).contains("智利车厘子 进口"));

        touchPastClickGuard(shown(list, first));
        Intent detail = nextStarted(main);
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        // The tapped row passes its product id, p1, to the detail screen.
        assertEquals("p1", detail.getStringExtra("productId"));

        View areas = shown(list, 2);
        // Each area entry carries its name as a tag; 新西兰 opens the product list for area a2.
        touchPastClickGuard(areas.findViewWithTag("新西兰"));
        Intent area = nextStarted(main);
        assertEquals(ProductListActivity_.class.getName(), area.getComponent().getClassName());
        assertEquals("a2", area.getStringExtra("id"));

        // The header at position 4 holds the horizontal list of recommended products.
        RecyclerView recommended = shown(list, 4).findViewById(R.id.id_recyclerview_horizontal);
        await(() -> recommended.getChildCount() > 0);
        touchPastClickGuard(recommended.getChildAt(0).findViewById(R.id.rel_root));
        assertEquals(ProductDetailActivity_.class.getName(), started(main));
    }

    @Test
    public void tappingTheGapAboveTheFilterBarOpensNothing() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openHome(main);
        // The row two above the first product is the gap just above the filter bar row.
        touchPastClickGuard(shown(list, list.getHeaderViewsCount() - 2));
        // Waits for the pressed state to clear, by which time any click the tap caused would have
        // been handled.
        await(() -> !list.isPressed());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Nothing was launched, and the list still shows all six products.
        assertEquals(6, products(list));
    }

    @Test
    public void bannersOpenTheScreenTheirLinkNames() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openHome(main);
        ViewPager pager = row(list, 1).findViewById(R.id.vp_ad);
        // One expected screen for each banner, in pager order.
        Class<?>[] screens = {WebViewActivity.class, ProductDetailActivity_.class, ShoppingMallDetailActivity_.class,
                ProductListActivity_.class, AuctionMainActivity_.class, NewArrivalsActivity_.class};
        for (int i = 0; i < screens.length; i++) {
            // Jumps without a smooth scroll, so the page is current before the tap.
            pager.setCurrentItem(i, false);
            touchPastClickGuard(pager);
            assertEquals(screens[i].getName(), started(main));
        }
    }

    @Test
    public void bannerDotsMarkOnlyTheFirstBannerAtFirst() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openHome(main);
        ViewGroup dots = row(list, 1).findViewById(R.id.ll_index_container);
        assertEquals(6, dots.getChildCount());
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Only dot 0 is enabled at first, which is how the first banner is marked.
            assertEquals("dot " + i, i == 0, dots.getChildAt(i).isEnabled());
        }
    }

    @Test
    public void countdownStripOpensThePeriodicPurchaseOnceLoggedIn() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openHome(main);
        View strip = row(list, 1).findViewById(R.id.mBannerMessageTopView);
        await(() -> texts(strip).contains("周期购"));
        touchPastClickGuard(strip.findViewById(R.id.layout_notgo));
        // Logged out, the strip sends the buyer to log in first.
        assertEquals(LoginActivity_.class.getName(), started(main));

        login("browse1", "browse123");
        touchPastClickGuard(strip.findViewById(R.id.layout_notgo));
        Intent periodic = nextStarted(main);
        assertEquals(PeriodicPurchaseListActivity_.class.getName(), periodic.getComponent().getClassName());
        // Logged in, the strip opens the periodic purchase list with contract buy type "3".
        assertEquals("3", periodic.getStringExtra("contractBuyType"));
    }

    /** The product rows shown, without the filler row the adapter adds under a short list. */
    static int products(ListView list) {
        // Counts product items that have an id; header items and the filler row are skipped.
        int n = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            n += item instanceof HomeProductBean.HomeProductListBean && ((HomeProductBean.HomeProductListBean) item).getId() != null ? 1 : 0;
        }
        return n;
    }

    @Test
    public void rowStepperChangesTheCartAndTheBadge() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openHome(main);
        // The second product row.
        int kiwi = list.getHeaderViewsCount() + 1;
        touchPastClickGuard(shown(list, kiwi).findViewById(R.id.linPlus));
        // The stepper also needs an account, so the first tap opens login and changes no cart.
        assertEquals(LoginActivity_.class.getName(), started(main));

        login("browse1", "browse123");
        View cartTab = main.findViewById(R.id.item_cart);
        touchPastClickGuard(shown(list, kiwi).findViewById(R.id.linPlus));
        await(() -> texts(cartTab).contains("1"));
        touchPastClickGuard(shown(list, kiwi).findViewById(R.id.linPlus));
        await(() -> texts(cartTab).contains("2"));
        touchPastClickGuard(shown(list, kiwi).findViewById(R.id.linMinus));
        await(() -> texts(cartTab).contains("1"));
        touchPastClickGuard(shown(list, kiwi).findViewById(R.id.linMinus));
        // Back at zero, the cart tab shows only its label, with no count badge.
        await(() -> texts(cartTab).equals(Arrays.asList("购物车")));
    }

    /** On a shorter screen, so that two rows still keep the filter bar stuck under the title. */
    @Test
    @Config(qualifiers = "w360dp-h480dp-xhdpi")
    public void categoryTabsDatesAndSpecsFilterTheRows() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = openHome(main);
        assertEquals(6, products(list));
        // Lets the first layout finish before the list is scrolled.
        settle();
        // the list's own bar: one touch on its dates brings it under the title and opens the dates there
        View inList = shown(list, list.getHeaderViewsCount() - 1);
        // The bar inside the list is touched, but the date choices are read from the copy stuck
        // under the title.
        touchPastClickGuard(laidOut(inList.findViewById(R.id.ll_sort)));
        FilterViewHome top = main.findViewById(R.id.fv_top_filter);
        ListView dates = top.findViewById(R.id.lv_left);
        // Three date choices.
        assertEquals(3, dates.getAdapter().getCount());
        touchPastClickGuard(laidOut(await(() -> dates.getChildAt(0))));
        // Waits for the chosen row's check mark before confirming.
        await(() -> dates.getChildAt(0).findViewById(R.id.img_select).getVisibility() == View.VISIBLE);
        touchPastClickGuard(laidOut(top.findViewById(R.id.tv_leftsure)));
        // The date filter leaves four of the six products.
        await(() -> products(list) == 4);

        List<String> tabs = texts(top.findViewById(R.id.filter_scroll));
        // the marked first tab lists all categories; 水果 is a tab of its own
        assertEquals("全部", tabs.get(0));
        // Finds a tab's child by the position of its label in the texts read from the filter
        // strip.
        touchPastClickGuard(laidOut(((ViewGroup) top.findViewById(R.id.layout_filter)).getChildAt(tabs.indexOf("水果")).findViewById(R.id.rel)));
        // With 水果 chosen three products remain, and choosing 海鲜 next leaves two.
        await(() -> products(list) == 3);
        touchPastClickGuard(laidOut(((ViewGroup) top.findViewById(R.id.layout_filter)).getChildAt(tabs.indexOf("海鲜")).findViewById(R.id.rel)));
        await(() -> products(list) == 2);

        // scrolled down to the rows again, the bar sticks under the title
        list.setSelection(list.getHeaderViewsCount());
        await(() -> top.getVisibility() == View.VISIBLE);
        touchPastClickGuard(laidOut(top.findViewById(R.id.ll_filter)));
        ListView specs = top.findViewById(R.id.lv_right);
        // The spec panel and its adapter appear after ll_filter is touched, so both are polled
        // for.
        await(() -> top.findViewById(R.id.lin_right).getVisibility() == View.VISIBLE && specs.getAdapter() != null);
        touchPastClickGuard(laidOut(await(() -> specs.getChildAt(0))));
        await(() -> specs.getChildAt(0).findViewById(R.id.img_select).getVisibility() == View.VISIBLE);
        touchPastClickGuard(laidOut(top.findViewById(R.id.tv_sure)));
        // Only the salmon row is left, in the first product position.
        await(() -> products(list) == 1);
        assertTrue(texts(row(list, list.getHeaderViewsCount())).contains("智利三文鱼 冰鲜"));
    }

    @Test
    public void locatedCityPicksItsPortAndThePickerChangesIt() {
        // Sets 北京市 as the located city for this test only; the finally block clears it so later
        // tests locate nothing.
        System.setProperty("gfresh.location.city", "北京市");
        try {
            MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            ListView list = openHome(main);
            TextView location = main.findViewById(R.id.tv_location);
            // The city shows without its 市 suffix, and the port it maps to has four products.
            await(() -> "北京".equals(location.getText().toString()) && products(list) == 4);
            View strip = row(list, 1).findViewById(R.id.mBannerMessageTopView);
            await(() -> texts(strip).contains("极鲜拍"));

            touchPastClickGuard(main.findViewById(R.id.lin_location));
            Intent pick = nextStarted(main);
            // The picker receives the name of the current city.
            assertEquals("北京", pick.getStringExtra("cityname"));
            CityPortListActivity picker = Robolectric.buildActivity(CityPortListActivity.class, pick).setup().get();
            assertEquals("北京", ((TextView) picker.findViewById(R.id.tv_cityname)).getText().toString());
            ListView cities = picker.findViewById(R.id.list_view);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < cities.getAdapter().getCount(); i++) {
                rows.addAll(texts(cities.getAdapter().getView(i, null, cities)));
            }
            // The cities are grouped under their pinyin initials.
            assertTrue(rows.toString(), rows.containsAll(Arrays.asList("B", "北京", "G", "广州", "S", "上海")));
            assertTrue(texts(cities.getAdapter().getView(4, null, cities)).contains("广州"));
            // Touches the row at position 4, which the line above confirms holds 广州.
            touch(cities.getChildAt(4 - cities.getFirstVisiblePosition()));
            await(picker::isFinishing);
            // After the picker closes, the home tab shows the new city and that port's five
            // products.
            await(() -> "广州".equals(location.getText().toString()) && products(list) == 5);
        } finally {
            System.clearProperty("gfresh.location.city");
        }
    }

    @Test
    public void homeMenuOpensPurchasesAuctionsAndTracking() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        openHome(main);
        touchPastClickGuard(main.findViewById(R.id.layout_menu));
        View menu = main.findViewById(R.id.homePopWindowView);
        assertEquals(View.VISIBLE, menu.getVisibility());
        touchPastClickGuard(laidOut(menu.findViewById(R.id.img_week)));
        assertEquals(LoginActivity_.class.getName(), started(main));
        // The auction entry opens even when logged out, unlike the weekly purchase entry above.
        touchPastClickGuard(menu.findViewById(R.id.img_gfresh));
        assertEquals(AuctionMainActivity_.class.getName(), started(main));

        login("browse1", "browse123");
        // Each purchase entry maps to its own contract buy type: timing "1", weekly "3", member
        // "2".
        String[] kinds = {"1", "3", "2"};
        int[] entries = {R.id.img_timing, R.id.img_week, R.id.img_member};
        for (int i = 0; i < kinds.length; i++) {
            touchPastClickGuard(menu.findViewById(entries[i]));
            Intent periodic = nextStarted(main);
            assertEquals(PeriodicPurchaseActivity_.class.getName(), periodic.getComponent().getClassName());
            assertEquals(kinds[i], periodic.getStringExtra("contractBuyType"));
        }
        touchPastClickGuard(menu.findViewById(R.id.img_Invoicetracking));
        Intent trace = nextStarted(main);
        assertEquals(ProductTraceActivity_.class.getName(), trace.getComponent().getClassName());
        // Tracking opens with seven dates passed as a string array.
        assertEquals(7, trace.getStringArrayExtra("dates").length);
    }

    @Test
    public void luckyDrawShowsOncePerDay() {
        login("browse1", "browse123");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        openHome(main);
        // The draw is a dialog fragment, so it is looked up among the activity's fragments.
        LuckDrawDialog draw = await(() -> (LuckDrawDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LuckDrawDialog).findFirst().orElse(null));
        await(() -> draw.getView() != null);
        assertEquals("恭喜您\n获得满100减10优惠券", ((TextView) draw.getView().findViewById(R.id.tv_message)).getText().toString());

        // A second home activity in the same test gets no draw, because the first showing was
        // recorded.
        MainActivity_ again = Robolectric.buildActivity(MainActivity_.class).setup().get();
        openHome(again);
        // Runs pending work once before checking that no draw fragment was added.
        await(() -> true);
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LuckDrawDialog));
    }

    @Test
    public void failedFirstLoadShowsRetryWhichReloads() {
        String server = System.getProperty("gfresh.server");
        // Port 1 on the loopback address accepts no connections, so the first load fails and the
        // no-data view with its retry button appears.
        System.setProperty("gfresh.server", "http://127.0.0.1:1");
        MainActivity_ main;
        try {
            main = Robolectric.buildActivity(MainActivity_.class).setup().get();
            View noData = main.findViewById(R.id.mHomePageNoDataView);
            await(() -> noData.getVisibility() == View.VISIBLE);
        } finally {
            // The server is restored before the retry, so the reload reaches the working server.
            System.setProperty("gfresh.server", server);
        }
        touchPastClickGuard(main.findViewById(R.id.btn_more));
        ListView list = openHome(main);
        assertEquals(View.GONE, main.findViewById(R.id.mHomePageNoDataView).getVisibility());
        // After the retry, the full feed of six products loads and the no-data view is gone.
        assertEquals(6, products(list));
    }
}
