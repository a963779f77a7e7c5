/*
 * Holds a vacancy figure and its room rows. Unlike the pure reply classes it has setters, so code
 * can fill it as well as Gson.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Empty rooms of a building: the vacancy rate (kzl) and one row per room.
 */
public class EmptyMsg {

    /**
     * A primitive double, so a reply without kzl leaves 0.0, which cannot be told apart from a
     * real zero.
     */
    private double kzl;
    private List<ListBean> list;

    public double getKzl() {
        return kzl;
    }

    public void setKzl(double kzl) {
        this.kzl = kzl;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String room;
        private String status;
        private String bdate;
        private String edate;
        private String allday;

        /**
         * Takes five strings by position: room, status, bdate, edate and allday. Swapping two
         * still compiles, so callers must keep this order.
         */
        public ListBean(String room, String status, String bdate, String edate, String allday) {
            this.room = room;
            this.status = status;
            this.bdate = bdate;
            this.edate = edate;
            this.allday = allday;
        }

        public String getRoom() {
            return room;
        }

        public String getStatus() {
            return status;
        }

        public String getBdate() {
            return bdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getAllday() {
            return allday;
        }
    }
}
