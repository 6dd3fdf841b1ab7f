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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuctionJobTest extends AppTestCase {

    private ActivityController<AuctionMainActivity_> controller;
    private AuctionMainActivity_ main;
    private ListView list;

    @Before
    public void openHall() {
        login("auct1", "auct11");
        for (String id : new String[]{"au1", "au2", "au3"}) {
            ACache.get(org.robolectric.RuntimeEnvironment.getApplication()).remove(id);
        }
        controller = Robolectric.buildActivity(AuctionMainActivity_.class).setup().visible();
        main = controller.get();
        list = main.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 5);
    }

    @After
    public void closeHall() throws InterruptedException {
        // The hall's other tabs are still loading; let their answers land before their views go.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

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
        View row = list.getAdapter().getView(index(auctionId), null, list);
        row.findViewById(id).performClick();
    }

    private Dialog dialog() {
        return await(ShadowDialog::getLatestDialog);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void hallListsTheRoundWithItsAnnouncementAndCouponAndTheTabsSwitchPages() {
        String shown = String.join("|", texts(list.getAdapter().getView(index("au1"), null, list)));
        assertTrue(shown, shown.contains("智利车厘子 JJ"));
        assertEquals(4, list.getAdapter().getCount() - 1);
        String page = String.join("|", texts(main.getWindow().getDecorView()));
        assertTrue(page, page.contains("公告:参与极鲜拍的买家账户须保留不低于货值的10%作为保证金。"));
        // saveCoupons answered: the coupon banner shows; its close hides it
        View coupon = main.findViewById(R.id.auction_coupon);
        await(() -> coupon.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.layout_close1).performClick();
        assertEquals(View.GONE, coupon.getVisibility());
        // the coupon it reports is in the buyer's coupon list
        ListView coupons = Robolectric.buildActivity(CouponListActivity_.class).setup().get().findViewById(R.id.mListView);
        await(() -> coupons.getAdapter().getCount() > 0 && texts(coupons.getAdapter().getView(0, null, coupons)).contains("极鲜拍满1000减20 平台赠送"));
        // a finished round with fewer than three bids shows its price
        String over = String.join("|", texts(list.getAdapter().getView(index("au4"), null, list)));
        assertTrue(over, over.contains("310.00"));

        main.findViewById(R.id.layout_recharge).performClick();
        assertEquals(3, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void pinningARowPutsItFirstAndUnpinningReleasesIt() {
        assertTrue(index("au2") > 0);
        tapRow("au2", R.id.layout_sticky);
        assertEquals(0, index("au2"));
        assertEquals("1", ACache.get(main).getAsString("au2"));
        tapRow("au2", R.id.layout_sticky);
        assertEquals(null, ACache.get(main).getAsString("au2"));
    }

    @Test
    public void advanceBidBeforeTheRoundIsRecordedAndShownInItsDetailsWhereItCanBeDeleted() {
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        type(advance, R.id.et_aution_bid, "900");
        type(advance, R.id.et_auction_box, "3");
        advance.findViewById(R.id.mBtnSure).performClick();
        await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> ((ProductListBean) list.getAdapter().getItem(index("au3"))).getBidList().size() == 2);
        assertEquals(0, index("au3"));  // a bid pins its row

        // details of an advance row list the buyer's own bids; delete sends removeBid
        tapRow("au3", R.id.layout_info);
        Dialog details = dialog();
        ListView bids = details.findViewById(R.id.lv_deal_detail);
        assertEquals(1, bids.getAdapter().getCount());
        View mine = bids.getAdapter().getView(0, null, bids);
        assertTrue(texts(mine).toString(), texts(mine).contains("900.00"));
        mine.findViewById(R.id.tv_delete).performClick();
        await(() -> bids.getAdapter().getCount() == 0);
        await(() -> ((ProductListBean) list.getAdapter().getItem(index("au3"))).getBidList().size() == 1);
    }

    @Test
    public void advancePriceAboveTheMaximumOpensTheExcessDialogAndRebidReopensThePriceDialog() {
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        type(advance, R.id.et_aution_bid, "1200");
        type(advance, R.id.et_auction_box, "1");
        advance.findViewById(R.id.mBtnSure).performClick();
        Dialog excess = await(() -> ShadowDialog.getLatestDialog() != advance ? ShadowDialog.getLatestDialog() : null);
        assertTrue(texts(excess.getWindow().getDecorView()).contains("￥1200"));
        excess.findViewById(R.id.btn_rebid).performClick();
        Dialog again = await(() -> ShadowDialog.getLatestDialog() != excess ? ShadowDialog.getLatestDialog() : null);
        assertEquals("1200", ((EditText) again.findViewById(R.id.et_aution_bid)).getText().toString());
    }

    @Test
    public void liveBidConfirmedByTimeoutIsSentAtTheCurrentPrice() {
        tapRow("au1", R.id.btn_status);
        Dialog confirm = dialog();
        String shown = texts(confirm.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("￥385.0"));
        assertEquals("￥385.00", ((android.widget.TextView) confirm.findViewById(R.id.tv_totalprice)).getText().toString());
        // five countdown ticks confirm on their own
        for (int i = 0; i < 6; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        await(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> ((ProductListBean) list.getAdapter().getItem(index("au1"))).getCurrPrice() == 390.0);
    }

    @Test
    public void anotherBuyersBidCannotBeDeleted() {
        tapRow("au1", R.id.layout_info);
        ListView bids = dialog().findViewById(R.id.lv_deal_detail);
        for (int i = 0; i < bids.getAdapter().getCount(); i++) {
            if (((ProductListBean.BidListBean) bids.getAdapter().getItem(i)).getClientId().equals("1102")) {
                bids.getAdapter().getView(i, null, bids).findViewById(R.id.tv_delete).performClick();
            }
        }
        assertEquals("不能操作非本人预出价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void advanceDialogChecksPriceAndBoxes() {
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        type(advance, R.id.et_aution_bid, "");
        type(advance, R.id.et_auction_box, "1");
        advance.findViewById(R.id.mBtnSure).performClick();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        type(advance, R.id.et_aution_bid, "0");
        advance.findViewById(R.id.mBtnSure).performClick();
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());
        type(advance, R.id.et_aution_bid, "900");
        type(advance, R.id.et_auction_box, "0");
        advance.findViewById(R.id.mBtnSure).performClick();
        assertEquals("箱数不能为0", ShadowToast.getTextOfLatestToast());
        type(advance, R.id.et_auction_box, "41");
        advance.findViewById(R.id.mBtnSure).performClick();
        assertEquals("输入的箱数大于可售箱数，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void advanceBidLoggedOutGoesToLogin() {
        AccountUtils.getInstance(main).setClientID("");
        tapRow("au3", R.id.layout_put_money);
        Dialog advance = dialog();
        type(advance, R.id.et_aution_bid, "900");
        type(advance, R.id.et_auction_box, "1");
        advance.findViewById(R.id.mBtnSure).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        android.content.Intent login = nextStarted(main);
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void liveBidWithoutEnoughMarginOffersTheRechargeTab() {
        login("auct2", "auct22");
        tapRow("au1", R.id.btn_status);
        dialog().findViewById(R.id.mBtnSure).performClick();
        Dialog noBalance = await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_nobalance) != null ? ShadowDialog.getLatestDialog() : null);
        assertTrue(texts(noBalance.getWindow().getDecorView()).contains("保证金不足，请先充值"));
        noBalance.findViewById(R.id.mBtnSure).performClick();
        assertEquals(3, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The shown choice list of the filter panel that offers the value. */
    private static ListView choices(View panel, String value) {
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
        main.findViewById(R.id.tv_filter).performClick();
        View panel = main.findViewById(R.id.layout_filterdetail);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.findViewById(R.id.layout_spec).performClick();
        ListView specs = await(() -> choices(panel, "西冷"));
        for (int i = 0; i < specs.getAdapter().getCount(); i++) {
            if ("西冷".equals(specs.getAdapter().getItem(i))) {
                specs.performItemClick(null, i, i);
            }
        }
        main.findViewById(R.id.tv_filter).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, list.getAdapter().getCount() - 1);
        assertEquals(0, index("au3"));

        main.findViewById(R.id.tv_filter).performClick();
        main.findViewById(R.id.tv_reset).performClick();
        main.findViewById(R.id.tv_filter).performClick();
        assertEquals(4, list.getAdapter().getCount() - 1);
    }
}
