/*
 * Response subclass whose data list carries AssetChangesMessageInfo records; the list is stored
 * and returned as the same reference, with no copy.
 */
package com.synero.gfresh.message.response;

import com.synero.gfresh.message.bean.AssetChangesMessageInfo;
import com.synero.gfresh.response.Response;

import java.util.List;

public class AssetChangesListResponse extends Response {

    /**
     * Same value as in AueryLogisticListResponse; the classes are distinct, so no conflict.
     */
    private static final long serialVersionUID = -2910513647845899615L;
    private List<AssetChangesMessageInfo> data;

    public List<AssetChangesMessageInfo> getData() {
        return data;
    }

    public void setData(List<AssetChangesMessageInfo> data) {
        this.data = data;
    }
}
