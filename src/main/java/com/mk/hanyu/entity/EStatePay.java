package com.mk.hanyu.entity;

import java.util.List;

/**
 * Fee records of a room (Gson reply of the estate inquiry).
 */
public class EStatePay {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String sfxu;
        private String ban;
        private String unit;
        private String floor;
        private String room;
        private String size;
        private String customer;
        private String status;
        private String bdate;
        private String edate;
        private String jdate;
        private String tax;
        private String pay;
        private String apay;
        private String unpay;
        private String arrears;
        private String back;
        private String derate;
        private String latefee;
        private String zc;
        private String price;
        private String company;
        private String sybd;
        private String syl;
        private String bybd;
        private String yskrq;
        private String note;

        public String getSfxu() {
            return sfxu;
        }

        public String getBan() {
            return ban;
        }

        public String getUnit() {
            return unit;
        }

        public String getFloor() {
            return floor;
        }

        public String getRoom() {
            return room;
        }

        public String getSize() {
            return size;
        }

        public String getCustomer() {
            return customer;
        }

        public String getStatus() {
            return status;
        }

        public String getBdate() {
            return bdate;
        }

        public String getEdate() {
            return edate;
        }

        public String getJdate() {
            return jdate;
        }

        public String getTax() {
            return tax;
        }

        public String getPay() {
            return pay;
        }

        public String getApay() {
            return apay;
        }

        public String getUnpay() {
            return unpay;
        }

        public String getArrears() {
            return arrears;
        }

        public String getBack() {
            return back;
        }

        public String getDerate() {
            return derate;
        }

        public String getLatefee() {
            return latefee;
        }

        public String getZc() {
            return zc;
        }

        public String getPrice() {
            return price;
        }

        public String getCompany() {
            return company;
        }

        public String getSybd() {
            return sybd;
        }

        public String getSyl() {
            return syl;
        }

        public String getBybd() {
            return bybd;
        }

        public String getYskrq() {
            return yskrq;
        }

        public String getNote() {
            return note;
        }
    }
}
