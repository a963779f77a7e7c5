package com.mk.hanyu.entity;

/**
 * An area (project) of a company: id, number (ino) and name (iname) from the area list.
 */
public class Project {
    private String id;
    private String ino;
    private String iname;

    public Project(String id, String ino, String iname) {
        this.id = id;
        this.ino = ino;
        this.iname = iname;
    }

    public String getId() {
        return id;
    }

    public String getIname() {
        return iname;
    }
}
