/*
 * Robolectric tests that drive the auction hall activity through its list rows, bid dialogs,
 * coupon banner, tabs and filter panel. Before each test, openHall logs in as an auction buyer,
 * clears the pin entries cached under three auction ids, builds the hall and waits for its adapter
 * to hold five items. After each test, closeHall drains the main looper before destroying the
 * activity. The helpers find a row's position by auction id, tap a view inside the row as
 * currently drawn, and wait for the newest dialog. The tests check rendered text, toasts, the
 * cache and the view pager's page.
 */
package com.synero.gfresh.auction;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.os.Looper;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.auction.response.AuctionHomeListResponse.DataBean.ProductListBean;
import com.synero.gfresh.main.ui.CouponListActivity_;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuctionJobTest extends AppTestCase {

    private ActivityController<AuctionMainActivity_> controller;
    private AuctionMainActivity_ main;
    private ListView list;

    @Before
    public void openHall() {
        // The login comes before the activity is built, so the hall's first load runs as this
        // buyer.
        login("auct1", "auct11");
        // Pins are kept in ACache under the auction id, as the pinning test shows, so entries left
        // by an earlier test would reorder the rows this test expects.
        for (String id : new String[]{"au1", "au2", "au3"}) {
            ACache.get(org.robolectric.RuntimeEnvironment.getApplication()).remove(id);
        }
        // setup() runs the create, start and resume steps, and visible() attaches the window, so
        // rows are laid out and can be touched.
        controller = Robolectric.buildActivity(AuctionMainActivity_.class).setup().visible();
        main = controller.get();
        list = main.findViewById(R.id.listview);
        // Five items means the four auction rows plus one trailing item, which index and the count
        // assertions leave out by subtracting one.
        await(() -> list.getAdapter().getCount() == 5);
    }

    @After
    public void closeHall() throws InterruptedException {
        // The hall's other tabs are still loading; let their answers land before their views go.
        for (int i = 0; i < 10; i++) {
            // Each round runs the queued main-looper tasks and then sleeps, so responses from
            // background threads can post back; ten rounds of 50 ms give them about half a second.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The controller stays null if building the activity failed in openHall, so teardown skips
        // destroying it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Linear scan of the adapter for the item with this auction id, returning -1 when none
     * matches. It stops one short of the count, so with five items only positions 0 to 3 are
     * searched and the trailing item is never cast to ProductListBean.
     */
    private int index(String auctionId) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            if (((ProductListBean) adapter.getItem(i)).getAuctionId().equals(auctionId)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the view with the id in the row of the auction, as the list draws it now. */
    private void tapRow(String auctionId, int id) {
        int i = index(auctionId);
        // The list only has child views for on-screen positions, so the row is scrolled into view
        // first. Its child index is the position minus the first visible position: position 3 with
        // position 1 at the top is child 2.
        list.setSelection(i);
        // setSelection takes effect on the next layout, so the child may not exist until the
        // looper has run.
        await(() -> list.getChildAt(i - list.getFirstVisiblePosition()) != null);
        touch(list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(id));
    }

    private Dialog dialog() {
        // Waits until some dialog has been shown and returns the latest one, which is the dialog
        // the preceding tap opened.
        return await(ShadowDialog::getLatestDialog);
    }

    /**
     * Sets the field's text directly, without key events, before the dialog's confirm button reads
     * it.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void hallListsTheRoundWithItsAnnouncementAndCouponAndTheTabsSwitchPages() {
        // getView with no recycled view builds a fresh row for au1, so its text can be read
        // wherever the row sits in the scroll.
        String shown = String.join("|", texts(list.getAdapter().getView(index("au1"), null, list)));
        assertTrue(shown, shown.contains("智利车厘子 JJ"));
        // Four auction rows; the adapter's trailing item is not counted.
        assertEquals(4, list.getAdapter().getCount() - 1);
        String page = String.join("|", texts(main.getWindow().getDecorView()));
        assertTrue(page, page.contains("公告:参与极鲜拍的买家账户须保留不低于货值的10%作为保证金。"));
        // saveCoupons answered: the coupon banner shows; its close hides it
        View coupon = main.findViewById(R.id.auction_coupon);
        await(() -> coupon.getVisibility() == View.VISIBLE);
        touch(main.findViewById(R.id.layout_close1));
        assertEquals(View.GONE, coupon.getVisibility());
        // the coupon it reports is in the buyer's coupon list
        ListView coupons = Robolectric.buildActivity(CouponListActivity_.class).setup().get().findViewById(R.id.mListView);
        await(() -> coupons.getAdapter().getCount() > 0 && texts(coupons.getAdapter().getView(0, null, coupons)).contains("极鲜拍满1000减20 平台赠送"));
        // it runs from the day it was stored
        assertTrue(texts(coupons.getAdapter().getView(0, null, coupons)).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "至2099-12-31"));
        // a finished round with fewer than three bids shows its price
        String over = String.join("|", texts(list.getAdapter().getView(index("au4"), null, list)));
        assertTrue(over, over.contains("310.00"));

        // The recharge entry does not start a new screen; it moves the hall's own view pager to
        // page index 3.
        touch(main.findViewById(R.id.layout_recharge));
        assertEquals(3, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void pinningARowPutsItFirstAndUnpinningReleasesIt() {
        // au2 must start below the top, or moving it to position 0 would prove nothing.
        assertTrue(index("au2") > 0);
        tapRow("au2", R.id.layout_sticky);
        assertEquals(0, index("au2"));
        // The pin is stored as the string "1" under the auction id.
        assertEquals("1", ACache.get(main).getAsString("au2"));
        tapRow("au2", R.id.layout_sticky);
        // A second tap on the same control removes the cache entry rather than writing a different
        // value.
        assertEquals(null, ACache.get(main).getAsString("au2"));
    }

    @Test
    public void advanceBidBeforeTheRoundIsRecordedAndShownInItsDetailsWhereItCanBeDeleted() {
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        // A price of 900 for 3 boxes; the validation test shows these are acceptable values.
        type(advance, R.id.et_aution_bid, "900");
        type(advance, R.id.et_auction_box, "3");
        touch(advance.findViewById(R.id.mBtnSure));
        await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row's bid list goes from one bid to two once the new bid is reloaded.
        await(() -> ((ProductListBean) list.getAdapter().getItem(index("au3"))).getBidList().size() == 2);
        assertEquals(0, index("au3"));  // a bid pins its row

        // details of an advance row list the buyer's own bids; delete sends removeBid
        tapRow("au3", R.id.layout_info);
        Dialog details = dialog();
        ListView bids = details.findViewById(R.id.lv_deal_detail);
        // The row holds two bids but the details list only one, the buyer's own 900.00 bid.
        assertEquals(1, bids.getAdapter().getCount());
        View mine = bids.getChildAt(0);
        assertTrue(texts(mine).toString(), texts(mine).contains("900.00"));
        touch(mine.findViewById(R.id.tv_delete));
        // The delete must update both the dialog's list and the hall row's bid list.
        await(() -> bids.getAdapter().getCount() == 0);
        await(() -> ((ProductListBean) list.getAdapter().getItem(index("au3"))).getBidList().size() == 1);
    }

    @Test
    public void advancePriceAboveTheMaximumOpensTheExcessDialogAndRebidReopensThePriceDialog() {
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        // 1200 is above the round's maximum advance price, so confirming opens a different dialog
        // instead of sending the bid.
        type(advance, R.id.et_aution_bid, "1200");
        type(advance, R.id.et_auction_box, "1");
        touch(advance.findViewById(R.id.mBtnSure));
        // Polls until the newest dialog is no longer the price dialog, because getLatestDialog
        // returns the price dialog until the excess dialog has been shown.
        Dialog excess = await(() -> ShadowDialog.getLatestDialog() != advance ? ShadowDialog.getLatestDialog() : null);
        assertTrue(texts(excess.getWindow().getDecorView()).contains("￥1200"));
        touch(excess.findViewById(R.id.btn_rebid));
        Dialog again = await(() -> ShadowDialog.getLatestDialog() != excess ? ShadowDialog.getLatestDialog() : null);
        // The rebid dialog is filled in with the rejected price, 1200, so the buyer can edit it.
        assertEquals("1200", ((EditText) again.findViewById(R.id.et_aution_bid)).getText().toString());
    }

    @Test
    public void liveBidConfirmedByTimeoutIsSentAtTheCurrentPrice() {
        tapRow("au1", R.id.btn_status);
        Dialog confirm = dialog();
        String shown = texts(confirm.getWindow().getDecorView()).toString();
        // The dialog shows the current price with one decimal somewhere in its text, and the total
        // field shows it with two.
        assertTrue(shown, shown.contains("￥385.0"));
        assertEquals("￥385.00", ((android.widget.TextView) confirm.findViewById(R.id.tv_totalprice)).getText().toString());
        // five countdown ticks confirm on their own
        for (int i = 0; i < 6; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the bid is reloaded, the row's current price moves from 385.0 to 390.0.
        await(() -> ((ProductListBean) list.getAdapter().getItem(index("au1"))).getCurrPrice() == 390.0);
    }

    @Test
    public void anotherBuyersBidCannotBeDeleted() {
        tapRow("au1", R.id.layout_info);
        ListView bids = dialog().findViewById(R.id.lv_deal_detail);
        boolean listed = false;
        for (int i = 0; i < bids.getAdapter().getCount(); i++) {
            // Looks for the bid made by client 1102 and checks that its row hides the delete
            // control.
            if (((ProductListBean.BidListBean) bids.getAdapter().getItem(i)).getClientId().equals("1102")) {
                // a live round's bids show their state; delete is for one's own advance bids only
                assertFalse(bids.getChildAt(i - bids.getFirstVisiblePosition()).findViewById(R.id.tv_delete).isShown());
                listed = true;
            }
        }
        // Makes sure the bid was found, so the check inside the loop really ran.
        assertTrue(listed);
    }

    @Test
    public void advanceDialogChecksPriceAndBoxes() {
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        // The checks run in order: an empty price, a zero price, zero boxes, then too many boxes.
        // Each case leaves the earlier fields valid, so only the intended check fires.
        type(advance, R.id.et_aution_bid, "");
        type(advance, R.id.et_auction_box, "1");
        touch(advance.findViewById(R.id.mBtnSure));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        type(advance, R.id.et_aution_bid, "0");
        touch(advance.findViewById(R.id.mBtnSure));
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());
        type(advance, R.id.et_aution_bid, "900");
        type(advance, R.id.et_auction_box, "0");
        touch(advance.findViewById(R.id.mBtnSure));
        assertEquals("箱数不能为0", ShadowToast.getTextOfLatestToast());
        // 41 boxes is more than this round offers for sale.
        type(advance, R.id.et_auction_box, "41");
        touch(advance.findViewById(R.id.mBtnSure));
        assertEquals("输入的箱数大于可售箱数，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void advanceBidLoggedOutGoesToLogin() {
        // An empty client id is what the app treats as logged out; the dialog still opens, and the
        // login check happens on confirm.
        AccountUtils.getInstance(main).setClientID("");
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        type(advance, R.id.et_aution_bid, "900");
        type(advance, R.id.et_auction_box, "1");
        touch(advance.findViewById(R.id.mBtnSure));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // nextStarted returns the intent the hall launched after the toast.
        android.content.Intent login = nextStarted(main);
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void liveBidWithoutEnoughMarginOffersTheRechargeTab() {
        // Logs in again as a second buyer after the hall has loaded, so the live bid goes out
        // under an account without enough margin.
        login("auct2", "auct22");
        tapRow("au1", R.id.btn_status);
        touch(dialog().findViewById(R.id.mBtnSure));
        // Polls until the newest dialog contains the no-balance view, which tells it apart from
        // the bid confirm dialog.
        Dialog noBalance = await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_nobalance) != null ? ShadowDialog.getLatestDialog() : null);
        assertTrue(texts(noBalance.getWindow().getDecorView()).contains("保证金不足，请先充值"));
        touch(noBalance.findViewById(R.id.mBtnSure));
        // As with the recharge entry, this confirm moves the pager to page 3 instead of starting
        // an activity.
        assertEquals(3, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The shown choice list of the filter panel that offers the value. */
    private static ListView choices(View panel, String value) {
        // Depth-first search that returns the first shown ListView whose adapter has an item equal
        // to the value, or null. A null result makes await keep polling while the panel is still
        // being filled. A ListView that does not match is itself a ViewGroup, so its children are
        // searched too.
        if (panel instanceof ListView && panel.isShown()) {
            ListView lv = (ListView) panel;
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                if (value.equals(lv.getAdapter().getItem(i))) {
                    return lv;
                }
            }
        }
        if (panel instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) panel).getChildCount(); i++) {
                ListView found = choices(((android.view.ViewGroup) panel).getChildAt(i), value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void filterBySpecShowsOnlyMatchingRowsAndResetClearsIt() {
        // The filter control toggles the panel: the first touch opens it, and the next touch
        // closes it and applies the choice.
        touch(main.findViewById(R.id.tv_filter));
        View panel = main.findViewById(R.id.layout_filterdetail);
        assertEquals(View.VISIBLE, panel.getVisibility());
        touch(panel.findViewById(R.id.layout_spec));
        // The spec choices appear after the spec header is touched, so the search is polled.
        ListView specs = await(() -> choices(panel, "西冷"));
        for (int i = 0; i < specs.getAdapter().getCount(); i++) {
            if ("西冷".equals(specs.getAdapter().getItem(i))) {
                // Every row offering 西冷 is touched, mapped from adapter position to child index as
                // in tapRow.
                touch(specs.getChildAt(i - specs.getFirstVisiblePosition()));
                await(() -> true);  // a list row answers a touch after its pressed state
            }
        }
        touch(main.findViewById(R.id.tv_filter));
        assertEquals(View.GONE, panel.getVisibility());
        // Only au3 is left after filtering, and it is the first row.
        assertEquals(1, list.getAdapter().getCount() - 1);
        assertEquals(0, index("au3"));

        touch(main.findViewById(R.id.tv_filter));
        // Reset is touched with the panel open; closing it afterwards brings back all four rows.
        touch(main.findViewById(R.id.tv_reset));
        touch(main.findViewById(R.id.tv_filter));
        assertEquals(4, list.getAdapter().getCount() - 1);
    }
}
