/*
 * Holds one record of twelve String fields, set all at once by the twelve-argument constructor or
 * one by one through setters; the empty constructor leaves each null, and no value is parsed or
 * checked.
 */
package com.mk.hanyu.entity;

public class TouShu {
    String name;
    String cphone;
    /**
     * The four date-named fields are plain Strings, so comparing them orders by characters, not by
     * time, unless callers parse them first.
     */
    String cdate;
    String cjdate;
    String ccdate;
    String chdate;
    String caddress;
    String cbackup5;
    String ctitle;
    /**
     * cno, aid and rid are Strings too, so any numeric use needs parsing and a guard for null.
     */
    String cno;
    String aid;
    String rid;

    public TouShu() {
    }

    /**
     * Arguments are positional and all of type String, so the compiler cannot catch two swapped
     * values; the order is name, cphone, cdate, cjdate, ccdate, chdate, caddress, cbackup5,
     * ctitle, cno, aid, rid.
     */
    public TouShu(String name, String cphone, String cdate, String cjdate, String ccdate, String chdate, String caddress, String cbackup5, String ctitle, String cno, String aid, String rid) {
        this.name = name;
        this.cphone = cphone;
        this.cdate = cdate;
        this.cjdate = cjdate;
        this.ccdate = ccdate;
        this.chdate = chdate;
        this.caddress = caddress;
        this.cbackup5 = cbackup5;
        this.ctitle = ctitle;
        this.cno = cno;
        this.aid = aid;
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCphone() {
        return cphone;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getCjdate() {
        return cjdate;
    }

    public void setCjdate(String cjdate) {
        this.cjdate = cjdate;
    }

    public String getCcdate() {
        return ccdate;
    }

    public void setCcdate(String ccdate) {
        this.ccdate = ccdate;
    }

    public String getChdate() {
        return chdate;
    }

    public void setChdate(String chdate) {
        this.chdate = chdate;
    }

    public String getCaddress() {
        return caddress;
    }

    public void setCaddress(String caddress) {
        this.caddress = caddress;
    }

    public String getCbackup5() {
        return cbackup5;
    }

    public void setCbackup5(String cbackup5) {
        this.cbackup5 = cbackup5;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public String getCno() {
        return cno;
    }

    public void setCno(String cno) {
        this.cno = cno;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
