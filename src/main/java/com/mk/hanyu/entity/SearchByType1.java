/*
 * Nests two levels: each ListBean is a sub category with a name and its list1 of kinds, and each
 * List1Bean is one kind with a name and photourl.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Sub categories of a goods category, each with its own kinds (Gson reply).
 */
public class SearchByType1 {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private List<List1Bean> list1;

        public String getName() {
            return name;
        }

        /**
         * Null when the sub category's entry has no list1 key.
         */
        public List<List1Bean> getList1() {
            return list1;
        }

        public static class List1Bean {

            private String name;
            private String photourl;

            public String getName() {
                return name;
            }

            public String getPhotourl() {
                return photourl;
            }
        }
    }
}
