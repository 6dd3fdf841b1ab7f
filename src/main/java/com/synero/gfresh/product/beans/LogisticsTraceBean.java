/*
 * Holds one trace entry as fourteen String fields: receiver and driver contacts, flight and
 * outbound truck details, a time, a type, and the SH-prefixed identifiers and order link. Every
 * setter stores its argument unchanged and every getter returns it, so nothing is parsed, trimmed
 * or validated here. No serialVersionUID is declared, so Java serialization computes one from the
 * class shape, and any added or renamed field makes entries serialized before the change
 * unreadable.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class LogisticsTraceBean implements Serializable {
    private String ReceiverName;
    private String ReceiverPhone;
    private String OutAirportTruck;
    private String Flight;
    private String OutAirportLogisCorp;
    private String OutAirportDriver;
    /**
     * Time is kept as raw text with no date parsing, so any ordering or arithmetic on it needs the
     * caller to parse the text first.
     */
    private String Time;
    /**
     * Type is free text; this class enforces no fixed set of allowed values.
     */
    private String Type;
    private String Logistics;
    private String DriverPhone;
    private String SHID;
    private String SpecialConditionName;
    private String SHIndexID;
    /**
     * Stored as given, with no URL syntax check, so callers that open it must handle malformed or
     * null values.
     */
    private String SHOrderUrl;

    public String getSpecialConditionName() {
        return SpecialConditionName;
    }

    public void setSpecialConditionName(String SpecialConditionName) {
        this.SpecialConditionName = SpecialConditionName;
    }

    public String getSHOrderUrl() {
        return SHOrderUrl;
    }

    public void setSHOrderUrl(String SHOrderUrl) {
        this.SHOrderUrl = SHOrderUrl;
    }


    public String getSHID() {
        return SHID;
    }

    public void setSHID(String SHID) {
        this.SHID = SHID;
    }

    public String getSHIndexID() {
        return SHIndexID;
    }

    public void setSHIndexID(String SHIndexID) {
        this.SHIndexID = SHIndexID;
    }



    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String ReceiverPhone) {
        this.ReceiverPhone = ReceiverPhone;
    }

    public String getOutAirportTruck() {
        return OutAirportTruck;
    }

    public void setOutAirportTruck(String outAirportTruck) {
        OutAirportTruck = outAirportTruck;
    }

    public String getOutAirportLogisCorp() {
        return OutAirportLogisCorp;
    }

    public void setOutAirportLogisCorp(String outAirportLogisCorp) {
        OutAirportLogisCorp = outAirportLogisCorp;
    }

    public String getLogistics() {
        return Logistics;
    }

    public void setLogistics(String logistics) {
        Logistics = logistics;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getOutAirportDriver() {
        return OutAirportDriver;
    }

    public void setOutAirportDriver(String outAirportDriver) {
        OutAirportDriver = outAirportDriver;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getDriverPhone() {
        return DriverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        DriverPhone = driverPhone;
    }

    public String getFlight() {
        return Flight;
    }

    public void setFlight(String flight) {
        Flight = flight;
    }
}
