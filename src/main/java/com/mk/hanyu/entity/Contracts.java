/*
 * Wraps a contract list response: list holds one ListContracts per contract, and list2 holds
 * paging counts as ContarctsPage entries. Both lists are null until set and are kept by reference.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 *@names:后台合同数据响应封装列表
 */

public class Contracts {

    private List<ListContracts> list;
    /**
     * Paging totals arrive as a list, not as a single object, so a reader must pick an element and
     * must cope with a null or empty list.
     */
    private List<ContarctsPage> list2;

    public List<ListContracts> getList() {
        return list;
    }

    public void setList(List<ListContracts> list) {
        this.list = list;
    }

    public List<ContarctsPage> getList2() {
        return list2;
    }

    public void setList2(List<ContarctsPage> list2) {
        this.list2 = list2;
    }

    public static class ContarctsPage {
        /**
         * Plain ints with no link enforced between them; totalPages is not computed from
         * totalCount here, and both default to 0.
         */
        private int totalCount;//总个数
        private int totalPages;//分页

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * One contract row. Every field, including money, areas and dates, is a string, so amounts and
     * periods must be parsed before use.
     */
    public static class ListContracts {
        private String csmprice;//使用年限
        private String cname;//乙方
        private String rentarea;//总租赁房屋面积
        private String cnum;
        private String cbdate;//租用开始期限
        private String cmoney;//总租金
        private String csdprice;//上年度月租
        private String cedate;//止租期限
        /**
         * cid is a String in this class, unlike the int cid in ChargeStaRoom.ListBean, so an unset
         * value here is null rather than 0.
         */
        private String cid;

        public String getCnum() {
            return cnum;
        }

        public void setCnum(String cnum) {
            this.cnum = cnum;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getRentarea() {
            return rentarea;
        }

        public void setRentarea(String rentarea) {
            this.rentarea = rentarea;
        }

        public String getCmoney() {
            return cmoney;
        }

        public void setCmoney(String cmoney) {
            this.cmoney = cmoney;
        }

        public String getCsmprice() {
            return csmprice;
        }

        public void setCsmprice(String csmprice) {
            this.csmprice = csmprice;
        }

        public String getCsdprice() {
            return csdprice;
        }

        public void setCsdprice(String csdprice) {
            this.csdprice = csdprice;
        }

        public String getCbdate() {
            return cbdate;
        }

        public void setCbdate(String cbdate) {
            this.cbdate = cbdate;
        }

        public String getCedate() {
            return cedate;
        }

        public void setCedate(String cedate) {
            this.cedate = cedate;
        }
    }
}
