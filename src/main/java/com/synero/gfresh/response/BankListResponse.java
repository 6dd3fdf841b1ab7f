/*
 * Holds a reply listing banks, where data wraps bankList and each entry pairs a name with a bank
 * code.
 */
package com.synero.gfresh.response;

import java.util.List;

/**
 * 银行列表
 */
public class BankListResponse extends Response {

    private static final long serialVersionUID = -4531540329019801238L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extra wrapper level: the list sits under data.bankList, not directly in data.
     */
    public static class DataBean {

        private List<BankListBean> bankList;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        /**
         * Both fields are text, so compare bank codes with equals rather than ==.
         */
        public static class BankListBean {

            private String CNBankName;
            private String BankCode;

            public String getCNBankName() {
                return CNBankName;
            }

            public void setCNBankName(String CNBankName) {
                this.CNBankName = CNBankName;
            }

            public String getBankCode() {
                return BankCode;
            }

            public void setBankCode(String BankCode) {
                this.BankCode = BankCode;
            }
        }
    }
}
