/*
 * Holds two lists that a caller fills through the setters and reads back: list carries ListBean
 * rows, and list2 carries List2Bean entries with two int totals. The class only stores and returns
 * what it is given, with no parsing, filtering or paging of its own. Both lists are null until
 * set, so readers must check for null before iterating.
 */
package com.mk.hanyu.entity;

import java.util.List;

public class EStateRepair {
    /**
     * Kept by reference: setList stores the caller's list object itself and getList hands that
     * same object back, so adding to or clearing the returned list changes what this instance
     * holds.
     */
    private List<ListBean> list;
    /**
     * Nothing here limits this list to one element or guarantees at least one, so a reader taking
     * index 0 must first handle a null or empty list.
     */
    private List<List2Bean> list2;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<List2Bean> getList2() {
        return list2;
    }

    public void setList2(List<List2Bean> list2) {
        this.list2 = list2;
    }

    /**
     * Both int counters default to 0 when never set, and neither is derived from the other. For
     * example, setting totalCount to 45 leaves totalPages at 0 until setTotalPages is called.
     */
    public static class List2Bean {
        private int totalCount;
        private int totalPages;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * One row of twenty String fields, all null until set. Every value is kept as raw text with no
     * format check, so any value a caller treats as a number or a time must be parsed by that
     * caller.
     */
    public static class ListBean {
        private String pdate;
        private String ptime;
        private String pnum;
        private String pjlry;
        private String khdz;
        private String khmc;
        private String wxfw;
        private String bxnr;
        private String bxlb;
        private String sjgs;
        private String gsfy;
        private String jdr;
        private String wxy;
        private String pgbz;
        private String khyq;
        private String pgsj;
        private String wgsj;
        private String hfsj;
        private String status;
        private String khmyi;

        /**
         * These accessors sit before the others but behave the same way: they store and return the
         * String as given, with no check against a set of allowed values.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPdate() {
            return pdate;
        }

        public void setPdate(String pdate) {
            this.pdate = pdate;
        }

        public String getPtime() {
            return ptime;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public String getPnum() {
            return pnum;
        }

        public void setPnum(String pnum) {
            this.pnum = pnum;
        }

        public String getPjlry() {
            return pjlry;
        }

        public void setPjlry(String pjlry) {
            this.pjlry = pjlry;
        }

        public String getKhdz() {
            return khdz;
        }

        public void setKhdz(String khdz) {
            this.khdz = khdz;
        }

        public String getKhmc() {
            return khmc;
        }

        public void setKhmc(String khmc) {
            this.khmc = khmc;
        }

        public String getWxfw() {
            return wxfw;
        }

        public void setWxfw(String wxfw) {
            this.wxfw = wxfw;
        }

        public String getBxnr() {
            return bxnr;
        }

        public void setBxnr(String bxnr) {
            this.bxnr = bxnr;
        }

        public String getBxlb() {
            return bxlb;
        }

        public void setBxlb(String bxlb) {
            this.bxlb = bxlb;
        }

        public String getSjgs() {
            return sjgs;
        }

        public void setSjgs(String sjgs) {
            this.sjgs = sjgs;
        }

        public String getGsfy() {
            return gsfy;
        }

        public void setGsfy(String gsfy) {
            this.gsfy = gsfy;
        }

        public String getJdr() {
            return jdr;
        }

        public void setJdr(String jdr) {
            this.jdr = jdr;
        }

        public String getWxy() {
            return wxy;
        }

        public void setWxy(String wxy) {
            this.wxy = wxy;
        }

        public String getPgbz() {
            return pgbz;
        }

        public void setPgbz(String pgbz) {
            this.pgbz = pgbz;
        }

        public String getKhyq() {
            return khyq;
        }

        public void setKhyq(String khyq) {
            this.khyq = khyq;
        }

        public String getPgsj() {
            return pgsj;
        }

        public void setPgsj(String pgsj) {
            this.pgsj = pgsj;
        }

        public String getWgsj() {
            return wgsj;
        }

        public void setWgsj(String wgsj) {
            this.wgsj = wgsj;
        }

        public String getHfsj() {
            return hfsj;
        }

        public void setHfsj(String hfsj) {
            this.hfsj = hfsj;
        }

        public String getKhmyi() {
            return khmyi;
        }

        public void setKhmyi(String khmyi) {
            this.khmyi = khmyi;
        }
    }
}
