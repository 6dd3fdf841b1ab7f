/*
 * Wraps one OrderListInfo payload on top of the Response base fields; getData returns null until
 * setData assigns it.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.model.order.OrderListInfo;

public class OrderNumResponse extends Response {
    private static final long serialVersionUID = -2503387503180399865L;

    private OrderListInfo data;

    public OrderListInfo getData() {
        return data;
    }

    public void setData(OrderListInfo data) {
        this.data = data;
    }
}
