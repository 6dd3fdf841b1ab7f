/*
 * Holds an order payment reply as a tree of plain beans: one DataBean carrying order info, rate
 * and money summaries, product lines, and default address and invoice records. Each nested type is
 * a static class of private fields with getter and setter pairs. The only accessor with logic is
 * InfoBean.getIsRelateCard, which turns a text flag into a boolean. Instances share no state, and
 * setters may be called in any order; unset object fields read as null and unset numbers as zero.
 */
package com.synero.gfresh.response;

import android.text.TextUtils;

import java.util.List;

public class OrderPayResponse extends Response {

    /**
     * Fixed id for Java serialization of this class; changing it makes data written under the old
     * value fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = -1153626687766690988L;

    /**
     * Whole payload of the reply; stays null until setData is called or a mapper fills it, so
     * readers must check it before walking into the nested beans.
     */
    private DataBean data;


    /**
     * Returns the held reference as is, so changes made through it show up in this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the parts of the reply: order info, the top-level rate and money beans, the product
     * lines and three default client records. Its nested RatehmBean and MoneyInfoBean are separate
     * types from the like-named ones inside InfoBean, so values can move between the two only by
     * copying field by field.
     */
    public static class DataBean {

        /**
         * Field names here and in every nested bean keep their exact spelling and case, such as
         * Info and MoneyInfo next to ratehm; a mapper that binds by field name would stop filling
         * any field that is renamed.
         */
        private InfoBean Info;
        /**
         * Resolves to DataBean.RatehmBean, not InfoBean.RatehmBean, because only DataBean's own
         * member type is in scope at this level.
         */
        private RatehmBean ratehm;
        /**
         * Product lines of the order; null when absent, and each entry carries its own modList.
         */
        private List<ProductListBean> productList;
        /**
         * The three Def beans are independent objects; any of them may be null, and nothing here
         * links an invoice address to its invoice record.
         */
        private DefClientAddressInfoBean defClientAddressInfo;
        private DefClientInvoiceInfoBean defClientInvoiceInfo;
        private DefClientInvoiceAddressInfoBean defClientInvoiceAddressInfo;
        /**
         * Typed as DataBean.MoneyInfoBean, whose Money is text; the InfoBean type of the same name
         * holds Money as a double.
         */
        private MoneyInfoBean MoneyInfo;


        /**
         * Returns the DataBean-level rate bean; InfoBean.getRatehm returns a different type with
         * the same simple name.
         */
        public RatehmBean getRatehm() {
            return ratehm;
        }

        public void setRatehm(RatehmBean ratehm) {
            this.ratehm = ratehm;
        }

        public MoneyInfoBean getMoneyInfo() {
            return MoneyInfo;
        }

        public void setMoneyInfo(MoneyInfoBean moneyInfo) {
            MoneyInfo = moneyInfo;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this bean.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * Keeps the caller's list reference; later changes to that list are seen by
         * getProductList.
         */
        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public DefClientAddressInfoBean getDefClientAddressInfo() {
            return defClientAddressInfo;
        }

        public void setDefClientAddressInfo(DefClientAddressInfoBean defClientAddressInfo) {
            this.defClientAddressInfo = defClientAddressInfo;
        }

        public DefClientInvoiceInfoBean getDefClientInvoiceInfo() {
            return defClientInvoiceInfo;
        }

        public void setDefClientInvoiceInfo(DefClientInvoiceInfoBean defClientInvoiceInfo) {
            this.defClientInvoiceInfo = defClientInvoiceInfo;
        }

        public DefClientInvoiceAddressInfoBean getDefClientInvoiceAddressInfo() {
            return defClientInvoiceAddressInfo;
        }

        public void setDefClientInvoiceAddressInfo(DefClientInvoiceAddressInfoBean defClientInvoiceAddressInfo) {
            this.defClientInvoiceAddressInfo = defClientInvoiceAddressInfo;
        }

        public InfoBean getInfo() {
            return Info;
        }

        public void setInfo(InfoBean info) {
            Info = info;
        }

        /**
         * Order-level values. Amounts come in mixed forms: UsedMoney, RemainPayMoney, dingJinMoney
         * and hasPayMoney are doubles, while AllTotalMoney, NeedPayMoney and TotalDingJin are text
         * that callers must parse. OrderhmBean repeats several of these names as numbers.
         */
        public static class InfoBean {

            /**
             * Status, PayKind and IsOriginalEdu are stored as text with no check on their values;
             * only IsRelateCard is turned into a boolean.
             */
            private String Status;
            private String Phone;
            /**
             * Primitive numbers here default to 0 or 0.0 when never set, so a zero cannot be told
             * apart from a missing value.
             */
            private double UsedMoney;
            private String IsOriginalEdu;
            /**
             * Resolves to InfoBean.MoneyInfoBean, the variant with OriginalEDu, CurrEdu and
             * IsOriginalEdu, because InfoBean's own member type shadows DataBean.MoneyInfoBean
             * here.
             */
            private MoneyInfoBean MoneyInfo;
            private String PayKind;
            private String TotalDingJin;
            /**
             * Resolves to InfoBean.RatehmBean for the same shadowing reason; the two Ratehm types
             * have the same fields but cannot be assigned to each other.
             */
            private RatehmBean ratehm;
            /**
             * Raw text of the flag; it is read back only as a boolean through getIsRelateCard,
             * since no getter returns the stored string.
             */
            private String IsRelateCard;
            private String AllTotalMoney;
            private String NeedPayMoney;
            private int UsedPoint;
            private double RemainPayMoney;
            private double dingJinMoney;
            private double hasPayMoney;
            /**
             * dingJinRate is text while dingJinMoney is a double, so any rate arithmetic starts
             * with parsing this string.
             */
            private String dingJinRate;
            /**
             * Text passed through unchanged; nothing here checks its form.
             */
            private String quickUrl;
            /**
             * No OrderhmBean is declared inside InfoBean, so this resolves to
             * DataBean.OrderhmBean, where the same totals are held as numbers.
             */
            private OrderhmBean orderhm;

            public String getStatus() {
                return Status;
            }

            public void setStatus(String status) {
                Status = status;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public RatehmBean getRatehm() {
                return ratehm;
            }

            public void setRatehm(RatehmBean ratehm) {
                this.ratehm = ratehm;
            }

            public MoneyInfoBean getMoneyInfo() {
                return MoneyInfo;
            }

            public void setMoneyInfo(MoneyInfoBean moneyInfo) {
                MoneyInfo = moneyInfo;
            }

            public String getIsOriginalEdu() {
                return IsOriginalEdu;
            }

            public void setIsOriginalEdu(String isOriginalEdu) {
                IsOriginalEdu = isOriginalEdu;
            }

            public double getUsedMoney() {
                return UsedMoney;
            }

            public void setUsedMoney(double usedMoney) {
                UsedMoney = usedMoney;
            }

            public String getPayKind() {
                return PayKind;
            }

            public void setPayKind(String payKind) {
                PayKind = payKind;
            }

            /**
             * True for any value except exactly "0": "1", an empty string and a null field all
             * give true, because TextUtils.equals treats null as unequal to "0".
             */
            public boolean getIsRelateCard() {
                return !TextUtils.equals("0", IsRelateCard);
            }

            /**
             * Stores the raw text; the boolean view comes only from getIsRelateCard, so a value
             * set to "0" reads back as false and anything else as true.
             */
            public void setIsRelateCard(String isRelateCard) {
                IsRelateCard = isRelateCard;
            }

            public double getDingJinMoney() {
                return dingJinMoney;
            }

            public void setDingJinMoney(double dingJinMoney) {
                this.dingJinMoney = dingJinMoney;
            }

            public double getRemainPayMoney() {
                return RemainPayMoney;
            }

            public void setRemainPayMoney(double remainPayMoney) {
                RemainPayMoney = remainPayMoney;
            }

            public String getQuickUrl() {
                return quickUrl;
            }

            public void setQuickUrl(String quickUrl) {
                this.quickUrl = quickUrl;
            }

            public String getDingJinRate() {
                return dingJinRate;
            }

            public void setDingJinRate(String dingJinRate) {
                this.dingJinRate = dingJinRate;
            }

            public String getAllTotalMoney() {
                return AllTotalMoney;
            }

            public void setAllTotalMoney(String allTotalMoney) {
                AllTotalMoney = allTotalMoney;
            }

            public double getHasPayMoney() {
                return hasPayMoney;
            }

            public void setHasPayMoney(double hasPayMoney) {
                this.hasPayMoney = hasPayMoney;
            }

            public String getTotalDingJin() {
                return TotalDingJin;
            }

            public void setTotalDingJin(String totalDingJin) {
                TotalDingJin = totalDingJin;
            }

            public int getUsedPoint() {
                return UsedPoint;
            }

            public void setUsedPoint(int usedPoint) {
                UsedPoint = usedPoint;
            }

            public String getNeedPayMoney() {
                return NeedPayMoney;
            }

            public void setNeedPayMoney(String needPayMoney) {
                NeedPayMoney = needPayMoney;
            }

            public OrderhmBean getOrderhm() {
                return orderhm;
            }

            public void setOrderhm(OrderhmBean orderhm) {
                this.orderhm = orderhm;
            }

            /**
             * Money details nested under InfoBean. Unlike DataBean.MoneyInfoBean it holds Money as
             * a double and adds IsOriginalEdu, OriginalEDu and CurrEdu. The other names match, but
             * UsedMoney here is text while InfoBean.UsedMoney is a double.
             */
            public static class MoneyInfoBean {

                private String Phone;
                private String TotalMoney;
                private String PayPS;
                private double Money;
                private String UsedMoney;
                private String IsOriginalEdu;
                /**
                 * Spelled OriginalEDu with a capital D, unlike IsOriginalEdu and CurrEdu; its
                 * getter and setter follow that spelling.
                 */
                private String OriginalEDu;
                private String CurrEdu;
                /**
                 * Integer that defaults to 0 when unset, while OrderhmBean.UsedPoint is a double.
                 */
                private int Point;
                private String BaoZhengJin;

                public String getOriginalEDu() {
                    return OriginalEDu;
                }

                public void setOriginalEDu(String originalEDu) {
                    OriginalEDu = originalEDu;
                }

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

                /**
                 * Returns 0.0 when Money was never set, the same as for a real zero amount.
                 */
                public double getMoney() {
                    return Money;
                }

                public void setMoney(double money) {
                    Money = money;
                }

                public String getIsOriginalEdu() {
                    return IsOriginalEdu;
                }

                public void setIsOriginalEdu(String isOriginalEdu) {
                    IsOriginalEdu = isOriginalEdu;
                }

                public String getUsedMoney() {
                    return UsedMoney;
                }

                public void setUsedMoney(String usedMoney) {
                    UsedMoney = usedMoney;
                }

                public String getCurrEdu() {
                    return CurrEdu;
                }

                public void setCurrEdu(String currEdu) {
                    CurrEdu = currEdu;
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

                public int getPoint() {
                    return Point;
                }

                public void setPoint(int point) {
                    Point = point;
                }
            }

            /**
             * Two rates kept as text; callers convert UseRate and PointMoneyRate themselves, and
             * either may be null.
             */
            public static class RatehmBean {

                private String UseRate;
                private String PointMoneyRate;

                public String getUseRate() {
                    return UseRate;
                }

                public void setUseRate(String useRate) {
                    UseRate = useRate;
                }

                public String getPointMoneyRate() {
                    return PointMoneyRate;
                }

                public void setPointMoneyRate(String pointMoneyRate) {
                    PointMoneyRate = pointMoneyRate;
                }
            }
        }

        /**
         * Top-level money summary; every amount except Point is text, including Money, so it
         * cannot stand in for InfoBean.MoneyInfoBean.
         */
        public static class MoneyInfoBean {

            private String Phone;
            private String TotalMoney;
            private String PayPS;
            /**
             * Money is a String here, so null means not set, unlike the double in
             * InfoBean.MoneyInfoBean, which reads 0.0.
             */
            private String Money;
            private String UsedMoney;
            private int Point;
            private String BaoZhengJin;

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

            public int getPoint() {
                return Point;
            }

            public void setPoint(int point) {
                Point = point;
            }
        }

        /**
         * One product line. Quantities, prices and IDs such as Qty, CanUseQty, SalePrice and
         * ProductID all arrive as text. deliveryFlag is the only number, and modList is the only
         * nested collection.
         */
        public static class ProductListBean {

            private String FilePath;
            private String QtyDate;
            private String IDCode;
            private String ProductName;
            private String FreightModeID;
            private String ArriveDate;
            private String CountryName;
            private String SpecAdjust;
            /**
             * Qty and CanUseQty are strings, so comparing them needs parsing first: compared as
             * text, "10" sorts before "9".
             */
            private String Qty;
            private String PriceAdjust;
            private String Specification;
            private String DayAdjust;
            private String FileName;
            private String ProductType;
            private String CanUseQty;
            private String SalePrice;
            private String PriceQtyID;
            private String FirstSpecName;
            private String CartID;
            private String StockType;
            private String SkuProp;
            private String ThirdClassID;
            private String ContractBuyType;
            private String ProductID;
            private String FirstClassID;
            private String UserName;
            private String canAdjust;
            /**
             * delivery holds text while deliveryFlag holds an int; nothing here keeps the two in
             * step.
             */
            private String delivery;
            /**
             * Primitive int, so it reads 0 both when set to 0 and when never set.
             */
            private int deliveryFlag;
            private String TitleRemark;
            /**
             * Null until set; each ModListBean pairs an ID with a FreightTypeName.
             */
            private List<ModListBean> modList;

            public String getTitleRemark() {
                return TitleRemark;
            }

            public void setTitleRemark(String titleRemark) {
                TitleRemark = titleRemark;
            }

            public String getCountryName() {
                return CountryName;
            }

            public void setCountryName(String countryName) {
                CountryName = countryName;
            }

            public String getPriceQtyID() {
                return PriceQtyID;
            }

            public void setPriceQtyID(String priceQtyID) {
                PriceQtyID = priceQtyID;
            }

            public String getSpecification() {
                return Specification;
            }

            public void setSpecification(String specification) {
                Specification = specification;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getCanAdjust() {
                return canAdjust;
            }

            public void setCanAdjust(String canAdjust) {
                this.canAdjust = canAdjust;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String filePath) {
                FilePath = filePath;
            }

            public String getQty() {
                return Qty;
            }

            public void setQty(String qty) {
                Qty = qty;
            }

            public String getIDCode() {
                return IDCode;
            }

            public void setIDCode(String idCode) {
                IDCode = idCode;
            }

            public String getCanUseQty() {
                return CanUseQty;
            }

            public void setCanUseQty(String canUseQty) {
                CanUseQty = canUseQty;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String salePrice) {
                SalePrice = salePrice;
            }

            public String getProductType() {
                return ProductType;
            }

            public void setProductType(String productType) {
                ProductType = productType;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String fileName) {
                FileName = fileName;
            }

            public String getFirstClassID() {
                return FirstClassID;
            }

            public void setFirstClassID(String firstClassID) {
                FirstClassID = firstClassID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public String getQtyDate() {
                return QtyDate;
            }

            public void setQtyDate(String qtyDate) {
                QtyDate = qtyDate;
            }

            public String getFirstSpecName() {
                return FirstSpecName;
            }

            public void setFirstSpecName(String firstSpecName) {
                FirstSpecName = firstSpecName;
            }

            public String getDayAdjust() {
                return DayAdjust;
            }

            public void setDayAdjust(String dayAdjust) {
                DayAdjust = dayAdjust;
            }

            public String getSpecAdjust() {
                return SpecAdjust;
            }

            public void setSpecAdjust(String specAdjust) {
                SpecAdjust = specAdjust;
            }

            public String getPriceAdjust() {
                return PriceAdjust;
            }

            public void setPriceAdjust(String priceAdjust) {
                PriceAdjust = priceAdjust;
            }

            public String getArriveDate() {
                return ArriveDate;
            }

            public void setArriveDate(String arriveDate) {
                ArriveDate = arriveDate;
            }

            public String getSkuProp() {
                return SkuProp;
            }

            public void setSkuProp(String skuProp) {
                SkuProp = skuProp;
            }

            public String getProductID() {
                return ProductID;
            }

            public void setProductID(String productID) {
                ProductID = productID;
            }

            public int getDeliveryFlag() {
                return deliveryFlag;
            }

            public void setDeliveryFlag(int deliveryFlag) {
                this.deliveryFlag = deliveryFlag;
            }

            public List<ModListBean> getModList() {
                return modList;
            }

            public void setModList(List<ModListBean> modList) {
                this.modList = modList;
            }

            public String getFreightModeID() {
                return FreightModeID;
            }

            public void setFreightModeID(String freightModeID) {
                FreightModeID = freightModeID;
            }

            public String getCartID() {
                return CartID;
            }

            public void setCartID(String cartID) {
                CartID = cartID;
            }

            public String getStockType() {
                return StockType;
            }

            public void setStockType(String stockType) {
                StockType = stockType;
            }

            public String getThirdClassID() {
                return ThirdClassID;
            }

            public void setThirdClassID(String thirdClassID) {
                ThirdClassID = thirdClassID;
            }

            public String getContractBuyType() {
                return ContractBuyType;
            }

            public void setContractBuyType(String contractBuyType) {
                ContractBuyType = contractBuyType;
            }

            /**
             * Entry type for ProductListBean.modList, holding two text values and no logic.
             */
            public static class ModListBean {

                private String ID;
                private String FreightTypeName;

                public String getID() {
                    return ID;
                }

                public void setID(String id) {
                    ID = id;
                }

                public String getFreightTypeName() {
                    return FreightTypeName;
                }

                public void setFreightTypeName(String freightTypeName) {
                    FreightTypeName = freightTypeName;
                }
            }
        }

        /**
         * Address record held entirely as text; province, city and region each appear as an ID and
         * name pair, beside AddressDetail, AddressID, ReceiverName and CellPhone. Nothing checks
         * that an ID matches its name.
         */
        public static class DefClientAddressInfoBean {

            /**
             * All ten fields are strings, IDs included, so leading zeros or blanks in an ID are
             * kept as given.
             */
            private String CityID;
            private String ProvinceName;
            private String ReceiverName;
            private String CellPhone;
            private String AddressDetail;
            private String AddressID;
            private String RegionID;
            private String RegionName;
            private String ProvinceID;
            private String CityName;

            public String getCityID() {
                return CityID;
            }

            public void setCityID(String cityID) {
                CityID = cityID;
            }

            public String getAddressID() {
                return AddressID;
            }

            public void setAddressID(String addressID) {
                AddressID = addressID;
            }

            public String getRegionID() {
                return RegionID;
            }

            public void setRegionID(String regionID) {
                RegionID = regionID;
            }

            public String getAddressDetail() {
                return AddressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                AddressDetail = addressDetail;
            }

            public String getRegionName() {
                return RegionName;
            }

            public void setRegionName(String regionName) {
                RegionName = regionName;
            }

            public String getProvinceID() {
                return ProvinceID;
            }

            public void setProvinceID(String provinceID) {
                ProvinceID = provinceID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                CityName = cityName;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String provinceName) {
                ProvinceName = provinceName;
            }

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String receiverName) {
                ReceiverName = receiverName;
            }

            public String getCellPhone() {
                return CellPhone;
            }

            public void setCellPhone(String cellPhone) {
                CellPhone = cellPhone;
            }
        }

        /**
         * Invoice record of four text values; IsDefault is a string flag, not a boolean, so
         * callers compare its text themselves.
         */
        public static class DefClientInvoiceInfoBean {

            private String CompanyName;
            private String InvoiceTypeID;
            private String ID;
            private String IsDefault;

            public String getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(String isDefault) {
                IsDefault = isDefault;
            }

            public String getID() {
                return ID;
            }

            public void setID(String id) {
                ID = id;
            }

            public String getInvoiceTypeID() {
                return InvoiceTypeID;
            }

            public void setInvoiceTypeID(String invoiceTypeID) {
                InvoiceTypeID = invoiceTypeID;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }
        }

        /**
         * Invoice address record; unlike DefClientAddressInfoBean, it keeps the address as one
         * FullAddress string and the phone as ReceiverPhone.
         */
        public static class DefClientInvoiceAddressInfoBean {

            private String ReceiverName;
            private String ReceiverPhone;
            private String FullAddress;
            private String ID;
            private String IsDefault;

            public String getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(String isDefault) {
                IsDefault = isDefault;
            }

            public String getID() {
                return ID;
            }

            public void setID(String id) {
                ID = id;
            }

            public String getReceiverPhone() {
                return ReceiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                ReceiverPhone = receiverPhone;
            }

            public String getReceiverName() {
                return ReceiverName;
            }

            public void setReceiverName(String receiverName) {
                ReceiverName = receiverName;
            }

            public String getFullAddress() {
                return FullAddress;
            }

            public void setFullAddress(String fullAddress) {
                FullAddress = fullAddress;
            }
        }

        /**
         * DataBean-level rate pair used by DataBean.ratehm; InfoBean.ratehm uses
         * InfoBean.RatehmBean instead.
         */
        public static class RatehmBean {

            private String UseRate;
            private String PointMoneyRate;

            public String getUseRate() {
                return UseRate;
            }

            public void setUseRate(String useRate) {
                UseRate = useRate;
            }

            public String getPointMoneyRate() {
                return PointMoneyRate;
            }

            public void setPointMoneyRate(String pointMoneyRate) {
                PointMoneyRate = pointMoneyRate;
            }
        }

        /**
         * Order totals held mostly as doubles and reached from InfoBean through its orderhm field.
         * DeliveryFee, ReceiverCellPhone and Remark are text, and PayStatus is an int code.
         */
        public static class OrderhmBean {
            /**
             * AllTotalMoney and needPayMoney are doubles here, while InfoBean keeps AllTotalMoney
             * and NeedPayMoney as text, so reading the same name in both places needs a parse only
             * on the InfoBean side.
             */
            private double AllTotalMoney;
            private String DeliveryFee;
            private int PayStatus;
            private double TotalDingJin;
            private double needPayMoney;
            /**
             * UsedPoint is a double here, while InfoBean.UsedPoint and both MoneyInfoBean Point
             * fields are ints.
             */
            private double UsedPoint;
            private String ReceiverCellPhone;
            private String Remark;
            private double hasPayMoney;

            public double getTotalDingJin() {
                return TotalDingJin;
            }

            /**
             * Takes an int that is widened to double when stored, so a value set through here is
             * always whole: passing 12 stores 12.0, and getTotalDingJin returns it as a double.
             */
            public void setTotalDingJin(int totalDingJin) {
                TotalDingJin = totalDingJin;
            }

            public double getNeedPayMoney() {
                return needPayMoney;
            }

            public void setNeedPayMoney(double needPayMoney) {
                this.needPayMoney = needPayMoney;
            }

            public double getHasPayMoney() {
                return hasPayMoney;
            }

            /**
             * Uses the same int-to-double widening as setTotalDingJin, so values set here have no
             * fractional part, unlike setNeedPayMoney, which takes a double.
             */
            public void setHasPayMoney(int hasPayMoney) {
                this.hasPayMoney = hasPayMoney;
            }

            public double getUsedPoint() {
                return UsedPoint;
            }

            public void setUsedPoint(double usedPoint) {
                UsedPoint = usedPoint;
            }

            public double getAllTotalMoney() {
                return AllTotalMoney;
            }

            public void setAllTotalMoney(double allTotalMoney) {
                AllTotalMoney = allTotalMoney;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public String getReceiverCellPhone() {
                return ReceiverCellPhone;
            }

            public void setReceiverCellPhone(String receiverCellPhone) {
                ReceiverCellPhone = receiverCellPhone;
            }

            public String getDeliveryFee() {
                return DeliveryFee;
            }

            public void setDeliveryFee(String deliveryFee) {
                DeliveryFee = deliveryFee;
            }

            /**
             * Integer code returned as stored; 0 when never set.
             */
            public int getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(int payStatus) {
                PayStatus = payStatus;
            }


        }
    }
}
