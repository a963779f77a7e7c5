/*
 * Gson puts each picture's path into a ListBean; list is null if the reply lacks it.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * The user's head picture (Gson reply).
 */
public class UserPhoto {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
