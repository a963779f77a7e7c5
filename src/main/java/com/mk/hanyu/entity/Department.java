package com.mk.hanyu.entity;

/**
 * A department that a complaint can be sent to.
 */
public class Department {
    private String id;
    private String dname;

    public Department(String id, String dname) {
        this.id = id;
        this.dname = dname;
    }

    public String getId() {
        return id;
    }

    public String getDname() {
        return dname;
    }
}
