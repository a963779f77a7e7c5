/*
 * Carries the rows of a charge statistics result: ChargeStatistic holds a list of ListBean, and
 * each ListBean describes one entry through string fields plus one int id. All methods are plain
 * accessors, so nothing is derived, validated or converted here. Areas, ratios, rents and dates
 * stay as text for the caller to parse. A new object has a null list, and a new ListBean has id 0
 * and null strings until its setters run.
 */
package com.mk.hanyu.entity;

import java.util.List;

public class ChargeStatistic {

    /**
     * Stored by reference and null until setList runs. getList returns that same list, so edits
     * made through it change this object's contents.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type; instances need no enclosing ChargeStatistic.
     */
    public static class ListBean {

        /**
         * aarea and buildarea share the same note but are separate fields, each changed only
         * through its own setter.
         */
        private String aarea;//建筑面积
        private String acontract;
        private String aenddate;//终止时间
        private String afloor;//楼层以上
        private String alocation;//楼层地址
        private String aproperty;//物业
        private String apurpose;//用途
        /**
         * Held as a string and kept exactly as supplied, so any arithmetic with it needs parsing
         * first.
         */
        private String aratio;//建筑面积比例
        /**
         * Start and end dates are plain strings. Nothing here checks their format or that the
         * start precedes the end.
         */
        private String astardate;//开始时间
        private String atype;//类型
        private String buildarea;//建筑面积
        private String cubage;
        private String framework;//框架
        /**
         * The only numeric field in the row, so an unset id reads as 0.
         */
        private int id;//自己id 表
        private String iname;//项目名称
        private String ino;//项目编号
        /**
         * A string flag, not a boolean, so its accepted values are whatever the data source sends.
         * The accessor is named getIsDisable because the field name already begins with is.
         */
        private String isDisable;//是否可用
        private String ncard;//负责人
        private String oversee;//负责人手机号
        private String owner;//业主证
        private String realtyno;//楼栋号
        /**
         * Four parallel string fields rather than a list. Code that totals them must call each
         * getter and parse each value on its own.
         */
        private String space1;//月租1
        private String space2;//月租2
        private String space3;//月租3
        private String space4;//月租4
        private String underground;//地下海笔
        private String virescencea;
        private String wcard;//物业人员

        public String getAarea() {
            return aarea;
        }

        public void setAarea(String aarea) {
            this.aarea = aarea;
        }

        public String getAcontract() {
            return acontract;
        }

        public void setAcontract(String acontract) {
            this.acontract = acontract;
        }

        public String getAenddate() {
            return aenddate;
        }

        public void setAenddate(String aenddate) {
            this.aenddate = aenddate;
        }

        public String getAfloor() {
            return afloor;
        }

        public void setAfloor(String afloor) {
            this.afloor = afloor;
        }

        public String getAlocation() {
            return alocation;
        }

        public void setAlocation(String alocation) {
            this.alocation = alocation;
        }

        public String getAproperty() {
            return aproperty;
        }

        public void setAproperty(String aproperty) {
            this.aproperty = aproperty;
        }

        public String getApurpose() {
            return apurpose;
        }

        public void setApurpose(String apurpose) {
            this.apurpose = apurpose;
        }

        public String getAratio() {
            return aratio;
        }

        public void setAratio(String aratio) {
            this.aratio = aratio;
        }

        public String getAstardate() {
            return astardate;
        }

        public void setAstardate(String astardate) {
            this.astardate = astardate;
        }

        public String getAtype() {
            return atype;
        }

        public void setAtype(String atype) {
            this.atype = atype;
        }

        public String getBuildarea() {
            return buildarea;
        }

        public void setBuildarea(String buildarea) {
            this.buildarea = buildarea;
        }

        public String getCubage() {
            return cubage;
        }

        public void setCubage(String cubage) {
            this.cubage = cubage;
        }

        public String getFramework() {
            return framework;
        }

        public void setFramework(String framework) {
            this.framework = framework;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIname() {
            return iname;
        }

        public void setIname(String iname) {
            this.iname = iname;
        }

        public String getIno() {
            return ino;
        }

        public void setIno(String ino) {
            this.ino = ino;
        }

        public String getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(String isDisable) {
            this.isDisable = isDisable;
        }

        public String getNcard() {
            return ncard;
        }

        public void setNcard(String ncard) {
            this.ncard = ncard;
        }

        public String getOversee() {
            return oversee;
        }

        public void setOversee(String oversee) {
            this.oversee = oversee;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getRealtyno() {
            return realtyno;
        }

        public void setRealtyno(String realtyno) {
            this.realtyno = realtyno;
        }

        public String getSpace1() {
            return space1;
        }

        public void setSpace1(String space1) {
            this.space1 = space1;
        }

        public String getSpace2() {
            return space2;
        }

        public void setSpace2(String space2) {
            this.space2 = space2;
        }

        public String getSpace3() {
            return space3;
        }

        public void setSpace3(String space3) {
            this.space3 = space3;
        }

        public String getSpace4() {
            return space4;
        }

        public void setSpace4(String space4) {
            this.space4 = space4;
        }

        public String getUnderground() {
            return underground;
        }

        public void setUnderground(String underground) {
            this.underground = underground;
        }

        public String getVirescencea() {
            return virescencea;
        }

        public void setVirescencea(String virescencea) {
            this.virescencea = virescencea;
        }

        public String getWcard() {
            return wcard;
        }

        public void setWcard(String wcard) {
            this.wcard = wcard;
        }
    }
}
