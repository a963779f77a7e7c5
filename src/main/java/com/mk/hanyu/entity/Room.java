/*
 * Pairs two String values, roomid and rno, with getters and setters; either constructor may be
 * used, and the empty one leaves both null.
 */
package com.mk.hanyu.entity;

public class Room {
    String roomid;
    String rno;

    public Room(String roomid, String rno) {
        this.roomid = roomid;
        this.rno = rno;
    }

    public Room() {

    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRno() {
        return rno;
    }

    public void setRno(String rno) {
        this.rno = rno;
    }
}
