/*
 * Holds one submitted plan, fixed by its constructor. The category, name and date are Strings, and
 * psqdate is kept as the text received rather than a parsed date.
 */
package com.mk.hanyu.entity;

/**
 * A plan the user submitted: category, name and application date.
 */
public class UserPlan {
    private int id;
    private String pcategory;
    private String pname;
    private String psqdate;

    public UserPlan(int id, String pcategory, String pname, String psqdate) {
        this.id = id;
        this.pcategory = pcategory;
        this.pname = pname;
        this.psqdate = psqdate;
    }

    public String getPcategory() {
        return pcategory;
    }

    public String getPname() {
        return pname;
    }

    public String getPsqdate() {
        return psqdate;
    }
}
