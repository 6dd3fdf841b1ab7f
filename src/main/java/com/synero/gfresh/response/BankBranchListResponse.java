/*
 * Holds a reply listing bank branches, each entry carrying only its branch name as text.
 */
package com.synero.gfresh.response;

import java.io.Serializable;
import java.util.List;

/**
 * 开户支行列表
 */
public class BankBranchListResponse extends Response {

    private static final long serialVersionUID = -254780067919407928L;

    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable with its own serialVersionUID so entries can be written out with the response;
     * changing that value breaks reading back earlier serialized copies.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 2606600314585523793L;

        private String CNBankBranch;

        public String getCNBankBranch() {
            return CNBankBranch;
        }

        public void setCNBankBranch(String CNBankBranch) {
            this.CNBankBranch = CNBankBranch;
        }
    }
}
