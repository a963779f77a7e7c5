/*
 * Holds the room rows of a charge statistics query result: a ChargeStaRoom wraps one list, and
 * each ListBean element carries one room's fields as plain get/set pairs. No method computes,
 * checks or converts anything. Every setter stores its argument as given and every getter returns
 * the stored value, so parsing areas, dates or ids out of the strings is left to whoever reads the
 * bean. A new object starts with list null, the int fields at 0 and the String fields null until a
 * setter runs.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 *@names:收费统计房间查询响应实体
 */

public class ChargeStaRoom {

    /**
     * Null until setList is called. The assignment keeps the caller's list reference, not a copy,
     * so later changes to that list show through getList.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, which may be null, so callers that iterate should check
     * it first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows can be built with new ChargeStaRoom.ListBean() without an outer
     * instance; each object holds one room row.
     */
    public static class ListBean {

        private String aspect;//房屋朝向
        private String bqstate;//公司/企业/是否有备用
        /**
         * Areas are kept as strings, so a blank or non-numeric value passes through unchanged, and
         * summing areas needs explicit parsing by the caller.
         */
        private String buildarea;//建筑面积
        private String cbcardno;//证件号码
        /**
         * An int, so a row whose cid was never set reads as 0, which cannot be told apart from a
         * real value of 0.
         */
        private int cid;//房间编号，涉及单位企业等内容
        private String countarea;//实际可租面积
        /**
         * Contract dates are free strings with no format enforced here. Comparing stadate with
         * enddate, or checking that one comes before the other, needs parsing outside this class.
         */
        private String enddate;//合同截止
        private String fmanagestaff;//物业负责人
        private int ftid;//项目分类编号
        private String ftype;//项目类型
        /**
         * Another int key that defaults to 0. It is separate from rid and cid, and nothing in this
         * class links the three.
         */
        private int id;
        private String qyodate;
        /**
         * The seven rbackup fields are independent strings with no shared meaning enforced in
         * code. Only rbackup1 to rbackup4 carry notes.
         */
        private String rbackup1;//房屋备用1
        private String rbackup2;//总共备用2
        private String rbackup3;//备用3（总共管理员）
        private String rbackup4;//使用层座总数
        private String rbackup5;
        private String rbackup6;
        private String rbackup7;
        private String rfloor;//所在层座
        /**
         * rid and rno carry the same note but differ in type: rid is an int that defaults to 0,
         * and rno is a String that defaults to null.
         */
        private int rid;//房屋编号
        private String rno;//房屋编号
        private String rnospare;//房间编号备用
        private String roomstate;//完好情况
        private String rsort;//房屋等级  ，
        /**
         * rtype and ruse share a note, yet they are separate fields with their own setters, so
         * setting one leaves the other unchanged.
         */
        private String rtype;//房屋用途
        private String ruse;//房屋用途
        private String stadate;//合同开始
        private String terraarea;//使用面积 ，
        private String unit;//栋号 ，
        private String usearea;//使用单位/企业/网点

        /**
         * Each accessor pair below is a direct field read or write, with no null check, trimming
         * or validation, so an empty string is stored as readily as a real value.
         */
        public String getAspect() {
            return aspect;
        }

        public void setAspect(String aspect) {
            this.aspect = aspect;
        }

        public String getBqstate() {
            return bqstate;
        }

        public void setBqstate(String bqstate) {
            this.bqstate = bqstate;
        }

        public String getBuildarea() {
            return buildarea;
        }

        public void setBuildarea(String buildarea) {
            this.buildarea = buildarea;
        }

        public String getCbcardno() {
            return cbcardno;
        }

        public void setCbcardno(String cbcardno) {
            this.cbcardno = cbcardno;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getCountarea() {
            return countarea;
        }

        public void setCountarea(String countarea) {
            this.countarea = countarea;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public String getFmanagestaff() {
            return fmanagestaff;
        }

        public void setFmanagestaff(String fmanagestaff) {
            this.fmanagestaff = fmanagestaff;
        }

        public int getFtid() {
            return ftid;
        }

        public void setFtid(int ftid) {
            this.ftid = ftid;
        }

        public String getFtype() {
            return ftype;
        }

        public void setFtype(String ftype) {
            this.ftype = ftype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQyodate() {
            return qyodate;
        }

        public void setQyodate(String qyodate) {
            this.qyodate = qyodate;
        }

        public String getRbackup1() {
            return rbackup1;
        }

        public void setRbackup1(String rbackup1) {
            this.rbackup1 = rbackup1;
        }

        public String getRbackup2() {
            return rbackup2;
        }

        public void setRbackup2(String rbackup2) {
            this.rbackup2 = rbackup2;
        }

        public String getRbackup3() {
            return rbackup3;
        }

        public void setRbackup3(String rbackup3) {
            this.rbackup3 = rbackup3;
        }

        public String getRbackup4() {
            return rbackup4;
        }

        public void setRbackup4(String rbackup4) {
            this.rbackup4 = rbackup4;
        }

        public String getRbackup5() {
            return rbackup5;
        }

        public void setRbackup5(String rbackup5) {
            this.rbackup5 = rbackup5;
        }

        public String getRbackup6() {
            return rbackup6;
        }

        public void setRbackup6(String rbackup6) {
            this.rbackup6 = rbackup6;
        }

        public String getRbackup7() {
            return rbackup7;
        }

        public void setRbackup7(String rbackup7) {
            this.rbackup7 = rbackup7;
        }

        public String getRfloor() {
            return rfloor;
        }

        public void setRfloor(String rfloor) {
            this.rfloor = rfloor;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getRno() {
            return rno;
        }

        public void setRno(String rno) {
            this.rno = rno;
        }

        public String getRnospare() {
            return rnospare;
        }

        public void setRnospare(String rnospare) {
            this.rnospare = rnospare;
        }

        public String getRoomstate() {
            return roomstate;
        }

        public void setRoomstate(String roomstate) {
            this.roomstate = roomstate;
        }

        public String getRsort() {
            return rsort;
        }

        public void setRsort(String rsort) {
            this.rsort = rsort;
        }

        public String getRtype() {
            return rtype;
        }

        public void setRtype(String rtype) {
            this.rtype = rtype;
        }

        public String getRuse() {
            return ruse;
        }

        public void setRuse(String ruse) {
            this.ruse = ruse;
        }

        public String getStadate() {
            return stadate;
        }

        public void setStadate(String stadate) {
            this.stadate = stadate;
        }

        public String getTerraarea() {
            return terraarea;
        }

        public void setTerraarea(String terraarea) {
            this.terraarea = terraarea;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUsearea() {
            return usearea;
        }

        public void setUsearea(String usearea) {
            this.usearea = usearea;
        }
    }
}
