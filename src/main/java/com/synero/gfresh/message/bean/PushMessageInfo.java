/*
 * Serializable summary pairing a count string with a nested entry of creation time and contents,
 * once for logistics and once for balance. Both nested classes are static, so they can be built
 * and serialized without an outer instance. They implement Serializable because the outer object
 * holds them as fields; otherwise serializing it would throw NotSerializableException.
 */
package com.synero.gfresh.message.bean;

import java.io.Serializable;

public class PushMessageInfo implements Serializable{

    /**
     * Shares its value with AssetChangesMessageInfo; the classes are unrelated, so there is no
     * clash.
     */
    private static final long serialVersionUID = 1889478555450212471L;


    /**
     * The count is kept as text; callers must parse it before doing any arithmetic.
     */
    private String LogisticCount;
    private LogisticBean Logistic;
    private BalanceBean Balance;
    private String BalanceCount;

    public String getLogisticCount() {
        return LogisticCount;
    }

    public void setLogisticCount(String logisticCount) {
        LogisticCount = logisticCount;
    }

    public LogisticBean getLogistic() {
        return Logistic;
    }

    public void setLogistic(LogisticBean logistic) {
        Logistic = logistic;
    }

    public BalanceBean getBalance() {
        return Balance;
    }

    public void setBalance(BalanceBean balance) {
        Balance = balance;
    }

    public String getBalanceCount() {
        return BalanceCount;
    }

    public void setBalanceCount(String balanceCount) {
        BalanceCount = balanceCount;
    }

    /**
     * Declares no serialVersionUID, so its version is computed from the class shape and changes
     * with any edit to its members.
     */
    public static class LogisticBean implements Serializable {

        private String CreateTime;
        private String Contents;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }
    }

    /**
     * Same shape as LogisticBean but a separate type, so the two entries cannot be swapped where
     * either type is expected.
     */
    public static class BalanceBean implements Serializable {

        private String CreateTime;
        private String Contents;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }
    }
}
