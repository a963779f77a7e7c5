package com.mk.hanyu.entity;

/**
 * A comment on a booked service: who wrote it, the text and the time.
 */
public class YuYuePL {
    private String uname;
    private String content;
    private String time;

    public YuYuePL(String uname, String content, String time) {
        this.uname = uname;
        this.content = content;
        this.time = time;
    }

    public String getUname() {
        return uname;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
