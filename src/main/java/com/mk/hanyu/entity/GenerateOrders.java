/*
 * Holds a created order's payment data: list carries the keys and the payInfo string, and list2
 * the prepay id and nonce. Both nested classes are Serializable, so the whole object passes
 * through a Bundle intact.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A created shop order ready to be paid (Gson reply). Serializable: it goes to the pay screen in a
 * Bundle.
 */
public class GenerateOrders implements Serializable {

    /**
     * Here the list key maps to a single object, not an array; a reply that sends an array under
     * list makes Gson throw JsonSyntaxException.
     */
    private ListBean list;
    private List<List2Bean> list2;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public List<List2Bean> getList2() {
        return list2;
    }

    public void setList2(List<List2Bean> list2) {
        this.list2 = list2;
    }

    /**
     * WeChat keys and the Alipay order string (payInfo).
     */
    public static class ListBean implements Serializable {

        /**
         * The upper-case, underscored names match the JSON keys exactly as sent, so renaming them
         * to Java style breaks parsing unless a SerializedName annotation is added.
         */
        private String APP_ID;
        private String MCH_ID;
        private String API_KEY;
        private String payInfo;

        public String getAPP_ID() {
            return APP_ID;
        }

        public void setAPP_ID(String APP_ID) {
            this.APP_ID = APP_ID;
        }

        public String getMCH_ID() {
            return MCH_ID;
        }

        public void setMCH_ID(String MCH_ID) {
            this.MCH_ID = MCH_ID;
        }

        public String getAPI_KEY() {
            return API_KEY;
        }

        public void setAPI_KEY(String API_KEY) {
            this.API_KEY = API_KEY;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }
    }

    /**
     * The WeChat prepay id and its nonce.
     */
    public static class List2Bean implements Serializable {

        /**
         * list2 is a List, so these values sit in its entries; a reply without list2 leaves
         * getList2 returning null.
         */
        private String prepay_id;
        private String nonce_str;

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }
    }
}
