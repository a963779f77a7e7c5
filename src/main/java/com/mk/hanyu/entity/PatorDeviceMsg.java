/*
 * Holds the values given to the constructor for one scanned patrol device. There are no setters,
 * so each field is fixed once the object is built.
 */
package com.mk.hanyu.entity;

/**
 * A patrol device found by its scanned code.
 */
public class PatorDeviceMsg {

    private String eno;
    private String id;
    private String status;
    private String ename;
    private String rname;
    private String pictureUrl;
    private String mhdate;
    private String medate;

    /**
     * All eight arguments are Strings taken in this order, so swapping two of them, say status and
     * ename, still compiles and silently stores each in the other's field.
     */
    public PatorDeviceMsg(String eno, String id, String status, String ename, String rname,
            String pictureUrl, String mhdate, String medate) {
        this.eno = eno;
        this.id = id;
        this.status = status;
        this.ename = ename;
        this.rname = rname;
        this.pictureUrl = pictureUrl;
        this.mhdate = mhdate;
        this.medate = medate;
    }

    public String getEno() {
        return eno;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getEname() {
        return ename;
    }

    public String getRname() {
        return rname;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
