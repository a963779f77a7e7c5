/*
 * Holds the call records Gson parses from the reply, one ListBean per record with nine string
 * fields read only through getters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Visitor call records of a room (Gson reply of the estate inquiry).
 */
public class EStateCall {

    /**
     * Null when the reply has no list key, so a caller checks it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Each field name must equal its JSON key. A key missing from a record leaves that field
         * null, and no value is parsed or reformatted here.
         */
        private String bh;
        private String ldr;
        private String jtr;
        private String fjh;
        private String zdnr;
        private String pcomp;
        private String rq;
        private String sj;
        private String lxdh;

        public String getBh() {
            return bh;
        }

        public String getLdr() {
            return ldr;
        }

        public String getJtr() {
            return jtr;
        }

        public String getFjh() {
            return fjh;
        }

        public String getZdnr() {
            return zdnr;
        }

        public String getPcomp() {
            return pcomp;
        }

        public String getRq() {
            return rq;
        }

        public String getSj() {
            return sj;
        }

        public String getLxdh() {
            return lxdh;
        }
    }
}
