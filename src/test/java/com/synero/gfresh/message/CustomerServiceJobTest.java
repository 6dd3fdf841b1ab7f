/*
 * Tests the customer service screen. The screen is reached from the home screen's mine tab, and
 * its question tabs show their answers. Its online chat and phone buttons are checked, along with
 * the login the chat asks for when no one is signed in. Each screen is built from the intent that
 * started it, or built directly, and then checked through the answer text in tvComment and the
 * intents it starts.
 */
package com.synero.gfresh.message;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.ui.CustomerServiceActivity_;
import com.synero.gfresh.util.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import cn.udesk.activity.UdeskChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceJobTest extends MessageTestCase {

    static String faq(CustomerServiceActivity_ screen) {
        // The answer text of whichever question tab was last touched.
        return ((TextView) screen.findViewById(R.id.tvComment)).getText().toString();
    }

    @Test
    public void theMineTabOpensCustomerServiceWhoseChatAndPhoneWork() {
        login("msg2", "msg123");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        touch(main.findViewById(R.id.layout_mine));
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 3 of the home pager is the mine tab, and instantiateItem hands back its fragment so
        // its views can be searched.
        View mine = ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        // the balance row is filled by the mine tab's home call, which its modules wait for
        await(() -> ((TextView) mine.findViewById(R.id.tv_account)).getText().toString().startsWith("账户余额"));
        touchPastClickGuard(mine.findViewById(R.id.lin_notice));
        Intent intent = nextStarted(main);
        assertEquals(CustomerServiceActivity_.class.getName(), intent.getComponent().getClassName());

        CustomerServiceActivity_ screen = Robolectric.buildActivity(CustomerServiceActivity_.class, intent).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(java.util.List.of("客服中心", "购买", "订单", "配送", "客服")));
        assertEquals("1. 如何购买商品？\n选择商品，加入购物车后结算下单。", faq(screen));
        // ImgMessage becomes visible only after the screen has loaded, so the chat is opened after
        // that.
        await(() -> screen.findViewById(R.id.ImgMessage).getVisibility() == View.VISIBLE);

        // A notice is cached before the chat opens, so the empty string read afterwards shows that
        // opening the chat clears it.
        ACache.get(screen).put("msgNotice", "您好，有什么可以帮您？");
        touch(screen.findViewById(R.id.ImgCustomer));
        Intent chat = nextStarted(screen);
        assertEquals(UdeskChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("", ACache.get(screen).getAsString("msgNotice"));
        UdeskChatActivity udesk = Robolectric.buildActivity(UdeskChatActivity.class, chat).setup().get();
        send(udesk.getWindow().getDecorView(), "发票怎么开？");
        ListView history = find(udesk.getWindow().getDecorView(), ListView.class);
        // The sent text becomes the last item of the chat's history adapter.
        assertEquals("发票怎么开？", history.getAdapter().getItem(history.getCount() - 1).toString());

        touch(screen.findViewById(R.id.ImgPhone));
        Intent call = nextStarted(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The phone button dials straight away with ACTION_CALL rather than opening the dialler.
        assertEquals(Uri.parse("tel:4000000000"), call.getData());
    }

    @Test
    public void eachQuestionTabShowsItsAnswers() {
        CustomerServiceActivity_ screen = Robolectric.buildActivity(CustomerServiceActivity_.class).setup().get();
        // tab1 comes last, so going back to the first tab after the others is also checked.
        int[] tabs = {R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab1};
        String[] answers = {"1. 如何查看订单？\n在我的页面进入订单列表查看。", "1. 如何配送？\n订单支付后按约定日期配送。",
                "1. 如何联系客服？\n点击在线客服或拨打客服电话。", "1. 如何购买商品？\n选择商品，加入购物车后结算下单。"};
        for (int i = 0; i < tabs.length; i++) {
            touch(screen.findViewById(tabs[i]));
            assertEquals(answers[i], faq(screen));
            // Each tab holds its own indicator, view1 to view4 matching tab1 to tab4, and the
            // touched tab's indicator is visible.
            assertEquals(View.VISIBLE, screen.findViewById(tabs[i]).findViewById(new int[]{R.id.view2, R.id.view3, R.id.view4, R.id.view1}[i]).getVisibility());
        }
    }

    @Test
    public void loggedOutTheChatAsksForLoginFirst() {
        CustomerServiceActivity_ screen = Robolectric.buildActivity(CustomerServiceActivity_.class).setup().get();
        touch(screen.findViewById(R.id.ImgCustomer));
        // Logged out, the chat button starts the login screen for a result, carrying the NEED_BACK
        // extra and LOGIN_REQUEST_CODE.
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity_.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(Constants.INTENT_KEY_NAME.NEED_BACK_LOGIN, login.intent.getStringExtra(Constants.INTENT_KEY_NAME.NEED_BACK));
        assertEquals(Constants.INTENT_KEY.LOGIN_REQUEST_CODE, login.requestCode);
    }
}
