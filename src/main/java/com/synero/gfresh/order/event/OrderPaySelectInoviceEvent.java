/*
 * Bus event pairing a chosen invoice title with a chosen invoice address;
 * OrderPayInvoiceSelectView's subscriber copies both fields into its own state.
 */
package com.synero.gfresh.order.event;

import com.synero.gfresh.newinvoice.response.InvoiceAddressListResponse;
import com.synero.gfresh.newinvoice.response.InvoiceTitleListResponse;

public class OrderPaySelectInoviceEvent {
    /**
     * setNewInvoiceInfo() later shows this title's company name.
     */
    public InvoiceTitleListResponse.DataBean invoiceInfo;
    public InvoiceAddressListResponse.DataBean invoiceaddressInfo;

    public OrderPaySelectInoviceEvent(InvoiceTitleListResponse.DataBean invoiceInfo, InvoiceAddressListResponse.DataBean invoiceaddressInfo) {
        this.invoiceInfo = invoiceInfo;
        this.invoiceaddressInfo = invoiceaddressInfo;
    }
}
