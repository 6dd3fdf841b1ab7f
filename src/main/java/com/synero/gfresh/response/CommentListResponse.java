/*
 * Holds one page of product comments: data.page tells where the page sits among all pages, and
 * data.datas carries the comments, each with user name, text, check time and a reply with its
 * time.
 */
package com.synero.gfresh.response;

import java.util.List;

/**
 * 商品评价列表: one page of comments and the paging counts (numeric text).
 */
public class CommentListResponse extends Response {

    private static final long serialVersionUID = 1770868910184890208L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Paging state for the comments in datas.
         */
        private PageBean page;
        /**
         * The comments on this page; null until setDatas is called.
         */
        private List<DatasBean> datas;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Counts arrive as strings, so callers parse before comparing: with curPage "2" and
         * totalPage "5", Integer.parseInt gives 2 < 5, so more pages remain; a non-numeric value
         * would throw NumberFormatException.
         */
        public static class PageBean {

            private String curPage;
            private String totalPage;
            private String totalRows;

            public String getCurPage() {
                return curPage;
            }

            public void setCurPage(String curPage) {
                this.curPage = curPage;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public String getTotalRows() {
                return totalRows;
            }

            public void setTotalRows(String totalRows) {
                this.totalRows = totalRows;
            }
        }

        /**
         * One comment; every field, times included, is raw text, with no parsing or formatting
         * done here.
         */
        public static class DatasBean {

            private String UserName;
            private String Comments;
            private String CheckTime;
            /**
             * Reply and ReplyTime form the answer to the comment and stay null when never set.
             */
            private String Reply;
            private String ReplyTime;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getComments() {
                return Comments;
            }

            public void setComments(String Comments) {
                this.Comments = Comments;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public String getReply() {
                return Reply;
            }

            public void setReply(String Reply) {
                this.Reply = Reply;
            }

            public String getReplyTime() {
                return ReplyTime;
            }

            public void setReplyTime(String ReplyTime) {
                this.ReplyTime = ReplyTime;
            }
        }
    }
}
