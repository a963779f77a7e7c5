/*
 * Carries one payment row as 27 strings fixed at construction, read only through getters because
 * there are no setters. EStatePay's fee record subclasses it and passes null for every argument,
 * then Gson fills these same inherited fields by key, so each field name here is also a JSON key
 * of that reply. Every field is a String and the class is Serializable, so a whole row can go into
 * an Intent without converting any value.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * One payment row of a contract. Serializable: it is handed to the detail screen in an Intent.
 */
public class ContractsPayMsg implements Serializable {

    /**
     * Renaming any field changes the JSON key Gson matches for the fee record subclass. With no
     * serialVersionUID declared, it also changes the computed serial id.
     */
    private String sfxu;
    private String ban;
    private String unit;
    private String floor;
    private String room;
    private String size;
    private String customer;
    private String status;
    private String bdate;
    private String edate;
    private String jdate;
    private String tax;
    private String pay;
    private String apay;
    private String unpay;
    private String arrears;
    private String back;
    private String derate;
    private String latefee;
    private String zc;
    private String price;
    private String company;
    private String sybd;
    private String syl;
    private String bybd;
    private String yskrq;
    private String note;

    /**
     * Takes all 27 values by position, and every parameter is a String. Swapping two arguments,
     * say bdate and edate, still compiles and shows up only as wrong data on screen, so callers
     * must follow the field order exactly. Null is accepted for any argument and is stored as
     * given.
     */
    public ContractsPayMsg(String sfxu, String ban, String unit, String floor, String room,
            String size, String customer, String status, String bdate, String edate, String jdate,
            String tax, String pay, String apay, String unpay, String arrears, String back,
            String derate, String latefee, String zc, String price, String company, String sybd,
            String syl, String bybd, String yskrq, String note) {
        this.sfxu = sfxu;
        this.ban = ban;
        this.unit = unit;
        this.floor = floor;
        this.room = room;
        this.size = size;
        this.customer = customer;
        this.status = status;
        this.bdate = bdate;
        this.edate = edate;
        this.jdate = jdate;
        this.tax = tax;
        this.pay = pay;
        this.apay = apay;
        this.unpay = unpay;
        this.arrears = arrears;
        this.back = back;
        this.derate = derate;
        this.latefee = latefee;
        this.zc = zc;
        this.price = price;
        this.company = company;
        this.sybd = sybd;
        this.syl = syl;
        this.bybd = bybd;
        this.yskrq = yskrq;
        this.note = note;
    }

    /**
     * The getters return the stored strings unchanged; a value that was null at construction or
     * absent from the reply comes back as null.
     */
    public String getSfxu() {
        return sfxu;
    }

    public String getBan() {
        return ban;
    }

    public String getUnit() {
        return unit;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    public String getSize() {
        return size;
    }

    public String getCustomer() {
        return customer;
    }

    public String getStatus() {
        return status;
    }

    public String getBdate() {
        return bdate;
    }

    public String getEdate() {
        return edate;
    }

    public String getJdate() {
        return jdate;
    }

    public String getTax() {
        return tax;
    }

    public String getPay() {
        return pay;
    }

    public String getApay() {
        return apay;
    }

    public String getUnpay() {
        return unpay;
    }

    public String getArrears() {
        return arrears;
    }

    public String getBack() {
        return back;
    }

    public String getDerate() {
        return derate;
    }

    public String getLatefee() {
        return latefee;
    }

    public String getZc() {
        return zc;
    }

    public String getPrice() {
        return price;
    }

    public String getCompany() {
        return company;
    }

    public String getSybd() {
        return sybd;
    }

    public String getSyl() {
        return syl;
    }

    public String getBybd() {
        return bybd;
    }

    public String getYskrq() {
        return yskrq;
    }

    public String getNote() {
        return note;
    }
}
