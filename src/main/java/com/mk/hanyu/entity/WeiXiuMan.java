/*
 * Holds four String values with getters and setters, set together by the four-argument constructor
 * or left null by the empty one.
 */
package com.mk.hanyu.entity;

public class WeiXiuMan {
    String uid;
    String name;
    /**
     * index and maximum are Strings, so comparing them as text puts "10" before "9"; parse them
     * before any numeric comparison.
     */
    String index;
    String maximum;

    public WeiXiuMan() {
    }

    public WeiXiuMan(String uid, String name, String index, String maximum) {
        this.uid = uid;
        this.name = name;
        this.index = index;
        this.maximum = maximum;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
