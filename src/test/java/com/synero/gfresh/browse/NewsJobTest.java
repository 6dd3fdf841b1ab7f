/*
 * Walks three home-screen features in Robolectric: the news ticker and the story's web page, the
 * new-arrivals screen, and the general web page activity. Each test builds a screen, touches a
 * view, takes the intent that was started and builds the next screen from that intent. The home
 * list comes from HomeJobTest.openHome, so these tests rely on its row order: the ticker is in row
 * 3 and the recommendation title is in row 4.
 */
package com.synero.gfresh.browse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.ui.NewArrivalsActivity_;
import com.synero.gfresh.buyer.home.ui.NewsDetailActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsJobTest extends AppTestCase {

    @Test
    public void newsTickerOpensTheStoryAndBackWalksItsPages() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = HomeJobTest.openHome(main);
        // The ticker item is found by its tag "n1", which is the story id that must end up in the
        // url extra.
        View ticker = HomeJobTest.row(list, 3).findViewWithTag("n1");
        touchPastClickGuard(ticker);
        // The intent's url extra is what the story screen is expected to load unchanged.
        Intent open = nextStarted(main);
        assertEquals("http://www.shop.example/news/detail?id=&ID=n1", open.getStringExtra("url"));

        NewsDetailActivity_ story = Robolectric.buildActivity(NewsDetailActivity_.class, open).setup().get();
        WebView page = story.findViewById(R.id.webview);
        assertEquals("http://www.shop.example/news/detail?id=&ID=n1", shadowOf(page).getLastLoadedUrl());
        // a link in the story, followed inside the page; the shadow WebView keeps no history of its own
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.shop.example/news/detail?id=&ID=n2");
        // Recording the followed page as a second history entry gives the back button a page to
        // return to.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        View back = story.findViewById(R.id.tv_left);
        // First back press: with two history entries the screen must go back inside the page and
        // stay open, so exactly one goBack is recorded.
        touch(back);
        assertFalse(story.isFinishing());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        // Second back press: the screen is expected to finish now.
        touch(back);
        assertTrue(story.isFinishing());
    }

    @Test
    public void newArrivalsListsTheRecommendationsWithTimers() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ListView list = HomeJobTest.openHome(main);
        touchPastClickGuard(HomeJobTest.shown(list, 4).findViewById(R.id.lin_recommendation_title));
        Intent open = nextStarted(main);
        assertEquals(NewArrivalsActivity_.class.getName(), open.getComponent().getClassName());

        NewArrivalsActivity_ arrivals = Robolectric.buildActivity(NewArrivalsActivity_.class, open).setup().get();
        ViewGroup groups = arrivals.findViewById(R.id.lin_add);
        // Two groups are expected, and the texts of both groups are checked together.
        assertEquals(2, groups.getChildCount());
        assertTrue(texts(groups).containsAll(java.util.Arrays.asList("今日推荐", "新品上架", "结束")));
        GridView items = groups.getChildAt(0).findViewById(R.id.gridView);
        // The first group's grid holds three items, and index 1 is the second of them, whose
        // product id is "p3".
        assertEquals(3, items.getAdapter().getCount());
        touchPastClickGuard(HomeJobTest.laidOut(items.getChildAt(1)));
        Intent detail = nextStarted(arrivals);
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("p3", detail.getStringExtra("productId"));
    }

    @Test
    public void webPageShowsItsTitleAndLoadsItsAddress() {
        // The title and url extras are all this activity needs to be started.
        Intent open = new Intent().putExtra("title", "极鲜资讯").putExtra("url", "http://www.shop.example/topic/cherry");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertTrue(texts(page.findViewById(R.id.mGLinearlayout)).contains("极鲜资讯"));
        assertEquals("http://www.shop.example/topic/cherry", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // tv_left is the header's back view, and touching it must finish the activity.
        touch(page.findViewById(R.id.tv_left));
        assertTrue(page.isFinishing());
    }
}
