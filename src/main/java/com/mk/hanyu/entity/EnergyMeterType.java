/*
 * Holds seven String values for one record, built either through the seven-argument constructor or
 * through the no-argument one plus setters. unitPrice and rate are kept as text, so any cost
 * calculation must parse them elsewhere.
 */
package com.mk.hanyu.entity;

public class EnergyMeterType {
    //水表、电表
    String type;
    //最新抄表时间
    String timeFound;
    //是否异常
    String isTrouble;
    //应计费项
    String chargeItem;
    //单价
    String unitPrice;
    //倍率
    String rate;
    //费项id
    String eid;

    /**
     * eid is the last parameter, even though its accessors sit above the empty constructor. The
     * argument's position, not its name, decides which field each String lands in.
     */
    public EnergyMeterType(String type, String timeFound, String isTrouble, String chargeItem, String unitPrice, String rate,String eid) {
        this.type = type;
        this.timeFound = timeFound;
        this.isTrouble = isTrouble;
        this.chargeItem = chargeItem;
        this.unitPrice = unitPrice;
        this.rate = rate;
        this.eid = eid;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * Leaves all seven fields null. Since the fields are package-private, same-package code may
     * also assign them directly instead of using the setters.
     */
    public EnergyMeterType() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimeFound() {
        return timeFound;
    }

    public void setTimeFound(String timeFound) {
        this.timeFound = timeFound;
    }

    public String getIsTrouble() {
        return isTrouble;
    }

    public void setIsTrouble(String isTrouble) {
        this.isTrouble = isTrouble;
    }

    public String getChargeItem() {
        return chargeItem;
    }

    public void setChargeItem(String chargeItem) {
        this.chargeItem = chargeItem;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
