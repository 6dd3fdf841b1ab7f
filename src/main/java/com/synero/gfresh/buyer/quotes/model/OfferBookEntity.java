/*
 * Carries one item of a buyer's pre-quote list: a selection flag plus product, packing, unit,
 * delivery, warehouse and loss-rate details, all held as strings. It implements Parcelable so
 * items can pass between Android components. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, and the static CREATOR is what the framework uses to rebuild
 * items.
 */
package com.synero.gfresh.buyer.quotes.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferBookEntity implements Parcelable{

    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 最大买入价
     */
    private String maxUnitPrice;
    /**
     * 数量
     */
    private String qty;
    /**
     * 产品ID
     */
    private String productID;
    /**
     * Paired with unitName; held as an ID string rather than a number, like every ID field in this
     * class.
     */
    private String unitID;
    /**
     * 分类
     */
    private String categoryTypeID;
    /**
     * 包装规格
     */
    private String packingID;
    /**
     * 生产方式
     */
    private String farmingMethodID;
    /**
     * 单位
     */
    private String unitName;
    /**
     * 期望送达时间
     */
    private String sendDate;
    private String address;
    /**
     * 截止时间
     */
    private String lastDate;
    private String invoiceType;
    /**
     * 仓库ID
     */
    private String addressID;
    /**
     * 规格
     */
    private String unitNum;
    /**
     * 图片路径
     */
    private String imgUrl;
    /**
     * Display name paired with specId; in the parcel, specId is written immediately before it.
     */
    private String specName;
    private String specId;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 包装类型
     */
    private String packingName;
    /**
     * 死亡率
     */
    private String deathRate;
    /**
     * 缩身率
     */
    private String shrinkRate;
    /**
     * 破损率
     */
    private String brokenRate;

    /**
     * Set through the adapter's two-argument selectPosition. It is not written to the parcel, so a
     * copy rebuilt from a Parcel starts with false.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDeathRate() {
        return deathRate;
    }

    public void setDeathRate(String deathRate) {
        this.deathRate = deathRate;
    }

    public String getShrinkRate() {
        return shrinkRate;
    }

    public void setShrinkRate(String shrinkRate) {
        this.shrinkRate = shrinkRate;
    }

    public String getBrokenRate() {
        return brokenRate;
    }

    public void setBrokenRate(String brokenRate) {
        this.brokenRate = brokenRate;
    }

    public String getPackingName() {
        return packingName;
    }

    public void setPackingName(String packingName) {
        this.packingName = packingName;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getUnitNum() {
        return unitNum;
    }

    public void setUnitNum(String unitNum) {
        this.unitNum = unitNum;
    }

    public String getAddressID() {
        return addressID;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public String getCategoryTypeID() {
        return categoryTypeID;
    }

    public void setCategoryTypeID(String categoryTypeID) {
        this.categoryTypeID = categoryTypeID;
    }

    public String getFarmingMethodID() {
        return farmingMethodID;
    }

    public void setFarmingMethodID(String farmingMethodID) {
        this.farmingMethodID = farmingMethodID;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * Returned as the stored text; any price comparison or arithmetic has to parse it first.
     */
    public String getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setMaxUnitPrice(String maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    public String getPackingID() {
        return packingID;
    }

    public void setPackingID(String packingID) {
        this.packingID = packingID;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getUnitID() {
        return unitID;
    }

    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.imgUrl);
        dest.writeString(this.productName);
        dest.writeString(this.deathRate);
        dest.writeString(this.shrinkRate);
        dest.writeString(this.brokenRate);
        dest.writeString(this.packingName);
        dest.writeString(this.specId);
        dest.writeString(this.specName);
        dest.writeString(this.unitNum);
        dest.writeString(this.addressID);
        dest.writeString(this.categoryTypeID);
        dest.writeString(this.farmingMethodID);
        dest.writeString(this.invoiceType);
        dest.writeString(this.lastDate);
        dest.writeString(this.maxUnitPrice);
        dest.writeString(this.packingID);
        dest.writeString(this.productID);
        dest.writeString(this.qty);
        dest.writeString(this.sendDate);
        dest.writeString(this.unitID);
        dest.writeString(this.unitName);
    }

    /**
     * Leaves every field null and isSelect false, so an entity can be filled through the setters.
     */
    public OfferBookEntity() {
    }

    /**
     * Reads strings back in exactly the order writeToParcel wrote them. For example, the ninth
     * string is specName on both sides, so swapping any two reads crosses their values without an
     * error.
     */
    protected OfferBookEntity(Parcel in) {
        this.address = in.readString();
        this.imgUrl = in.readString();
        this.productName = in.readString();
        this.deathRate = in.readString();
        this.shrinkRate = in.readString();
        this.brokenRate = in.readString();
        this.packingName = in.readString();
        this.specId = in.readString();
        this.specName = in.readString();
        this.unitNum = in.readString();
        this.addressID = in.readString();
        this.categoryTypeID = in.readString();
        this.farmingMethodID = in.readString();
        this.invoiceType = in.readString();
        this.lastDate = in.readString();
        this.maxUnitPrice = in.readString();
        this.packingID = in.readString();
        this.productID = in.readString();
        this.qty = in.readString();
        this.sendDate = in.readString();
        this.unitID = in.readString();
        this.unitName = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this factory by its exact field name to rebuild entities
     * and arrays of them.
     */
    public static final Creator<OfferBookEntity> CREATOR = new Creator<OfferBookEntity>() {
        @Override
        public OfferBookEntity createFromParcel(Parcel source) {
            return new OfferBookEntity(source);
        }

        @Override
        public OfferBookEntity[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new OfferBookEntity[size];
        }
    };
}
