package com.mk.hanyu.entity;

import java.util.List;

/**
 * Repair counts per state in an area (Gson reply).
 */
public class WXTypeStatis {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String status;
        private String count;

        public String getStatus() {
            return status;
        }

        public String getCount() {
            return count;
        }
    }
}
