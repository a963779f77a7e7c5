/*
 * Models a response whose only content is a list of entries, each a flat record of nineteen string
 * fields and one int uid. The outer object stores the list it is given and hands back that same
 * reference, so the holder and its callers share one list. Every accessor reads or writes a single
 * field with no checks, trimming or parsing. Values whose names suggest dates stay as text and
 * must be parsed by whoever uses them.
 */
package com.mk.hanyu.entity;

import java.util.List;

public class NearByFirstType {


    /**
     * Stays null until setList is called, so readers must check for null as well as for an empty
     * list before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself, not a copy; later changes made through either reference
     * show up in getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing NearByFirstType and can be
     * created on its own through its implicit no-argument constructor.
     */
    public static class ListBean {

        /**
         * Every field except uid is a String, so an absent value is null rather than a default,
         * and no setter normalises what it receives.
         */
        private String accuracy;
        private String beginDate;
        /**
         * Spelled broadGeading; the accessor names follow the same spelling, so anything that maps
         * this property by name must use it as written.
         */
        private String broadGeading;
        private String businessLicence;
        private String charteredpurl;
        private String cstatus;
        private String dimension;
        private String endDate;
        /**
         * formId is a String in this type, so identifiers must be compared with equals, not ==.
         */
        private String formId;
        private String iconUrl;
        private String juridicalPerson;
        private String logo;
        private String manageScope;
        private String phone;
        private String remark;
        private String serviceItem;
        private String subdivision;
        private String tradeName;
        private String traderAddress;
        /**
         * Primitive int, so an entry whose uid was never set reads as 0 and cannot be told apart
         * from a real uid of 0.
         */
        private int uid;


        public String getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getBroadGeading() {
            return broadGeading;
        }

        public void setBroadGeading(String broadGeading) {
            this.broadGeading = broadGeading;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public String getCharteredpurl() {
            return charteredpurl;
        }

        public void setCharteredpurl(String charteredpurl) {
            this.charteredpurl = charteredpurl;
        }

        public String getCstatus() {
            return cstatus;
        }

        public void setCstatus(String cstatus) {
            this.cstatus = cstatus;
        }

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getFormId() {
            return formId;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getJuridicalPerson() {
            return juridicalPerson;
        }

        public void setJuridicalPerson(String juridicalPerson) {
            this.juridicalPerson = juridicalPerson;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getManageScope() {
            return manageScope;
        }

        public void setManageScope(String manageScope) {
            this.manageScope = manageScope;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getServiceItem() {
            return serviceItem;
        }

        public void setServiceItem(String serviceItem) {
            this.serviceItem = serviceItem;
        }

        public String getSubdivision() {
            return subdivision;
        }

        public void setSubdivision(String subdivision) {
            this.subdivision = subdivision;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public String getTraderAddress() {
            return traderAddress;
        }

        public void setTraderAddress(String traderAddress) {
            this.traderAddress = traderAddress;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
