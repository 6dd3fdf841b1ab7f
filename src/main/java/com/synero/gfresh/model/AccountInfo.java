/*
 * Mutable holder for seven String values, each read and written through a getter and setter that
 * only return or assign the field. No constructor sets anything, so every getter returns null
 * until its setter runs, and amounts stay as text that the caller must parse.
 */
package com.synero.gfresh.model;

/**
 * 账户信息
 */
public class AccountInfo {
    /**
     * Fields start with a capital letter, so getter-based bean tools report properties such as
     * baoZhengJin and phone, while field-based tools see the capitalised names.
     */
    private String BaoZhengJin;
    private String Phone;
    private String Money;
    private String UsedMoney;
    private String PayPS;
    private String TotalMoney;
    private String Point;

    public String getBaoZhengJin() {
        return BaoZhengJin;
    }

    public void setBaoZhengJin(String baoZhengJin) {
        BaoZhengJin = baoZhengJin;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getUsedMoney() {
        return UsedMoney;
    }

    public void setUsedMoney(String usedMoney) {
        UsedMoney = usedMoney;
    }

    public String getPayPS() {
        return PayPS;
    }

    public void setPayPS(String payPS) {
        PayPS = payPS;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }
}
