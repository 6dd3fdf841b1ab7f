/*
 * Holds the fields of one record keyed by ID: a type ID, company name, receiver name, phone and
 * two address strings, and two ints. Plain accessors store and return each value unchanged. Some
 * fields are declared below the accessors that use them, which Java permits because instance
 * fields are visible throughout the class body.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class DefaultInvoinceBean implements Serializable {

    /**
     * Explicit, so adding a field leaves earlier serialized instances readable, with the new field
     * loading as its default; changing this number makes them unreadable.
     */
    private static final long serialVersionUID = -2309380039250276373L;
    /**
     * IsGeRen and IsDefault are ints, 0 until set; no method limits their values.
     */
    private int IsGeRen;
    private String ReceiverName;
    /**
     * FullAddress and ReceiverAddress are separate fields; setting one never updates the other.
     */
    private String FullAddress;
    private String ReceiverPhone;
    private String ID;
    private String InvoiceTypeID;
    private String CompanyName;

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        ReceiverAddress = receiverAddress;
    }



    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    private String ReceiverAddress;
    private int IsDefault;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getInvoiceTypeID() {
        return InvoiceTypeID;
    }

    public void setInvoiceTypeID(String InvoiceTypeID) {
        this.InvoiceTypeID = InvoiceTypeID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public int getIsGeRen() {
        return IsGeRen;
    }

    public void setIsGeRen(int IsGeRen) {
        this.IsGeRen = IsGeRen;
    }



    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String ReceiverPhone) {
        this.ReceiverPhone = ReceiverPhone;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    public String getFullAddress() {
        return FullAddress;
    }

    public void setFullAddress(String FullAddress) {
        this.FullAddress = FullAddress;
    }


}
