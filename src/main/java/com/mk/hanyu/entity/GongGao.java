/*
 * Holds one notice as 17 strings fixed by the constructor. Only some of them have getters, and
 * rmarkState is the one value that can be changed afterwards.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * A notice. dtype "1" is a government notice. rmarkState "1" marks it read.
 * Serializable: it is handed to the detail screen in an Intent.
 */
public class GongGao implements Serializable {

    private String id;
    private String uid;
    private String title;
    private String state;
    private String end;
    private String ftime;
    private String content;
    private String author;
    private String remark;
    private String rmarkState;
    private String readCount;
    private String replyCount;
    private String files;
    private String ctime;
    private String dtype;
    private String area;
    private String picture;

    /**
     * Takes all 17 values by position, and all are Strings. Two swapped arguments, say ftime and
     * ctime, still compile and only show up as wrong text, so keep the field order.
     */
    public GongGao(String id, String uid, String title, String state, String end, String ftime,
            String content, String author, String remark, String rmarkState, String readCount,
            String replyCount, String files, String ctime, String dtype, String area,
            String picture) {
        this.id = id;
        this.uid = uid;
        this.title = title;
        this.state = state;
        this.end = end;
        this.ftime = ftime;
        this.content = content;
        this.author = author;
        this.remark = remark;
        this.rmarkState = rmarkState;
        this.readCount = readCount;
        this.replyCount = replyCount;
        this.files = files;
        this.ctime = ctime;
        this.dtype = dtype;
        this.area = area;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFtime() {
        return ftime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Changes only this instance; nothing here sends the new value anywhere.
     */
    public void setRmarkState(String rmarkState) {
        this.rmarkState = rmarkState;
    }

    /**
     * Compare with equals, as in "1".equals(getDtype()), since the value is a String and may be
     * null.
     */
    public String getDtype() {
        return dtype;
    }
}
