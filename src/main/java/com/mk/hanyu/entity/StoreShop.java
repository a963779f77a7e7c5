/*
 * Gson fills one ListBean per good with its picture url, price, remark and sales, all kept as
 * Strings.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * The goods of a store (Gson reply).
 */
public class StoreShop {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Filled only from a reply key named phtourl, since Gson matches by field name.
         */
        private String phtourl;
        private String price;
        private String remark;
        private String sales;

        public String getPhtourl() {
            return phtourl;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getSales() {
            return sales;
        }
    }
}
