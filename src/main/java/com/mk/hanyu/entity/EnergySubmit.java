/*
 * Gathers fifteen String values into one object, filled either through the fifteen-argument
 * constructor or through the setters. Nothing here computes or checks anything. receivables is
 * stored as given rather than derived from price, multiplying, scount or bcount, so setting price
 * to 2.5 leaves receivables at whatever was set before. The fields are package-private, so
 * same-package code can also assign them without calling the setters.
 */
package com.mk.hanyu.entity;

public class EnergySubmit {
    String cname;
    String client;
    String ename;
    String eid;
    String price;
    String multiplying;
    String scount;
    String bcount;
    String receivables;
    String fdate;
    String edate;
    String btable;
    String ftable;
    String roomId;
    String uid;

    /**
     * With fifteen String parameters, a misordered call compiles and silently puts values in the
     * wrong fields. Here scount precedes bcount, fdate precedes edate and btable precedes ftable,
     * which differs from the order in Energy's constructor.
     */
    public EnergySubmit(String cname, String client, String ename, String eid, String price, String multiplying, String scount, String bcount, String receivables, String fdate, String edate, String btable, String ftable, String roomId, String uid) {
        this.cname = cname;
        this.client = client;
        this.ename = ename;
        this.eid = eid;
        this.price = price;
        this.multiplying = multiplying;
        this.scount = scount;
        this.bcount = bcount;
        this.receivables = receivables;
        this.fdate = fdate;
        this.edate = edate;
        this.btable = btable;
        this.ftable = ftable;
        this.roomId = roomId;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Leaves every field null, including roomId and uid, until the matching setters run, so a
     * reader of an instance built this way must expect nulls.
     */
    public EnergySubmit() {
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMultiplying() {
        return multiplying;
    }

    public void setMultiplying(String multiplying) {
        this.multiplying = multiplying;
    }

    public String getScount() {
        return scount;
    }

    public void setScount(String scount) {
        this.scount = scount;
    }

    public String getBcount() {
        return bcount;
    }

    public void setBcount(String bcount) {
        this.bcount = bcount;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }

    public String getFdate() {
        return fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getBtable() {
        return btable;
    }

    public void setBtable(String btable) {
        this.btable = btable;
    }

    public String getFtable() {
        return ftable;
    }

    public void setFtable(String ftable) {
        this.ftable = ftable;
    }
}
