/*
 * Holds a room's complaints as Gson parses them: a list of ListBean records, each with 21 string
 * fields and only getters, so a parsed record is not changed through its own methods.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Complaints of a room (Gson reply of the estate inquiry).
 */
public class EStateComplains {

    /**
     * Null when the reply lacks a list key; an empty array yields an empty list instead.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * All 21 field names are the JSON keys Gson matches, so renaming one without a
         * SerializedName annotation silently leaves it null after every parse.
         */
        private String djbh;
        private String tsfs;
        private String tslb;
        private String tsnr;
        private String tsry;
        private String tsrdh;
        private String tsrdz;
        private String tssj;
        private String sftj;
        private String jlry;
        private String jlsj;
        private String jdry;
        private String jclyg;
        private String clbm;
        private String clsj;
        /**
         * Like every other field this one is a String, so no number or date conversion happens on
         * parse.
         */
        private String mycd;
        private String clyj;
        private String hfyg;
        private String hffs;
        private String hfsj;
        private String hfyj;

        /**
         * Getters return the raw strings. A key absent from the record gives null, which any view
         * showing the value has to handle.
         */
        public String getDjbh() {
            return djbh;
        }

        public String getTsfs() {
            return tsfs;
        }

        public String getTslb() {
            return tslb;
        }

        public String getTsnr() {
            return tsnr;
        }

        public String getTsry() {
            return tsry;
        }

        public String getTsrdh() {
            return tsrdh;
        }

        public String getTsrdz() {
            return tsrdz;
        }

        public String getTssj() {
            return tssj;
        }

        public String getSftj() {
            return sftj;
        }

        public String getJlry() {
            return jlry;
        }

        public String getJlsj() {
            return jlsj;
        }

        public String getJdry() {
            return jdry;
        }

        public String getJclyg() {
            return jclyg;
        }

        public String getClbm() {
            return clbm;
        }

        public String getClsj() {
            return clsj;
        }

        public String getMycd() {
            return mycd;
        }

        public String getClyj() {
            return clyj;
        }

        public String getHfyg() {
            return hfyg;
        }

        public String getHffs() {
            return hffs;
        }

        public String getHfsj() {
            return hfsj;
        }

        public String getHfyj() {
            return hfyj;
        }
    }
}
