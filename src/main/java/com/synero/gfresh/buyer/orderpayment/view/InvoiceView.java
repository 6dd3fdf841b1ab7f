/*
 * Drives the invoice part of the order payment page: it turns invoicing on or off, shows the
 * chosen invoice title and invoice address, and reports their ids. setData(OrderPaymentResponse)
 * must run first. It fills the rows from the server data and decides whether the whole panel is
 * shown. The click handlers then read that stored response to see whether the order is locked. The
 * invoice title id is kept through setIds/getIds and the address id in invoiceAddressId. Both
 * getters and both validators read the "true"/"false" tag on lin_invoice to tell whether invoicing
 * is on.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.newinvoice.InvoiceAddressActivity_;
import com.synero.gfresh.newinvoice.InvoiceTitleActivity_;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_payment_invoice)
public class InvoiceView extends BaseLinearLayout {
    public InvoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @ViewById
    LinearLayout lin_root;

    /**
     * The tag of this layout, the string "true" or "false", is the on/off switch for invoicing.
     * Every getter and validator below compares against it.
     */
    @ViewById
    LinearLayout lin_invoice;//开发票的所有view


    @ViewById
    LinearLayout lin_invoice_info;//开发票抬头
    @ViewById
    LinearLayout lin_invoice_info_address;//开发票地址


    @ViewById
    ImageView img_select;
    @ViewById
    EditText edt_actual_integral;

    @ViewById
    TextView tv_invoice;
    @ViewById
    TextView tv_invoice_address;


    @AfterViews
    void afterView() {
        // The tag must be set before any other method runs, because they call equals on it without
        // a null check.
        lin_invoice.setTag("true");//设置初始值为选中的
    }

    /**
     * Kept for the click handlers, which read pay status and the update flag from it. setData must
     * therefore run before any click.
     */
    OrderPaymentResponse orderPaymentResponse;

    public void setData(OrderPaymentResponse orderPaymentResponse) {
        this.orderPaymentResponse = orderPaymentResponse;
        lin_root.setVisibility(VISIBLE);
        // An invoice counts as present only when the invoice object exists and its type id is not
        // "-1". In that case the switch is left as it is, which starts as "true".
        if (orderPaymentResponse.getData().getClientInvoiceVo() != null && !orderPaymentResponse.getData().getClientInvoiceVo().getInvoiceTypeID().equals("-1")) {
            //显示发票信息
            if (orderPaymentResponse.getData().getClientInvoiceVo() != null) {//发票
                tv_invoice.setText(orderPaymentResponse.getData().getClientInvoiceVo().getCompanyName());
                tv_invoice.setTag(orderPaymentResponse.getData().getClientInvoiceVo().getId());
                setIds(orderPaymentResponse.getData().getClientInvoiceVo().getId());//设置ids
            }
            if (orderPaymentResponse.getData().getClientInvoiceReceiversVo() != null && orderPaymentResponse.getData().getClientInvoiceReceiversVo().getFullAddress() != null) {

                tv_invoice_address.setText(orderPaymentResponse.getData().getClientInvoiceReceiversVo().getFullAddress());
            }
            if (orderPaymentResponse.getData().getClientInvoiceReceiversVo() != null) {
                // The address id is taken whenever the receivers object exists, even when its full
                // address is null and the text above was left unchanged.
                invoiceAddressId = orderPaymentResponse.getData().getClientInvoiceReceiversVo().getId();
            }

            lin_invoice_info.setVisibility(View.VISIBLE);
            lin_invoice_info_address.setVisibility(View.VISIBLE);

        } else {//选不开发票
            // The switch is forced off only while getIds() returns null. In either case the title
            // ids are then cleared to an empty string.
            if (getIds() == null) {
                lin_invoice.setTag("false");
                img_select.setBackgroundResource(R.drawable.g_payment_check_false);

                lin_invoice_info.setVisibility(View.GONE);
                lin_invoice_info_address.setVisibility(View.GONE);

            }
            setIds("");

            if (!orderPaymentResponse.getData().getSimpleOrderVo().getUpdateInvoiceFlag() && orderPaymentResponse.getData().getSimpleOrderVo().getPayStatus() != null) {
                lin_root.setVisibility(View.GONE);
            }
        }

        // Taken together with the check in the else branch: an update flag of false with a null
        // pay status always hides the panel. An update flag of false with a pay status hides it
        // only when no invoice came back.
        if (orderPaymentResponse.getData().getSimpleOrderVo().getUpdateInvoiceFlag() == false && orderPaymentResponse.getData().getSimpleOrderVo().getPayStatus() == null) {

            lin_root.setVisibility(View.GONE);
        }
    }


    /**
     * Applies an invoice title chosen elsewhere. The on/off switch is not touched.
     */
    public void setData(InvoiceTitleListResponse.DataBean dataBean) {
        tv_invoice.setText(dataBean.getCompanyName());//设置显示
        tv_invoice.setTag(dataBean.getID());
        setIds(dataBean.getID());//设置ID
    }

    /**
     * 设置选中的发票地址
     *
     * @param dataBean 发票地址数据
     */
    public void setDataForAddress(InvoiceAddressListResponse.DataBean dataBean) {
        // Only the text and id change. Whether getInvoiceAddressId returns this id still depends
        // on the switch.
        tv_invoice_address.setText(dataBean.getFullAddress());//设置显示
        invoiceAddressId = dataBean.getID();
    }


    @Click
    public void lin_invoice() {
        lin_invoiceSelect();
    }


    public void lin_invoiceSelect() {
        // An order with a pay status and an update flag of false is locked: the toast is shown and
        // nothing changes.
        if (orderPaymentResponse.getData().getSimpleOrderVo().getPayStatus() != null && !orderPaymentResponse.getData().getSimpleOrderVo().getUpdateInvoiceFlag()) {
            showToast("订单已经生成,发票状态不可更改");
            return;
        }

        if (lin_invoice.getTag().equals("false")) {
            lin_invoice.setTag("true");
            img_select.setBackgroundResource(R.drawable.g_paymet_check_true);//设置选中呗
            lin_invoice_info.setVisibility(View.VISIBLE);
            lin_invoice_info_address.setVisibility(View.VISIBLE);

            // Switching back on restores the title id kept in tv_invoice's tag by either setData.
            // A title picked before switching off is therefore reused.
            if (tv_invoice.getTag() == null) {
                setIds("");
            } else {
                setIds(tv_invoice.getTag().toString());//设置ids
            }
        } else {
            lin_invoice.setTag("false");
            img_select.setBackgroundResource(R.drawable.g_payment_check_false);
            lin_invoice_info.setVisibility(View.GONE);
            lin_invoice_info_address.setVisibility(View.GONE);
            setIds("");//清空数据
        }
        // The listener is called without a null check, and only when a pay status exists. In that
        // case it must have been set through setInvoiceSelectListener beforehand.
        if (orderPaymentResponse.getData().getSimpleOrderVo().getPayStatus() != null) {

            mInvoiceSelectListener.selectInvoice();
        }
    }

    @Click
    public void lin_invoice_info() {

        if (orderPaymentResponse.getData().getSimpleOrderVo().getPayStatus() != null && !orderPaymentResponse.getData().getSimpleOrderVo().getUpdateInvoiceFlag()) {
            showToast("订单已经生成,发票状态不可更改");
            return;
        }
        // canClick guards against opening the title screen twice from repeated taps. The current
        // title and address ids are sent so that screen can start from them.
        if (OnClickUtil.getInstance().canClick()) {
            Intent intent = new Intent(context, InvoiceTitleActivity_.class);//要传递数据的。
            intent.putExtra("isFlag", "1");//设置一个值用来区分来自于付款页面
            intent.putExtra("invoiceTitleId", getIds());
            intent.putExtra("invoiceAddressId", invoiceAddressId);
            context.startActivity(intent);
        }

    }

    /**
     * This id is kept while invoicing is switched off; getInvoiceAddressId hides it in that state.
     */
    private String invoiceAddressId = "";//发票地址ID。给付款页面使用

    /**
     * 发票地址选择
     */
    @Click
    public void lin_invoice_info_address() {
        if (orderPaymentResponse.getData().getSimpleOrderVo().getPayStatus() != null && !orderPaymentResponse.getData().getSimpleOrderVo().getUpdateInvoiceFlag()) {
            showToast("订单已经生成,发票状态不可更改");
            return;
        }
        if (OnClickUtil.getInstance().canClick()) {
            Intent intent = new Intent(context, InvoiceAddressActivity_.class);
            intent.putExtra("isFlag", "1");//设置一个值用来区分来自于付款页面
            intent.putExtra("invoiceAddressId", invoiceAddressId);
            context.startActivity(intent);
        }
    }


    /**
     * 取得发票地址的ID
     */
    public String getInvoiceAddressId() {
        // Example: with an address chosen and the switch then turned off, this returns "" rather
        // than the stored id.
        if (lin_invoice.getTag().equals("false")) {
            return "";
        } else {
            return invoiceAddressId;
        }
    }


    /**
     * 判断是否要开发票如果需要的话。则必选提供发票地址
     */
    public boolean isSelectInvoiceAddress() {
        // Returns false only when invoicing is on and no address id is set. Switched off, it
        // always returns true.
        if (lin_invoice.getTag().equals("true") && StringUtils.isEmpty(getInvoiceAddressId())) {
            return false;//开了发票但是没有选择发票地址
        }
        return true;
    }

    /**
     * 判断是否要开发票如果需要的话。则必选提供发票抬头
     */
    public boolean isSelectInvoiceTitle() {
        // Same rule as above, applied to the title ids from getIds().
        if (lin_invoice.getTag().equals("true") && StringUtils.isEmpty(getIds())) {
            return false;//开了发票但是没有选择发票抬头
        }
        return true;
    }


    InvoiceSelectListener mInvoiceSelectListener;//变更后的事件监听器

    public void setInvoiceSelectListener(InvoiceSelectListener changeListener) {
        this.mInvoiceSelectListener = changeListener;
    }

    public interface InvoiceSelectListener {//发票变更
        void selectInvoice();
    }
}
