/*
 * Holds the parsed charge-item reply. Gson fills the outer list and each row by matching JSON keys
 * to field names. There are no setters, so values are read only through the getters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Fee collections of one charge item, listed per room (Gson reply of the charge statistics).
 */
public class ChargeItemMsg {

    /**
     * Stays null when the reply has no list key, so a caller must check it before iterating; an
     * empty array gives an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Each name is the exact JSON key, case included, so renaming a field without a
         * SerializedName annotation leaves it null after parsing. Every value stays a String, and
         * nothing is converted to a number or a date here.
         */
        private String fno;
        private String collections;
        private String manner;
        private String incoice;
        private String fdate;
        private String edate;
        private String jfdate;
        private String sname;
        private String def2;
        private String ban;
        private String unit;
        private String rno;

        public String getFno() {
            return fno;
        }

        public String getCollections() {
            return collections;
        }

        public String getManner() {
            return manner;
        }

        public String getIncoice() {
            return incoice;
        }

        public String getFdate() {
            return fdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getJfdate() {
            return jfdate;
        }

        public String getSname() {
            return sname;
        }

        public String getDef2() {
            return def2;
        }

        public String getBan() {
            return ban;
        }

        public String getUnit() {
            return unit;
        }

        public String getRno() {
            return rno;
        }
    }
}
