/*
 * Holds one rental listing, filled once through the constructor and read through getters, with no
 * setters. All fields are Strings except purl, a list of picture urls.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A house offered for rent; purl holds its picture urls. Serializable: it is handed to the detail
 * screen in an Intent.
 */
public class RentEntity implements Serializable {

    private String id;
    private String cid;
    private String fullName;
    private String ban;
    private String unit;
    private String room;
    private String size;
    private String turn;
    private String layout;
    private String status;
    /**
     * Stored as the list passed in, not copied, so later changes the caller makes to that list
     * show here. For the object to serialize, the list's own class must be Serializable as well.
     */
    private List<String> purl;
    private String rdate;
    private String areaName;
    private String rentAdress;

    /**
     * Takes fourteen arguments in a fixed order, thirteen of them Strings, so mixing up two
     * neighbours such as ban and unit compiles and swaps the values.
     */
    public RentEntity(String id, String cid, String fullName, String ban, String unit, String room,
            String size, String turn, String layout, String status, List<String> purl, String rdate,
            String areaName, String rentAdress) {
        this.id = id;
        this.cid = cid;
        this.fullName = fullName;
        this.ban = ban;
        this.unit = unit;
        this.room = room;
        this.size = size;
        this.turn = turn;
        this.layout = layout;
        this.status = status;
        this.purl = purl;
        this.rdate = rdate;
        this.areaName = areaName;
        this.rentAdress = rentAdress;
    }

    public String getBan() {
        return ban;
    }

    public String getUnit() {
        return unit;
    }

    public String getRoom() {
        return room;
    }

    public String getSize() {
        return size;
    }

    public String getTurn() {
        return turn;
    }

    public String getLayout() {
        return layout;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getPurl() {
        return purl;
    }

    public String getRdate() {
        return rdate;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getRentAdress() {
        return rentAdress;
    }
}
