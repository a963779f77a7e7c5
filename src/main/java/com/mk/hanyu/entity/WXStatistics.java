/*
 * Gson fills one ListBean per area with its areaid, areaName and count. count stays a String, so
 * any sum over areas needs it parsed first.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Repair counts per area (Gson reply).
 */
public class WXStatistics {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String areaid;
        private String areaName;
        private String count;

        public String getAreaid() {
            return areaid;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCount() {
            return count;
        }
    }
}
