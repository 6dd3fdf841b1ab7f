/*
 * Models the payload of a cashier-desk info response as plain data holders. The response carries
 * one DataBean, which holds a single default card, two URL strings, a boolean, a table of bank
 * limits per channel, a list of payment types and a credit balance. Every class only stores and
 * returns values through getters and setters, with no validation, conversion or computation.
 * Amounts and limits therefore stay as strings exactly as received. Callers must parse them and
 * must null-check each level before walking from the response down to the nested beans.
 */
package com.synero.gfresh.buyer.cashier.response;

import com.synero.gfresh.response.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Holds its whole payload in the single data field. getData returns null until setData has been
 * called, so callers must check it before reaching any nested bean.
 */
public class CashierDeskInfoResponse extends Response {

    /**
     * Fixing this value keeps Java serialization compatible across edits of the class when
     * instances are serialized. Changing it makes previously serialized forms fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -7622226750007141698L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike BankLimitInfosBean, this class does not implement Serializable. Of its parts, only
     * the limit table can be written with Java serialization on its own. A new instance holds null
     * for every reference field and false for the boolean.
     */
    public static class DataBean {

        /**
         * Holds one card object, not a collection: the field's type is DefaultClientCardListBean,
         * whatever its name suggests.
         */
        private DefaultClientCardListBean defaultClientCardList;
        private String pinganProtocolUrl;
        private String bankMoneyLimitUrl;
        /**
         * The field is named isApplyLjl, but the accessors follow JavaBeans boolean naming
         * (isApplyLjl/setApplyLjl). Bean-based tools therefore see a property called applyLjl,
         * while field-based mapping sees isApplyLjl. Renaming either side changes which key binds.
         */
        private boolean isApplyLjl;
        private BankLimitInfosBean bankLimitInfos;
        private List<PayTypeListBean> payTypeList;
        /**
         * Kept as text exactly as received. Arithmetic needs parsing first: new BigDecimal(null)
         * throws NullPointerException, and an empty or comma-grouped string such as "1,000" throws
         * NumberFormatException.
         */
        private String creditBalance;

        public String getCreditBalance() {
            return creditBalance;
        }

        public void setCreditBalance(String creditBalance) {
            this.creditBalance = creditBalance;
        }

        /**
         * Returns false when nothing has set the flag, so an unset value cannot be told apart from
         * an explicit false.
         */
        public boolean isApplyLjl() {
            return isApplyLjl;
        }

        public void setApplyLjl(boolean applyLjl) {
            isApplyLjl = applyLjl;
        }

        public DefaultClientCardListBean getDefaultClientCardList() {
            return defaultClientCardList;
        }

        public void setDefaultClientCardList(DefaultClientCardListBean defaultClientCardList) {
            this.defaultClientCardList = defaultClientCardList;
        }

        public String getPinganProtocolUrl() {
            return pinganProtocolUrl;
        }

        public void setPinganProtocolUrl(String pinganProtocolUrl) {
            this.pinganProtocolUrl = pinganProtocolUrl;
        }

        public String getBankMoneyLimitUrl() {
            return bankMoneyLimitUrl;
        }

        public void setBankMoneyLimitUrl(String bankMoneyLimitUrl) {
            this.bankMoneyLimitUrl = bankMoneyLimitUrl;
        }

        public BankLimitInfosBean getBankLimitInfos() {
            return bankLimitInfos;
        }

        public void setBankLimitInfos(BankLimitInfosBean bankLimitInfos) {
            this.bankLimitInfos = bankLimitInfos;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller show up in this
         * bean. The result is null until setPayTypeList runs.
         */
        public List<PayTypeListBean> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<PayTypeListBean> payTypeList) {
            this.payTypeList = payTypeList;
        }

        /**
         * Describes the one default card shown at the cashier. Limits are kept twice, as a display
         * sentence and as a comma-grouped figure.
         */
        public static class DefaultClientCardListBean {
            /**
             * dayMoneyLimit : 支持单日支付50,000元限额
             * dayMoneyLimitText : 50,000
             * perMoneyLimit : 支持单笔支付5,000元限额
             * perMoneyLimitText : 5,000
             */

            private String id;
            private String oppBankCode;
            /**
             * Primitive int, so a new bean reports 0 before anything sets it. A missing value and
             * an explicit 0 look the same.
             */
            private int status;
            /**
             * The accessors are getIDCard/setIDCard, and JavaBeans decapitalization leaves
             * "IDCard" unchanged because its first two letters are capitals. A bean-based mapper
             * therefore uses the key IDCard, while field-based mapping uses iDCard.
             */
            private String iDCard;
            private String phone;
            /**
             * createTime is a long but updateTime is a String. The two are in different forms and
             * cannot be compared or sorted together without converting one of them.
             */
            private long createTime;
            private String updateTime;
            private String clientID;
            private String cardCode;
            /**
             * Like status, isAgree, del and isDefault are ints that start at 0. The code gives no
             * meaning to particular values, so compare them only against values the data source
             * defines.
             */
            private int isAgree;
            private int del;
            private String cardholder;
            private int isDefault;
            private String bankName;
            private String bankCode;
            /**
             * A long that stays 0 until set, so code testing for "never set" would see 0 rather
             * than null.
             */
            private long lastSendTime;
            /**
             * The figure fields hold grouped text such as "50,000". To compute with it, strip the
             * comma first: "50,000".replace(",", "") gives "50000", which Integer.parseInt
             * accepts. Parsing "50,000" directly throws NumberFormatException.
             */
            private String dayMoneyLimitText;
            private String dayMoneyLimit;
            private String perMoneyLimit;
            private String perMoneyLimitText;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOppBankCode() {
                return oppBankCode;
            }

            public void setOppBankCode(String oppBankCode) {
                this.oppBankCode = oppBankCode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * The getter name yields the bean property IDCard (see the field note), so renaming
             * this method changes the mapped key.
             */
            public String getIDCard() {
                return iDCard;
            }

            public void setIDCard(String iDCard) {
                this.iDCard = iDCard;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * getClientID maps to the bean property clientID, because Introspector lowercases only
             * the first letter, "C".
             */
            public String getClientID() {
                return clientID;
            }

            public void setClientID(String clientID) {
                this.clientID = clientID;
            }

            public String getCardCode() {
                return cardCode;
            }

            public void setCardCode(String cardCode) {
                this.cardCode = cardCode;
            }

            public int getIsAgree() {
                return isAgree;
            }

            public void setIsAgree(int isAgree) {
                this.isAgree = isAgree;
            }

            public int getDel() {
                return del;
            }

            public void setDel(int del) {
                this.del = del;
            }

            public String getCardholder() {
                return cardholder;
            }

            public void setCardholder(String cardholder) {
                this.cardholder = cardholder;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public long getLastSendTime() {
                return lastSendTime;
            }

            public void setLastSendTime(long lastSendTime) {
                this.lastSendTime = lastSendTime;
            }

            public String getDayMoneyLimitText() {
                return dayMoneyLimitText;
            }

            public void setDayMoneyLimitText(String dayMoneyLimitText) {
                this.dayMoneyLimitText = dayMoneyLimitText;
            }

            public String getDayMoneyLimit() {
                return dayMoneyLimit;
            }

            public void setDayMoneyLimit(String dayMoneyLimit) {
                this.dayMoneyLimit = dayMoneyLimit;
            }

            public String getPerMoneyLimit() {
                return perMoneyLimit;
            }

            public void setPerMoneyLimit(String perMoneyLimit) {
                this.perMoneyLimit = perMoneyLimit;
            }

            public String getPerMoneyLimitText() {
                return perMoneyLimitText;
            }

            public void setPerMoneyLimitText(String perMoneyLimitText) {
                this.perMoneyLimitText = perMoneyLimitText;
            }
        }

        /**
         * Implements Serializable along with every nested element class. A filled table can be
         * Java-serialized as long as the List implementations used are serializable too, as
         * ArrayList is.
         */
        public static class BankLimitInfosBean implements Serializable {
            /**
             * Each channel is a list of groups, and each group is a list of BankBean. Reading the
             * second bank of the first group is getJd().get(0).get(1). That throws
             * IndexOutOfBoundsException if the outer list or that group is shorter, and
             * NullPointerException if the channel was never set.
             */
            private List<List<BankBean>> wechatPay;
            private List<List<BankBean>> jd;
            private List<List<BankBean>> bankWithholding;
            private List<List<BankBean>> alipay;

            /**
             * Like the other channel getters, this returns the stored nested list directly, with
             * no copy and no empty default.
             */
            public List<List<BankBean>> getAlipay() {
                return alipay;
            }

            public void setAlipay(List<List<BankBean>> alipay) {
                this.alipay = alipay;
            }

            public List<List<BankBean>> getWechatPay() {
                return wechatPay;
            }

            public void setWechatPay(List<List<BankBean>> wechatPay) {
                this.wechatPay = wechatPay;
            }

            public List<List<BankBean>> getJd() {
                return jd;
            }

            public void setJd(List<List<BankBean>> jd) {
                this.jd = jd;
            }

            public List<List<BankBean>> getBankWithholding() {
                return bankWithholding;
            }

            public void setBankWithholding(List<List<BankBean>> bankWithholding) {
                this.bankWithholding = bankWithholding;
            }

            /**
             * Carries the same eight string fields as BankBean. Every channel list is typed with
             * BankBean, though, so moving an entry from those lists into this class means copying
             * the fields one by one.
             */
            public static class BankWithholdingBean implements Serializable {
                /**
                 * bankCode : ABC
                 * bankName : 中国农业银行
                 * cardType : DC
                 * dayMoneyLimitText : 50,000
                 * dayMoneyLimit : 25,000
                 * perMoneyLimit : 每次不超过5,000元
                 * perMoneyLimitText : 5,000
                 */

                private String bankCode;
                private String bankName;
                /**
                 * Absent from the sample above. It stays null unless set, so image-loading code
                 * must handle null.
                 */
                private String bankImgUrl;
                private String cardType;
                private String dayMoneyLimitText;
                private String dayMoneyLimit;
                private String perMoneyLimit;
                private String perMoneyLimitText;


                public String getBankCode() {
                    return bankCode;
                }

                public void setBankCode(String bankCode) {
                    this.bankCode = bankCode;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getBankImgUrl() {
                    return bankImgUrl;
                }

                public void setBankImgUrl(String bankImgUrl) {
                    this.bankImgUrl = bankImgUrl;
                }

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getDayMoneyLimitText() {
                    return dayMoneyLimitText;
                }

                public void setDayMoneyLimitText(String dayMoneyLimitText) {
                    this.dayMoneyLimitText = dayMoneyLimitText;
                }

                public String getDayMoneyLimit() {
                    return dayMoneyLimit;
                }

                public void setDayMoneyLimit(String dayMoneyLimit) {
                    this.dayMoneyLimit = dayMoneyLimit;
                }

                public String getPerMoneyLimit() {
                    return perMoneyLimit;
                }

                public void setPerMoneyLimit(String perMoneyLimit) {
                    this.perMoneyLimit = perMoneyLimit;
                }

                public String getPerMoneyLimitText() {
                    return perMoneyLimitText;
                }

                public void setPerMoneyLimitText(String perMoneyLimitText) {
                    this.perMoneyLimitText = perMoneyLimitText;
                }
            }

            /**
             * Has the same field set and the same per-field string handling as BankBean. Limit
             * figures need their grouping comma removed before numeric use, for example "1,000" to
             * 1000.
             */
            public static class WechatPayBean implements Serializable{
                /**
                 * bankCode : WECHAT
                 * bankName : 微信支付
                 * cardType : DC
                 * dayMoneyLimitText : 50,000
                 * dayMoneyLimit : 日支付限额50,000元
                 * perMoneyLimit : 单笔支付限额1,000元
                 * perMoneyLimitText : 1,000
                 */

                private String bankCode;
                private String bankName;
                private String bankImgUrl;
                private String cardType;
                private String dayMoneyLimitText;
                private String dayMoneyLimit;
                private String perMoneyLimit;
                private String perMoneyLimitText;

                public String getBankCode() {
                    return bankCode;
                }

                public void setBankCode(String bankCode) {
                    this.bankCode = bankCode;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getBankImgUrl() {
                    return bankImgUrl;
                }

                public void setBankImgUrl(String bankImgUrl) {
                    this.bankImgUrl = bankImgUrl;
                }

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getDayMoneyLimitText() {
                    return dayMoneyLimitText;
                }

                public void setDayMoneyLimitText(String dayMoneyLimitText) {
                    this.dayMoneyLimitText = dayMoneyLimitText;
                }

                public String getDayMoneyLimit() {
                    return dayMoneyLimit;
                }

                public void setDayMoneyLimit(String dayMoneyLimit) {
                    this.dayMoneyLimit = dayMoneyLimit;
                }

                public String getPerMoneyLimit() {
                    return perMoneyLimit;
                }

                public void setPerMoneyLimit(String perMoneyLimit) {
                    this.perMoneyLimit = perMoneyLimit;
                }

                public String getPerMoneyLimitText() {
                    return perMoneyLimitText;
                }

                public void setPerMoneyLimitText(String perMoneyLimitText) {
                    this.perMoneyLimitText = perMoneyLimitText;
                }
            }

            /**
             * Has the same shape as WechatPayBean and BankBean. Nothing links this class to the jd
             * list, whose element type is BankBean.
             */
            public static class JdBean implements Serializable {
                /**
                 * bankCode : JDB
                 * bankName : 京东支付
                 * cardType : DC
                 * dayMoneyLimitText : 50,000
                 * dayMoneyLimit : 日支付限额50,000元
                 * perMoneyLimit : 单笔支付限额1,000元
                 * perMoneyLimitText : 1,000
                 */

                private String bankCode;
                private String bankName;
                private String bankImgUrl;
                private String cardType;
                private String dayMoneyLimitText;
                private String dayMoneyLimit;
                private String perMoneyLimit;
                private String perMoneyLimitText;

                public String getBankCode() {
                    return bankCode;
                }

                public void setBankCode(String bankCode) {
                    this.bankCode = bankCode;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getBankImgUrl() {
                    return bankImgUrl;
                }

                public void setBankImgUrl(String bankImgUrl) {
                    this.bankImgUrl = bankImgUrl;
                }

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getDayMoneyLimitText() {
                    return dayMoneyLimitText;
                }

                public void setDayMoneyLimitText(String dayMoneyLimitText) {
                    this.dayMoneyLimitText = dayMoneyLimitText;
                }

                public String getDayMoneyLimit() {
                    return dayMoneyLimit;
                }

                public void setDayMoneyLimit(String dayMoneyLimit) {
                    this.dayMoneyLimit = dayMoneyLimit;
                }

                public String getPerMoneyLimit() {
                    return perMoneyLimit;
                }

                public void setPerMoneyLimit(String perMoneyLimit) {
                    this.perMoneyLimit = perMoneyLimit;
                }

                public String getPerMoneyLimitText() {
                    return perMoneyLimitText;
                }

                public void setPerMoneyLimitText(String perMoneyLimitText) {
                    this.perMoneyLimitText = perMoneyLimitText;
                }
            }

            /**
             * The element type of all four channel lists in BankLimitInfosBean. Entries from any
             * channel therefore share this one field layout.
             */
            public static class BankBean implements Serializable {
                /**
                 * bankCode : ABC
                 * bankName : 中国农业银行
                 * cardType : DC
                 * dayMoneyLimitText : 50,000
                 * dayMoneyLimit : 25,000
                 * perMoneyLimit : 每次不超过5,000元
                 * perMoneyLimitText : 5,000
                 */

                private String bankCode;
                private String bankName;
                private String bankImgUrl;
                /**
                 * A plain string, not checked against any set of codes, so any value received is
                 * kept as is.
                 */
                private String cardType;
                private String dayMoneyLimitText;
                /**
                 * The samples in this document show this field holding either a bare figure or a
                 * full sentence. Read numbers from dayMoneyLimitText rather than parsing this
                 * field.
                 */
                private String dayMoneyLimit;
                private String perMoneyLimit;
                private String perMoneyLimitText;


                public String getBankCode() {
                    return bankCode;
                }

                public void setBankCode(String bankCode) {
                    this.bankCode = bankCode;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getBankImgUrl() {
                    return bankImgUrl;
                }

                public void setBankImgUrl(String bankImgUrl) {
                    this.bankImgUrl = bankImgUrl;
                }

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getDayMoneyLimitText() {
                    return dayMoneyLimitText;
                }

                public void setDayMoneyLimitText(String dayMoneyLimitText) {
                    this.dayMoneyLimitText = dayMoneyLimitText;
                }

                public String getDayMoneyLimit() {
                    return dayMoneyLimit;
                }

                public void setDayMoneyLimit(String dayMoneyLimit) {
                    this.dayMoneyLimit = dayMoneyLimit;
                }

                public String getPerMoneyLimit() {
                    return perMoneyLimit;
                }

                public void setPerMoneyLimit(String perMoneyLimit) {
                    this.perMoneyLimit = perMoneyLimit;
                }

                public String getPerMoneyLimitText() {
                    return perMoneyLimitText;
                }

                public void setPerMoneyLimitText(String perMoneyLimitText) {
                    this.perMoneyLimitText = perMoneyLimitText;
                }
            }
        }

        /**
         * One entry of DataBean's payTypeList. Entries are kept in whatever order the list was set
         * with, and nothing here removes duplicates.
         */
        public static class PayTypeListBean {
            /**
             * id : 40288e825ac2062a015ac20e75870002
             * del : 1
             * typeName : 微信支付
             * htmlId : wechat_pay
             * className : icon_weixin
             */

            private String id;
            /**
             * Primitive int that defaults to 0. Filtering on it must use values supplied with the
             * data, since this class assigns none.
             */
            private int del;
            private String typeName;
            private String htmlId;
            /**
             * Stored as a plain string with no check, so an empty or null value is kept as
             * received.
             */
            private String className;
            /**
             * payEnviId : 1
             */

            private int payEnviId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getHtmlId() {
                return htmlId;
            }

            public void setHtmlId(String htmlId) {
                this.htmlId = htmlId;
            }

            public int getDel() {
                return del;
            }

            public void setDel(int del) {
                this.del = del;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            /**
             * Returns 0 for an entry whose payEnviId was never set, so 0 cannot serve as a
             * "missing" marker if the data also uses it.
             */
            public int getPayEnviId() {
                return payEnviId;
            }

            /**
             * Stores the value as given, without any range check.
             */
            public void setPayEnviId(int payEnviId) {
                this.payEnviId = payEnviId;
            }
        }
    }
}
