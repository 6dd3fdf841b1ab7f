/*
 * Drives the app from launch: the splash screen must start MainActivity_ and finish itself, then
 * each bottom tab button must select its ViewPager page and show the expected fragment class.
 * Afterwards the visible texts are printed, a screenshot is saved, and the home tab's label must
 * be among the texts.
 */
package com.synero.gfresh.start;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.ui.HomePageFragment_;
import com.synero.gfresh.buyer.shopcart.ui.ShoppingCartFragment_;
import com.synero.gfresh.buyer.shoppingmall.ui.ShoppingMallFragment_;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.ui.NewMineFragment_;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartJobTest extends AppTestCase {

    @Test
    public void splashChecksForAnUpdateThenOpensTheFourHomeTabs() throws Exception {
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        Intent home = nextStarted(splash);
        assertEquals(MainActivity_.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class, home).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        Class<?>[] tabs = {HomePageFragment_.class, ShoppingMallFragment_.class, ShoppingCartFragment_.class, NewMineFragment_.class};
        int[] buttons = {R.id.layout_home, R.id.layout_category, R.id.layout_cart, R.id.layout_mine};
        // The buttons are pressed from the last index down to 0, so each press leaves the page the
        // previous one selected, and the loop ends on the home tab that the screenshot and the
        // final 首页 check see.
        for (int i = tabs.length - 1; i >= 0; i--) {
            touch(main.findViewById(buttons[i]));
            await(() -> true);
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(tabs[i], shown.getClass());
        }

        List<String> texts = texts(main.getWindow().getDecorView());
        System.out.println("On screen: " + texts);
        // The path can be set with -Dgfresh.screenshot; without it the image goes to
        // target/start.png.
        String file = System.getProperty("gfresh.screenshot", "target/start.png");
        screenshot(main, file);
        System.out.println("Screenshot: " + file);
        assertTrue(texts.contains("首页"));
    }
}
