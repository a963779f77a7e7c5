/*
 * Holds a room's decoration records as Gson parses them, one ListBean with 16 string fields per
 * record, exposed only through getters.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Decoration records of a room (Gson reply of the estate inquiry).
 */
public class EStateDecorate {

    /**
     * Stays null if the list key is missing from the reply, so callers check it before looping.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Every field name is the exact JSON key. A misspelled or renamed field parses to null
         * rather than failing, which makes such a mismatch easy to miss.
         */
        private String zxyj;
        private String fjbh;
        private String khmc;
        private String zxmj;
        private String jbr;
        private String zxqs;
        private String zxjz;
        private String zxzt;
        private String lxdh;
        private String spr;
        private String sqsj;
        private String zxgl;
        private String crzg;
        private String jfrq;
        private String spsj;
        private String spjg;

        /**
         * Returns the string as received, with no trimming or conversion; absent keys give null.
         */
        public String getZxyj() {
            return zxyj;
        }

        public String getFjbh() {
            return fjbh;
        }

        public String getKhmc() {
            return khmc;
        }

        public String getZxmj() {
            return zxmj;
        }

        public String getJbr() {
            return jbr;
        }

        public String getZxqs() {
            return zxqs;
        }

        public String getZxjz() {
            return zxjz;
        }

        public String getZxzt() {
            return zxzt;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getSpr() {
            return spr;
        }

        public String getSqsj() {
            return sqsj;
        }

        public String getZxgl() {
            return zxgl;
        }

        public String getCrzg() {
            return crzg;
        }

        public String getJfrq() {
            return jfrq;
        }

        public String getSpsj() {
            return spsj;
        }

        public String getSpjg() {
            return spjg;
        }
    }
}
