/*
 * Two-level data holder: list2 holds one List2Bean with String fields zc, sr, xm and hj, and list
 * holds ListBean entries carrying the same four plus itemid. The classes only store and return
 * values, plus toString for printing.
 */
package com.mk.hanyu.entity;

import java.util.List;

public class ChargeItem{

    /**
     * A single List2Bean, not a collection; null until setList2 is called.
     */
    private List2Bean list2;
    /**
     * Stored by reference: setList keeps the caller's list and getList returns that same list, so
     * a change made on either side is visible on both.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        // Builds its text from list2's toString and the list's toString, and a null field prints
        // as null. Because ListBean has no toString of its own, standard List implementations
        // print each entry as its class name and hash code.
        return "ChargeItem{" +
                "list2=" + list2 +
                ", list=" + list +
                '}';
    }

    public List2Bean getList2() {
        return list2;
    }

    public void setList2(List2Bean list2) {
        this.list2 = list2;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without a ChargeItem instance.
     */
    public static class List2Bean {

        private String zc;
        private String sr;
        private String xm;
        private String hj;

        @Override
        public String toString() {
            return "List2Bean{" +
                    "zc='" + zc + '\'' +
                    ", sr='" + sr + '\'' +
                    ", xm='" + xm + '\'' +
                    ", hj='" + hj + '\'' +
                    '}';
        }

        public String getZc() {
            return zc;
        }

        public void setZc(String zc) {
            this.zc = zc;
        }

        public String getSr() {
            return sr;
        }

        public void setSr(String sr) {
            this.sr = sr;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getHj() {
            return hj;
        }

        public void setHj(String hj) {
            this.hj = hj;
        }
    }

    /**
     * Same String fields as List2Bean plus itemid, with no toString override.
     */
    public static class ListBean {

        private String itemid;
        private String xm;
        private String sr;
        private String zc;
        private String hj;

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getSr() {
            return sr;
        }

        public void setSr(String sr) {
            this.sr = sr;
        }

        public String getZc() {
            return zc;
        }

        public void setZc(String zc) {
            this.zc = zc;
        }

        public String getHj() {
            return hj;
        }

        public void setHj(String hj) {
            this.hj = hj;
        }
    }
}
