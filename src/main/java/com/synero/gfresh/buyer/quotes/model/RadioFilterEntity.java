/*
 * Key/value pair that can cross component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must keep key and value in the same order.
 */
package com.synero.gfresh.buyer.quotes.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单选条目：key 为提交的值，value 为显示的文字
 */
public class RadioFilterEntity implements Parcelable {

    private String key;
    private String value;

    public RadioFilterEntity() {
    }

    /**
     * Reads key and then value, matching the write order in writeToParcel; if only one side
     * changed order, the two fields would come back swapped.
     */
    protected RadioFilterEntity(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<RadioFilterEntity> CREATOR = new Creator<RadioFilterEntity>() {
        @Override
        public RadioFilterEntity createFromParcel(Parcel source) {
            return new RadioFilterEntity(source);
        }

        @Override
        public RadioFilterEntity[] newArray(int size) {
            return new RadioFilterEntity[size];
        }
    };
}
