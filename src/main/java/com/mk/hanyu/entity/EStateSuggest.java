/*
 * Holds a room's suggestions as Gson parses them, eight string fields per record, read only
 * through getters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Suggestions from a room (Gson reply of the estate inquiry).
 */
public class EStateSuggest {

    /**
     * Null when the reply lacks a list key, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Each field name must equal its JSON key, case included; a missing key leaves that field
         * null.
         */
        private String bh;
        private String jyry;
        private String jyrq;
        private String jynr;
        private String jydz;
        private String jydh;
        private String jyfj;
        private String jylb;

        public String getBh() {
            return bh;
        }

        public String getJyry() {
            return jyry;
        }

        public String getJyrq() {
            return jyrq;
        }

        public String getJynr() {
            return jynr;
        }

        public String getJydz() {
            return jydz;
        }

        public String getJydh() {
            return jydh;
        }

        public String getJyfj() {
            return jyfj;
        }

        public String getJylb() {
            return jylb;
        }
    }
}
