/*
 * Covers withdrawing as money2, who has a balance and two bank cards. The tests cover the withdraw
 * request, which returns a success result and lowers the shown balance, the input checks that stop
 * a request, and card management through a row's swipe menu and the bind-card screen. withdraw
 * builds the withdraw screen straight from an intent and waits for the expected card count with
 * the loading view gone. cards unwraps the swipe list's adapter to reach the card beans. card
 * finds one card by default flag and account-number ending. shownRow and swipeMenu turn an adapter
 * position into the row on screen and its menu.
 */
package com.synero.gfresh.money;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.MyAccountActivity_;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.drawcash.BindCardActivity;
import com.synero.gfresh.drawcash.DrawCashActivity_;
import com.synero.gfresh.response.QueryClientBankCardResponse.DataBean.ClientBankCardListBean;
import com.synero.gfresh.util.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawJobTest extends MoneyTestCase {

    @Before
    public void logIn() {
        login("money2", "money123");
    }

    /** The withdraw screen as the balance screen opens it, once the bank cards are listed. */
    static DrawCashActivity_ withdraw(String balance, int cards) {
        // Builds the intent with the same extras the balance screen passes: a phone number and the
        // balance as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawCashActivity_.class)
                .putExtra("phoneNum", "13800001802").putExtra("clientMoney", balance);
        DrawCashActivity_ draw = Robolectric.buildActivity(DrawCashActivity_.class, intent).setup().get();
        // The wait covers both the count and the hidden loading view, so a list still loading with
        // the right count does not pass.
        await(() -> cards(draw).getCount() == cards && !draw.findViewById(R.id.loadingView).isShown());
        return draw;
    }

    static ListAdapter cards(DrawCashActivity_ draw) {
        SwipeMenuListView list = draw.findViewById(R.id.listView);
        // Unwraps the swipe list's wrapper adapter so that items are the card beans. The result is
        // null before any adapter is set.
        return list.getAdapter() == null ? null : ((WrapperListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * Returns the first position whose default flag matches isDefault (flag 1 means default) and
     * whose account number ends with accountNoEnd, or -1 if none matches. An empty ending matches
     * every number, so card(draw, false, "") gives the first non-default card.
     */
    static int card(DrawCashActivity_ draw, boolean isDefault, String accountNoEnd) {
        for (int i = 0; i < cards(draw).getCount(); i++) {
            ClientBankCardListBean card = (ClientBankCardListBean) cards(draw).getItem(i);
            if ((card.getIsDefault() == 1) == isDefault && card.getAccountNo().endsWith(accountNoEnd)) {
                return i;
            }
        }
        return -1;
    }

    /** The card's row as the list shows it. */
    static ViewGroup shownRow(SwipeMenuListView list, int position) {
        // Converts the adapter position to a child index. The row must be on screen, or getChildAt
        // gives null.
        return (ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Swipes the card's row to the left, as a user does, and touches the menu item with that title. */
    static void swipeMenu(DrawCashActivity_ draw, int position, String title) {
        SwipeMenuListView list = draw.findViewById(R.id.listView);
        View row = shownRow(list, position);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        // The finger goes down at 80% of the row's width, moves to 20% 50 ms later and lifts
        // there: a leftward swipe across 60% of the row at its vertical middle.
        float[] xs = {at[0] + row.getWidth() * 0.8f, at[0] + row.getWidth() * 0.2f, at[0] + row.getWidth() * 0.2f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 50, actions[i], xs[i], y, 0);
            row.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // An opened row has two children, the content and then the menu, so the menu is child 1
        // and its items are TextViews matched by title.
        await(() -> shownRow(list, position).getChildCount() == 2);
        ViewGroup menu = (ViewGroup) shownRow(list, position).getChildAt(1);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView item = (TextView) menu.getChildAt(i);
            if (item.getText().toString().equals(title)) {
                touch(item);
                return;
            }
        }
        // Throwing here makes a missing title fail the test at the swipe instead of at a later
        // wait.
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void balanceScreenWithdrawTakesTheAmountOffTheBalance() {
        MyAccountActivity_ account = balance("1802");
        // The balance is parsed before withdrawing so the expected balance afterwards can be
        // computed from it.
        double before = Double.parseDouble(text(account, R.id.tv_use_money));
        tap(account.findViewById(R.id.btn_take_on));
        ShadowActivity.IntentForResult started = await(() -> shadowOf(account).getNextStartedActivityForResult());
        assertEquals(Constants.INTENT_KEY.REQUEST_TAKEON_MONEY, started.requestCode);
        // The withdraw screen receives the balance exactly as the balance screen displays it.
        assertEquals(text(account, R.id.tv_use_money), started.intent.getStringExtra("clientMoney"));
        DrawCashActivity_ draw = Robolectric.buildActivity(DrawCashActivity_.class, started.intent).setup().get();
        await(() -> cards(draw).getCount() == 2);

        type(draw, R.id.edit_money, "100");
        type(draw, R.id.edt_password, "828282");
        tap(draw.findViewById(R.id.btn_draw));
        // On success the screen finishes itself with the success result code and a toast.
        await(draw::isFinishing);
        assertEquals(Constants.INTENT_KEY.REQUEST_TAKEON_MONEY_SUCCESS, shadowOf(draw).getResultCode());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提现申请发送成功"));
        // The result is delivered to the balance screen by hand. The balance screen then shows the
        // old balance minus 100 to two decimals, for example 1234.50 becomes 1134.50.
        shadowOf(account).receiveResult(started.intent, Constants.INTENT_KEY.REQUEST_TAKEON_MONEY_SUCCESS, null);
        String after = String.format("%.2f", before - 100);
        await(() -> text(account, R.id.tv_use_money).equals(after));
    }

    @Test
    public void withdrawNeedsACardAPositiveAmountWithinTheBalanceAndThePayPassword() {
        DrawCashActivity_ draw = withdraw("300.00", 2);
        // Each check is reached only after the one before it passes. With a balance of 300.00, the
        // order is empty, then 0.0, then 300.01 over the balance, then 300 with no password, then
        // a wrong password.
        tap(draw.findViewById(R.id.btn_draw));
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        type(draw, R.id.edit_money, "0.0");
        tap(draw.findViewById(R.id.btn_draw));
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        type(draw, R.id.edit_money, "300.01");
        tap(draw.findViewById(R.id.btn_draw));
        assertEquals("输入提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        type(draw, R.id.edit_money, "300");
        tap(draw.findViewById(R.id.btn_draw));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(draw, R.id.edt_password, "111111");
        tap(draw.findViewById(R.id.btn_draw));
        // This toast is awaited rather than read at once, unlike the checks before it, and the
        // screen stays open after it.
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(draw.isFinishing());

        // Clearing the client id logs money2 out before money1 logs in. money1 has no cards, so
        // even with an amount and a password filled in, the request is refused with the bind-card
        // toast.
        AccountUtils.getInstance(draw).setClientID("");
        login("money1", "money123");
        DrawCashActivity_ noCard = withdraw("2200.00", 0);
        assertTrue(noCard.findViewById(R.id.linearLayout_empty).isShown());
        type(noCard, R.id.edit_money, "100");
        type(noCard, R.id.edt_password, "818181");
        tap(noCard.findViewById(R.id.btn_draw));
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankCardsAreMadeDefaultAddedAndDeleted() {
        DrawCashActivity_ draw = withdraw("1000.00", 2);
        // Picks the first non-default card and keeps its number. After "set as default" the wait
        // needs both the success toast and that same number listed as default.
        int other = card(draw, false, "");
        String otherNo = ((ClientBankCardListBean) cards(draw).getItem(other)).getAccountNo();
        swipeMenu(draw, other, "设为默认");
        await(() -> "设置默认成功".equals(ShadowToast.getTextOfLatestToast()) && card(draw, true, otherNo) >= 0);

        tap(draw.findViewById(R.id.layout_create_card));
        Intent intent = nextStarted(draw);
        assertEquals(BindCardActivity.class.getName(), intent.getComponent().getClassName());
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, intent).setup().get();
        Spinner banks = bind.findViewById(R.id.sp_bank);
        // The bank spinner is loaded with three entries. The third is selected later, and its name
        // must be the added card's bank.
        await(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 3);
        touch(bind.findViewById(R.id.btn_submit));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_bank_no, "12345");
        touch(bind.findViewById(R.id.btn_submit));
        assertEquals("请输入开户名", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_account_name, "李提现");
        touch(bind.findViewById(R.id.btn_submit));
        // Unlike the two checks before, this rejection is awaited, so it arrives later than the
        // local field checks.
        await(() -> "请填写正确的银行卡信息".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.et_bank_no, "6217000000001899");
        banks.setSelection(2);
        touch(bind.findViewById(R.id.btn_submit));
        await(bind::isFinishing);
        // The full card number must not appear in any log line under the app's tag.
        assertTrue(ShadowLog.getLogsForTag("Gfresh-buyer").stream().noneMatch(l -> l.msg.contains("6217000000001899")));
        // The withdraw screen, still open behind the bind screen, reloads its list to three cards
        // without being rebuilt.
        await(() -> cards(draw).getCount() == 3);
        int added = card(draw, false, "1899");
        assertEquals("建设银行", ((ClientBankCardListBean) cards(draw).getItem(added)).getCnbankName());

        swipeMenu(draw, added, "删除");
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && cards(draw).getCount() == 2);
        // A fresh withdraw screen must again list exactly two cards, so the deletion holds beyond
        // the list that showed it.
        withdraw("1000.00", 2);
    }
}
