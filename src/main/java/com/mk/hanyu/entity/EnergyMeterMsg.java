/*
 * Bundles seven String values for one record, filled through the seven-argument constructor or the
 * setters. No value is parsed, so unitPrice, lastMeterNum and lastCost stay as text and any
 * arithmetic must parse them first.
 */
package com.mk.hanyu.entity;

public class EnergyMeterMsg {
    /**
     * The fields have no access modifier, so any class in com.mk.hanyu.entity can read or
     * overwrite them directly without going through the setters.
     */
    String room;
    String custom;
    //水表、电表
    String meterType;
    String unitPrice;
    String lastTime;
    //上次抄表数
    String lastMeterNum;
    String lastCost;

    /**
     * The parameters are all String and are assigned in declaration order. Because the compiler
     * can't catch two swapped arguments, callers must match this order exactly.
     */
    public EnergyMeterMsg(String room, String custom, String meterType, String unitPrice, String lastTime, String lastMeterNum, String lastCost) {
        this.room = room;
        this.custom = custom;
        this.meterType = meterType;
        this.unitPrice = unitPrice;
        this.lastTime = lastTime;
        this.lastMeterNum = lastMeterNum;
        this.lastCost = lastCost;
    }

    public EnergyMeterMsg() {
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLastMeterNum() {
        return lastMeterNum;
    }

    public void setLastMeterNum(String lastMeterNum) {
        this.lastMeterNum = lastMeterNum;
    }

    public String getLastCost() {
        return lastCost;
    }

    public void setLastCost(String lastCost) {
        this.lastCost = lastCost;
    }
}
