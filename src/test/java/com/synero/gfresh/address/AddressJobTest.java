/*
 * Drives the buyer's shipping-address screens end to end under Robolectric, as the buyer that
 * AddressTestCase logs in. The tests cover adding and deleting an address from the list, editing
 * one, moving the default mark, picking an address or a notify phone from checkout, and the form's
 * checks. Each test opens a screen with open, acts through touch and setText, then follows the
 * Intent that screen started (via nextStarted) into the next screen, so the calls go in the order
 * a user would move. Rows and toasts appear only after the server answers, so the tests wait with
 * await, and they read result codes and result intents from the finishing screen's shadow.
 */
package com.synero.gfresh.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.AddressActivity_;
import com.synero.gfresh.activity.AddressListActivity_;
import com.synero.gfresh.activity.NotifySendPhoneActivity;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.response.AddressListResponse;
import com.synero.gfresh.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressJobTest extends AddressTestCase {

    @Test
    public void addressListAddsAnAddressThroughTheFormAndDeletesIt() {
        ActivityController<AddressListActivity_> list = open(AddressListActivity_.class, null);
        ListView rows = list.get().findViewById(R.id.mListView);
        // The lambda yields null until the ListView has drawn a row, so the adapter count is read
        // only once the list has loaded; that count is the baseline for the address added and then
        // deleted.
        int before = await(() -> rows.getChildCount() > 0 ? rows.getAdapter().getCount() : null);

        touch(list.get().findViewById(R.id.btn_add_address));
        // The add button started the form, and building it from that Intent gives it whatever
        // extras the list passed.
        AddressActivity_ form = open(AddressActivity_.class, nextStarted(list.get())).get();
        // A new address comes with the buyer's phone already filled in, so only name, detail and
        // region are entered.
        assertEquals("13800000901", text(form, R.id.et_CellPhone));
        ((EditText) form.findViewById(R.id.et_ReceiverName)).setText("周九");
        ((EditText) form.findViewById(R.id.et_AddressDetail)).setText("珠江新城5号");
        // Wheel indices 2, 0 and 1 for province, city and district give the region string asserted
        // on the next line.
        pickRegion(form, 2, 0, 1);
        assertEquals("广东 广州市 天河区", text(form, R.id.tv_pcd));
        touch(form.findViewById(R.id.btn_save));
        // The toast is checked only after the form has finished, so it is the save's answer that
        // is read.
        await(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list is what makes it show the address saved on the other
        // screen.
        list.pause().resume();
        // Both counts are checked because getChildAt(before) needs a laid-out child, not just an
        // adapter entry; for example, with 2 rows before, the new address is child 2.
        await(() -> rows.getAdapter().getCount() == before + 1 && rows.getChildCount() == before + 1);
        View added = rows.getChildAt(before);
        assertTrue(texts(added).contains("广东 广州市 天河区 珠江新城5号"));
        touch(added.findViewById(R.id.tv_delete));
        // Delete asks for confirmation first, and the row goes only after the dialog's sure
        // button.
        Dialog confirm = await(ShadowDialog::getLatestDialog);
        touch(confirm.findViewById(R.id.mBtnSure));
        await(() -> rows.getAdapter().getCount() == before);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkoutPicksAnotherAddressFromTheListAndShowsIt() {
        OrderPaymentActivity_ pay = checkout();
        waitOutClickGuard();
        touch(pay.findViewById(R.id.layout_address));
        Intent pick = nextStarted(pay);
        // The picker Intent carries isFlag "1" and the id of the address checkout currently shows;
        // opened that way, the list shows the selection title checked below.
        assertEquals("1", pick.getStringExtra("isFlag"));
        assertEquals("ad901", pick.getStringExtra("addressID"));

        AddressListActivity_ list = open(AddressListActivity_.class, pick).get();
        ListView rows = list.findViewById(R.id.mListView);
        await(() -> rows.getChildCount() == 2);
        assertEquals("地址选择", text(list, R.id.tv_title));
        // Tapping row 1, the second address, selects it and finishes the list instead of opening
        // the edit form.
        touch(rows.getChildAt(1));
        await(list::isFinishing);
        // The chosen address returns as the Serializable extra addressInfo, under
        // REQUEST_CHOOSE_ADDRESS_SUCCESS.
        assertEquals(Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS, shadowOf(list).getResultCode());
        assertEquals("ad902", ((AddressListResponse.DataBean) shadowOf(list).getResultIntent().getSerializableExtra("addressInfo")).getAddressID());
        List<String> shown = texts(pay.getWindow().getDecorView());
        // Name and phone are whole text entries, while the detail sits inside a longer line and is
        // matched in the joined text; the texts are printed if the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("钱七", "13900000902")) && String.join("\n", shown).contains("王府井8号"));
    }

    @Test
    public void checkoutTakesTheNotifyPhoneFromItsScreen() {
        OrderPaymentActivity_ pay = checkout();
        waitOutClickGuard();
        touch(pay.findViewById(R.id.layout_notice_phone));
        Intent open = nextStarted(pay);
        assertEquals(NotifySendPhoneActivity.class.getName(), open.getComponent().getClassName());
        NotifySendPhoneActivity phone = open(NotifySendPhoneActivity.class, open).get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13700000901");
        touch(phone.findViewById(R.id.btn_next));
        // The notify screen finishes right on the tap, so no await is needed, and it returns the
        // typed number as the phone extra.
        assertTrue(phone.isFinishing());
        assertEquals(Constants.INTENT_KEY.REQUEST_NOTIFY_PHONE_SUCCESS, shadowOf(phone).getResultCode());
        assertEquals("13700000901", shadowOf(phone).getResultIntent().getStringExtra("phone"));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("13700000901"));
    }

    @Test
    public void formsRefuseAMissingNameOrDetailAndAPhoneThatIsEmptyOrNot11Long() {
        AddressActivity_ form = open(AddressActivity_.class, null).get();
        EditText name = form.findViewById(R.id.et_ReceiverName);
        EditText phone = form.findViewById(R.id.et_CellPhone);
        // Each case is name, phone, detail and the expected toast, and each breaks one rule: empty
        // name, empty phone, a 10-digit phone, and a detail of only a space, which must count as
        // missing.
        String[][] cases = {{"", "13800000901", "福州路9号", "请输入收货人"}, {"赵六", "", "福州路9号", "请输入手机号码"},
                {"赵六", "1380000090", "福州路9号", "请输入11位手机号码"}, {"赵六", "13800000901", " ", "请输入详细地址"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            phone.setText(c[1]);
            ((EditText) form.findViewById(R.id.et_AddressDetail)).setText(c[2]);
            touch(form.findViewById(R.id.btn_save));
            // An await whose condition already holds, used as one pass before the toast is read.
            await(() -> true);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // A refused save must leave the form open, so the next case runs on the same form.
            assertFalse(form.isFinishing());
        }
        ((EditText) form.findViewById(R.id.et_AddressDetail)).setText("福州路9号");
        await(() -> form.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        touch(form.findViewById(R.id.btn_save));
        Dialog wheels = await(ShadowDialog::getLatestDialog);
        assertTrue(wheels.isShowing() && wheels.findViewById(R.id.wheel_province) != null);
        assertFalse(form.isFinishing());

        // Opened with an empty phone extra, the notify screen refuses the empty number with the
        // same toast as the form.
        NotifySendPhoneActivity notify = open(NotifySendPhoneActivity.class, new Intent().putExtra("phone", "")).get();
        touch(notify.findViewById(R.id.btn_next));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(notify.isFinishing());
    }

    @Test
    public void editingKeepsTheAddressAndTheDefaultMarkMovesToTheTappedRow() {
        ActivityController<AddressListActivity_> list = open(AddressListActivity_.class, null);
        ListView rows = list.get().findViewById(R.id.mListView);
        // At least two rows are needed: row 1 is edited, and the default mark moves between rows 0
        // and 1.
        await(() -> rows.getChildCount() >= 2);
        int count = rows.getChildCount();
        touch(rows.getChildAt(1).findViewById(R.id.tv_edit));
        AddressActivity_ form = open(AddressActivity_.class, nextStarted(list.get())).get();
        // The edit form opens filled with the second address's name, phone, region and detail,
        // under the edit title.
        assertEquals(List.of("钱七", "13900000902", "北京 北京市 东城区", "王府井8号"),
                List.of(text(form, R.id.et_ReceiverName), text(form, R.id.et_CellPhone), text(form, R.id.tv_pcd), text(form, R.id.et_AddressDetail)));
        assertEquals("编辑收货地址", text(form, R.id.tv_address_title));
        // Picks province 1, city 0, district 1, which changes only the district while name, phone
        // and detail stay.
        pickRegion(form, 1, 0, 1);
        touch(form.findViewById(R.id.btn_save));
        await(form::isFinishing);

        list.pause().resume();
        await(() -> texts(rows.getChildAt(1)).contains("北京 北京市 朝阳区 王府井8号"));
        // Editing must update the row in place, so the row count stays the same.
        assertEquals(count, rows.getChildCount());
        assertTrue(texts(rows.getChildAt(0)).contains("默认地址"));
        touch(rows.getChildAt(1).findViewById(R.id.lin_ckeck_default));
        // The mark moves: row 1 gains it and row 0 loses it, and the tap on row 0 that follows
        // puts it back.
        await(() -> texts(rows.getChildAt(1)).contains("默认地址") && !texts(rows.getChildAt(0)).contains("默认地址"));
        touch(rows.getChildAt(0).findViewById(R.id.lin_ckeck_default));
        await(() -> texts(rows.getChildAt(0)).contains("默认地址"));
    }

    @Test
    public void cancellingTheRegionPickerKeepsTheSavedRegion() {
        ActivityController<AddressListActivity_> list = open(AddressListActivity_.class, null);
        ListView rows = list.get().findViewById(R.id.mListView);
        await(() -> rows.getChildCount() >= 1);
        touch(rows.getChildAt(0).findViewById(R.id.tv_edit));
        AddressActivity_ form = open(AddressActivity_.class, nextStarted(list.get())).get();
        assertEquals("上海 上海市 黄浦区", text(form, R.id.tv_pcd));
        await(() -> form.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        touch(form.findViewById(R.id.tv_pcd));
        Dialog wheels = await(ShadowDialog::getLatestDialog);
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setCurrentItem(2);
        // Cancel discards the turned wheel, so tv_pcd still shows the saved region and the save
        // keeps it.
        touch(wheels.findViewById(R.id.cancelBtn));
        assertEquals("上海 上海市 黄浦区", text(form, R.id.tv_pcd));
        touch(form.findViewById(R.id.btn_save));
        await(form::isFinishing);

        list.pause().resume();
        // The row is read once after settle rather than polled, and its texts are printed if the
        // saved region changed.
        settle();
        assertTrue(texts(rows.getChildAt(0)).toString(), texts(rows.getChildAt(0)).contains("上海 上海市 黄浦区 福州路9号"));
    }

    /** Turns the region wheels the way a user would, then confirms. */
    static void pickRegion(Activity form, int province, int city, int region) {
        await(() -> form.findViewById(R.id.loadingView).getVisibility() == View.GONE); // the province list has come
        // Tapping the region text opens the wheel dialog; province, city and district are set by
        // index, then OK writes the choice into tv_pcd.
        touch(form.findViewById(R.id.tv_pcd));
        Dialog wheels = await(ShadowDialog::getLatestDialog);
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setCurrentItem(province);
        ((WheelView) wheels.findViewById(R.id.wheel_city)).setCurrentItem(city);
        ((WheelView) wheels.findViewById(R.id.wheel_district)).setCurrentItem(region);
        touch(wheels.findViewById(R.id.okBtn));
        // One await pass after confirming, before callers read tv_pcd.
        await(() -> true);
    }

    /**
     * Reads the text of the view with this id, which must be a TextView or a subclass such as
     * EditText, or the cast fails.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
