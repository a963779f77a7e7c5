/*
 * Holds the family member list of a room's owner as Gson parses it, eight string fields per member
 * with getters only.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Family members of a room's owner (Gson reply of the estate inquiry).
 */
public class EStateFamily {

    /**
     * Null when the reply has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Field names are matched to JSON keys exactly, case included. Any key absent from a
         * member leaves that field null.
         */
        private String jtcygx;
        private String name;
        private String sex;
        private String birthday;
        private String hf;
        private String phone;
        private String unit;
        private String card;

        public String getJtcygx() {
            return jtcygx;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHf() {
            return hf;
        }

        public String getPhone() {
            return phone;
        }

        public String getUnit() {
            return unit;
        }

        public String getCard() {
            return card;
        }
    }
}
