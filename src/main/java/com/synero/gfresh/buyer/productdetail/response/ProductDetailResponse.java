/*
 * Holds a product-detail payload as a tree of plain Serializable beans. ProductDetailResponse
 * wraps one DataBean, which owns lists of models, arrival entries and attachments, plus a rate
 * summary and a discount block. Arrival entries nest packing entries, which in turn nest
 * specification entries. Almost every member is a getter/setter pair with no checks, so absent
 * values stay null or zero and lists are stored and returned by reference. The comment count and
 * score getters parse their text to float and write "0" back when it is empty; the min/max time
 * getters return only the first ten characters.
 */
package com.synero.gfresh.buyer.productdetail.response;

import android.text.TextUtils;

import com.synero.gfresh.response.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper that adds a single data field to what Response already carries. Implementing
 * Serializable here lets the object go through Java object serialization, provided the nested
 * beans and the List instances assigned to them are serializable too.
 */
public class ProductDetailResponse extends Response implements Serializable {

    /**
     * Kept fixed so a serialized instance still reads back after compatible edits to the class;
     * changing the number makes earlier serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5646411L;

    /**
     * Null until setData is called, and getData does no null check, so callers must handle a
     * missing payload themselves.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The product record itself. Counts and IDs are kept as text, the two comment fields are
     * stored as text but read back as float, and the three int flags read 0 when never set.
     */
    public static class DataBean implements Serializable {
        /**
         * Each nested bean declares its own id; the value only needs to stay stable per class,
         * because Java compares it only against the same class.
         */
        private static final long serialVersionUID = 564236411L;
        private String id;
        private String firstClassID;
        private String cnproductName;
        /**
         * Kept as text and never parsed here, unlike commentNum and commentScore just below.
         */
        private String saledQty;
        /**
         * Stored as raw text by the setters, then converted to float on each read by getCommentNum
         * and getCommentScore.
         */
        private String commentNum;
        private String commentScore;
        private String cnnameRemark;
        /**
         * File path and file name are held as separate parts; nothing in this class joins them
         * into one location.
         */
        private String filePath;
        private String fileName;
        private String guaranteePeriod;
        /**
         * Stored and returned by reference, so changing the returned list changes this bean's
         * state as well.
         */
        private List<ModelListBean> modelList;
        /**
         * Top of the arrival, packing and specification nesting. Each of the three levels has its
         * own stockType field, and nothing here copies values between levels.
         */
        private List<ArriveDateListBean> arriveDateList;

        private String thirdClassName;
        /**
         * Null when never set; the rate values inside it are primitives that default to 0.0.
         */
        private ProductRateVoBean productRateVo;
        private String shopID;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int invoiceType;
        private List<AttachmentListBean> attachmentList;
        private String supplierUserName;
        private String questionNum;
        /**
         * Both flags follow the same primitive-default rule as invoiceType: 0 when never set.
         * Callers comparing them against other values should treat 0 as possibly meaning "not
         * sent".
         */
        private int canBuyFlag;
        private int storeFlag;
        /**
         * Primitive boolean: false when never set. Its accessor uses the isX form rather than
         * getX.
         */
        private boolean domestic;
        /**
         * A reference type, so unlike the flag fields it is null when absent; code reading
         * discounts must check it before calling into it.
         */
        private ProductDiscountVo productDiscountVo;
        private String portID;

        public boolean isDomestic() {
            return domestic;
        }

        public void setDomestic(boolean domestic) {
            this.domestic = domestic;
        }

        public ProductDiscountVo getProductDiscountVo() {
            return productDiscountVo;
        }

        public void setProductDiscountVo(ProductDiscountVo productDiscountVo) {
            this.productDiscountVo = productDiscountVo;
        }

        public String getShopID() {
            return shopID;
        }

        public void setShopID(String shopID) {
            this.shopID = shopID;
        }

        public String getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public int getCanBuyFlag() {
            return canBuyFlag;
        }

        public void setCanBuyFlag(int canBuyFlag) {
            this.canBuyFlag = canBuyFlag;
        }

        public int getStoreFlag() {
            return storeFlag;
        }

        public void setStoreFlag(int storeFlag) {
            this.storeFlag = storeFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFirstClassID() {
            return firstClassID;
        }

        public void setFirstClassID(String firstClassID) {
            this.firstClassID = firstClassID;
        }

        public String getCnproductName() {
            return cnproductName;
        }

        public void setCnproductName(String cnproductName) {
            this.cnproductName = cnproductName;
        }

        public String getSaledQty() {
            return saledQty;
        }

        public void setSaledQty(String saledQty) {
            this.saledQty = saledQty;
        }

        /**
         * Reads the stored text as a float. Null or empty text is first overwritten with "0", so
         * this getter has a side effect: after one call the field holds "0" instead of null, and a
         * later serialization carries that value. For example, "12" returns 12.0f, null stores "0"
         * and returns 0.0f, and non-numeric text makes Float.parseFloat throw
         * NumberFormatException.
         */
        public float getCommentNum() {
            if (TextUtils.isEmpty(commentNum)) {
                commentNum = "0";
            }
            // Decimal text is accepted as well, so "4.5" returns 4.5f.
            return Float.parseFloat(commentNum);
        }

        /**
         * Takes text while the getter returns float, so a value set here is checked only when it
         * is next read.
         */
        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        /**
         * Same parse-with-default as getCommentNum. Empty or null text becomes "0" in the field
         * and reads as 0.0f, "4.8" reads as 4.8f, and non-numeric text throws
         * NumberFormatException.
         */
        public float getCommentScore() {
            if (TextUtils.isEmpty(commentScore)) {
                commentScore = "0";
            }
            return Float.parseFloat(commentScore);
        }

        /**
         * Stores the text unchanged; a value that will not parse is only noticed on the next
         * getCommentScore call.
         */
        public void setCommentScore(String commentScore) {
            this.commentScore = commentScore;
        }

        public String getCnnameRemark() {
            return cnnameRemark;
        }

        public void setCnnameRemark(String cnnameRemark) {
            this.cnnameRemark = cnnameRemark;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getGuaranteePeriod() {
            return guaranteePeriod;
        }

        public void setGuaranteePeriod(String guaranteePeriod) {
            this.guaranteePeriod = guaranteePeriod;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        public List<ArriveDateListBean> getArriveDateList() {
            return arriveDateList;
        }

        public void setArriveDateList(List<ArriveDateListBean> arriveDateList) {
            this.arriveDateList = arriveDateList;
        }

        public String getThirdClassName() {
            return thirdClassName;
        }

        public void setThirdClassName(String thirdClassName) {
            this.thirdClassName = thirdClassName;
        }

        public ProductRateVoBean getProductRateVo() {
            return productRateVo;
        }

        public void setProductRateVo(ProductRateVoBean productRateVo) {
            this.productRateVo = productRateVo;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getSupplierUserName() {
            return supplierUserName;
        }

        public void setSupplierUserName(String supplierUserName) {
            this.supplierUserName = supplierUserName;
        }

        public String getPortID() {
            return portID;
        }

        public void setPortID(String portID) {
            this.portID = portID;
        }

        /**
         * Discount settings as three independent booleans, each false by default. Nothing in this
         * class checks that the flags agree with each other, or with whether the name, discount
         * and ladder fields are filled.
         */
        public static class ProductDiscountVo implements Serializable {
            /**
             * useBoth : false
             * useVip : false
             * useLadder : false
             * vipName : string
             * vipDiscount : string
             * ladderName : string
             * ladderDiscounts : [{"id":"string","envi":"string","beginData":0,"endData":0,"afterID":"string","discount":0,"ladderID":"string","createTime":0,"del":0}]
             */

            private boolean useBoth;
            private boolean useVip;
            private boolean useLadder;
            private String vipName;
            /**
             * Held as text, unlike the ladder entries' double discount, so a caller has to parse
             * it before doing any arithmetic.
             */
            private String vipDiscount;
            private String ladderName;
            /**
             * Ladder entries are kept in the order given. Nothing here sorts them by beginData or
             * checks how their begin and end values relate.
             */
            private List<LadderDiscountsBean> ladderDiscounts;

            public boolean isUseBoth() {
                return useBoth;
            }

            public void setUseBoth(boolean useBoth) {
                this.useBoth = useBoth;
            }

            public boolean isUseVip() {
                return useVip;
            }

            public void setUseVip(boolean useVip) {
                this.useVip = useVip;
            }

            public boolean isUseLadder() {
                return useLadder;
            }

            public void setUseLadder(boolean useLadder) {
                this.useLadder = useLadder;
            }

            public String getVipName() {
                return vipName;
            }

            public void setVipName(String vipName) {
                this.vipName = vipName;
            }

            public String getVipDiscount() {
                return vipDiscount;
            }

            public void setVipDiscount(String vipDiscount) {
                this.vipDiscount = vipDiscount;
            }

            public String getLadderName() {
                return ladderName;
            }

            public void setLadderName(String ladderName) {
                this.ladderName = ladderName;
            }

            public List<LadderDiscountsBean> getLadderDiscounts() {
                return ladderDiscounts;
            }

            public void setLadderDiscounts(List<LadderDiscountsBean> ladderDiscounts) {
                this.ladderDiscounts = ladderDiscounts;
            }

            /**
             * One ladder entry. Neither this class nor ProductDiscountVo declares a
             * serialVersionUID, so Java derives one from the class shape. Any member change
             * therefore makes earlier serialized copies of these two types unreadable.
             */
            public static class LadderDiscountsBean implements Serializable {
                /**
                 * id : string
                 * envi : string
                 * beginData : 0
                 * endData : 0
                 * afterID : string
                 * discount : 0
                 * ladderID : string
                 * createTime : 0
                 * del : 0
                 */

                private String id;
                private String envi;
                /**
                 * The begin and end values are int, so fractional values or values beyond the int
                 * range cannot be held. The accessors for beginData sit at the end of the class.
                 */
                private int beginData;
                private int endData;
                private String afterID;
                /**
                 * A double that is 0.0 when absent, while vipDiscount stays as text.
                 */
                private double discount;
                private String ladderID;
                /**
                 * Primitive long returned as stored: 0 when absent, with no conversion on read.
                 */
                private long createTime;
                /**
                 * Stored as given. Nothing in this class filters ladder entries by this value, so
                 * callers see every entry in the list whatever its value is.
                 */
                private int del;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getEnvi() {
                    return envi;
                }

                public void setEnvi(String envi) {
                    this.envi = envi;
                }

                public int getEndData() {
                    return endData;
                }

                public void setEndData(int endData) {
                    this.endData = endData;
                }

                public String getAfterID() {
                    return afterID;
                }

                public void setAfterID(String afterID) {
                    this.afterID = afterID;
                }

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public String getLadderID() {
                    return ladderID;
                }

                public void setLadderID(String ladderID) {
                    this.ladderID = ladderID;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getDel() {
                    return del;
                }

                public void setDel(int del) {
                    this.del = del;
                }

                public int getBeginData() {
                    return beginData;
                }

                public void setBeginData(int beginData) {
                    this.beginData = beginData;
                }
            }
        }

        /**
         * Pairs a monthly and a weekly rate block. The two block classes declare the same eight
         * double fields and accessors but are separate types. A change to one must be repeated by
         * hand in the other, and one cannot be assigned where the other is expected.
         */
        public static class ProductRateVoBean implements Serializable {
            /**
             * monthRate : {"otherOpenRate":0,"otherShrinkRate":0,"otherDeathRate":0,"otherLaHuoRate":0,"openRate":0,"shrinkRate":0,"deathRate":0,"laHuoRate":0}
             * weekRate : {"otherOpenRate":0,"otherShrinkRate":0,"otherDeathRate":0,"otherLaHuoRate":0,"openRate":0,"shrinkRate":0,"deathRate":0,"laHuoRate":0}
             */

            private static final long serialVersionUID = 565436341L;
            /**
             * Either block may be null when never set; callers must check before reading rates
             * from it.
             */
            private MonthRateBean monthRate;
            private WeekRateBean weekRate;

            public WeekRateBean getWeekRate() {
                return weekRate;
            }

            public void setWeekRate(WeekRateBean weekRate) {
                this.weekRate = weekRate;
            }

            public MonthRateBean getMonthRate() {
                return monthRate;
            }

            public void setMonthRate(MonthRateBean monthRate) {
                this.monthRate = monthRate;
            }


            /**
             * Eight plain doubles: four rates and four counterparts with the other prefix. No
             * value is computed from another, and the accessors appear in the reverse of field
             * order.
             */
            public static class MonthRateBean implements Serializable {

                private static final long serialVersionUID = 568341L;
                /**
                 * otherOpenRate : 0
                 * otherShrinkRate : 0
                 * otherDeathRate : 0
                 * otherLaHuoRate : 0
                 * openRate : 0
                 * shrinkRate : 0
                 * deathRate : 0
                 * laHuoRate : 0
                 */

                private double otherOpenRate;
                private double otherShrinkRate;
                private double otherDeathRate;
                private double otherLaHuoRate;
                private double openRate;
                private double shrinkRate;
                private double deathRate;
                private double laHuoRate;


                public double getLaHuoRate() {
                    return laHuoRate;
                }

                public void setLaHuoRate(double laHuoRate) {
                    this.laHuoRate = laHuoRate;
                }

                public double getDeathRate() {
                    return deathRate;
                }

                public void setDeathRate(double deathRate) {
                    this.deathRate = deathRate;
                }

                public double getShrinkRate() {
                    return shrinkRate;
                }

                public void setShrinkRate(double shrinkRate) {
                    this.shrinkRate = shrinkRate;
                }


                public double getOpenRate() {
                    return openRate;
                }

                public void setOpenRate(double openRate) {
                    this.openRate = openRate;
                }


                public double getOtherLaHuoRate() {
                    return otherLaHuoRate;
                }

                public void setOtherLaHuoRate(double otherLaHuoRate) {
                    this.otherLaHuoRate = otherLaHuoRate;
                }

                public double getOtherDeathRate() {
                    return otherDeathRate;
                }

                public void setOtherDeathRate(double otherDeathRate) {
                    this.otherDeathRate = otherDeathRate;
                }

                public double getOtherShrinkRate() {
                    return otherShrinkRate;
                }

                public void setOtherShrinkRate(double otherShrinkRate) {
                    this.otherShrinkRate = otherShrinkRate;
                }

                public double getOtherOpenRate() {
                    return otherOpenRate;
                }

                public void setOtherOpenRate(double otherOpenRate) {
                    this.otherOpenRate = otherOpenRate;
                }
            }

            /**
             * Same field set and order as MonthRateBean, with its own serialVersionUID; keep the
             * two in step when adding or renaming a rate.
             */
            public static class WeekRateBean implements Serializable {
                private static final long serialVersionUID = 56516341L;
                /**
                 * otherOpenRate : 0
                 * otherShrinkRate : 0
                 * otherDeathRate : 0
                 * otherLaHuoRate : 0
                 * openRate : 0
                 * shrinkRate : 0
                 * deathRate : 0
                 * laHuoRate : 0
                 */

                private double otherOpenRate;
                private double otherShrinkRate;
                private double otherDeathRate;
                private double otherLaHuoRate;
                private double openRate;
                private double shrinkRate;
                private double deathRate;
                private double laHuoRate;



                public double getLaHuoRate() {
                    return laHuoRate;
                }

                public void setLaHuoRate(double laHuoRate) {
                    this.laHuoRate = laHuoRate;
                }

                public double getDeathRate() {
                    return deathRate;
                }

                public void setDeathRate(double deathRate) {
                    this.deathRate = deathRate;
                }

                public double getShrinkRate() {
                    return shrinkRate;
                }

                public void setShrinkRate(double shrinkRate) {
                    this.shrinkRate = shrinkRate;
                }


                public double getOpenRate() {
                    return openRate;
                }

                public void setOpenRate(double openRate) {
                    this.openRate = openRate;
                }


                public double getOtherLaHuoRate() {
                    return otherLaHuoRate;
                }

                public void setOtherLaHuoRate(double otherLaHuoRate) {
                    this.otherLaHuoRate = otherLaHuoRate;
                }

                public double getOtherDeathRate() {
                    return otherDeathRate;
                }

                public void setOtherDeathRate(double otherDeathRate) {
                    this.otherDeathRate = otherDeathRate;
                }

                public double getOtherShrinkRate() {
                    return otherShrinkRate;
                }

                public void setOtherShrinkRate(double otherShrinkRate) {
                    this.otherShrinkRate = otherShrinkRate;
                }

                public double getOtherOpenRate() {
                    return otherOpenRate;
                }

                public void setOtherOpenRate(double otherOpenRate) {
                    this.otherOpenRate = otherOpenRate;
                }
            }
        }

        /**
         * One arrival entry: text identifiers and times, plus the packing options under it.
         * dayTime and preLandTime are returned exactly as stored, without the ten-character cut
         * that SpecificationListBean applies to its own time fields.
         */
        public static class ArriveDateListBean implements Serializable {
            private static final long serialVersionUID = 565436411L;
            private String orderID;
            private String dayTime;
            private String preLandTime;
            private String flight;
            /**
             * Each packing entry carries its own saledQty and stockType, separate from the
             * product-level saledQty and from this entry's stockType.
             */
            private List<PackingListBean> packingList;

            /**
             * Free text rather than an enum, so any value that is set is kept and returned as is.
             */
            private String stockType;

            public String getStockType() {
                return stockType;
            }

            public void setStockType(String stockType) {
                this.stockType = stockType;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getDayTime() {
                return dayTime;
            }

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public String getPreLandTime() {
                return preLandTime;
            }

            public void setPreLandTime(String preLandTime) {
                this.preLandTime = preLandTime;
            }

            public String getFlight() {
                return flight;
            }

            public void setFlight(String flight) {
                this.flight = flight;
            }

            public List<PackingListBean> getPackingList() {
                return packingList;
            }

            public void setPackingList(List<PackingListBean> packingList) {
                this.packingList = packingList;
            }

            /**
             * One packing option and its specifications. All of its own values are text and are
             * returned unchanged.
             */
            public static class PackingListBean implements Serializable {
                private static final long serialVersionUID = 564234561L;
                private String firstSpecID;
                /**
                 * Text, so no minimum quantity is parsed or enforced in this class.
                 */
                private String showMinQty;
                private String cnpackingName;
                private String saledQty;
                /**
                 * Null when absent, so callers iterating it must check first. Like the other
                 * lists, it is held by reference.
                 */
                private List<SpecificationListBean> specificationList;
                private String stockType;

                public String getStockType() {
                    return stockType;
                }

                public void setStockType(String stockType) {
                    this.stockType = stockType;
                }

                public String getCnpackingName() {
                    return cnpackingName;
                }

                public void setCnpackingName(String cnpackingName) {
                    this.cnpackingName = cnpackingName;
                }

                public String getFirstSpecID() {
                    return firstSpecID;
                }

                public void setFirstSpecID(String firstSpecID) {
                    this.firstSpecID = firstSpecID;
                }

                public String getShowMinQty() {
                    return showMinQty;
                }

                public void setShowMinQty(String showMinQty) {
                    this.showMinQty = showMinQty;
                }

                public String getSaledQty() {
                    return saledQty;
                }

                public void setSaledQty(String saledQty) {
                    this.saledQty = saledQty;
                }

                public List<SpecificationListBean> getSpecificationList() {
                    return specificationList;
                }

                public void setSpecificationList(List<SpecificationListBean> specificationList) {
                    this.specificationList = specificationList;
                }

                /**
                 * Leaf of the nesting: one specification entry. Prices and stock quantity are
                 * text, while the shrink, dead and broken rates are doubles that default to 0.0.
                 * Only the two time getters change what they return.
                 */
                public static class SpecificationListBean implements Serializable {
                    private static final long serialVersionUID = 56765411L;
                    private String specID;
                    private String cnname;
                    private String categoryTypeID;
                    private String preLandTime;
                    private String flight;
                    private String categoryTypeName;
                    private String stockUnitName;
                    private double shrinkRate;
                    private String cnremark;
                    private double deadRate;
                    /**
                     * Prices stay as text here, so rounding and formatting are left to the caller.
                     * Combining them with the double rates needs an explicit parse first.
                     */
                    private String salePrice;
                    private String unitPrice;
                    private String priceQtyID;
                    private String unitName;
                    private String stockQty;
                    /**
                     * Primitive long returned as stored, 0 when absent.
                     */
                    private long intDiff;
                    private String minTime;//最小保质期
                    private String maxTime;//最大保质期
                    private String stockType;
                    private double brokenRate;
                    /**
                     * Further price-unit entries, stored and returned by reference like the other
                     * lists in this file.
                     */
                    private List<PriceUnitListBean> priceUnitList;

                    public List<PriceUnitListBean> getPriceUnitList() {
                        return priceUnitList;
                    }

                    public void setPriceUnitList(List<PriceUnitListBean> priceUnitList) {
                        this.priceUnitList = priceUnitList;
                    }

                    public String getStockType() {
                        return stockType;
                    }

                    public void setStockType(String stockType) {
                        this.stockType = stockType;
                    }

                    /**
                     * Returns the first ten characters of the stored text, or "" when it is null
                     * or empty. Unlike the comment getters, it never writes back to the field. The
                     * text must have at least ten characters: a 19-character value yields its
                     * first 10, while a 6-character value makes substring throw
                     * StringIndexOutOfBoundsException.
                     */
                    public String getMaxTime() {
                        if (TextUtils.isEmpty(maxTime)) {
                            return "";
                        }
                        return maxTime.substring(0, 10);
                    }

                    /**
                     * Stores the full text, since the ten-character cut happens only on read. The
                     * field and any serialized copy keep the whole value.
                     */
                    public void setMaxTime(String maxTime) {
                        this.maxTime = maxTime;
                    }

                    /**
                     * Same rule as getMaxTime: null or empty gives "", otherwise the first ten
                     * characters are returned, and text shorter than ten characters throws.
                     */
                    public String getMinTime() {
                        if (TextUtils.isEmpty(minTime)) {
                            return "";
                        }
                        return minTime.substring(0, 10);
                    }

                    public void setMinTime(String minTime) {
                        this.minTime = minTime;
                    }

                    /**
                     * Returned without conversion; its unit and meaning are not interpreted
                     * anywhere in this class.
                     */
                    public long getIntDiff() {
                        return intDiff;
                    }

                    public void setIntDiff(long intDiff) {
                        this.intDiff = intDiff;
                    }

                    public String getStockQty() {
                        return stockQty;
                    }

                    public void setStockQty(String stockQty) {
                        this.stockQty = stockQty;
                    }

                    public String getUnitName() {
                        return unitName;
                    }

                    public void setUnitName(String unitName) {
                        this.unitName = unitName;
                    }

                    public String getPriceQtyID() {
                        return priceQtyID;
                    }

                    public void setPriceQtyID(String priceQtyID) {
                        this.priceQtyID = priceQtyID;
                    }

                    public String getUnitPrice() {
                        return unitPrice;
                    }

                    public void setUnitPrice(String unitPrice) {
                        this.unitPrice = unitPrice;
                    }

                    public String getSalePrice() {
                        return salePrice;
                    }

                    public void setSalePrice(String salePrice) {
                        this.salePrice = salePrice;
                    }

                    public double getDeadRate() {
                        return deadRate;
                    }

                    public void setDeadRate(double deadRate) {
                        this.deadRate = deadRate;
                    }

                    public String getCnremark() {
                        return cnremark;
                    }

                    public void setCnremark(String cnremark) {
                        this.cnremark = cnremark;
                    }

                    public double getShrinkRate() {
                        return shrinkRate;
                    }

                    public void setShrinkRate(double shrinkRate) {
                        this.shrinkRate = shrinkRate;
                    }

                    public double getBrokenRate() {
                        return brokenRate;
                    }

                    public void setBrokenRate(double brokenRate) {
                        this.brokenRate = brokenRate;
                    }

                    public String getStockUnitName() {
                        return stockUnitName;
                    }

                    public void setStockUnitName(String stockUnitName) {
                        this.stockUnitName = stockUnitName;
                    }

                    public String getCategoryTypeName() {
                        return categoryTypeName;
                    }

                    public void setCategoryTypeName(String categoryTypeName) {
                        this.categoryTypeName = categoryTypeName;
                    }

                    public String getSpecID() {
                        return specID;
                    }

                    public void setSpecID(String specID) {
                        this.specID = specID;
                    }

                    public String getCnname() {
                        return cnname;
                    }

                    public void setCnname(String cnname) {
                        this.cnname = cnname;
                    }

                    public String getCategoryTypeID() {
                        return categoryTypeID;
                    }

                    public void setCategoryTypeID(String categoryTypeID) {
                        this.categoryTypeID = categoryTypeID;
                    }

                    public String getPreLandTime() {
                        return preLandTime;
                    }

                    public void setPreLandTime(String preLandTime) {
                        this.preLandTime = preLandTime;
                    }

                    public String getFlight() {
                        return flight;
                    }

                    public void setFlight(String flight) {
                        this.flight = flight;
                    }
                }
            }
        }

        /**
         * One attachment record as id, file name and file path text, with no path joining or
         * checks. It uses the same serialVersionUID value as ArriveDateListBean, which is allowed
         * because the id is only compared against the same class.
         */
        public static class AttachmentListBean implements Serializable {
            private static final long serialVersionUID = 565436411L;
            private String id;
            private String fileName;
            private String filePath;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }


        /**
         * An id and name pair. The product's modelList holds these in the order given, with no
         * duplicate check on id.
         */
        public static class ModelListBean implements Serializable {
            private static final long serialVersionUID = 524236411L;

            /**
             * id : string
             * name : string
             */

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
