/*
 * Carries one user's details together with the room picked for them. The constructor fills all
 * fourteen values at once, and the setters let later steps overwrite the room and account values
 * one at a time. Values are held as Strings and returned as stored.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * A user and the room chosen for them, filled step by step while registering or searching a room.
 * Serializable: it is passed on in Intents and Bundles.
 */
public class UserMessage implements Serializable {

    private String company;
    private String item;
    private String build;
    private String danyuan;
    private String floor;
    private String room;
    private String rno;
    private String roomid;
    private String areaid;
    private String name;
    private String uname;
    /**
     * The password is held as a plain String and is serialized with the rest of the object
     * whenever the object is passed on.
     */
    private String password;
    /**
     * telephone and ifclient are set only by the constructor; there is no setter for either.
     */
    private String telephone;
    private String ifclient;

    /**
     * Takes fourteen String arguments in a fixed order, so passing two swapped, say room and rno,
     * compiles without error and stores each in the other's field. Callers that know only some
     * values yet can pass null for the rest and set them later.
     */
    public UserMessage(String company, String item, String build, String danyuan, String floor,
            String room, String rno, String roomid, String areaid, String name, String uname,
            String password, String telephone, String ifclient) {
        this.company = company;
        this.item = item;
        this.build = build;
        this.danyuan = danyuan;
        this.floor = floor;
        this.room = room;
        this.rno = rno;
        this.roomid = roomid;
        this.areaid = areaid;
        this.name = name;
        this.uname = uname;
        this.password = password;
        this.telephone = telephone;
        this.ifclient = ifclient;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Each setter replaces one value with no checks, so an empty or null value is stored as given.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getDanyuan() {
        return danyuan;
    }

    public void setDanyuan(String danyuan) {
        this.danyuan = danyuan;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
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

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
