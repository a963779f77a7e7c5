/*
 * Gson fills one ListBean per repair record with its id, pno, pname, paddress, pcontent and
 * pstate; the getters only return them.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Repairs of one kind in an area (Gson reply).
 */
public class WXTypeMsg {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The only int field: a numeric id in the reply is read as a number, and a record missing
         * it keeps 0.
         */
        private int id;
        private String pno;
        private String pname;
        private String paddress;
        private String pcontent;
        private String pstate;

        public int getId() {
            return id;
        }

        public String getPno() {
            return pno;
        }

        public String getPname() {
            return pname;
        }

        public String getPaddress() {
            return paddress;
        }

        public String getPcontent() {
            return pcontent;
        }

        public String getPstate() {
            return pstate;
        }
    }
}
