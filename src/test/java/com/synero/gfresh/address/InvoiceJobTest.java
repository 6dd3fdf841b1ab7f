/*
 * Drives the invoice screens end to end under Robolectric, as AddressTestCase's logged-in buyer.
 * Invoice titles and invoice addresses are added, edited, made default, deleted, and picked from
 * the invoice hub, from checkout, and from a title list that goes on to an address list. What a
 * title row opens depends on the title: a complete one opens the VAT papers form, one missing its
 * tax code opens the title form, a returned one first shows why in a dialog, and an approved one
 * opens its papers read-only. The VAT form is opened through vat, which also runs the upload
 * service the screen starts; that service is kept in upload and destroyed after each test. Rows
 * are found by their text with rowOf, and a pick made for an order is observed through the Picked
 * EventBus subscriber.
 */
package com.synero.gfresh.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity_;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.newinvoice.InvoiceAddAddressActivity_;
import com.synero.gfresh.newinvoice.InvoiceAddTitleActivity_;
import com.synero.gfresh.newinvoice.InvoiceAddressActivity_;
import com.synero.gfresh.newinvoice.InvoiceTitleActivity_;
import com.synero.gfresh.newinvoice.NewInvoiceActivity_;
import com.synero.gfresh.newinvoice.VATInvoiceActivity_;
import com.synero.gfresh.order.event.OrderPaySelectInoviceEvent;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.util.UploadService_;
import com.synero.gfresh.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvoiceJobTest extends AddressTestCase {

    @Test
    public void invoiceHubOpensTheTitlesWhereATitleIsAddedAndDeleted() {
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), NewInvoiceActivity_.class).putExtra("type", "mine");
        NewInvoiceActivity_ invoices = open(NewInvoiceActivity_.class, hub).get();
        touch(invoices.findViewById(R.id.layout_title));
        ActivityController<InvoiceTitleActivity_> titles = open(InvoiceTitleActivity_.class, nextStarted(invoices));
        ListView rows = titles.get().findViewById(R.id.mListView);
        // The lambda yields null until a row is drawn, so before is the loaded row count, the
        // baseline for adding and deleting.
        int before = await(() -> rows.getChildCount() > 0 ? rows.getChildCount() : null);
        // texts gathers the text of every row, so these labels may come from different rows.
        assertTrue(texts(rows).containsAll(List.of("杭州果蔬有限公司", "(普票)", "点击认证", "默认发票")));

        touch(titles.get().findViewById(R.id.btn_add_invoice));
        InvoiceAddTitleActivity_ add = open(InvoiceAddTitleActivity_.class, nextStarted(titles.get())).get();
        ((EditText) add.findViewById(R.id.edtTitle)).setText("台州鲜果有限公司");
        ((EditText) add.findViewById(R.id.edtCode)).setText("91331000000000123X");
        // The save button here shares the id btn_add_invoice with the list's add button.
        touch(add.findViewById(R.id.btn_add_invoice));
        await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Resuming reloads the list, and the new title is expected as the last row, at index
        // before.
        titles.pause().resume();
        await(() -> rows.getChildCount() == before + 1);
        View added = rows.getChildAt(before);
        assertTrue(texts(added).contains("台州鲜果有限公司"));
        // The delete is reached by calling the ListView's long-click listener directly, with the
        // row's position also passed as its id.
        rows.getOnItemLongClickListener().onItemLongClick(rows, added, before, before);
        Dialog confirm = await(ShadowDialog::getLatestDialog);
        touch(confirm.findViewById(R.id.mBtnSure));
        await(() -> rows.getChildCount() == before);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vatPapersAreFilledPhotosUploadedAndTheTitleGoesToReview() throws Exception {
        // An empty isFlag opens the titles without a picking flag, so tapping a row opens that
        // title's papers.
        ActivityController<InvoiceTitleActivity_> titles = titles("");
        ListView rows = titles.get().findViewById(R.id.mListView);
        int row = rowOf(rows, "杭州果蔬有限公司");
        touch(rows.getChildAt(row));
        Intent open = nextStarted(titles.get());
        // The title's id travels as the id extra; this title is sent with type "0", while the
        // returned title later gets "3".
        assertEquals("iv901", open.getStringExtra("id"));
        assertEquals("0", open.getStringExtra("type"));
        VATInvoiceActivity_ vat = vat(open);
        // The tax code arrives after the screen opens, so the test waits for it before checking
        // the company name.
        await(() -> "91330100000000901X".equals(text(vat, R.id.edit_identifier)));
        assertEquals("杭州果蔬有限公司", text(vat, R.id.edit_company_name));
        fill(vat, "杭州市西湖区文三路1号", "05718888901", "工商银行杭州分行", "1202020000000901");
        // Each of the four photo slots is uploaded in turn, and each upload waits for its own
        // uploaded label.
        for (int id : new int[]{R.id.photo_license, R.id.photo_registration_certificate, R.id.photo_open_license, R.id.photo_taxpayer_prove}) {
            upload(vat.findViewById(id));
        }
        touch(vat.findViewById(R.id.btn_save));
        await(vat::isFinishing);
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());

        titles.pause().resume();
        // Row positions stay the same after resume, so the same index now shows the title under
        // review.
        await(() -> texts(rows.getChildAt(row)).contains("认证中"));
    }

    @Test
    public void invoiceHubOpensTheInvoiceAddressesWhereOneIsAddedAndDeleted() {
        Intent hub = new Intent(RuntimeEnvironment.getApplication(), NewInvoiceActivity_.class).putExtra("type", "mine");
        NewInvoiceActivity_ invoices = open(NewInvoiceActivity_.class, hub).get();
        touch(invoices.findViewById(R.id.layout_address));
        ActivityController<InvoiceAddressActivity_> list = open(InvoiceAddressActivity_.class, nextStarted(invoices));
        ListView rows = list.get().findViewById(R.id.mListView);
        int before = await(() -> rows.getChildCount() > 0 ? rows.getChildCount() : null);

        touch(list.get().findViewById(R.id.btn_add_address));
        InvoiceAddAddressActivity_ form = open(InvoiceAddAddressActivity_.class, nextStarted(list.get())).get();
        ((EditText) form.findViewById(R.id.et_ReceiverName)).setText("吴十");
        ((EditText) form.findViewById(R.id.et_AddressDetail)).setText("珠江新城5号");
        // pickRegion is reused because the invoice address form has the same region wheels and
        // ids.
        AddressJobTest.pickRegion(form, 2, 0, 1);
        touch(form.findViewById(R.id.btn_save));
        await(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        list.pause().resume();
        await(() -> rows.getChildCount() == before + 1);
        View added = rows.getChildAt(before);
        // The phone was never typed; the new invoice address shows the buyer's phone, which the
        // form filled in.
        assertTrue(texts(added).toString(), texts(added).containsAll(List.of("吴十", "13800000901", "广东 广州市 天河区 珠江新城5号")));
        touch(added.findViewById(R.id.tv_delete));
        Dialog confirm = await(ShadowDialog::getLatestDialog);
        touch(confirm.findViewById(R.id.mBtnSure));
        await(() -> rows.getChildCount() == before);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewInvoiceAddressIsNotSavedUntilARegionIsConfirmed() {
        InvoiceAddAddressActivity_ form = open(InvoiceAddAddressActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceAddAddressActivity_.class)).get();
        ((EditText) form.findViewById(R.id.et_ReceiverName)).setText("郑十一");
        ((EditText) form.findViewById(R.id.et_AddressDetail)).setText("体育西路9号");
        touch(form.findViewById(R.id.btn_save));
        // settle lets the save attempt run through, and the form must still be open because no
        // region was confirmed.
        settle();
        assertFalse(form.isFinishing());
        // Instead of saving, the save attempt opened the region wheels.
        Dialog wheels = await(ShadowDialog::getLatestDialog);
        assertTrue(wheels.isShowing());
        // turned to another province, then cancelled: still no region, so saving asks again
        ((WheelView) wheels.findViewById(R.id.wheel_province)).setCurrentItem(1);
        touch(wheels.findViewById(R.id.cancelBtn));
        // Cancel leaves the region text empty.
        assertEquals("", text(form, R.id.tv_pcd));
        touch(form.findViewById(R.id.btn_save));
        settle();
        assertFalse(form.isFinishing());
        // A second save opens a new wheel dialog rather than showing the cancelled one again.
        assertTrue(await(ShadowDialog::getLatestDialog) != wheels);
    }

    @Test
    public void checkoutPicksAnInvoiceTitleAndAnInvoiceAddress() {
        OrderPaymentActivity_ pay = checkout();
        waitOutClickGuard();
        // The invoice row starts the titles list with isFlag "1", where tapping a title returns it
        // instead of opening its papers.
        touch(pay.findViewById(R.id.lin_invoice_info));
        Intent pick = nextStarted(pay);
        assertEquals("1", pick.getStringExtra("isFlag"));
        InvoiceTitleActivity_ titles = open(InvoiceTitleActivity_.class, pick).get();
        ListView rows = titles.findViewById(R.id.mListView);
        await(() -> rows.getChildCount() > 0);
        int row = rowOf(rows, "宁波海产有限公司");
        touch(rows.getChildAt(row));
        await(titles::isFinishing);
        // The title returns as the invoiceInfo extra under REQUEST_CHOOSE_INVOINCE_SUCCESS, and
        // checkout then shows its name.
        assertEquals(Constants.INTENT_KEY.REQUEST_CHOOSE_INVOINCE_SUCCESS, shadowOf(titles).getResultCode());
        assertEquals("iv903", ((InvoiceTitleListResponse.DataBean) shadowOf(titles).getResultIntent().getSerializableExtra("invoiceInfo")).getID());
        assertTrue(texts(pay.getWindow().getDecorView()).contains("宁波海产有限公司"));

        // The click guard is waited out again before the second tap on the checkout screen.
        waitOutClickGuard();
        touch(pay.findViewById(R.id.lin_invoice_info_address));
        pick = nextStarted(pay);
        assertEquals("1", pick.getStringExtra("isFlag"));
        InvoiceAddressActivity_ addresses = open(InvoiceAddressActivity_.class, pick).get();
        ListView addressRows = addresses.findViewById(R.id.mListView);
        await(() -> addressRows.getChildCount() > 0);
        row = rowOf(addressRows, "孙八");
        touch(addressRows.getChildAt(row));
        await(addresses::isFinishing);
        assertEquals(Constants.INTENT_KEY.REQUEST_CHOOSE_ADDRESS_SUCCESS, shadowOf(addresses).getResultCode());
        // The invoice address returns as addressInfo2, not addressInfo as shipping addresses do,
        // and checkout shows its region and detail.
        assertEquals("ir902", ((InvoiceAddressListResponse.DataBean) shadowOf(addresses).getResultIntent().getSerializableExtra("addressInfo2")).getID());
        assertTrue(texts(pay.getWindow().getDecorView()).contains("广东 广州市 天河区 天河路8号"));
    }

    @Test
    public void titleFormNeedsATitleAndACompanyTaxCodeButNoCodeForAPersonalTitle() {
        InvoiceAddTitleActivity_ add = open(InvoiceAddTitleActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceAddTitleActivity_.class).putExtra("ID", "").putExtra("CompanyName", "")).get();
        touch(add.findViewById(R.id.btn_add_invoice));
        // The title is checked before the tax code: an empty form gets the title toast, and once a
        // title is typed it asks for the code.
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtTitle)).setText("赵六");
        touch(add.findViewById(R.id.btn_add_invoice));
        assertEquals("请输入纳税人识别码", ShadowToast.getTextOfLatestToast());
        ((Spinner) add.findViewById(R.id.spinner_type)).setSelection(1);
        await(() -> add.findViewById(R.id.lin_bottom).getVisibility() == View.GONE);
        touch(add.findViewById(R.id.btn_add_invoice));
        await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh titles list is opened so that it includes the title just saved.
        ListView rows = titles("").get().findViewById(R.id.mListView);
        int row = rowOf(rows, "赵六");
        int first = rowOf(rows, "杭州果蔬有限公司");
        touch(rows.getChildAt(row).findViewById(R.id.lin_ckeck_default));
        // The default mark moves from the first title to the new one, and the tap on the first row
        // then moves it back.
        await(() -> texts(rows.getChildAt(row)).contains("默认发票") && !texts(rows.getChildAt(first)).contains("默认发票"));
        touch(rows.getChildAt(first).findViewById(R.id.lin_ckeck_default));
        await(() -> texts(rows.getChildAt(first)).contains("默认发票"));
        // The added title is then deleted by long click and confirmation, so the list ends with
        // the titles it began with.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(row), row, row);
        touch(await(ShadowDialog::getLatestDialog).findViewById(R.id.mBtnSure));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCompanyTitleWithoutTaxCodeIsCompletedBeforeUse() {
        ActivityController<InvoiceTitleActivity_> titles = titles("");
        ListView rows = titles.get().findViewById(R.id.mListView);
        int row = rowOf(rows, "温州果品有限公司");
        // This title's row asks for its tax code to be completed, and tapping it opens the title
        // form, not the VAT form.
        assertTrue(texts(rows.getChildAt(row)).contains("请完善纳税人识别号"));
        touch(rows.getChildAt(row));
        Intent open = nextStarted(titles.get());
        assertEquals(InvoiceAddTitleActivity_.class.getName(), open.getComponent().getClassName());
        InvoiceAddTitleActivity_ add = open(InvoiceAddTitleActivity_.class, open).get();
        assertEquals("温州果品有限公司", text(add, R.id.edtTitle));
        // The title comes in filled and locked, so only the tax code can be entered.
        assertFalse(add.findViewById(R.id.edtTitle).isEnabled());
        ((EditText) add.findViewById(R.id.edtCode)).setText("91330300000000902X");
        touch(add.findViewById(R.id.btn_add_invoice));
        await(add::isFinishing);

        titles.pause().resume();
        // Once the code is saved, the prompt leaves the row and the title stays.
        await(() -> !texts(rows.getChildAt(row)).contains("请完善纳税人识别号"));
        assertTrue(texts(rows.getChildAt(row)).contains("温州果品有限公司"));
    }

    @Test
    public void aReturnedTitleShowsWhyAndItsVatFormChecksEveryFieldAndPhoto() throws Exception {
        ActivityController<InvoiceTitleActivity_> titles = titles("");
        ListView rows = titles.get().findViewById(R.id.mListView);
        int row = rowOf(rows, "宁波海产有限公司");
        assertTrue(texts(rows.getChildAt(row)).contains("已退回"));
        touch(rows.getChildAt(row));
        // Tapping a returned title first shows a dialog with the reason, and its sure button then
        // opens the VAT form.
        Dialog returned = await(ShadowDialog::getLatestDialog);
        assertEquals("营业执照照片不清晰", ((TextView) returned.findViewById(R.id.tv_returninfo)).getText().toString());
        touch(returned.findViewById(R.id.tv_sure));
        Intent open = nextStarted(titles.get());
        assertEquals("3", open.getStringExtra("type"));

        VATInvoiceActivity_ vat = vat(open);
        await(() -> "宁波海产有限公司".equals(text(vat, R.id.edit_company_name)));
        // Saving with the fields still empty gives the incomplete-form toast.
        touch(vat.findViewById(R.id.btn_save));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // The phone 0574777 has only 7 digits and gets the wrong-phone toast; the 11-digit number
        // typed next is accepted.
        fill(vat, "宁波市海曙区中山路3号", "0574777", "中国银行宁波分行", "1204040000000903");
        touch(vat.findViewById(R.id.btn_save));
        assertEquals("您输入的电话有误！", ShadowToast.getTextOfLatestToast());
        ((EditText) vat.findViewById(R.id.edit_register_phone)).setText("05747777903");
        // radio2 swaps the photo sets: layout_invoice_photo2 shows and layout_invoice_photo hides.
        touch(vat.findViewById(R.id.radio2));
        assertEquals(View.VISIBLE, vat.findViewById(R.id.layout_invoice_photo2).getVisibility());
        assertEquals(View.GONE, vat.findViewById(R.id.layout_invoice_photo).getVisibility());
        upload(vat.findViewById(R.id.photo_license2));
        upload(vat.findViewById(R.id.photo_registration_certificate2));
        // With photo_license2 and photo_registration_certificate2 uploaded the save is still
        // refused, and photo_open_license2 completes it.
        touch(vat.findViewById(R.id.btn_save));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        upload(vat.findViewById(R.id.photo_open_license2));
        touch(vat.findViewById(R.id.btn_save));
        await(vat::isFinishing);
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApprovedTitleShowsItsPapersReadOnly() throws Exception {
        ActivityController<InvoiceTitleActivity_> titles = titles("");
        ListView rows = titles.get().findViewById(R.id.mListView);
        int row = rowOf(rows, "舟山渔业有限公司");
        assertTrue(texts(rows.getChildAt(row)).contains("(增票)"));
        touch(rows.getChildAt(row));
        VATInvoiceActivity_ vat = vat(nextStarted(titles.get()));
        // The phone appearing shows the papers have loaded; for an approved title its fields
        // cannot take focus.
        await(() -> "05805555904".equals(text(vat, R.id.edit_register_phone)));
        assertFalse(vat.findViewById(R.id.edit_register_phone).isFocusable());
        // The save button reads as a back button and finishes the screen at once, so no await is
        // needed.
        assertEquals("返回", text(vat, R.id.btn_save));
        View photo = vat.findViewById(R.id.photo_taxpayer_prove);
        assertTrue(texts(photo).contains("已上传"));
        touch(photo.findViewById(R.id.btn_select_photo));
        // For an approved title the photo chooser lists a single item, whereas upload picks item 2
        // on editable forms.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        touch(vat.findViewById(R.id.btn_save));
        assertTrue(vat.isFinishing());
    }

    @Test
    public void invoiceAddressesAreEditedInPlaceAndTheDefaultMoves() {
        ActivityController<InvoiceAddressActivity_> list = open(InvoiceAddressActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceAddressActivity_.class).putExtra("isFlag", ""));
        ListView rows = list.get().findViewById(R.id.mListView);
        await(() -> rows.getChildCount() >= 2);
        int count = rows.getChildCount();
        int row = rowOf(rows, "孙八");
        touch(rows.getChildAt(row).findViewById(R.id.tv_edit));
        InvoiceAddAddressActivity_ form = open(InvoiceAddAddressActivity_.class, nextStarted(list.get())).get();
        assertEquals("孙八", text(form, R.id.et_ReceiverName));
        ((EditText) form.findViewById(R.id.et_CellPhone)).setText("1390000090");
        touch(form.findViewById(R.id.btn_save));
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_CellPhone)).setText("13900000904");
        touch(form.findViewById(R.id.btn_save));
        await(form::isFinishing);

        list.pause().resume();
        // Row positions survive the resume, so row still points to the edited address.
        await(() -> texts(rows.getChildAt(row)).contains("13900000904"));
        assertEquals(count, rows.getChildCount());
        assertTrue(texts(rows.getChildAt(row)).contains("广东 广州市 天河区 天河路8号"));
        int first = rowOf(rows, "赵六");
        // Invoice addresses toggle the default through lin_ckeck, not lin_ckeck_default as titles
        // and shipping addresses do.
        touch(rows.getChildAt(row).findViewById(R.id.lin_ckeck));
        await(() -> texts(rows.getChildAt(row)).contains("默认地址") && !texts(rows.getChildAt(first)).contains("默认地址"));
        touch(rows.getChildAt(first).findViewById(R.id.lin_ckeck));
        await(() -> texts(rows.getChildAt(first)).contains("默认地址"));
    }

    @Test
    public void pickingATitleForAnOrderGoesOnToPickItsInvoiceAddress() {
        // The subscriber is registered before the flow and unregistered in finally, so it never
        // stays on the default EventBus after a failed assertion.
        Picked subscriber = new Picked();
        EventBus.getDefault().register(subscriber);
        try {
            // With isFlag "2", a title tap opens the invoice addresses, also with isFlag "2",
            // instead of returning a result.
            ActivityController<InvoiceTitleActivity_> titles = titles("2");
            ListView rows = titles.get().findViewById(R.id.mListView);
            int row = rowOf(rows, "杭州果蔬有限公司");
            touch(rows.getChildAt(row));
            Intent open = nextStarted(titles.get());
            assertEquals("2", open.getStringExtra("isFlag"));
            InvoiceAddressActivity_ addresses = open(InvoiceAddressActivity_.class, open).get();
            ListView addressRows = addresses.findViewById(R.id.mListView);
            await(() -> addressRows.getChildCount() > 0);
            int at = rowOf(addressRows, "赵六");
            touch(addressRows.getChildAt(at));
            await(addresses::isFinishing);
            // Picking the address finishes both screens, and the chosen title and address arrive
            // together in one event.
            assertTrue(titles.get().isFinishing());
            assertEquals("iv901", subscriber.event.invoiceInfo.getID());
            assertEquals("ir901", subscriber.event.invoiceaddressInfo.getID());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Set by vat to the upload service the VAT screen started; it stays null in tests that never
     * open that screen.
     */
    private ServiceController<UploadService_> upload;

    /**
     * Destroys that service after each test, beside the screens AddressTestCase closes.
     */
    @After
    public void stopUploads() {
        if (upload != null) {
            upload.destroy();
        }
    }

    /**
     * Keeps the last OrderPaySelectInoviceEvent it received, so the test can read it after the
     * flow.
     */
    public static class Picked {
        OrderPaySelectInoviceEvent event;

        @Subscribe
        public void onEvent(OrderPaySelectInoviceEvent event) {
            this.event = event;
        }
    }

    /**
     * Opens the titles list with the given isFlag and returns once a row is drawn, so callers can
     * use rowOf right away.
     */
    ActivityController<InvoiceTitleActivity_> titles(String isFlag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceTitleActivity_.class).putExtra("isFlag", isFlag);
        ActivityController<InvoiceTitleActivity_> titles = open(InvoiceTitleActivity_.class, intent);
        ListView rows = titles.get().findViewById(R.id.mListView);
        await(() -> rows.getChildCount() > 0);
        return titles;
    }

    /**
     * Returns the index of the first drawn child whose texts include the text; only children
     * currently laid out are searched, and when none match, the AssertionError lists every row's
     * texts.
     */
    static int rowOf(ListView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not in " + texts(rows));
    }

    /** The VAT screen with the upload service it starts running, as Android would run it. */
    VATInvoiceActivity_ vat(Intent open) throws Exception {
        // Writes a small temp image file and puts its path in the gfresh.gallery.image system
        // property before the screen opens.
        File image = File.createTempFile("licence", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        System.setProperty("gfresh.gallery.image", image.getPath());
        VATInvoiceActivity_ vat = open(VATInvoiceActivity_.class, open).get();
        // Opening the screen starts UploadService_, but Robolectric only records started services,
        // so the test builds it from that Intent and runs it with flags 0 and start id 1.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadService_.class.getName(), service.getComponent().getClassName());
        upload = Robolectric.buildService(UploadService_.class, service).create().startCommand(0, 1);
        return vat;
    }

    /**
     * Fills the four VAT text fields: registered address, registered phone, bank name, bank
     * account.
     */
    static void fill(Activity vat, String address, String phone, String bank, String account) {
        ((EditText) vat.findViewById(R.id.edit_register_address)).setText(address);
        ((EditText) vat.findViewById(R.id.edit_register_phone)).setText(phone);
        ((EditText) vat.findViewById(R.id.edit_company_bank_name)).setText(bank);
        ((EditText) vat.findViewById(R.id.edit_company_bank_number)).setText(account);
    }

    /** Picks the photo from the album and waits until it is uploaded. */
    static void upload(View photo) {
        // Opens this slot's photo chooser and clicks item 2; the wait ends when this slot's own
        // view shows the uploaded label.
        touch(photo.findViewById(R.id.btn_select_photo));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        await(() -> texts(photo).contains("已上传"));
    }

    /**
     * Reads the text of the view with this id, which must be a TextView or a subclass, as in
     * AddressJobTest.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
