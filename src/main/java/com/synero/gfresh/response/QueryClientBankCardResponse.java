/*
 * Holds the reply listing a client's bank cards for withdrawals. data.clientBankCardList gives
 * each card's ID, holder name, bank name, account number, bank ID and default marker, and
 * data.hasWithdrawName sits beside the list as text.
 */
package com.synero.gfresh.response;

import java.util.List;

/**
 * 提现银行卡: the client's bank cards (isDefault 1 marks the default) and the name already used for withdrawals.
 */
public class QueryClientBankCardResponse extends Response {

    private static final long serialVersionUID = -1090135567097003711L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; nothing here picks the default card, so callers scan the list for it.
         */
        private List<ClientBankCardListBean> clientBankCardList;
        /**
         * A string, not a boolean, so tests on it compare text.
         */
        private String hasWithdrawName;

        public List<ClientBankCardListBean> getClientBankCardList() {
            return clientBankCardList;
        }

        public void setClientBankCardList(List<ClientBankCardListBean> clientBankCardList) {
            this.clientBankCardList = clientBankCardList;
        }

        public String getHasWithdrawName() {
            return hasWithdrawName;
        }

        public void setHasWithdrawName(String hasWithdrawName) {
            this.hasWithdrawName = hasWithdrawName;
        }

        public static class ClientBankCardListBean {

            /**
             * IDs are text, so match them with equals.
             */
            private String id;
            private String accountName;
            private String cnbankName;
            /**
             * Kept as text, so leading zeros survive and no numeric range limits the number of
             * digits.
             */
            private String accountNo;
            private String bankID;
            /**
             * An int compared by value; an entry without it reads 0.
             */
            private int isDefault;
            /**
             * falg is a plain boolean, false until setFalg is called.
             */
            private boolean falg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getCnbankName() {
                return cnbankName;
            }

            public void setCnbankName(String cnbankName) {
                this.cnbankName = cnbankName;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public String getBankID() {
                return bankID;
            }

            public void setBankID(String bankID) {
                this.bankID = bankID;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            /**
             * The boolean getter uses the is prefix rather than get.
             */
            public boolean isFalg() {
                return falg;
            }

            public void setFalg(boolean falg) {
                this.falg = falg;
            }
        }
    }
}
