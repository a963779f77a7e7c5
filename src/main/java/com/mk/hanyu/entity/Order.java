/*
 * Holds a page of shop orders as Gson parses it. Each OrderBean carries its goods and a list of
 * pay data entries, and every class has getters only. Unlike GenerateOrders it is not
 * Serializable, so an Order cannot be put into a Bundle as a Serializable extra as it stands.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * One page of the user's shop orders (Gson reply).
 */
public class Order {

    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }

    /**
     * An order with its goods, its WeChat pay data (wxno) and its Alipay order string (zfbno).
     */
    public static class OrderBean {

        /**
         * An int, so a missing key reads as 0, while orderno and the other fields are Strings that
         * stay null.
         */
        private int dingdanid;
        private String orderno;
        private String ordertime;
        private String orderstatus;
        /**
         * The total is a String, so any sum or comparison needs parsing first.
         */
        private String allMoney;
        private String zfbno;
        private List<GoodsBean> goods;
        /**
         * Null when the order lacks a wxno key; each entry holds its own full set of pay values.
         */
        private List<WxnoBean> wxno;

        public int getDingdanid() {
            return dingdanid;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public String getAllMoney() {
            return allMoney;
        }

        public String getZfbno() {
            return zfbno;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<WxnoBean> getWxno() {
            return wxno;
        }

        /**
         * space1 holds comma-separated picture urls.
         */
        public static class GoodsBean {

            /**
             * count and price are Strings too, so a line total, such as count 2 times price 3.50,
             * needs both parsed before multiplying.
             */
            private String count;
            private String price;
            private String remark;
            private String space1;

            public String getCount() {
                return count;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getSpace1() {
                return space1;
            }
        }

        public static class WxnoBean {

            /**
             * Combines in one object the keys of GenerateOrders.ListBean and the ids of its
             * List2Bean, with names that match the JSON keys case for case.
             */
            private String APP_ID;
            private String MCH_ID;
            private String API_KEY;
            private String prepay_id;
            private String nonce_str;

            public String getAPP_ID() {
                return APP_ID;
            }

            public String getMCH_ID() {
                return MCH_ID;
            }

            public String getAPI_KEY() {
                return API_KEY;
            }

            public String getPrepay_id() {
                return prepay_id;
            }

            public String getNonce_str() {
                return nonce_str;
            }
        }
    }
}
