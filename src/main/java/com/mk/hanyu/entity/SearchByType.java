/*
 * Gson maps each category's no and name into a ListBean; list is null when the reply has no list
 * key.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Top level goods categories (Gson reply).
 */
public class SearchByType {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String no;
        private String name;

        public String getNo() {
            return no;
        }

        public String getName() {
            return name;
        }
    }
}
