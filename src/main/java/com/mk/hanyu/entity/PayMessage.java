/*
 * Holds one row of payment data as plain fields, each with a getter and setter, plus a checked
 * flag; nothing here validates, parses or computes, so callers own every value's format.
 */
package com.mk.hanyu.entity;

public class PayMessage {
  /**
   * Defaults to false with the no-argument constructor; its getter is isIschecked, so bean-style
   * lookup names the property ischecked.
   */
  boolean ischecked;
  String edate;
  String fdate;
  /**
   * Primitive int, so an instance built with the empty constructor reports 0 here rather than
   * null.
   */
  int id;
  String inname;
  String receivables;
  String fmark;

    public PayMessage() {
    }

    public PayMessage(boolean ischecked, String edate, String fdate, int id, String inname, String receivables, String fmark) {
        this.ischecked = ischecked;
        this.edate = edate;
        this.fdate = fdate;
        this.id = id;
        this.inname = inname;
        this.receivables = receivables;
        this.fmark = fmark;
    }

    public String getFmark() {
        return fmark;
    }

    public void setFmark(String fmark) {
        this.fmark = fmark;
    }
    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getFdate() {
        return fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInname() {
        return inname;
    }

    public void setInname(String inname) {
        this.inname = inname;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }
  
  
  
}
