/*
 * Holds a list of ESBuild rows for rented buildings, each made of four string fields with plain
 * accessors. The list stays null until setList stores the caller's reference.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 *@describle:已出租楼宇响应实体
 */

public class EStateBuild {

    private List<ESBuild> list;

    public List<ESBuild> getList() {
        return list;
    }

    public void setList(List<ESBuild> list) {
        this.list = list;
    }

    public static class ESBuild {

        /**
         * id and fname carry the same note but are stored separately. id is a string here, so an
         * unset id is null rather than 0.
         */
        private String id;//楼栋号
        private String roomsize;//楼号
        private String fname;//楼栋号
        private String farea;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoomsize() {
            return roomsize;
        }

        public void setRoomsize(String roomsize) {
            this.roomsize = roomsize;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getFarea() {
            return farea;
        }

        public void setFarea(String farea) {
            this.farea = farea;
        }
    }
}
