/*
 * Mutable holder for eight String values with plain getters and setters, all null until set and
 * none validated or converted.
 */
package com.synero.gfresh.model.account;

public class DayInterestInfo {
    /**
     * Two leading capitals mean getter-based bean tools keep the property name as ID rather than
     * lowercasing it.
     */
    private String ID;
    private String jieSuanDate;
    /**
     * originalMoney, outMoney, inMoney and remainMoney are independent text fields; nothing here
     * derives remainMoney from the others, so any relation among them is up to the code that fills
     * them.
     */
    private String originalMoney;
    private String outMoney;
    private String inMoney;
    private String remainMoney;
    /**
     * rate is text; a value such as "0.05" must be parsed before it can scale an amount.
     */
    private String rate;
    private String costPoin;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getJieSuanDate() {
        return jieSuanDate;
    }

    public void setJieSuanDate(String jieSuanDate) {
        this.jieSuanDate = jieSuanDate;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getOutMoney() {
        return outMoney;
    }

    public void setOutMoney(String outMoney) {
        this.outMoney = outMoney;
    }

    public String getInMoney() {
        return inMoney;
    }

    public void setInMoney(String inMoney) {
        this.inMoney = inMoney;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public void setRemainMoney(String remainMoney) {
        this.remainMoney = remainMoney;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCostPoin() {
        return costPoin;
    }

    public void setCostPoin(String costPoin) {
        this.costPoin = costPoin;
    }
}
