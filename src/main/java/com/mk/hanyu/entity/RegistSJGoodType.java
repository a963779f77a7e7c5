package com.mk.hanyu.entity;

import java.util.List;

/**
 * Kinds of goods a merchant can register for (Gson reply).
 */
public class RegistSJGoodType {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String rname1;

        public String getRname1() {
            return rname1;
        }
    }
}
