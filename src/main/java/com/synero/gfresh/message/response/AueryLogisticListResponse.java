/*
 * Response subclass whose data list holds QueryLogisticList records, the element type that
 * LogisticsMessageAdapter binds to rows.
 */
package com.synero.gfresh.message.response;

import com.synero.gfresh.message.bean.QueryLogisticList;
import com.synero.gfresh.response.Response;

import java.util.List;

public class AueryLogisticListResponse extends Response {

    private static final long serialVersionUID = -2910513647845899615L;
    /**
     * Returned by reference, so changes made through getData reach this response.
     */
    private List<QueryLogisticList> data;

    public List<QueryLogisticList> getData() {
        return data;
    }

    public void setData(List<QueryLogisticList> data) {
        this.data = data;
    }
}
