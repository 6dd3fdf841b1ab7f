/*
 * Models the reply that fills a contract purchase list. The inherited Response carries the code
 * and message, and data holds a page title, the day's start time, a diffEndTime count, unit
 * specifications, third-class categories, arrival-date labels and a page of priced products.
 * Nested beans mirror the nested JSON objects one to one, and whatever deserializes the reply
 * fills each bean through its setters. Product rows reuse HomeProductBean's delivery list type, so
 * that part of a row has the same shape as the home module's beans.
 */
package com.synero.gfresh.buyer.purchase.response;

import com.synero.gfresh.buyer.home.bean.HomeProductBean;
import com.synero.gfresh.response.Response;

import java.util.List;

public class ContractResponse extends Response {


    /**
     * data : {"specificationList":[{"id":"1640920502272","name":"斤"},{"id":"1640473925632","name":"克"}],"priceQtyPage":{"pageNum":1,"pageSize":5,"total":2,"pages":1,"list":[{"id":"1640960272384","priceQtyNum":30,"cnproductName":"435","perPrice":null,"specification":"1.11.9.12.9.18.9.5","salePrice":"12","specRemark":null,"intDiff":null,"thirdClassName":"1","phoneImg":null,"phonePath":null,"categoryTypeName":"111"},{"id":"1640956080128","priceQtyNum":30,"cnproductName":"大熊猫","perPrice":null,"specification":"1.20.9.30.16.17.9.8","salePrice":"30","specRemark":null,"intDiff":null,"thirdClassName":"1","phoneImg":null,"phonePath":null,"categoryTypeName":"北欧进口车厘子"}]},"title":"定期购","arriveDateList":["7月16日","7月17日","7月18日","7月19日","7月20日","7月21日","7月22日","7月23日","7月24日","7月25日","7月26日","7月27日","7月28日","7月29日","7月30日","7月31日","8月1日","8月2日","8月3日","8月4日","8月5日"],"todayStartTime":"2018-07-16 10:30:00","diffEndTime":21001,"thirdClassList":[{"id":"1640771507392","thirdClassName":"北欧进口车厘子"},{"id":"1641141708544","thirdClassName":"精英会员"}]}
     * code : 0
     * msg : null
     */

    private static final long serialVersionUID = 6886665070082593565L;
    /**
     * Null until set, so every read through getData needs a null check when the reply carried no
     * data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the list-screen payload. None of its fields is checked or defaulted here, so list
     * fields stay null when the reply omits them.
     */
    public static class DataBean {
        /**
         * specificationList : [{"id":"1640920502272","name":"斤"},{"id":"1640473925632","name":"克"}]
         * priceQtyPage : {"pageNum":1,"pageSize":5,"total":2,"pages":1,"list":[{"id":"1640960272384","priceQtyNum":30,"cnproductName":"435","perPrice":null,"specification":"1.11.9.12.9.18.9.5","salePrice":"12","specRemark":null,"intDiff":null,"thirdClassName":"1","phoneImg":null,"phonePath":null,"categoryTypeName":"111"},{"id":"1640956080128","priceQtyNum":30,"cnproductName":"大熊猫","perPrice":null,"specification":"1.20.9.30.16.17.9.8","salePrice":"30","specRemark":null,"intDiff":null,"thirdClassName":"1","phoneImg":null,"phonePath":null,"categoryTypeName":"北欧进口车厘子"}]}
         * title : 定期购
         * arriveDateList : ["7月16日","7月17日","7月18日","7月19日","7月20日","7月21日","7月22日","7月23日","7月24日","7月25日","7月26日","7月27日","7月28日","7月29日","7月30日","7月31日","8月1日","8月2日","8月3日","8月4日","8月5日"]
         * todayStartTime : 2018-07-16 10:30:00
         * diffEndTime : 21001
         * thirdClassList : [{"id":"1640771507392","thirdClassName":"北欧进口车厘子"},{"id":"1641141708544","thirdClassName":"精英会员"}]
         */

        private PriceQtyPageBean priceQtyPage;
        private String title;
        /**
         * Kept as the raw string from the reply, in the sample a date and a time joined by a
         * space. Any parsing is left to callers.
         */
        private String todayStartTime;
        /**
         * Primitive int copied straight from the reply, so it is 0 when absent and never null. The
         * sample gives 21001 with no unit, so callers must not assume one from this class.
         */
        private int diffEndTime;
        /**
         * Units the products can be measured in, each one an id and a display name.
         */
        private List<SpecificationListBean> specificationList;
        /**
         * Categories sent with the list, each carrying an id, a name and a contract buy type.
         */
        private List<ThirdClassListBean> thirdClassList;
        /**
         * Display-ready labels, one per selectable arrival day, in the order the reply gives them.
         * The sample has 21 entries and nothing here parses them back into dates.
         */
        private List<String> arriveDateList;

        public String getTodayStartTime() {
            return todayStartTime;
        }

        public void setTodayStartTime(String todayStartTime) {
            this.todayStartTime = todayStartTime;
        }

        public int getDiffEndTime() {
            return diffEndTime;
        }

        public void setDiffEndTime(int diffEndTime) {
            this.diffEndTime = diffEndTime;
        }

        public PriceQtyPageBean getPriceQtyPage() {
            return priceQtyPage;
        }

        public void setPriceQtyPage(PriceQtyPageBean priceQtyPage) {
            this.priceQtyPage = priceQtyPage;
        }

        public List<ThirdClassListBean> getThirdClassList() {
            return thirdClassList;
        }

        public void setThirdClassList(List<ThirdClassListBean> thirdClassList) {
            this.thirdClassList = thirdClassList;
        }

        public List<String> getArriveDateList() {
            return arriveDateList;
        }

        public void setArriveDateList(List<String> arriveDateList) {
            this.arriveDateList = arriveDateList;
        }

        public List<SpecificationListBean> getSpecificationList() {
            return specificationList;
        }

        public void setSpecificationList(List<SpecificationListBean> specificationList) {
            this.specificationList = specificationList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Pairs a specification id with its display name. Both are strings, so ids compare as text
         * rather than as numbers.
         */
        public static class SpecificationListBean {
            /**
             * id : 1640920502272
             * name : 斤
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

        /**
         * One category entry. Its id is kept as a string, like the other ids in this reply.
         */
        public static class ThirdClassListBean {
            /**
             * id : 1640771507392
             * thirdClassName : 北欧进口车厘子
             * contractBuyType:
             */

            private String id;
            private String thirdClassName;
            /**
             * Kept as a String here, while CheckContractTimeQtyResponse and RepareContractResponse
             * hold the buy type as int and PeriodicPurchaseActivity passes it around as text such
             * as "1". Converting between these forms is left to callers.
             */
            private String contractBuyType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getThirdClassName() {
                return thirdClassName;
            }

            public void setThirdClassName(String thirdClassName) {
                this.thirdClassName = thirdClassName;
            }

            public String getContractBuyType() {
                return contractBuyType;
            }

            public void setContractBuyType(String contractBuyType) {
                this.contractBuyType = contractBuyType;
            }
        }

        /**
         * One page of product rows plus its paging counters, copied from the reply with no check
         * that the counters agree with each other or with the list.
         */
        public static class PriceQtyPageBean {
            /**
             * pageNum : 1
             * pageSize : 5
             * total : 2
             * pages : 1
             * list : [{"id":"1640960272384","priceQtyNum":30,"cnproductName":"435","perPrice":null,"specification":"1.11.9.12.9.18.9.5","salePrice":"12","specRemark":null,"intDiff":null,"thirdClassName":"1","phoneImg":null,"phonePath":null,"categoryTypeName":"111"},{"id":"1640956080128","priceQtyNum":30,"cnproductName":"大熊猫","perPrice":null,"specification":"1.20.9.30.16.17.9.8","salePrice":"30","specRemark":null,"intDiff":null,"thirdClassName":"1","phoneImg":null,"phonePath":null,"categoryTypeName":"北欧进口车厘子"}]
             */

            private int pageNum;
            /**
             * The counters are only read back and never recomputed here. In the sample, total 2
             * with pageSize 5 gives pages 1, and pageNum 1 is that single page.
             */
            private int pageSize;
            private int total;
            private int pages;
            /**
             * Rows of the current page only. In the sample the list holds both of the 2 total
             * rows, fewer than pageSize 5.
             */
            private List<ListBean> list;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One priced product row. The first twelve fields match the sample, while arriveDate,
             * cnpackingName, stockUnitName, sellerOrderDetailID, stockQty and deliverySaledList do
             * not appear in it, so they stay null or 0 when the reply leaves them out.
             */
            public static class ListBean {
                /**
                 * id : 1640960272384
                 * priceQtyNum : 30
                 * cnproductName : 435
                 * perPrice : null
                 * specification : 1.11.9.12.9.18.9.5
                 * salePrice : 12
                 * specRemark : null
                 * intDiff : null
                 * thirdClassName : 1
                 * phoneImg : null
                 * phonePath : null
                 * categoryTypeName : 111
                 */

                private String id;
                /**
                 * Primitive int, so it reads 0 until set. The sample has 30.
                 */
                private int priceQtyNum;
                private String cnproductName;
                /**
                 * perPrice, specRemark and intDiff are typed Object because the sample shows each
                 * only as null. Callers must check the runtime type before casting any of them.
                 */
                private Object perPrice;
                /**
                 * Dotted string kept exactly as received; nothing in this class parses it.
                 */
                private String specification;
                /**
                 * The sample quotes the price, so it is kept as a string and any arithmetic needs
                 * an explicit parse by the caller.
                 */
                private String salePrice;
                private Object specRemark;
                private Object intDiff;
                private String thirdClassName;
                /**
                 * phoneImg and phonePath are both null in the sample, so consumers must handle a
                 * row with no image.
                 */
                private String phoneImg;
                private String phonePath;
                private String categoryTypeName;
                private String arriveDate;
                private String cnpackingName;
                private String stockUnitName;
                private String sellerOrderDetailID;
                /**
                 * Primitive, so an absent stock quantity reads the same as zero stock.
                 */
                private int stockQty;
                /**
                 * The element type comes from HomeProductBean, so changing that nested class
                 * changes the shape expected for this list.
                 */
                private List<HomeProductBean.deliverySaledListBean> deliverySaledList;

                public List<HomeProductBean.deliverySaledListBean> getDeliverySaledList() {
                    return deliverySaledList;
                }

                public void setDeliverySaledList(List<HomeProductBean.deliverySaledListBean> deliverySaledList) {
                    this.deliverySaledList = deliverySaledList;
                }

                public String getStockUnitName() {
                    return stockUnitName;
                }

                public void setStockUnitName(String stockUnitName) {
                    this.stockUnitName = stockUnitName;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getStockQty() {
                    return stockQty;
                }

                public void setStockQty(int stockQty) {
                    this.stockQty = stockQty;
                }

                public String getCnproductName() {
                    return cnproductName;
                }

                public void setCnproductName(String cnproductName) {
                    this.cnproductName = cnproductName;
                }

                public String getArriveDate() {
                    return arriveDate;
                }

                public void setArriveDate(String arriveDate) {
                    this.arriveDate = arriveDate;
                }

                public String getCnpackingName() {
                    return cnpackingName;
                }

                public void setCnpackingName(String cnpackingName) {
                    this.cnpackingName = cnpackingName;
                }

                public int getPriceQtyNum() {
                    return priceQtyNum;
                }

                public void setPriceQtyNum(int priceQtyNum) {
                    this.priceQtyNum = priceQtyNum;
                }

                public Object getPerPrice() {
                    return perPrice;
                }

                public void setPerPrice(Object perPrice) {
                    this.perPrice = perPrice;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(String salePrice) {
                    this.salePrice = salePrice;
                }

                public Object getSpecRemark() {
                    return specRemark;
                }

                public void setSpecRemark(Object specRemark) {
                    this.specRemark = specRemark;
                }

                public Object getIntDiff() {
                    return intDiff;
                }

                public void setIntDiff(Object intDiff) {
                    this.intDiff = intDiff;
                }

                public String getSellerOrderDetailID() {
                    return sellerOrderDetailID;
                }

                public void setSellerOrderDetailID(String sellerOrderDetailID) {
                    this.sellerOrderDetailID = sellerOrderDetailID;
                }

                public String getThirdClassName() {
                    return thirdClassName;
                }

                public void setThirdClassName(String thirdClassName) {
                    this.thirdClassName = thirdClassName;
                }

                public String getPhoneImg() {
                    return phoneImg;
                }

                public void setPhoneImg(String phoneImg) {
                    this.phoneImg = phoneImg;
                }

                public String getPhonePath() {
                    return phonePath;
                }

                public void setPhonePath(String phonePath) {
                    this.phonePath = phonePath;
                }

                public String getCategoryTypeName() {
                    return categoryTypeName;
                }

                public void setCategoryTypeName(String categoryTypeName) {
                    this.categoryTypeName = categoryTypeName;
                }
            }
        }
    }
}
