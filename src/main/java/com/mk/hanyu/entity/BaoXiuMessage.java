/*
 * Serializable data holder for one record of 43 String fields, with a no-argument constructor, an
 * all-fields constructor and a getter and setter per field. No method converts, checks or combines
 * values: each getter returns exactly what the constructor or its setter stored, and every field
 * is null until set. Fields are package-private, so other classes in com.mk.hanyu.entity can also
 * read and write them without the accessors.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * Every field is a String, which is Serializable, so the whole object serializes by default;
 * adding a field of a non-serializable type would make serialization fail at run time.
 */
public class BaoXiuMessage implements Serializable {

    String comment;//评价
    /**
     * Held as text like every other field; nothing in this class parses it as a number or checks
     * its range.
     */
    String fraction;//分数
    String satisfied;//满意度
    String id;
    String content;
    /**
     * Time values are kept as unparsed Strings, so any format goes in and comes out unchanged.
     */
    String time;
    String state;
    String pno;
    String address;
    String ptype;
    String prid;
    String proomid;
    String ppid;
    String pcid;
    String phid;
    String pphone;
    String prange;
    String pjname;
    String preason;
    String pftime;
    String pytime;
    String prequest;
    /**
     * space1 to space6 are six plain String slots handled like the rest: the constructor copies
     * each one, and each has its own getter and setter.
     */
    String space1;
    String space2;
    String space3;
    String space4;
    String space5;
    String space6;
    String bftype;
    String remark;
    String dispatching;
    String urgencylevel;
    String daturl;
    /**
     * statusbit and statusbit2 are Strings too; no bit operations are done on them here.
     */
    String statusbit;
    String statusbit2;
    String dname;
    String did;
    String prctureUrl;

    /**
     * ename, jname, wname, wcont and eid come last in the full constructor, after prctureUrl.
     */
    String ename;
    String jname;
    String wname;
    String wcont;
    String eid;


    /**
     * Leaves all 43 fields null; callers fill them through the setters.
     */
    public BaoXiuMessage() {
    }

    /**
     * Arguments are positional and all String, so two swapped arguments still compile and silently
     * land in the wrong fields. The parameter order matches the field declarations from comment
     * through eid.
     */
    public BaoXiuMessage(String comment, String fraction, String satisfied, String id, String content, String time,
                         String state, String pno, String address, String ptype, String prid, String proomid, String ppid,
                         String pcid, String phid, String pphone, String prange, String pjname, String preason, String pftime,
                         String pytime, String prequest, String space1, String space2, String space3, String space4, String space5,
                         String space6, String bftype, String remark, String dispatching, String urgencylevel, String daturl,
                         String statusbit, String statusbit2, String dname, String did, String prctureUrl, String ename,
                         String jname, String wname, String wcont, String eid) {
        // Plain reference copies, with no trimming, no null checks and no defaults.
        this.comment = comment;
        this.fraction = fraction;
        this.satisfied = satisfied;
        this.id =id;
        this.content=content;
        this.time = time;
        this.state = state;
        this.pno = pno;
        this.address = address;
        this.ptype = ptype;
        this.prid = prid;
        this.proomid = proomid;
        this.ppid = ppid;
        this.pcid = pcid;
        this.phid = phid;
        this.pphone = pphone;
        this.prange = prange;
        this.pjname= pjname;
        this.preason = preason;
        this.pftime= pftime;
        this.pytime = pytime;
        this.prequest = prequest;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.space5 = space5;
        this.space6 = space6;
        this.bftype = bftype;
        this.remark = remark;
        this.dispatching = dispatching;
        this.urgencylevel = urgencylevel;
        this.daturl = daturl;
        this.statusbit = statusbit;
        this.statusbit2 = statusbit2;
        this.dname = dname;
        this.did = did;
        this.prctureUrl = prctureUrl;
        this.ename = ename;
        this.jname = jname;
        this.wname = wname;
        this.wcont = wcont;
        this.eid = eid;
    }

    /**
     * Accessors for the last five fields come first. The rest follow declaration order from
     * comment to prctureUrl, each getter paired with its setter.
     */
    public String getEid() {
        return eid;
    }

    /**
     * Setters accept null or any text and store the value as given.
     */
    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getJname() {
        return jname;
    }

    public void setJname(String jname) {
        this.jname = jname;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public String getWcont() {
        return wcont;
    }

    public void setWcont(String wcont) {
        this.wcont = wcont;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getSatisfied() {
        return satisfied;
    }

    public void setSatisfied(String satisfied) {
        this.satisfied = satisfied;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public String getProomid() {
        return proomid;
    }

    public void setProomid(String proomid) {
        this.proomid = proomid;
    }

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getPcid() {
        return pcid;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }

    public String getPhid() {
        return phid;
    }

    public void setPhid(String phid) {
        this.phid = phid;
    }

    public String getPphone() {
        return pphone;
    }

    public void setPphone(String pphone) {
        this.pphone = pphone;
    }

    public String getPrange() {
        return prange;
    }

    public void setPrange(String prange) {
        this.prange = prange;
    }

    public String getPjname() {
        return pjname;
    }

    public void setPjname(String pjname) {
        this.pjname = pjname;
    }

    public String getPreason() {
        return preason;
    }

    public void setPreason(String preason) {
        this.preason = preason;
    }

    public String getPftime() {
        return pftime;
    }

    public void setPftime(String pftime) {
        this.pftime = pftime;
    }

    public String getPytime() {
        return pytime;
    }

    public void setPytime(String pytime) {
        this.pytime = pytime;
    }

    public String getPrequest() {
        return prequest;
    }

    public void setPrequest(String prequest) {
        this.prequest = prequest;
    }

    public String getSpace1() {
        return space1;
    }

    public void setSpace1(String space1) {
        this.space1 = space1;
    }

    public String getSpace2() {
        return space2;
    }

    public void setSpace2(String space2) {
        this.space2 = space2;
    }

    public String getSpace3() {
        return space3;
    }

    public void setSpace3(String space3) {
        this.space3 = space3;
    }

    public String getSpace4() {
        return space4;
    }

    public void setSpace4(String space4) {
        this.space4 = space4;
    }

    public String getSpace5() {
        return space5;
    }

    public void setSpace5(String space5) {
        this.space5 = space5;
    }

    public String getSpace6() {
        return space6;
    }

    public void setSpace6(String space6) {
        this.space6 = space6;
    }

    public String getBftype() {
        return bftype;
    }

    public void setBftype(String bftype) {
        this.bftype = bftype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDispatching() {
        return dispatching;
    }

    public void setDispatching(String dispatching) {
        this.dispatching = dispatching;
    }

    public String getUrgencylevel() {
        return urgencylevel;
    }

    public void setUrgencylevel(String urgencylevel) {
        this.urgencylevel = urgencylevel;
    }

    public String getDaturl() {
        return daturl;
    }

    public void setDaturl(String daturl) {
        this.daturl = daturl;
    }

    public String getStatusbit() {
        return statusbit;
    }

    public void setStatusbit(String statusbit) {
        this.statusbit = statusbit;
    }

    public String getStatusbit2() {
        return statusbit2;
    }

    public void setStatusbit2(String statusbit2) {
        this.statusbit2 = statusbit2;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPrctureUrl() {
        return prctureUrl;
    }

    public void setPrctureUrl(String prctureUrl) {
        this.prctureUrl = prctureUrl;
    }
}
