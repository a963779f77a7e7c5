/*
 * Carries eight String values for one record. They can be set all at once through the positional
 * constructor, or one by one through the setters on an empty instance, and nothing is validated or
 * converted.
 */
package com.mk.hanyu.entity;

public class Energy {

    private String bcount;
    private String ftable;
    private String btable;
    private String edate;
    private String address;
    private String scount;
    private String fdate;
    private String mark;

    /**
     * All eight parameters are String, so swapping two arguments still compiles. The order here
     * (bcount, ftable, btable, edate, address, scount, fdate, mark) also differs from the order
     * EnergySubmit uses for its like-named fields, so values can't be passed across positionally.
     */
    public Energy(String bcount, String ftable, String btable, String edate, String address, String scount, String fdate, String mark) {
        this.bcount = bcount;
        this.ftable = ftable;
        this.btable = btable;
        this.edate = edate;
        this.address = address;
        this.scount = scount;
        this.fdate = fdate;
        this.mark = mark;
    }

    /**
     * Leaves every field null until a setter runs.
     */
    public Energy() {
    }

    public String getBcount() {
        return bcount;
    }

    public void setBcount(String bcount) {
        this.bcount = bcount;
    }

    public String getFtable() {
        return ftable;
    }

    public void setFtable(String ftable) {
        this.ftable = ftable;
    }

    public String getBtable() {
        return btable;
    }

    public void setBtable(String btable) {
        this.btable = btable;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getScount() {
        return scount;
    }

    public void setScount(String scount) {
        this.scount = scount;
    }

    public String getFdate() {
        return fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
