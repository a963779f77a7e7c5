/*
 * Holds ten String values for one entry, filled through the ten-argument constructor or the
 * setters, with no checks or conversions.
 */
package com.mk.hanyu.entity;

/**
 * The class doesn't override equals or hashCode, so two instances holding identical values are
 * still different keys in a HashMap or HashSet.
 */
public class FangCan {
    String iname;
    String ino;
    /**
     * Fields whose names end in id (areaid, fid, roomid) are Strings like the rest. Comparing them
     * needs equals rather than ==, and sorting them numerically needs parsing first, since "10"
     * sorts before "9" as text.
     */
    String areaid;
    String fname;
    String fno;
    String fid;
    String rfloor;
    String unit;
    String rno;
    String roomid;


    /**
     * All ten parameters are String and are assigned in order from iname through roomid, so a
     * swapped pair compiles without complaint.
     */
    public FangCan(String iname, String ino, String areaid, String fname, String fno, String fid, String rfloor, String unit, String rno, String roomid) {
        this.iname = iname;
        this.ino = ino;
        this.areaid = areaid;
        this.fname = fname;
        this.fno = fno;
        this.fid = fid;
        this.rfloor = rfloor;
        this.unit = unit;
        this.rno = rno;
        this.roomid = roomid;
    }

    /**
     * Leaves every field null until set.
     */
    public FangCan() {
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    public String getIno() {
        return ino;
    }

    public void setIno(String ino) {
        this.ino = ino;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFno() {
        return fno;
    }

    public void setFno(String fno) {
        this.fno = fno;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRfloor() {
        return rfloor;
    }

    public void setRfloor(String rfloor) {
        this.rfloor = rfloor;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
