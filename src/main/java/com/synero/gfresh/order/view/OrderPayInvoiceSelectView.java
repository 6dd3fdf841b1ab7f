/*
 * Shows the invoice section of the order payment screen: a toggle decides whether an invoice is
 * wanted and shows or hides the row holding the chosen invoice title. One of the two init
 * overloads sets the toggle up, and a non-empty invoice ID stops taps on it. The view registers
 * with the default EventBus when it is constructed and caches the title and address from
 * OrderPaySelectInoviceEvent; setNewInvoiceInfo() later displays the title. Tapping the row opens
 * the invoice title screen, and isUsedInovice() reports the toggle state.
 */
package com.synero.gfresh.order.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.synero.gfresh.R;
import com.synero.gfresh.newinvoice.InvoiceTitleActivity_;
import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;
import com.synero.gfresh.order.event.OrderPaySelectInoviceEvent;
import com.synero.gfresh.response.OrderPayResponse;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EViewGroup(R.layout.layout_order_pay_invoice_select)
public class OrderPayInvoiceSelectView extends BaseLinearLayout {

    @ViewById
    TextView tv_invoice_address;
    @ViewById
    LinearLayout layout_invoce_address;
    @ViewById
    ToggleButton tgbtn_isused_invoice;
    private Context context;
    /**
     * Assigned only in onEvent, so this stays null until such an event arrives.
     */
    private InvoiceTitleListResponse.DataBean invoiceInfo;
    private InvoiceAddressListResponse.DataBean invoiceaddressInfo;

    public OrderPayInvoiceSelectView(Context context) {
        super(context);
        // Registration happens at construction, so an OrderPaySelectInoviceEvent posted before the
        // view is attached still reaches onEvent.
        EventBus.getDefault().register(this);
        this.context = context;
    }

    @Override
    protected boolean onBusWhileAttached() {
        return true;
    }

    /**
     * Setup for a new order. setChecked(false) runs before the new listener is attached, so that
     * listener does not fire for this reset; the row is therefore hidden explicitly at the end.
     * After that, the row is visible only while the toggle is checked.
     */
    public void init(String invoiceId) {
        canClickToggleButton(invoiceId);
        tgbtn_isused_invoice.setChecked(false);
        tgbtn_isused_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    layout_invoce_address.setVisibility(View.GONE);
                } else {
                    layout_invoce_address.setVisibility(View.VISIBLE);
                }
            }
        });
        layout_invoce_address.setVisibility(View.GONE);
    }

    /**
     * A non-empty invoice ID stops taps on the toggle, while null or "" leaves it clickable;
     * setClickable blocks only taps, so code can still change the checked state.
     */
    public void canClickToggleButton(String invoiceId) {
        if (TextUtils.isEmpty(invoiceId)) {
            tgbtn_isused_invoice.setClickable(true);
        } else {
            tgbtn_isused_invoice.setClickable(false);
        }
    }

    public void setInvoiceChange() {

    }

    /**
     * Setup from a default invoice record. The record's company name fills the text, or a prompt
     * to choose appears when the name is empty; a null record leaves the text unchanged. The row
     * is shown whatever the toggle's current state, and the checked state is not reset here.
     */
    public void init(String invoiceId, OrderPayResponse.DataBean.DefClientInvoiceInfoBean defClientInvoiceInfo) {
        canClickToggleButton(invoiceId);
        if (defClientInvoiceInfo != null) {
            if (TextUtils.isEmpty(defClientInvoiceInfo.getCompanyName())) {
                tv_invoice_address.setText("请选择发票信息");
            } else {
                tv_invoice_address.setText(defClientInvoiceInfo.getCompanyName());
            }
        }
        layout_invoce_address.setVisibility(View.VISIBLE);
        tgbtn_isused_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    layout_invoce_address.setVisibility(View.GONE);
                } else {
                    layout_invoce_address.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Caches the two beans and does not touch the screen, so the caller must call
     * setNewInvoiceInfo() to show the title; with no threadMode given, the event is delivered on
     * the posting thread.
     */
    @Subscribe
    public void onEvent(OrderPaySelectInoviceEvent event) {
        if (event != null) {
            invoiceInfo = event.invoiceInfo;
            invoiceaddressInfo = event.invoiceaddressInfo;
        }
    }

    /**
     * Needs an earlier onEvent with a title; while invoiceInfo is null this throws
     * NullPointerException.
     */
    public void setNewInvoiceInfo() {
        tv_invoice_address.setText(invoiceInfo.getCompanyName());
    }

    public void setNewInvoiceInfo(String company) {
        tv_invoice_address.setText(company);
    }

    /**
     * Reports only the toggle; it does not check that a title was chosen.
     */
    public boolean isUsedInovice() {
        return tgbtn_isused_invoice.isChecked();
    }

    @Click
    void layout_invoce_address() {
        Intent intent = new Intent(context, InvoiceTitleActivity_.class);
        intent.putExtra("isFlag", "2");
        context.startActivity(intent);
    }
}
