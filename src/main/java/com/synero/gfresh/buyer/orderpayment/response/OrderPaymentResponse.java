/*
 * Holds a tree of plain value objects and moves it through an Android Parcel so it can be handed
 * between Android components. The outer OrderPaymentResponse holds one DataBean, which in turn
 * holds a receive address, an order summary, invoice details, invoice receiver details, money
 * figures and a list of product lines, each of which may carry a list of ModelListBean entries.
 * Every type writes its fields in writeToParcel and reads them back in a protected Parcel
 * constructor, which its static CREATOR calls. The only rule the types share is that each
 * constructor must read exactly the kinds and order of values its writeToParcel wrote. Nothing
 * here computes or checks values.
 */
package com.synero.gfresh.buyer.orderpayment.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.synero.gfresh.response.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcels only its own data field; it does not call a superclass writeToParcel, so any state held
 * by Response is not carried across a Parcel round trip by this class.
 */
public class OrderPaymentResponse extends Response implements Parcelable{
    /**
     * Consulted only by Java serialization, which compares it when reading a serialized instance
     * back; Parcel round trips ignore it.
     */
    private static final long serialVersionUID = 6886665070082593565L;

    /**
     * Null until setData is called or the Parcel constructor reads a non-null value; callers of
     * getData should expect null.
     */
    private DataBean data;

    /**
     * Returns the held DataBean itself, so changes made through it are seen by every holder of
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the sections of one payload; every nested section is written with writeParcelable, so
     * any of them may be null and comes back null after a round trip.
     */
    public static class DataBean implements Parcelable {
        private ClientReceiveAddressVoBean clientReceiveAddressVo;
        private SimpleOrderVoBean simpleOrderVo;
        private ClientInvoiceVoBean clientInvoiceVo;
        private ClientInvoiceReceiversVoBean clientInvoiceReceiversVo;
        private ClientMoneyVoBean clientMoneyVo;
        /**
         * Stays null until set on the no-arg path, but after a Parcel round trip it is never null,
         * because the Parcel constructor always creates a list before filling it.
         */
        private List<PrepareOrderProductListBean> prepareOrderProductList;

        public ClientReceiveAddressVoBean getClientReceiveAddressVo() {
            return clientReceiveAddressVo;
        }

        public void setClientReceiveAddressVo(ClientReceiveAddressVoBean clientReceiveAddressVo) {
            this.clientReceiveAddressVo = clientReceiveAddressVo;
        }

        public SimpleOrderVoBean getSimpleOrderVo() {
            return simpleOrderVo;
        }

        public void setSimpleOrderVo(SimpleOrderVoBean simpleOrderVo) {
            this.simpleOrderVo = simpleOrderVo;
        }

        public ClientInvoiceVoBean getClientInvoiceVo() {
            return clientInvoiceVo;
        }

        public void setClientInvoiceVo(ClientInvoiceVoBean clientInvoiceVo) {
            this.clientInvoiceVo = clientInvoiceVo;
        }

        public ClientInvoiceReceiversVoBean getClientInvoiceReceiversVo() {
            return clientInvoiceReceiversVo;
        }

        public void setClientInvoiceReceiversVo(ClientInvoiceReceiversVoBean clientInvoiceReceiversVo) {
            this.clientInvoiceReceiversVo = clientInvoiceReceiversVo;
        }

        public ClientMoneyVoBean getClientMoneyVo() {
            return clientMoneyVo;
        }

        public void setClientMoneyVo(ClientMoneyVoBean clientMoneyVo) {
            this.clientMoneyVo = clientMoneyVo;
        }

        /**
         * Returns the live list, so adding or removing items here changes what writeToParcel later
         * writes.
         */
        public List<PrepareOrderProductListBean> getPrepareOrderProductList() {
            return prepareOrderProductList;
        }

        public void setPrepareOrderProductList(List<PrepareOrderProductListBean> prepareOrderProductList) {
            this.prepareOrderProductList = prepareOrderProductList;
        }

        @Override
        public int describeContents() {
            // Zero tells the framework these objects hold no file descriptors; the same holds for
            // every nested type below.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The five sections are written in this fixed order and the Parcel constructor reads
            // them in the same order; reordering either side without the other makes each read
            // pick up the wrong class name and contents.
            dest.writeParcelable(this.clientReceiveAddressVo, flags);
            dest.writeParcelable(this.simpleOrderVo, flags);
            dest.writeParcelable(this.clientInvoiceVo, flags);
            dest.writeParcelable(this.clientInvoiceReceiversVo, flags);
            dest.writeParcelable(this.clientMoneyVo, flags);
            // writeList writes the element count and then each element with a type tag and class
            // name; a null list is written as count -1, which readList treats as no elements, so
            // null comes back as an empty list.
            dest.writeList(this.prepareOrderProductList);
        }

        /**
         * Leaves every section null; callers fill it through the setters.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Each read passes the nested class's loader so the framework can find the class named
            // in the Parcel and its CREATOR field.
            this.clientReceiveAddressVo = in.readParcelable(ClientReceiveAddressVoBean.class.getClassLoader());
            this.simpleOrderVo = in.readParcelable(SimpleOrderVoBean.class.getClassLoader());
            this.clientInvoiceVo = in.readParcelable(ClientInvoiceVoBean.class.getClassLoader());
            this.clientInvoiceReceiversVo = in.readParcelable(ClientInvoiceReceiversVoBean.class.getClassLoader());
            this.clientMoneyVo = in.readParcelable(ClientMoneyVoBean.class.getClassLoader());
            // readList only adds to the list it is given, so a fresh ArrayList must exist first;
            // reading into a null reference would throw.
            this.prepareOrderProductList = new ArrayList<PrepareOrderProductListBean>();
            // Elements are rebuilt through the class loader given here; with two products written,
            // the list comes back with two PrepareOrderProductListBean instances in the same
            // order.
            in.readList(this.prepareOrderProductList, PrepareOrderProductListBean.class.getClassLoader());
        }

        /**
         * The framework looks this field up by its exact name, CREATOR, when readParcelable meets
         * a DataBean, so it must stay public, static and named this way.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework fills
                // itself.
                return new DataBean[size];
            }
        };

        /**
         * Every field is a String written with writeString, which carries null as a distinct
         * marker, so unset fields come back null rather than empty.
         */
        public static class ClientReceiveAddressVoBean implements Parcelable {
            private String region;
            private String areaID;
            private String provinceID;
            private String fixPhone;
            private String cityID;
            private String cityName;
            private String cellPhone;
            private String clientID;
            private String receiverName;
            private String provinceName;
            private String addressID;
            private String addressDetail;
            private String regionID;

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getAreaID() {
                return areaID;
            }

            public void setAreaID(String areaID) {
                this.areaID = areaID;
            }

            public String getProvinceID() {
                return provinceID;
            }

            public void setProvinceID(String provinceID) {
                this.provinceID = provinceID;
            }

            public String getFixPhone() {
                return fixPhone;
            }

            public void setFixPhone(String fixPhone) {
                this.fixPhone = fixPhone;
            }

            public String getCityID() {
                return cityID;
            }

            public void setCityID(String cityID) {
                this.cityID = cityID;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }

            public String getClientID() {
                return clientID;
            }

            public void setClientID(String clientID) {
                this.clientID = clientID;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getAddressID() {
                return addressID;
            }

            public void setAddressID(String addressID) {
                this.addressID = addressID;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getRegionID() {
                return regionID;
            }

            public void setRegionID(String regionID) {
                this.regionID = regionID;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Thirteen strings go out in declaration order; the Parcel constructor reads the
                // same thirteen in the same order, so adding a field means adding it at the same
                // position on both sides.
                dest.writeString(this.region);
                dest.writeString(this.areaID);
                dest.writeString(this.provinceID);
                dest.writeString(this.fixPhone);
                dest.writeString(this.cityID);
                dest.writeString(this.cityName);
                dest.writeString(this.cellPhone);
                dest.writeString(this.clientID);
                dest.writeString(this.receiverName);
                dest.writeString(this.provinceName);
                dest.writeString(this.addressID);
                dest.writeString(this.addressDetail);
                dest.writeString(this.regionID);
            }

            public ClientReceiveAddressVoBean() {
            }

            protected ClientReceiveAddressVoBean(Parcel in) {
                // Reads must mirror writeToParcel exactly; swapping two lines here would swap
                // those two values silently, since both sides are plain strings and no error is
                // raised.
                this.region = in.readString();
                this.areaID = in.readString();
                this.provinceID = in.readString();
                this.fixPhone = in.readString();
                this.cityID = in.readString();
                this.cityName = in.readString();
                this.cellPhone = in.readString();
                this.clientID = in.readString();
                this.receiverName = in.readString();
                this.provinceName = in.readString();
                this.addressID = in.readString();
                this.addressDetail = in.readString();
                this.regionID = in.readString();
            }

            /**
             * Found by name when DataBean's constructor calls readParcelable with this class's
             * loader.
             */
            public static final Parcelable.Creator<ClientReceiveAddressVoBean> CREATOR = new Parcelable.Creator<ClientReceiveAddressVoBean>() {
                @Override
                public ClientReceiveAddressVoBean createFromParcel(Parcel source) {
                    return new ClientReceiveAddressVoBean(source);
                }

                @Override
                public ClientReceiveAddressVoBean[] newArray(int size) {
                    return new ClientReceiveAddressVoBean[size];
                }
            };
        }

        /**
         * Mixes primitive doubles, strings and two boxed values; the boxed ones use writeValue and
         * readValue because writeDouble and writeInt cannot carry null.
         */
        public static class SimpleOrderVoBean implements Parcelable {
            private String orderID;
            /**
             * Primitive, so an instance built with the no-arg constructor and never set reports
             * 0.0 rather than an absent value; the same holds for totalMoney and deliveryFee.
             */
            private double needPayMoney;
            private String orderCode;
            /**
             * Boxed, so it can be null; it is written with writeValue, which stores a type tag
             * before the number, and reading it with readDouble instead would misalign every field
             * after it.
             */
            private Double hasPayMoney;
            private String payKind;
            /**
             * Kept as a String, unlike the double amounts above, so any numeric use needs parsing
             * by the caller and may fail on null or non-numeric text.
             */
            private String dingJinMoney;
            private double totalMoney;
            private double deliveryFee;
            private String dingJinRate;
            private String payStatus;
            private String remark;
            private String receiverCellPhone;
            private String orderType;
            private String uesdCouponsFlag;
            private String lastPaySeconds;
            /**
             * Boxed, so three states are possible: true, false and null.
             */
            private Boolean updateInvoiceFlag;
            private String rebatePoint;
            private String totalDiscountMoney;


            public String getTotalDiscountMoney() {
                return totalDiscountMoney;
            }

            public void setTotalDiscountMoney(String totalDiscountMoney) {
                this.totalDiscountMoney = totalDiscountMoney;
            }

            public String getRebatePoint() {
                return rebatePoint;
            }

            public void setRebatePoint(String rebatePoint) {
                this.rebatePoint = rebatePoint;
            }

            /**
             * Returns the boxed value; assigning it to a plain boolean when it is null throws
             * NullPointerException through auto-unboxing.
             */
            public Boolean getUpdateInvoiceFlag() {
                return updateInvoiceFlag;
            }

            public void setUpdateInvoiceFlag(Boolean updateInvoiceFlag) {
                this.updateInvoiceFlag = updateInvoiceFlag;
            }

            public String getLastPaySeconds() {
                return lastPaySeconds;
            }

            public void setLastPaySeconds(String lastPaySeconds) {
                this.lastPaySeconds = lastPaySeconds;
            }

            public String getUesdCouponsFlag() {
                return uesdCouponsFlag;
            }

            public void setUesdCouponsFlag(String uesdCouponsFlag) {
                this.uesdCouponsFlag = uesdCouponsFlag;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getReceiverCellPhone() {
                return receiverCellPhone;
            }

            public void setReceiverCellPhone(String receiverCellPhone) {
                this.receiverCellPhone = receiverCellPhone;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public double getNeedPayMoney() {
                return needPayMoney;
            }

            public void setNeedPayMoney(double needPayMoney) {
                this.needPayMoney = needPayMoney;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            /**
             * May return null; using it in arithmetic directly unboxes it and throws
             * NullPointerException in that case.
             */
            public Double getHasPayMoney() {
                return hasPayMoney;
            }

            public void setHasPayMoney(Double hasPayMoney) {
                this.hasPayMoney = hasPayMoney;
            }

            public String getPayKind() {
                return payKind;
            }

            public void setPayKind(String payKind) {
                this.payKind = payKind;
            }

            public String getDingJinMoney() {
                return dingJinMoney;
            }

            public void setDingJinMoney(String dingJinMoney) {
                this.dingJinMoney = dingJinMoney;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getDeliveryFee() {
                return deliveryFee;
            }

            public void setDeliveryFee(double deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public String getDingJinRate() {
                return dingJinRate;
            }

            public void setDingJinRate(String dingJinRate) {
                this.dingJinRate = dingJinRate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Eighteen values go out in declaration order, each with the method matching its
                // type; the Parcel constructor reads them back with the matching read calls in the
                // same order.
                dest.writeString(this.orderID);
                dest.writeDouble(this.needPayMoney);
                dest.writeString(this.orderCode);
                // A null here is written as a null tag with no number, which readValue later
                // returns as null.
                dest.writeValue(this.hasPayMoney);
                dest.writeString(this.payKind);
                dest.writeString(this.dingJinMoney);
                dest.writeDouble(this.totalMoney);
                dest.writeDouble(this.deliveryFee);
                dest.writeString(this.dingJinRate);
                dest.writeString(this.payStatus);
                dest.writeString(this.remark);
                dest.writeString(this.receiverCellPhone);
                dest.writeString(this.orderType);
                dest.writeString(this.uesdCouponsFlag);
                dest.writeString(this.lastPaySeconds);
                // Like hasPayMoney, written as a tagged value so null survives the round trip.
                dest.writeValue(this.updateInvoiceFlag);
                dest.writeString(this.rebatePoint);
                dest.writeString(this.totalDiscountMoney);
            }

            public SimpleOrderVoBean() {
            }

            /**
             * Each read call must match the write call at the same position: readString for
             * writeString, readDouble for writeDouble, readValue for writeValue.
             */
            protected SimpleOrderVoBean(Parcel in) {
                this.orderID = in.readString();
                this.needPayMoney = in.readDouble();
                this.orderCode = in.readString();
                // readValue returns Object, so the cast restores the Double type; a null tag comes
                // back as null and the cast passes.
                this.hasPayMoney = (Double) in.readValue(Double.class.getClassLoader());
                this.payKind = in.readString();
                this.dingJinMoney = in.readString();
                this.totalMoney = in.readDouble();
                this.deliveryFee = in.readDouble();
                this.dingJinRate = in.readString();
                this.payStatus = in.readString();
                this.remark = in.readString();
                this.receiverCellPhone = in.readString();
                this.orderType = in.readString();
                this.uesdCouponsFlag = in.readString();
                this.lastPaySeconds = in.readString();
                // The cast to Boolean matches the writeValue call for updateInvoiceFlag; changing
                // that field's type means changing both lines.
                this.updateInvoiceFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
                this.rebatePoint = in.readString();
                this.totalDiscountMoney = in.readString();
            }

            /**
             * Used by readParcelable in DataBean's constructor to rebuild this section.
             */
            public static final Parcelable.Creator<SimpleOrderVoBean> CREATOR = new Parcelable.Creator<SimpleOrderVoBean>() {
                @Override
                public SimpleOrderVoBean createFromParcel(Parcel source) {
                    return new SimpleOrderVoBean(source);
                }

                @Override
                public SimpleOrderVoBean[] newArray(int size) {
                    return new SimpleOrderVoBean[size];
                }
            };
        }

        /**
         * Three strings written and read in the same order; any may be null.
         */
        public static class ClientInvoiceVoBean implements Parcelable {
            private String companyName;
            private String id;
            private String invoiceTypeID;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInvoiceTypeID() {
                return invoiceTypeID;
            }

            public void setInvoiceTypeID(String invoiceTypeID) {
                this.invoiceTypeID = invoiceTypeID;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order companyName, id, invoiceTypeID is the contract the Parcel constructor
                // depends on.
                dest.writeString(this.companyName);
                dest.writeString(this.id);
                dest.writeString(this.invoiceTypeID);
            }

            public ClientInvoiceVoBean() {
            }

            /**
             * Reads the three strings back in the order writeToParcel wrote them.
             */
            protected ClientInvoiceVoBean(Parcel in) {
                this.companyName = in.readString();
                this.id = in.readString();
                this.invoiceTypeID = in.readString();
            }

            public static final Parcelable.Creator<ClientInvoiceVoBean> CREATOR = new Parcelable.Creator<ClientInvoiceVoBean>() {
                @Override
                public ClientInvoiceVoBean createFromParcel(Parcel source) {
                    return new ClientInvoiceVoBean(source);
                }

                @Override
                public ClientInvoiceVoBean[] newArray(int size) {
                    return new ClientInvoiceVoBean[size];
                }
            };
        }

        /**
         * Four strings written and read in matching order; any may be null.
         */
        public static class ClientInvoiceReceiversVoBean implements Parcelable {
            private String id;
            private String receiverName;
            private String receiverPhone;
            private String fullAddress;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order id, receiverName, receiverPhone, fullAddress is relied on by the
                // Parcel constructor below.
                dest.writeString(this.id);
                dest.writeString(this.receiverName);
                dest.writeString(this.receiverPhone);
                dest.writeString(this.fullAddress);
            }

            public ClientInvoiceReceiversVoBean() {
            }

            /**
             * Mirrors writeToParcel line for line.
             */
            protected ClientInvoiceReceiversVoBean(Parcel in) {
                this.id = in.readString();
                this.receiverName = in.readString();
                this.receiverPhone = in.readString();
                this.fullAddress = in.readString();
            }

            public static final Parcelable.Creator<ClientInvoiceReceiversVoBean> CREATOR = new Parcelable.Creator<ClientInvoiceReceiversVoBean>() {
                @Override
                public ClientInvoiceReceiversVoBean createFromParcel(Parcel source) {
                    return new ClientInvoiceReceiversVoBean(source);
                }

                @Override
                public ClientInvoiceReceiversVoBean[] newArray(int size) {
                    return new ClientInvoiceReceiversVoBean[size];
                }
            };
        }

        /**
         * Holds amounts in mixed forms: money, currEdu and appCutMoney are primitive doubles
         * defaulting to 0.0, while point and couponsMoney are strings that may be null.
         */
        public static class ClientMoneyVoBean implements Parcelable {
            private double money;
            private String point;
            private String couponsMoney;
            /**
             * A primitive int, so it reads 0 when never set; it cannot carry an absent value.
             */
            private int isOriginalEdu;
            private String couponsID;
            private double currEdu;
            private double appCutMoney;


            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getCouponsMoney() {
                return couponsMoney;
            }

            public void setCouponsMoney(String couponsMoney) {
                this.couponsMoney = couponsMoney;
            }

            public int getIsOriginalEdu() {
                return isOriginalEdu;
            }

            public void setIsOriginalEdu(int isOriginalEdu) {
                this.isOriginalEdu = isOriginalEdu;
            }

            public String getCouponsID() {
                return couponsID;
            }

            public void setCouponsID(String couponsID) {
                this.couponsID = couponsID;
            }

            public double getCurrEdu() {
                return currEdu;
            }

            public void setCurrEdu(double currEdu) {
                this.currEdu = currEdu;
            }

            public double getAppCutMoney() {
                return appCutMoney;
            }

            public void setAppCutMoney(double appCutMoney) {
                this.appCutMoney = appCutMoney;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Seven values in a fixed order with type-matched calls; swapping a writeDouble
                // and a writeString here would make the reader interpret string bytes as a double.
                dest.writeDouble(this.money);
                dest.writeString(this.point);
                dest.writeString(this.couponsMoney);
                dest.writeInt(this.isOriginalEdu);
                dest.writeString(this.couponsID);
                dest.writeDouble(this.currEdu);
                dest.writeDouble(this.appCutMoney);
            }

            public ClientMoneyVoBean() {
            }

            protected ClientMoneyVoBean(Parcel in) {
                // Reads mirror the writes: double, string, string, int, string, double, double.
                this.money = in.readDouble();
                this.point = in.readString();
                this.couponsMoney = in.readString();
                this.isOriginalEdu = in.readInt();
                this.couponsID = in.readString();
                this.currEdu = in.readDouble();
                this.appCutMoney = in.readDouble();
            }

            public static final Parcelable.Creator<ClientMoneyVoBean> CREATOR = new Parcelable.Creator<ClientMoneyVoBean>() {
                @Override
                public ClientMoneyVoBean createFromParcel(Parcel source) {
                    return new ClientMoneyVoBean(source);
                }

                @Override
                public ClientMoneyVoBean[] newArray(int size) {
                    return new ClientMoneyVoBean[size];
                }
            };
        }

        /**
         * One product line with mostly string fields, two int fields, one double and a nested
         * list; field order in writeToParcel and the Parcel constructor must match, as in the
         * other types.
         */
        public static class PrepareOrderProductListBean implements Parcelable {
            private String port;
            private String firstClassID;
            private String filePath;
            private String gxproductID;
            private String deliveryPriceQtyID;
            /**
             * Primitive, so an unset quantity reads 0.
             */
            private int qty;
            private int canAdjust;
            private String categoryTypeName;
            private String priceQtyID;
            private String cnproductName;
            private String sendDate;
            private String modelId;
            private String stockType;
            private String perPrice;
            private String unitName;
            private String thirdClassID;
            private String stockUnitName;
            private String specification;
            private String fileName;
            private String contractBuyType;
            private String firstSpecName;
            /**
             * The only double in this type; perPrice beside it is kept as a String and needs
             * parsing for arithmetic.
             */
            private double realSalePrice;
            private String portID;
            private String dayAdjust;
            private String specAdjust;
            private String priceAdjust;
            private String detailID;
            /**
             * Unlike the product list in DataBean, this list uses the typed list calls, so a null
             * list stays null after a round trip instead of becoming empty.
             */
            private List<PrepareOrderProductListBean.ModelListBean> modelList;


            public String getDetailID() {
                return detailID;
            }

            public void setDetailID(String detailID) {
                this.detailID = detailID;
            }

            public String getDayAdjust() {
                return dayAdjust;
            }

            public void setDayAdjust(String dayAdjust) {
                this.dayAdjust = dayAdjust;
            }

            public String getPriceAdjust() {
                return priceAdjust;
            }

            public void setPriceAdjust(String priceAdjust) {
                this.priceAdjust = priceAdjust;
            }

            public String getSpecAdjust() {
                return specAdjust;
            }

            public void setSpecAdjust(String specAdjust) {
                this.specAdjust = specAdjust;
            }
            public String getPort() {
                return port;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public String getFirstClassID() {
                return firstClassID;
            }

            public void setFirstClassID(String firstClassID) {
                this.firstClassID = firstClassID;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getGxproductID() {
                return gxproductID;
            }

            public void setGxproductID(String gxproductID) {
                this.gxproductID = gxproductID;
            }

            public String getDeliveryPriceQtyID() {
                return deliveryPriceQtyID;
            }

            public void setDeliveryPriceQtyID(String deliveryPriceQtyID) {
                this.deliveryPriceQtyID = deliveryPriceQtyID;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public int getCanAdjust() {
                return canAdjust;
            }

            public void setCanAdjust(int canAdjust) {
                this.canAdjust = canAdjust;
            }

            public String getCategoryTypeName() {
                return categoryTypeName;
            }

            public void setCategoryTypeName(String categoryTypeName) {
                this.categoryTypeName = categoryTypeName;
            }

            public String getPriceQtyID() {
                return priceQtyID;
            }

            public void setPriceQtyID(String priceQtyID) {
                this.priceQtyID = priceQtyID;
            }

            public String getCnproductName() {
                return cnproductName;
            }

            public void setCnproductName(String cnproductName) {
                this.cnproductName = cnproductName;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
            }

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getStockType() {
                return stockType;
            }

            public void setStockType(String stockType) {
                this.stockType = stockType;
            }

            public String getPerPrice() {
                return perPrice;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getThirdClassID() {
                return thirdClassID;
            }

            public void setThirdClassID(String thirdClassID) {
                this.thirdClassID = thirdClassID;
            }

            public String getStockUnitName() {
                return stockUnitName;
            }

            public void setStockUnitName(String stockUnitName) {
                this.stockUnitName = stockUnitName;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getContractBuyType() {
                return contractBuyType;
            }

            public void setContractBuyType(String contractBuyType) {
                this.contractBuyType = contractBuyType;
            }

            public String getFirstSpecName() {
                return firstSpecName;
            }

            public void setFirstSpecName(String firstSpecName) {
                this.firstSpecName = firstSpecName;
            }

            public double getRealSalePrice() {
                return realSalePrice;
            }

            public void setRealSalePrice(double realSalePrice) {
                this.realSalePrice = realSalePrice;
            }

            public String getPortID() {
                return portID;
            }

            public void setPortID(String portID) {
                this.portID = portID;
            }

            /**
             * Returns the live list, which may be null; callers iterating it should check for null
             * first.
             */
            public List<PrepareOrderProductListBean.ModelListBean> getModelList() {
                return modelList;
            }

            public void setModelList(List<PrepareOrderProductListBean.ModelListBean> modelList) {
                this.modelList = modelList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Twenty-seven scalar fields go out in a fixed order before the nested list; the
                // Parcel constructor reads them back in that order.
                dest.writeString(this.port);
                dest.writeString(this.firstClassID);
                dest.writeString(this.filePath);
                dest.writeString(this.gxproductID);
                dest.writeString(this.deliveryPriceQtyID);
                dest.writeInt(this.qty);
                dest.writeInt(this.canAdjust);
                dest.writeString(this.categoryTypeName);
                dest.writeString(this.priceQtyID);
                dest.writeString(this.cnproductName);
                dest.writeString(this.sendDate);
                dest.writeString(this.modelId);
                dest.writeString(this.stockType);
                dest.writeString(this.perPrice);
                dest.writeString(this.unitName);
                dest.writeString(this.thirdClassID);
                dest.writeString(this.stockUnitName);
                dest.writeString(this.specification);
                dest.writeString(this.fileName);
                dest.writeString(this.contractBuyType);
                dest.writeString(this.firstSpecName);
                dest.writeDouble(this.realSalePrice);
                dest.writeString(this.portID);
                dest.writeString(this.dayAdjust);
                dest.writeString(this.specAdjust);
                dest.writeString(this.priceAdjust);
                dest.writeString(this.detailID);
                // writeTypedList writes the count and then, for each element, a presence marker
                // followed by its contents, without class names; a null list writes -1.
                dest.writeTypedList(this.modelList);
            }

            public PrepareOrderProductListBean() {
            }

            /**
             * Reads the scalars in the same order writeToParcel wrote them, then the nested list
             * last, matching the position where it was written.
             */
            protected PrepareOrderProductListBean(Parcel in) {
                this.port = in.readString();
                this.firstClassID = in.readString();
                this.filePath = in.readString();
                this.gxproductID = in.readString();
                this.deliveryPriceQtyID = in.readString();
                this.qty = in.readInt();
                this.canAdjust = in.readInt();
                this.categoryTypeName = in.readString();
                this.priceQtyID = in.readString();
                this.cnproductName = in.readString();
                this.sendDate = in.readString();
                this.modelId = in.readString();
                this.stockType = in.readString();
                this.perPrice = in.readString();
                this.unitName = in.readString();
                this.thirdClassID = in.readString();
                this.stockUnitName = in.readString();
                this.specification = in.readString();
                this.fileName = in.readString();
                this.contractBuyType = in.readString();
                this.firstSpecName = in.readString();
                this.realSalePrice = in.readDouble();
                this.portID = in.readString();
                this.dayAdjust = in.readString();
                this.specAdjust = in.readString();
                this.priceAdjust = in.readString();
                this.detailID = in.readString();
                // Rebuilds the list with ModelListBean's CREATOR directly; a stored count of -1
                // yields null, and with two models written it returns an ArrayList of two in the
                // original order.
                this.modelList = in.createTypedArrayList(PrepareOrderProductListBean.ModelListBean.CREATOR);
            }

            /**
             * Creator is used unqualified here; it resolves because this class implements
             * Parcelable and so inherits that interface's nested Creator type.
             */
            public static final Creator<PrepareOrderProductListBean> CREATOR = new Creator<PrepareOrderProductListBean>() {
                @Override
                public PrepareOrderProductListBean createFromParcel(Parcel source) {
                    return new PrepareOrderProductListBean(source);
                }

                @Override
                public PrepareOrderProductListBean[] newArray(int size) {
                    return new PrepareOrderProductListBean[size];
                }
            };

            /**
             * A small leaf type of two strings and an int, written and read in the same order.
             */
            public static class ModelListBean implements Parcelable {
                private String id;
                private String freightTypeName;
                /**
                 * A primitive int, so it defaults to 0 when unset and cannot hold fractional
                 * amounts.
                 */
                private int price;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFreightTypeName() {
                    return freightTypeName;
                }

                public void setFreightTypeName(String freightTypeName) {
                    this.freightTypeName = freightTypeName;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The order id, freightTypeName, price is relied on by the Parcel constructor.
                    dest.writeString(this.id);
                    dest.writeString(this.freightTypeName);
                    dest.writeInt(this.price);
                }

                public ModelListBean() {
                }

                /**
                 * Mirrors writeToParcel: two strings then an int.
                 */
                protected ModelListBean(Parcel in) {
                    this.id = in.readString();
                    this.freightTypeName = in.readString();
                    this.price = in.readInt();
                }

                /**
                 * Passed directly to createTypedArrayList in the product line's constructor, so no
                 * class loader lookup is needed for these elements.
                 */
                public static final Parcelable.Creator<ModelListBean> CREATOR = new Parcelable.Creator<ModelListBean>() {
                    @Override
                    public ModelListBean createFromParcel(Parcel source) {
                        return new ModelListBean(source);
                    }

                    @Override
                    public ModelListBean[] newArray(int size) {
                        return new ModelListBean[size];
                    }
                };
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable writes DataBean's class name and then its contents, or a null marker
        // when data is null; the Parcel constructor reads it back with readParcelable.
        parcel.writeParcelable(this.data, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderPaymentResponse() {
    }

    protected OrderPaymentResponse(Parcel in) {
        // Returns null when null was written; otherwise the class loader lets the framework find
        // DataBean and its CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Entry point used when an OrderPaymentResponse is read from a Parcel; it delegates to the
     * protected constructor, which reads only the data field.
     */
    public static final Parcelable.Creator<OrderPaymentResponse> CREATOR = new Parcelable.Creator<OrderPaymentResponse>() {
        @Override
        public OrderPaymentResponse createFromParcel(Parcel source) {
            return new OrderPaymentResponse(source);
        }

        @Override
        public OrderPaymentResponse[] newArray(int size) {
            // Returns an array of nulls sized as requested, for the framework to fill.
            return new OrderPaymentResponse[size];
        }
    };
}
