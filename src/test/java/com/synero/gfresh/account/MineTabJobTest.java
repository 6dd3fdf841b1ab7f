package com.synero.gfresh.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MineTabJobTest extends AccountTestCase {

    @Test
    public void loggedInTheTabShowsTheAccountAndOrderCountsAndTheLevelOpensTheMemberCentre() throws Exception {
        login("acct3", "acct33");
        MainActivity_ main = mineTab().get();
        View tab = mine(main);
        await(() -> "G3".equals(text(tab, R.id.tv_level_g)));
        assertEquals("acct3", text(tab, R.id.tv_name));
        assertEquals("账户余额:  3300.00", text(tab, R.id.tv_account));
        assertEquals("1800", text(tab, R.id.tv_integral));
        assertEquals("500.00", text(tab, R.id.tv_margin));
        assertEquals("7000.00", text(tab, R.id.tv_linecredit));
        assertEquals("金牌会员", text(tab, R.id.tv_level_info));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_recharge).getVisibility());

        await(() -> tab.findViewById(R.id.tv_payment).getVisibility() == View.VISIBLE);
        assertEquals("1", text(tab, R.id.tv_payment));
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_delivery).getVisibility());
        assertEquals("2", text(tab, R.id.tv_goods));

        touchAfterClickGuard(tab.findViewById(R.id.lin_level));
        Intent page = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("会员中心", page.getStringExtra("title"));
        assertEquals("http://www.shop.example/member?page=level&clientId=1303", page.getStringExtra("url"));
    }

    @Test
    public void loggedOutTheTabShowsPlaceholdersAndEachEntryAsksForLogin() throws Exception {
        MainActivity_ main = mineTab().get();
        View tab = mine(main);
        assertEquals("点击登录", text(tab, R.id.tv_account));
        assertEquals("0", text(tab, R.id.tv_integral));
        assertEquals(View.GONE, tab.findViewById(R.id.btn_recharge).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.lin_level).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_payment).getVisibility());

        for (int id : new int[]{R.id.imgSet, R.id.linearLayout1, R.id.frame_goods, R.id.lin_address}) {
            touchAfterClickGuard(tab.findViewById(id));
            assertEquals(LoginActivity_.class.getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
