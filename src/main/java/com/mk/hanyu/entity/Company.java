package com.mk.hanyu.entity;

/**
 * A property company: id and fullName from the company list.
 */
public class Company {
    private String id;
    private String fullName;

    public Company(String id, String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }
}
