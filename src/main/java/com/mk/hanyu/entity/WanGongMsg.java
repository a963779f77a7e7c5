/*
 * Holds a String array plus four String values with getters and setters; the empty constructor
 * leaves all five null.
 */
package com.mk.hanyu.entity;

public class WanGongMsg {
    /**
     * The array is stored and returned by reference, so a caller that writes into the array from
     * getUrls changes this object's contents too.
     */
    String[] urls;
    String ctype;
    String materials;
    String fees;
    String cSource;

    public WanGongMsg() {
    }

    public WanGongMsg(String[] urls, String ctype, String materials, String fees, String cSource) {
        this.urls = urls;
        this.ctype = ctype;
        this.materials = materials;
        this.fees = fees;
        this.cSource = cSource;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    /**
     * The lowercase c after get keeps the bean property name as cSource, matching the field.
     */
    public String getcSource() {
        return cSource;
    }

    public void setcSource(String cSource) {
        this.cSource = cSource;
    }
}
