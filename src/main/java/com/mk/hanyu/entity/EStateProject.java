/*
 * Holds a list of ESProject rows for rented-house projects, each made of four string fields with
 * plain accessors. The list stays null until setList stores the caller's reference.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 *@describle:已出租租房屋项目名称响应体实体类
 */

public class EStateProject {

    private List<ESProject> list;

    public List<ESProject> getList() {
        return list;
    }

    public void setList(List<ESProject> list) {
        this.list = list;
    }

    public static class ESProject {

        /**
         * id is a string here, so an unset id reads as null. aarea is also text and must be parsed
         * before any arithmetic.
         */
        private String id;//编号
        private String iname;//项目名称
        private String aarea;
        private String roomsize;//房屋名称

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIname() {
            return iname;
        }

        public void setIname(String iname) {
            this.iname = iname;
        }

        public String getAarea() {
            return aarea;
        }

        public void setAarea(String aarea) {
            this.aarea = aarea;
        }

        public String getRoomsize() {
            return roomsize;
        }

        public void setRoomsize(String roomsize) {
            this.roomsize = roomsize;
        }
    }
}
