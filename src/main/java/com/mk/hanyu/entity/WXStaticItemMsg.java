/*
 * Wraps a list of ListBean records, each a flat set of String fields with a getter and setter
 * apiece. The outer class only stores the list; ListBean is static and Serializable on its own, so
 * a single record can be serialized or handed around without the wrapper, which is not itself
 * Serializable. Neither class declares a constructor, so every field starts null until a setter
 * runs, and nothing is validated or converted.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

public class WXStaticItemMsg {

    /**
     * Null until setList runs; getList returns this same list, so edits made through it change the
     * wrapper's contents.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so serializing a ListBean carries no hidden reference to a WXStaticItemMsg;
     * no serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
     * removing or retyping a field makes beans serialized earlier fail to deserialize.
     */
    public static class ListBean implements Serializable {
        /**
         * Fields fall into groups by name prefix: a plain p group, then pai, wan and hui groups;
         * each field is set on its own, so a bean may have one group filled while the others stay
         * null.
         */
        private String pno;
        private String ptime;
        private String ptype;
        private String paddress;
        private String pname;
        private String ptel;
        private String prange;
        private String pcontent;
        private String pis;
        private String pstatus;
        private String pjname;
        private String pftime;
        private String pask;
        private String pytime;
        private String paitime;
        /**
         * The pai group begins here and runs through painote.
         */
        private String painame;
        private String paicount;
        private String paiperson;
        private String painote;
        /**
         * The wan group runs from wantime through wannote.
         */
        private String wantime;
        private String wantype;
        private String wanid;
        private String wancount;
        /**
         * wangprice, wancprice and wanxprice are Strings, so adding or comparing them needs
         * parsing first, with null handled for records where the group is absent.
         */
        private String wangprice;
        private String wancprice;
        private String wanxprice;
        private String wandegree;
        private String wanstime;
        private String wanask;
        private String wannote;
        private String huiname;
        /**
         * The hui group closes the bean; like every other field it is only stored, never derived
         * from the others.
         */
        private String huitime;
        private String huitype;
        private String huinote;
        private String huidegree;

        /**
         * Accessors below follow one pattern: each getter returns the field as stored and each
         * setter overwrites it with no check, null included.
         */
        public String getPno() {
            return pno;
        }

        public void setPno(String pno) {
            this.pno = pno;
        }

        public String getPtime() {
            return ptime;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getPaddress() {
            return paddress;
        }

        public void setPaddress(String paddress) {
            this.paddress = paddress;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPtel() {
            return ptel;
        }

        public void setPtel(String ptel) {
            this.ptel = ptel;
        }

        public String getPrange() {
            return prange;
        }

        public void setPrange(String prange) {
            this.prange = prange;
        }

        public String getPcontent() {
            return pcontent;
        }

        /**
         * Any length is accepted, and no trimming happens here.
         */
        public void setPcontent(String pcontent) {
            this.pcontent = pcontent;
        }

        public String getPis() {
            return pis;
        }

        public void setPis(String pis) {
            this.pis = pis;
        }

        public String getPstatus() {
            return pstatus;
        }

        /**
         * The value is kept verbatim, so callers comparing it must match case and whitespace
         * exactly.
         */
        public void setPstatus(String pstatus) {
            this.pstatus = pstatus;
        }

        public String getPjname() {
            return pjname;
        }

        public void setPjname(String pjname) {
            this.pjname = pjname;
        }

        public String getPftime() {
            return pftime;
        }

        public void setPftime(String pftime) {
            this.pftime = pftime;
        }

        public String getPask() {
            return pask;
        }

        public void setPask(String pask) {
            this.pask = pask;
        }

        public String getPytime() {
            return pytime;
        }

        public void setPytime(String pytime) {
            this.pytime = pytime;
        }

        public String getPaitime() {
            return paitime;
        }

        /**
         * Time-named values are stored as text with no format enforced.
         */
        public void setPaitime(String paitime) {
            this.paitime = paitime;
        }

        public String getPainame() {
            return painame;
        }

        public void setPainame(String painame) {
            this.painame = painame;
        }

        public String getPaicount() {
            return paicount;
        }

        /**
         * Stored as text, so a non-numeric value is accepted as readily as a numeric one.
         */
        public void setPaicount(String paicount) {
            this.paicount = paicount;
        }

        public String getPaiperson() {
            return paiperson;
        }

        public void setPaiperson(String paiperson) {
            this.paiperson = paiperson;
        }

        public String getPainote() {
            return painote;
        }

        public void setPainote(String painote) {
            this.painote = painote;
        }

        public String getWantime() {
            return wantime;
        }

        public void setWantime(String wantime) {
            this.wantime = wantime;
        }

        public String getWantype() {
            return wantype;
        }

        public void setWantype(String wantype) {
            this.wantype = wantype;
        }

        public String getWanid() {
            return wanid;
        }

        public void setWanid(String wanid) {
            this.wanid = wanid;
        }

        public String getWancount() {
            return wancount;
        }

        public void setWancount(String wancount) {
            this.wancount = wancount;
        }

        public String getWangprice() {
            return wangprice;
        }

        /**
         * Stored as given; "12.50" and "12.5" are kept as different strings, so equality on the
         * text can differ from numeric equality.
         */
        public void setWangprice(String wangprice) {
            this.wangprice = wangprice;
        }

        public String getWancprice() {
            return wancprice;
        }

        public void setWancprice(String wancprice) {
            this.wancprice = wancprice;
        }

        public String getWanxprice() {
            return wanxprice;
        }

        public void setWanxprice(String wanxprice) {
            this.wanxprice = wanxprice;
        }

        public String getWandegree() {
            return wandegree;
        }

        public void setWandegree(String wandegree) {
            this.wandegree = wandegree;
        }

        public String getWanstime() {
            return wanstime;
        }

        public void setWanstime(String wanstime) {
            this.wanstime = wanstime;
        }

        public String getWanask() {
            return wanask;
        }

        public void setWanask(String wanask) {
            this.wanask = wanask;
        }

        public String getWannote() {
            return wannote;
        }

        public void setWannote(String wannote) {
            this.wannote = wannote;
        }

        public String getHuiname() {
            return huiname;
        }

        public void setHuiname(String huiname) {
            this.huiname = huiname;
        }

        public String getHuitime() {
            return huitime;
        }

        public void setHuitime(String huitime) {
            this.huitime = huitime;
        }

        public String getHuitype() {
            return huitype;
        }

        public void setHuitype(String huitype) {
            this.huitype = huitype;
        }

        public String getHuinote() {
            return huinote;
        }

        public void setHuinote(String huinote) {
            this.huinote = huinote;
        }

        public String getHuidegree() {
            return huidegree;
        }

        /**
         * Last setter of the bean; like the rest it has no effect beyond replacing its field.
         */
        public void setHuidegree(String huidegree) {
            this.huidegree = huidegree;
        }
    }
}
