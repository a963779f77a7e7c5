/*
 * Wraps a list of shop records, each a ShopBean made mostly of String fields with getters and
 * setters. Shop itself only holds the list; ShopBean is static, so it can be created and used
 * without a Shop instance. Neither class declares a constructor, so both start with every
 * reference field null and the int fields at 0 until setters run. No value is checked or converted
 * anywhere.
 */
package com.mk.hanyu.entity;

import java.util.List;

public class Shop {
    /**
     * Null until setList is called; getList hands back this same list, so callers that add or
     * remove items change the Shop's contents.
     */
    private List<ShopBean> list;

    public List<ShopBean> getList() {
        return list;
    }

    public void setList(List<ShopBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so each bean holds no reference to an enclosing Shop and can be moved between
     * lists freely.
     */
    public static class ShopBean {
        /**
         * Every field but formId and uid is a String, so dates, phone and the other values are
         * kept exactly as given, with no parsing or format check.
         */
        private String accuracy;
        private String beginDate;
        private String broadGeading;
        private String businessLicence;
        private String charteredpurl;
        private String cstatus;
        private String dimension;
        private String endDate;
        /**
         * One of two int fields; it reads 0 when never set, which callers cannot tell apart from a
         * real 0.
         */
        private int formId;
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
         * The other int field, defaulting to 0 in the same way as formId.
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

        /**
         * Nothing relates beginDate to endDate, so an end before the begin is accepted as is.
         */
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

        public int getFormId() {
            return formId;
        }

        /**
         * Accepts any int, including negatives; no range is enforced.
         */
        public void setFormId(int formId) {
            this.formId = formId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * Stores the String unchanged; no URL form is checked.
         */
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

        /**
         * Like setFormId, stores any int without checks.
         */
        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
