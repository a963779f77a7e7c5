/*
 * Mutable record of ten String fields plus a boolean selection flag. It has a no-argument
 * constructor, an all-fields constructor and one getter and setter per field, and no method checks
 * or converts values.
 */
package com.mk.hanyu.entity;

public class ChangeFangCan {

    private String iname,ino,areaid,fname,fno,fid,rfloor,unit,rno,roomid;
    /**
     * The only non-String field. The no-argument constructor leaves it false, and its accessors
     * are isChecked and setChecked rather than a get/set pair.
     */
    private boolean isChecked;

    public ChangeFangCan() {
    }

    /**
     * Takes the ten String arguments in declaration order, then the flag. All are positional, so
     * swapped String arguments compile unnoticed.
     */
    public ChangeFangCan(String iname, String ino, String areaid, String fname, String fno, String fid, String rfloor, String unit, String rno, String roomid,boolean isChecked) {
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
        this.isChecked=isChecked;
    }

    /**
     * roomid's accessors come first; the others follow declaration order.
     */
    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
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

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field's, so no this
     * qualifier is needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
