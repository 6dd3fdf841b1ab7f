/*
 * A serializable record of one asset-change message, with every field held as a String and exposed
 * through a getter and setter pair. Nothing here parses or checks the values, so ids, status codes
 * and times stay text as received. Java serialization writes fields by name, so renaming a field
 * breaks reading of instances written earlier.
 */
package com.synero.gfresh.message.bean;

import java.io.Serializable;

public class AssetChangesMessageInfo implements Serializable{

    /**
     * Fixed so that adding members does not change the class version; changing this value makes
     * previously serialized instances unreadable. The same number appears in PushMessageInfo,
     * which does no harm because the two classes are distinct.
     */
    private static final long serialVersionUID = 1889478555450212471L;

    /**
     * The only field starting lower case; the others keep an initial capital that their getters
     * and setters mirror.
     */
    private String rownum;
    private String ID;
    private String DeviceToken;
    private String ReceiverID;
    private String SendPlatID;
    private String CreateTime;
    /**
     * Free text of the message as given; no length or format is enforced here.
     */
    private String Contents;
    private String IndexID;
    private String ReceiverType;
    /**
     * Message type and send status are kept as strings, so any numeric comparison is left to the
     * caller after parsing.
     */
    private String MesTypeID;
    private String SendStatusID;
    private String Status;
    private String SendType;
    /**
     * Setter names this parameter the same as the field, so it assigns through this.
     */
    private String WXOpenID;
    private String Phone;

    public String getWXOpenID() {
        return WXOpenID;
    }

    public void setWXOpenID(String WXOpenID) {
        this.WXOpenID = WXOpenID;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getReceiverType() {
        return ReceiverType;
    }

    public void setReceiverType(String receiverType) {
        ReceiverType = receiverType;
    }

    public String getMesTypeID() {
        return MesTypeID;
    }

    public void setMesTypeID(String mesTypeID) {
        MesTypeID = mesTypeID;
    }

    public String getSendStatusID() {
        return SendStatusID;
    }

    public void setSendStatusID(String sendStatusID) {
        SendStatusID = sendStatusID;
    }

    public String getSendType() {
        return SendType;
    }

    public void setSendType(String sendType) {
        SendType = sendType;
    }

    public String getRownum() {
        return rownum;
    }

    public void setRownum(String rownum) {
        this.rownum = rownum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSendPlatID() {
        return SendPlatID;
    }

    public void setSendPlatID(String sendPlatID) {
        SendPlatID = sendPlatID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getReceiverID() {
        return ReceiverID;
    }

    public void setReceiverID(String receiverID) {
        ReceiverID = receiverID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public String getIndexID() {
        return IndexID;
    }

    public void setIndexID(String indexID) {
        IndexID = indexID;
    }
}
