/*
 * Adds a DataBean payload, holding a show flag and a message string, to the shared Response
 * fields.
 */
package com.synero.gfresh.buyer.home.response;

import com.synero.gfresh.response.Response;

public class LuckdrawResponse extends Response {
    private static final long serialVersionUID = 6886665070082593565L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder of the two payload values; showFlag is false and showMessage null until set.
     */
    public static class DataBean {

        private boolean showFlag;
        private String showMessage;

        public boolean isShowFlag() {
            return showFlag;
        }

        public void setShowFlag(boolean showFlag) {
            this.showFlag = showFlag;
        }

        public String getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(String showMessage) {
            this.showMessage = showMessage;
        }
    }

}
