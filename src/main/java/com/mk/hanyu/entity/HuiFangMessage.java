/*
 * Holds six String values for one record, filled through the six-argument constructor or the
 * setters, with no checks. rtime and rdegree are text, so any numeric or time handling of them
 * needs parsing by the caller.
 */
package com.mk.hanyu.entity;

public class HuiFangMessage {
    String rname;
    String rtime;
    String rtype;
    String notes;
    String rdegree;
    String space1;


    /**
     * Parameters are assigned in order rname, rtime, rtype, notes, rdegree, space1. All are
     * String, so a swapped pair compiles unnoticed.
     */
    public HuiFangMessage(String rname, String rtime, String rtype, String notes, String rdegree, String space1) {
        this.rname = rname;
        this.rtime = rtime;
        this.rtype = rtype;
        this.notes = notes;
        this.rdegree = rdegree;
        this.space1 = space1;
    }

    /**
     * Leaves all six fields null.
     */
    public HuiFangMessage() {
    }

    public String getSpace1() {
        return space1;
    }

    public void setSpace1(String space1) {
        this.space1 = space1;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRdegree() {
        return rdegree;
    }

    public void setRdegree(String rdegree) {
        this.rdegree = rdegree;
    }
}
