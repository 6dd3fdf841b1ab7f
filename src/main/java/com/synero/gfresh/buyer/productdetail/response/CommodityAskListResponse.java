/*
 * Parsed result of a paged question-and-answer query for a product: the inherited Response fields
 * plus a DataBean that pairs a total count with the current page, a list of ListBean rows giving
 * asker name, question and answer. The classes only store what a parser or caller sets, and
 * nothing is checked or computed.
 */
package com.synero.gfresh.buyer.productdetail.response;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * 商品问答列表（分页）
 */
public class CommodityAskListResponse extends Response {
    /**
     * Null until setData runs, so code reading getData().getList() must allow for a response that
     * has no data block.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored apart from list, so it need not equal list.size(); it reads 0 if never set.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String askUserName;
            private String askContent;
            private String answerContent;

            public String getAskUserName() {
                return askUserName;
            }

            public void setAskUserName(String askUserName) {
                this.askUserName = askUserName;
            }

            public String getAskContent() {
                return askContent;
            }

            public void setAskContent(String askContent) {
                this.askContent = askContent;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }
        }
    }
}
