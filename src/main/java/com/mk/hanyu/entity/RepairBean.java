/*
 * Carries a repair submission's outcome. status, retCode and data each have a getter and a setter,
 * so the object can be filled by a parser or by code.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Result of a repair submission: status, retCode and the items to pay.
 */
public class RepairBean {

    private String status;
    private String retCode;
    private List<PayBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public List<PayBean> getData() {
        return data;
    }

    public void setData(List<PayBean> data) {
        this.data = data;
    }

    /**
     * A repair item and its price.
     */
    public static class PayBean {

        private String iname;
        private String price;

        /**
         * A PayBean is built once from its name and price. The price is kept as text, so any sum
         * over the items needs it parsed to a number first.
         */
        public PayBean(String iname, String price) {
            this.iname = iname;
            this.price = price;
        }

        public String getIname() {
            return iname;
        }

        public String getPrice() {
            return price;
        }
    }
}
