/*
 * Drives the message centre as a user would: a msg buyer logs in, taps the home screen's message
 * icon, reads the centre's summary rows and opens the logistics, asset-change and customer-service
 * screens they lead to. Each started intent is read back with nextStarted and then built into its
 * own activity by Robolectric, so screens are checked one hop at a time rather than through a live
 * task stack. Loaded data arrives asynchronously, so each check on it first waits with await. Each
 * test begins logged out through the base class's @Before.
 */
package com.synero.gfresh.message;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.EDUPullToRefreshListView;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.product.activity.LogisticsTraceActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.udesk.activity.UdeskChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageJobTest extends MessageTestCase {

    /**
     * Reads a TextView's text by id under any view, so it works on adapter-built rows as well as
     * on whole screens; a ClassCastException means the id is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks the id up under the activity's decor view, so an id anywhere in the window resolves.
     */
    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void theMessageIconOpensTheCentreWithItsSummariesAndRows() {
        login("msg4", "msg123");
        MainActivity_ main = home();
        touchPastClickGuard(main.findViewById(R.id.fl_action_more));
        Intent intent = nextStarted(main);
        assertEquals(PushMessageActivity_.class.getName(), intent.getComponent().getClassName());
        // The controller is kept, not just the activity, so the centre can be paused and resumed
        // after the chat to make it show the new row text.
        ActivityController<PushMessageActivity_> controller = Robolectric.buildActivity(PushMessageActivity_.class, intent).setup();
        PushMessageActivity_ centre = controller.get();
        // Waits until the third summary has text and then reads all the summaries; the expected
        // values are the msg4 buyer's data.
        await(() -> text(centre, R.id.tv_message3).length() > 0);
        assertEquals("您的订单已发货", text(centre, R.id.tv_message));
        assertEquals("09:30", text(centre, R.id.tv_data));
        assertEquals("您的账户充值100.00元已到账", text(centre, R.id.tv_message3));
        assertEquals("10:00", text(centre, R.id.tv_data3));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ImgIcom).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ImgIcom3).getVisibility());

        // Only the started intent's class is checked for these two rows; their screens are not
        // built here.
        touchPastClickGuard(centre.findViewById(R.id.linLogistics));
        assertEquals(LogisticsMessageActivity_.class.getName(), nextStarted(centre).getComponent().getClassName());
        touchPastClickGuard(centre.findViewById(R.id.linAssetChanges));
        assertEquals(AssetChangesMessageActivity_.class.getName(), nextStarted(centre).getComponent().getClassName());

        // the customer-service row opens the Udesk chat; what is sent there is the row's text on return
        touchPastClickGuard(centre.findViewById(R.id.linNewMesage));
        Intent chat = nextStarted(centre);
        assertEquals(UdeskChatActivity.class.getName(), chat.getComponent().getClassName());
        UdeskChatActivity udesk = Robolectric.buildActivity(UdeskChatActivity.class, chat).setup().get();
        send(udesk.getWindow().getDecorView(), "请问何时发货？");
        // Cycling the centre through pause and resume makes it ask for its rows again; the next
        // line waits until the customer-service row shows the text just sent.
        controller.pause().resume();
        await(() -> "请问何时发货？".equals(text(centre, R.id.tv_message2)));
    }

    @Test
    public void theLogisticsListOpensATraceAndTheAssetListPages() {
        login("msg1", "msg123");
        LogisticsMessageActivity_ logistics = Robolectric.buildActivity(LogisticsMessageActivity_.class).setup().get();
        ListView rows = ((EDUPullToRefreshListView) logistics.findViewById(R.id.listView)).getRefreshableView();
        await(() -> rows.getAdapter().getCount() == 2);
        // ListView children are only the rows on screen, so adapter position 1 becomes a child
        // index by subtracting the first visible position: 1 if nothing has scrolled off, 0 if one
        // row has.
        View row = rows.getChildAt(1 - rows.getFirstVisiblePosition());
        List<String> shown = texts(row);
        // The shown texts are passed as the failure message, so a failed check prints everything
        // the row displayed.
        assertTrue(shown.toString(), shown.containsAll(List.of("智利车厘子", "运输中", "X2", "￥420.0")));
        assertTrue(text(row, R.id.tv_ordercode).startsWith("订单号："));
        touch(row);
        Intent trace = nextStarted(logistics);
        assertEquals(LogisticsTraceActivity_.class.getName(), trace.getComponent().getClassName());
        LogisticsTraceActivity_ screen = Robolectric.buildActivity(LogisticsTraceActivity_.class, trace).setup().get();
        // The trace screen loads on its own after being built, so the test waits for the product's
        // spec text rather than reading it at once.
        await(() -> texts(screen.getWindow().getDecorView()).contains("5kg/箱 JJ"));

        AssetChangesMessageActivity_ assets = Robolectric.buildActivity(AssetChangesMessageActivity_.class).setup().get();
        EDUPullToRefreshListView list = assets.findViewById(R.id.listView);
        ListView lines = list.getRefreshableView();
        // The adapter count starts at 11. pullToRefresh(false) asks for the next page and raises
        // it to 13, and pullToRefresh(true) brings it back to 11, so a reload replaces the pages
        // instead of adding to them.
        await(() -> lines.getAdapter().getCount() == 11);
        assertTrue(texts(lines.getAdapter().getView(1, null, lines)).containsAll(List.of("2026-12-01 10:00", "账户余额变动1")));
        list.pullToRefresh(false);
        await(() -> lines.getAdapter().getCount() == 13);
        // Position 12 is built fresh with no convert view; after the second page it holds the
        // twelfth balance movement.
        assertEquals("账户余额变动12", text(lines.getAdapter().getView(12, null, lines), R.id.tv_message));
        list.pullToRefresh(true);
        await(() -> lines.getAdapter().getCount() == 11);
    }

    @Test
    public void theHomeDotShowsUnreadMessagesUntilTheListsAreRead() {
        // While logged out, the dot stays GONE and the message icon opens the login screen instead
        // of the centre.
        MainActivity_ loggedOut = home();
        assertEquals(View.GONE, loggedOut.findViewById(R.id.view_action_more_bg).getVisibility());
        touchPastClickGuard(loggedOut.findViewById(R.id.fl_action_more));
        assertEquals(LoginActivity_.class.getName(), nextStarted(loggedOut).getComponent().getClassName());

        login("msg5", "msg123");
        // The controller is kept so the home screen can be paused and resumed after each list is
        // opened.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        View dot = controller.get().findViewById(R.id.view_action_more_bg);
        await(() -> dot.getVisibility() == View.VISIBLE);
        LogisticsMessageActivity_ logistics = Robolectric.buildActivity(LogisticsMessageActivity_.class).setup().get();
        // Waits until the logistics screen has finished loading, here to its empty view, before
        // the home screen is resumed.
        await(() -> logistics.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        controller.pause().resume();
        // Right after resume the dot is hidden. It comes back once the unread count answers,
        // because the asset list has not been opened yet.
        assertEquals(View.GONE, dot.getVisibility());
        await(() -> dot.getVisibility() == View.VISIBLE);
        AssetChangesMessageActivity_ assets = Robolectric.buildActivity(AssetChangesMessageActivity_.class).setup().get();
        ListView lines = ((EDUPullToRefreshListView) assets.findViewById(R.id.listView)).getRefreshableView();
        await(() -> lines.getAdapter().getCount() == 2);
        controller.pause().resume();
        // the count now answers 0: the dot stays off once the answer is in
        long answered = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > answered);
        assertEquals(View.GONE, dot.getVisibility());
    }
}
