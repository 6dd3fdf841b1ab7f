/*
 * Covers the buyer-to-owner chat. From a product's detail screen, the owner button opens a
 * conversation with the shop's chat peer and carries a product card. The message centre then lists
 * that conversation and reopens it. detail builds the detail screen from the intent that
 * ProductDetailActivity.launch starts on the home screen, so intents later sent through the home
 * screen are read back from the same MainActivity_. The signed-in account decides what the owner
 * button does: the login screen, the own-shop toast or the chat.
 */
package com.synero.gfresh.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity_;
import com.synero.gfresh.main.MainActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.activity.ProductMessageInfo;
import cn.leancloud.chatkit.utils.LCIMConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatJobTest extends MessageTestCase {

    /** The product's detail screen, opened from the home screen as a product row does. */
    static ProductDetailActivity_ detail(MainActivity_ main, String productId, String name) {
        ProductDetailActivity.launch(main, productId, name);
        ProductDetailActivity_ detail = Robolectric.buildActivity(ProductDetailActivity_.class, nextStarted(main)).setup().get();
        // the owner button shows before the detail has come; the comment count comes with it
        await(() -> ((TextView) detail.findViewById(R.id.tv_comment)).length() > 0);
        // The owner button is checked only after the detail has arrived, so the check covers the
        // filled-in screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_owner).getVisibility());
        return detail;
    }

    static List<String> screen(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theOwnerButtonOpensTheChatWhoseProductCardIsSentAndOpensTheProduct() {
        login("msg3", "msg123");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ProductDetailActivity_ detail = detail(main, "p1", "智利车厘子");
        touchPastClickGuard(detail.findViewById(R.id.layout_owner));
        Intent intent = nextStarted(detail);
        assertEquals(LCIMConversationActivity.class.getName(), intent.getComponent().getClassName());
        // The peer id im9001 is the chat identity of p1's owner, and the card carries the product
        // id, price and unit.
        assertEquals("im9001", intent.getStringExtra(LCIMConstants.PEER_ID));
        ProductMessageInfo card = (ProductMessageInfo) intent.getSerializableExtra("ProductMessageInfo");
        assertEquals("p1 420.00 箱", card.getProductid() + " " + card.getPrice() + " " + card.getUnitname());

        LCIMConversationActivity chat = Robolectric.buildActivity(LCIMConversationActivity.class, intent).setup().get();
        assertTrue(screen(chat).containsAll(List.of("im9001", "智利车厘子", "5kg/箱", "发送商品")));
        // tv_send sends the product card, and send then adds a text, so the conversation holds two
        // messages.
        touchPastClickGuard(chat.findViewById(cn.leancloud.chatkit.R.id.tv_send));
        send(chat.getWindow().getDecorView(), "今天能发货吗？");

        // the message centre lists the conversation; its row reopens it with both messages
        PushMessageActivity_ centre = Robolectric.buildActivity(PushMessageActivity_.class).setup().get();
        RecyclerView conversations = centre.findViewById(R.id.fragment_conversation_srl_view);
        await(() -> conversations.getChildCount() == 1);
        // The row's second text is the last message preview, which ends with the text just sent.
        assertTrue(texts(conversations.getChildAt(0)).get(1).endsWith("今天能发货吗？"));
        touch(conversations.getChildAt(0));
        LCIMConversationActivity again = Robolectric.buildActivity(LCIMConversationActivity.class, nextStarted(centre)).setup().get();
        // find takes a RecyclerView from the reopened chat's view tree, which here holds the
        // messages.
        RecyclerView messages = find(again.getWindow().getDecorView(), RecyclerView.class);
        await(() -> messages.getChildCount() == 2);
        // Child 0 is the product card and child 1 the text, in the order they were sent.
        assertTrue(texts(messages.getChildAt(1)).contains("今天能发货吗？"));

        // the card in the chat opens the product, through the home screen
        touch(messages.getChildAt(0).findViewById(cn.leancloud.chatkit.R.id.layout_product));
        // The card opens the product through the home screen, so the started intent is read from
        // main rather than from the chat.
        Intent product = nextStarted(main);
        assertEquals(ProductDetailActivity_.class.getName(), product.getComponent().getClassName());
        assertEquals("p1", product.getStringExtra("productId"));
        assertEquals("智利车厘子", product.getStringExtra("name"));
    }

    @Test
    public void theOwnerButtonAsksForLoginAndRefusesTheOwnShop() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Logged out, the detail still loads, and the owner button leads to LoginActivity_.
        ProductDetailActivity_ loggedOut = detail(main, "p3", "智利三文鱼");
        touchPastClickGuard(loggedOut.findViewById(R.id.layout_owner));
        assertEquals(LoginActivity_.class.getName(), nextStarted(loggedOut).getComponent().getClassName());

        login("msg2", "msg123");
        ProductDetailActivity_ own = detail(main, "p3", "智利三文鱼");
        touchPastClickGuard(own.findViewById(R.id.layout_owner));
        assertEquals("当前为您本人店铺", ShadowToast.getTextOfLatestToast());
        // msg2 owns p3's shop, so the button shows the own-shop toast and starts nothing.
        assertNull(shadowOf(own).getNextStartedActivity());
    }

    @Test
    public void aLongPressDeletesAConversationFromTheCentre() {
        login("msg2", "msg123");
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ProductDetailActivity_ detail = detail(main, "p1", "智利车厘子");
        touchPastClickGuard(detail.findViewById(R.id.layout_owner));
        LCIMConversationActivity chat = Robolectric.buildActivity(LCIMConversationActivity.class, nextStarted(detail)).setup().get();
        send(chat.getWindow().getDecorView(), "你好");

        PushMessageActivity_ centre = Robolectric.buildActivity(PushMessageActivity_.class).setup().get();
        RecyclerView conversations = centre.findViewById(R.id.fragment_conversation_srl_view);
        await(() -> conversations.getChildCount() == 1);
        // No confirm dialog is touched, so the long press alone removes the conversation, which
        // the adapter's count then shows.
        conversations.getChildAt(0).performLongClick();
        await(() -> conversations.getAdapter().getItemCount() == 0);
    }
}
