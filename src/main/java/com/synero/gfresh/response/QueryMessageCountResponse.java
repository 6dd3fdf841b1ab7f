/*
 * Response subtype carrying one QueryMessageCountBean as its data; the counts live in that bean,
 * and the field stays null until set.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.main.bean.QueryMessageCountBean;

/**
 * 消息数量
 */
public class QueryMessageCountResponse extends Response {



    private static final long serialVersionUID = 6886665070082593565L;

    private QueryMessageCountBean data;



    public QueryMessageCountBean getData() {
        return data;
    }

    public void setData(QueryMessageCountBean data) {
        this.data = data;
    }

}
