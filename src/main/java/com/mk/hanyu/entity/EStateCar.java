/*
 * Holds parking vehicle rows: EStateCar wraps a list of ListBean, and each ListBean keeps one
 * vehicle record as string fields with plain getters and setters. Nothing is parsed or validated,
 * so ids, amounts and dates stay as text. A new object has a null list, and a new ListBean has
 * every field null.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 *@describle:车辆停车响应实体
 */

public class EStateCar {

    /**
     * Stored and returned by reference, so a caller that still holds the list it passed in can
     * change what getList returns.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * id is a string here, so a missing id is null rather than 0, unlike the int ids in the
         * charge beans.
         */
        private String id;
        /**
         * cno and tckh are separate fields, and no code in this class ties one to the other.
         */
        private String cno;//车号id
        private String tckh;//停车卡号
        /**
         * The remaining fields carry no notes, so use them by their names as they stand; no code
         * in this class interprets or combines them.
         */
        private String czdz;
        private String czxm;
        /**
         * lxdh1 and lxdh2 are two independent strings; setting one never fills the other.
         */
        private String lxdh1;
        private String lxdh2;
        private String sfzh;
        private String clys;
        private String clph;
        private String jszh;
        private String xszh;
        private String bxdh;
        private String cx;
        private String sylb;
        private String zjfl;
        private String zjdj;
        private String zjqsrq;
        private String zjjzr1;
        private String je;
        private String yj;
        private String gmrq;
        private String jfrq;
        /**
         * Last field. Like the rest, it is stored as given, and no length limit is applied here.
         */
        private String bz;

        /**
         * The accessors are direct reads and writes, and the setters accept null and empty strings
         * alike.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCno() {
            return cno;
        }

        public void setCno(String cno) {
            this.cno = cno;
        }

        public String getTckh() {
            return tckh;
        }

        public void setTckh(String tckh) {
            this.tckh = tckh;
        }

        public String getCzdz() {
            return czdz;
        }

        public void setCzdz(String czdz) {
            this.czdz = czdz;
        }

        public String getCzxm() {
            return czxm;
        }

        public void setCzxm(String czxm) {
            this.czxm = czxm;
        }

        public String getLxdh1() {
            return lxdh1;
        }

        public void setLxdh1(String lxdh1) {
            this.lxdh1 = lxdh1;
        }

        public String getLxdh2() {
            return lxdh2;
        }

        public void setLxdh2(String lxdh2) {
            this.lxdh2 = lxdh2;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        public String getClys() {
            return clys;
        }

        public void setClys(String clys) {
            this.clys = clys;
        }

        public String getClph() {
            return clph;
        }

        public void setClph(String clph) {
            this.clph = clph;
        }

        public String getJszh() {
            return jszh;
        }

        public void setJszh(String jszh) {
            this.jszh = jszh;
        }

        public String getXszh() {
            return xszh;
        }

        public void setXszh(String xszh) {
            this.xszh = xszh;
        }

        public String getBxdh() {
            return bxdh;
        }

        public void setBxdh(String bxdh) {
            this.bxdh = bxdh;
        }

        public String getCx() {
            return cx;
        }

        public void setCx(String cx) {
            this.cx = cx;
        }

        public String getSylb() {
            return sylb;
        }

        public void setSylb(String sylb) {
            this.sylb = sylb;
        }

        public String getZjfl() {
            return zjfl;
        }

        public void setZjfl(String zjfl) {
            this.zjfl = zjfl;
        }

        public String getZjdj() {
            return zjdj;
        }

        public void setZjdj(String zjdj) {
            this.zjdj = zjdj;
        }

        public String getZjqsrq() {
            return zjqsrq;
        }

        public void setZjqsrq(String zjqsrq) {
            this.zjqsrq = zjqsrq;
        }

        public String getZjjzr1() {
            return zjjzr1;
        }

        public void setZjjzr1(String zjjzr1) {
            this.zjjzr1 = zjjzr1;
        }

        public String getJe() {
            return je;
        }

        public void setJe(String je) {
            this.je = je;
        }

        public String getYj() {
            return yj;
        }

        public void setYj(String yj) {
            this.yj = yj;
        }

        public String getGmrq() {
            return gmrq;
        }

        public void setGmrq(String gmrq) {
            this.gmrq = gmrq;
        }

        public String getJfrq() {
            return jfrq;
        }

        public void setJfrq(String jfrq) {
            this.jfrq = jfrq;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }
    }
}
