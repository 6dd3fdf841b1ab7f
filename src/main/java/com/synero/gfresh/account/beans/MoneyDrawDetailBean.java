/*
 * Serializable holder for one withdrawal record with plain getters and setters and no logic of its
 * own.
 */
package com.synero.gfresh.account.beans;

import java.io.Serializable;

/**
 * One withdrawal entry: time, bank, account, the balance before it, the amount and its state.
 */
public class MoneyDrawDetailBean implements Serializable {
    /**
     * Fixed at 1, so serialized instances stay compatible while the field layout does not change.
     */
    private static final long serialVersionUID = 1L;
    private String CreateTime;
    private String BankName;
    private String Account;
    /**
     * Kept as text, while the withdrawn amount in Money is a double, so callers format the two
     * differently.
     */
    private String ClientMoney;
    /**
     * A primitive, so it reads 0.0 when it is never set.
     */
    private double Money;
    private String StatusName;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public String getClientMoney() {
        return ClientMoney;
    }

    public void setClientMoney(String ClientMoney) {
        this.ClientMoney = ClientMoney;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }
}
