/*
 * Holds the account returned by a sign-in reply: IDs, names, phone, type, creation time and an
 * employee flag, all as strings.
 */
package com.synero.gfresh.response;

/**
 * 登录返回实体: the signed-in account.
 */
public class LoginResponse extends Response {

    private static final long serialVersionUID = 2332535748672074103L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All seven fields are strings that stay null until set, so callers check for null before use.
     */
    public static class DataBean {

        private String ClientID;
        private String ClientName;
        private String Phone;
        private String IMClientName;
        /**
         * Type and employee flag are text, not enums or booleans, so tests on them compare strings
         * with equals.
         */
        private String ClientType;
        /**
         * Creation time is kept as raw text; turning it into a date is left to the caller.
         */
        private String CreateTime;
        private String IsEmployee;

        /**
         * Getter and setter names mirror the capitalised field names.
         */
        public String getClientID() {
            return ClientID;
        }

        public void setClientID(String ClientID) {
            this.ClientID = ClientID;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getIMClientName() {
            return IMClientName;
        }

        public void setIMClientName(String IMClientName) {
            this.IMClientName = IMClientName;
        }

        public String getClientType() {
            return ClientType;
        }

        public void setClientType(String ClientType) {
            this.ClientType = ClientType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getIsEmployee() {
            return IsEmployee;
        }

        public void setIsEmployee(String IsEmployee) {
            this.IsEmployee = IsEmployee;
        }
    }
}
