/*
 * Serializable holder for areaid, banid and roomid as ints and unitid as a String, with getters,
 * setters and a toString that prints all four.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

public class ChargeRoomMsg implements Serializable {
    /**
     * areaid, banid and roomid start at -1 instead of Java's default 0, so a no-argument instance
     * reports -1 for each while unitid stays null.
     */
    private int areaid = -1;
    @Override
    public String toString() {
        return "ChargeRoomMsg{" +
                "areaid=" + areaid +
                ", banid=" + banid +
                ", unitid='" + unitid + '\'' +
                ", roomid=" + roomid +
                '}';
    }
    private int banid = -1;
    private String unitid;
    private int roomid = -1;

    public ChargeRoomMsg() {

    }

    /**
     * Overwrites all four defaults; nothing rejects -1 or other negative values.
     */
    public ChargeRoomMsg(int areaid, int banid, String unitid, int roomid) {
        this.areaid = areaid;
        this.banid = banid;
        this.unitid = unitid;
        this.roomid = roomid;
    }

    public int getAreaid() {
        return areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public int getBanid() {
        return banid;
    }

    public void setBanid(int banid) {
        this.banid = banid;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }
}
