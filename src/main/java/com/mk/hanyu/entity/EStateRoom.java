/*
 * Holds one room's data as Gson parses it. The reply still wraps it in a list, so a caller reads
 * the room from that list's entries, through getters only.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Data of one room (Gson reply of the estate inquiry).
 */
public class EStateRoom {

    /**
     * Null when the list key is missing; an empty array gives an empty list with no room to read.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * All eleven fields are Strings named after their JSON keys, so values such as barea and
         * uarea arrive as text and need parsing before any arithmetic.
         */
        private String floorinfo;
        private String unit;
        private String floor;
        private String rno;
        private String layout;
        private String rtype;
        private String use;
        private String status;
        private String turn;
        private String barea;
        private String uarea;

        public String getFloorinfo() {
            return floorinfo;
        }

        public String getUnit() {
            return unit;
        }

        public String getFloor() {
            return floor;
        }

        public String getRno() {
            return rno;
        }

        public String getLayout() {
            return layout;
        }

        public String getRtype() {
            return rtype;
        }

        public String getUse() {
            return use;
        }

        public String getStatus() {
            return status;
        }

        public String getTurn() {
            return turn;
        }

        public String getBarea() {
            return barea;
        }

        public String getUarea() {
            return uarea;
        }
    }
}
