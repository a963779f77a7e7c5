package com.mk.hanyu.entity;

/**
 * A building of an area, as listed by the building request: its id and its name.
 */
public class Building {
    private String id;
    private String iname;

    public Building(String id, String iname) {
        this.id = id;
        this.iname = iname;
    }

    public String getId() {
        return id;
    }

    public String getIname() {
        return iname;
    }
}
