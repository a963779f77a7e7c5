/*
 * Carries one comment entry as String fields plus a list of URL strings, can only be built through
 * the six-argument constructor, and implements Serializable so it can be passed where serializable
 * objects are required.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

public class PingLun  implements Serializable {
    String comment;
    String fraction;
    String  satisfied;
    String paddress;
    String remark;
    /**
     * Stored and returned as the caller's list itself, not a copy, so changes made through either
     * reference show in both; for Java serialization to succeed, the list's runtime class must be
     * serializable too.
     */
    List<String> urls ;

    public PingLun(String comment, String fraction, String satisfied, String paddress, String remark, List<String> urls) {
        this.comment = comment;
        this.fraction = fraction;
        this.satisfied = satisfied;
        this.paddress = paddress;
        this.remark = remark;
        this.urls = urls;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getPaddress() {
        return paddress;
    }

    public void setPaddress(String paddress) {
        this.paddress = paddress;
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
}
