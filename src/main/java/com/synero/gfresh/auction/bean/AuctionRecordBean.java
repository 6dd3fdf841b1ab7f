/*
 * Holds an int total and a list of PageListBean records; each record inherits every field from
 * AuctionPayRecordResponse.DataBean and declares none of its own.
 */
package com.synero.gfresh.auction.bean;

import com.synero.gfresh.auction.response.AuctionPayRecordResponse;

import java.util.List;

public class AuctionRecordBean {

    private int total;
    private List<PageListBean> pageList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    /**
     * A bid record has the same fields as a pay record.
     */
    public static class PageListBean extends AuctionPayRecordResponse.DataBean {
    }
}
