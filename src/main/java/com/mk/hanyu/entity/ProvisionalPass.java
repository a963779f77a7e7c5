/*
 * Gson fills list and each ListBean's fields from the reply by field name, so renaming a field
 * breaks the match and leaves it at its default: null for a String, 0 for id. Every ListBean field
 * is read-only apart from astatus, which is the one value code can change after parsing.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Applications for a provisional pass (Gson reply).
 */
public class ProvisionalPass {

    /**
     * Null when the reply has no list key, while an empty array gives an empty list, so callers
     * must tell the two apart.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An application for a pass. Serializable: it is handed to the detail screen in an Intent.
     */
    public static class ListBean implements Serializable {

        /**
         * An int, so a numeric id in the reply is read as a number, and a record missing it stays
         * 0.
         */
        private int id;
        private String uname;
        private String utel;
        private String aname;
        private String atel;
        private String area;
        private String ban;
        private String unit;
        private String roomid;
        private String acount;
        private String areason;
        private String abegintime;
        private String aendtime;
        private String aremark;
        private String acardId;
        private String astatus;

        public int getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }

        public String getUtel() {
            return utel;
        }

        public String getAname() {
            return aname;
        }

        public String getAtel() {
            return atel;
        }

        public String getArea() {
            return area;
        }

        public String getBan() {
            return ban;
        }

        public String getUnit() {
            return unit;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getAcount() {
            return acount;
        }

        public String getAreason() {
            return areason;
        }

        public String getAbegintime() {
            return abegintime;
        }

        public String getAendtime() {
            return aendtime;
        }

        public String getAremark() {
            return aremark;
        }

        public String getAcardId() {
            return acardId;
        }

        public String getAstatus() {
            return astatus;
        }

        /**
         * Changes only this in-memory object; nothing here sends the new status back.
         */
        public void setAstatus(String astatus) {
            this.astatus = astatus;
        }
    }
}
