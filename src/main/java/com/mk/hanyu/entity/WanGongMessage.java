/*
 * Holds eleven String fields with getters and setters, filled together by the eleven-argument
 * constructor or left null by the empty one; nothing is parsed or checked.
 */
package com.mk.hanyu.entity;

public class WanGongMessage {
  String space11;
  String cwid;
  String ctype;
  /**
   * cfees and fees are separate fields with no link between them; setting one never updates the
   * other.
   */
  String cfees;
  String fees;
  String rcont;
  String materials;
  String cdegree;
  /**
   * ctime and wtime are free text, so ordering them as Strings only matches time order if both
   * share one fixed-width format.
   */
  String ctime;
  String comments;
  String wtime;

    public WanGongMessage() {
    }

    /**
     * All parameters are Strings, so a swapped pair compiles silently; the order is space11, cwid,
     * ctype, cfees, fees, rcont, materials, cdegree, ctime, comments, wtime.
     */
    public WanGongMessage(String space11, String cwid, String ctype, String cfees, String fees, String rcont, String materials, String cdegree, String ctime, String comments, String wtime) {
        this.space11 = space11;
        this.cwid = cwid;
        this.ctype = ctype;
        this.cfees = cfees;
        this.fees = fees;
        this.rcont = rcont;
        this.materials = materials;
        this.cdegree = cdegree;
        this.ctime = ctime;
        this.comments = comments;
        this.wtime = wtime;
    }

    /**
     * wtime's accessors come first although the field is declared last; member order has no effect
     * on behaviour.
     */
    public String getWtime() {
        return wtime;
    }

    public void setWtime(String wtime) {
        this.wtime = wtime;
    }

    public String getSpace11() {
        return space11;
    }

    public void setSpace11(String space11) {
        this.space11 = space11;
    }

    public String getCwid() {
        return cwid;
    }

    public void setCwid(String cwid) {
        this.cwid = cwid;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getCfees() {
        return cfees;
    }

    public void setCfees(String cfees) {
        this.cfees = cfees;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getRcont() {
        return rcont;
    }

    public void setRcont(String rcont) {
        this.rcont = rcont;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getCdegree() {
        return cdegree;
    }

    public void setCdegree(String cdegree) {
        this.cdegree = cdegree;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
  
  
  
}
