/*
 * Holds a set of String fields, a checked flag and an array of URL strings, and is Serializable.
 * It is filled through the twelve-argument constructor or through setters; the empty constructor
 * leaves references null and the flag false. Nothing is validated, and abdate is not checked
 * against aedate.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list changes the computed one and stops
 * instances serialized earlier from being read back.
 */
public class WordAndPic  implements Serializable {
    String word;
    String id;
    String uid;
    String atitle;
    String astate;
    String auname;
    String atime;
    String apraise;
    /**
     * The field is named isChecked, but its accessors are isChecked() and setChecked, so bean
     * introspection reports a property called checked while Java serialization records the field
     * as isChecked.
     */
    boolean isChecked;
    /**
     * Stored and returned as the same array, not a copy; writes into the array through getUrls
     * alter this object.
     */
    String[] urls;
    String abdate;
    String aedate;

    public WordAndPic() {
    }

    public WordAndPic(String word, String id, String uid, String atitle, String astate, String auname, String atime, String apraise, boolean isChecked, String[] urls, String abdate, String aedate) {
        this.word = word;
        this.id = id;
        this.uid = uid;
        this.atitle = atitle;
        this.astate = astate;
        this.auname = auname;
        this.atime = atime;
        this.apraise = apraise;
        this.isChecked = isChecked;
        this.urls = urls;
        this.abdate = abdate;
        this.aedate = aedate;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public String getAbdate() {
        return abdate;
    }

    public void setAbdate(String abdate) {
        this.abdate = abdate;
    }

    public String getAedate() {
        return aedate;
    }

    public void setAedate(String aedate) {
        this.aedate = aedate;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so assigning isChecked without this. is unambiguous: it does
     * not shadow the field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAtitle() {
        return atitle;
    }

    public void setAtitle(String atitle) {
        this.atitle = atitle;
    }

    public String getAstate() {
        return astate;
    }

    public void setAstate(String astate) {
        this.astate = astate;
    }

    public String getAuname() {
        return auname;
    }

    public void setAuname(String auname) {
        this.auname = auname;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getApraise() {
        return apraise;
    }

    public void setApraise(String apraise) {
        this.apraise = apraise;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
